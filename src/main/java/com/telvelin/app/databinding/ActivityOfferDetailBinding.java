/*
 * Binds the offer detail layout, which mixes text, image and layout views with an MTGAdChoice
 * widget and several nested ad containers. The static inflate overloads produce a root view and
 * pass it to bind. bind resolves twenty-three children by id in a fixed order and builds the
 * instance only when every one is non-null, so no field of a returned binding is null. On the
 * first missing id it throws a NullPointerException carrying that id's resource name, and a root
 * that is not a RelativeLayout fails the cast.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;
import com.mintegral.msdk.widget.MTGAdChoice;

/**
 * Immutable once built: all twenty-four view references are final, and each one points into the
 * single tree that bind was given.
 */
public final class ActivityOfferDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adMainView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView adsSponsered;

  @NonNull
  public final TextView appCoin;

  @NonNull
  public final TextView appDescription;

  /**
   * Typed as LinearLayout, so image methods are not available on it; the image views in this
   * binding are imgAppIcon, iconss, imgsponsered and mintegralIvImage.
   */
  @NonNull
  public final LinearLayout appIcon;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView backPress;

  /**
   * Bound to R.id.btn_install, not to R.id.btnInstall.
   */
  @NonNull
  public final TextView btnInstall;

  /**
   * Bound to R.id.btnInstall. Both install ids would take the same Java name, so this one carries
   * the suffix; swapping the two sends clicks and text to the other view.
   */
  @NonNull
  public final TextView btnInstall1;

  @NonNull
  public final ImageView iconss;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgsponsered;

  @NonNull
  public final TextView mintegralDemoBtAppName;

  /**
   * Typed as the imported MTGAdChoice widget, so the layout must declare that exact class, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final MTGAdChoice mintegralDemoNativeAdchoice;

  @NonNull
  public final ImageView mintegralIvImage;

  @NonNull
  public final LinearLayout nativeBannerAdView;

  @NonNull
  public final RelativeLayout relAdView;

  @NonNull
  public final RelativeLayout relMintegralNativeAdView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind. The parameter order must match the argument list there,
   * and many neighbouring parameters share a type, so a misordering still compiles.
   */
  private ActivityOfferDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adMainView, @NonNull LinearLayout adView,
      @NonNull TextView adsSponsered, @NonNull TextView appCoin, @NonNull TextView appDescription,
      @NonNull LinearLayout appIcon, @NonNull TextView appTitle, @NonNull ImageView backPress,
      @NonNull TextView btnInstall, @NonNull TextView btnInstall1, @NonNull ImageView iconss,
      @NonNull ImageView imgAppIcon, @NonNull ImageView imgsponsered,
      @NonNull TextView mintegralDemoBtAppName, @NonNull MTGAdChoice mintegralDemoNativeAdchoice,
      @NonNull ImageView mintegralIvImage, @NonNull LinearLayout nativeBannerAdView,
      @NonNull RelativeLayout relAdView, @NonNull RelativeLayout relMintegralNativeAdView,
      @NonNull LinearLayout secondLayout, @NonNull TextView titleHome, @NonNull CardView toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adMainView = adMainView;
    this.adView = adView;
    this.adsSponsered = adsSponsered;
    this.appCoin = appCoin;
    this.appDescription = appDescription;
    this.appIcon = appIcon;
    this.appTitle = appTitle;
    this.backPress = backPress;
    this.btnInstall = btnInstall;
    this.btnInstall1 = btnInstall1;
    this.iconss = iconss;
    this.imgAppIcon = imgAppIcon;
    this.imgsponsered = imgsponsered;
    this.mintegralDemoBtAppName = mintegralDemoBtAppName;
    this.mintegralDemoNativeAdchoice = mintegralDemoNativeAdchoice;
    this.mintegralIvImage = mintegralIvImage;
    this.nativeBannerAdView = nativeBannerAdView;
    this.relAdView = relAdView;
    this.relMintegralNativeAdView = relMintegralNativeAdView;
    this.secondLayout = secondLayout;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so the inflater returns the layout root itself; attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking for null, so the exception names the first
    // missing view in this sequence. For example, if both app_coin and tvTitle are absent,
    // app_coin is reported.
    missingId: {
      id = R.id.adMainView;
      RelativeLayout adMainView = rootView.findViewById(id);
      if (adMainView == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adsSponsered;
      TextView adsSponsered = rootView.findViewById(id);
      if (adsSponsered == null) {
        break missingId;
      }

      id = R.id.app_coin;
      TextView appCoin = rootView.findViewById(id);
      if (appCoin == null) {
        break missingId;
      }

      id = R.id.app_description;
      TextView appDescription = rootView.findViewById(id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.app_icon;
      LinearLayout appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      // This matches the camelCase id btnInstall, which is a separate resource from btn_install
      // above; renaming either id in the layout changes which field the view fills.
      id = R.id.btnInstall;
      TextView btnInstall1 = rootView.findViewById(id);
      if (btnInstall1 == null) {
        break missingId;
      }

      id = R.id.iconss;
      ImageView iconss = rootView.findViewById(id);
      if (iconss == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = rootView.findViewById(id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgsponsered;
      ImageView imgsponsered = rootView.findViewById(id);
      if (imgsponsered == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_bt_app_name;
      TextView mintegralDemoBtAppName = rootView.findViewById(id);
      if (mintegralDemoBtAppName == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_native_adchoice;
      // The generic findViewById casts to MTGAdChoice on assignment, so a view of another class
      // under this id throws ClassCastException here instead of breaking out to the missing-id
      // message.
      MTGAdChoice mintegralDemoNativeAdchoice = rootView.findViewById(id);
      if (mintegralDemoNativeAdchoice == null) {
        break missingId;
      }

      id = R.id.mintegral_iv_image;
      ImageView mintegralIvImage = rootView.findViewById(id);
      if (mintegralIvImage == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_view;
      LinearLayout nativeBannerAdView = rootView.findViewById(id);
      if (nativeBannerAdView == null) {
        break missingId;
      }

      id = R.id.rel_ad_view;
      RelativeLayout relAdView = rootView.findViewById(id);
      if (relAdView == null) {
        break missingId;
      }

      id = R.id.rel_mintegral_native_ad_View;
      RelativeLayout relMintegralNativeAdView = rootView.findViewById(id);
      if (relMintegralNativeAdView == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.title_home;
      TextView titleHome = rootView.findViewById(id);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. btnInstall and btnInstall1 are both TextView,
      // so exchanging them here would compile and quietly rewire the two buttons.
      return new ActivityOfferDetailBinding((RelativeLayout) rootView, adMainView, adView,
          adsSponsered, appCoin, appDescription, appIcon, appTitle, backPress, btnInstall,
          btnInstall1, iconss, imgAppIcon, imgsponsered, mintegralDemoBtAppName,
          mintegralDemoNativeAdchoice, mintegralIvImage, nativeBannerAdView, relAdView,
          relMintegralNativeAdView, secondLayout, titleHome, toolbar, tvTitle);
    }
    // Converts the last id tried into its full resource name, so the failure names the view that
    // is absent rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
