/*
 * Binds the views of the activity_gift layout to typed, public final fields. Creation runs from
 * either inflate overload into bind, which looks up seventeen ids under the root in the order the
 * fields are declared. Only when all are found does it build the binding through the private
 * constructor. The first id that is not found ends the lookup and raises a NullPointerException
 * naming it, so a binding that exists never holds a null view.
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

public final class ActivityGiftBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; declared as RelativeLayout, so the root must be of that class
   * for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adMainView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView adsSponsered;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgsponsered;

  @NonNull
  public final TextView mintegralDemoBtAppName;

  /**
   * Needs the MTGAdChoice class at this id; any other view class there makes the assignment in
   * bind throw a ClassCastException.
   */
  @NonNull
  public final MTGAdChoice mintegralDemoNativeAdchoice;

  @NonNull
  public final ImageView mintegralIvImage;

  @NonNull
  public final LinearLayout nativeBannerAdView;

  @NonNull
  public final TextView rTitle;

  @NonNull
  public final RelativeLayout relAdView;

  @NonNull
  public final RelativeLayout relNativeAdView;

  @NonNull
  public final TextView titleGift;

  @NonNull
  public final CardView toolbar;

  /**
   * Reached only from bind after every lookup has succeeded, so each assignment here stores a
   * non-null view.
   */
  private ActivityGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adMainView, @NonNull LinearLayout adView,
      @NonNull TextView adsSponsered, @NonNull ImageView backPress, @NonNull TextView btnInstall,
      @NonNull ImageView image, @NonNull ImageView imgAppIcon, @NonNull ImageView imgsponsered,
      @NonNull TextView mintegralDemoBtAppName, @NonNull MTGAdChoice mintegralDemoNativeAdchoice,
      @NonNull ImageView mintegralIvImage, @NonNull LinearLayout nativeBannerAdView,
      @NonNull TextView rTitle, @NonNull RelativeLayout relAdView,
      @NonNull RelativeLayout relNativeAdView, @NonNull TextView titleGift,
      @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.adMainView = adMainView;
    this.adView = adView;
    this.adsSponsered = adsSponsered;
    this.backPress = backPress;
    this.btnInstall = btnInstall;
    this.image = image;
    this.imgAppIcon = imgAppIcon;
    this.imgsponsered = imgsponsered;
    this.mintegralDemoBtAppName = mintegralDemoBtAppName;
    this.mintegralDemoNativeAdchoice = mintegralDemoNativeAdchoice;
    this.mintegralIvImage = mintegralIvImage;
    this.nativeBannerAdView = nativeBannerAdView;
    this.rTitle = rTitle;
    this.relAdView = relAdView;
    this.relNativeAdView = relNativeAdView;
    this.titleGift = titleGift;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with no parent and no attach; the caller
   * places the returned root itself.
   */
  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly in addView.
   */
  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here so that the inflated view, not parent, is returned; parent
    // only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup happens after addView, so a layout missing an id is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Success returns from inside this labelled block, while a failure breaks out with id
    // unchanged. For example, if image is the first id not found, the lookups after it never run
    // and the error names image.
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

      id = R.id.backPress;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.r_title;
      TextView rTitle = rootView.findViewById(id);
      if (rTitle == null) {
        break missingId;
      }

      id = R.id.rel_ad_view;
      RelativeLayout relAdView = rootView.findViewById(id);
      if (relAdView == null) {
        break missingId;
      }

      id = R.id.rel_native_ad_View;
      RelativeLayout relNativeAdView = rootView.findViewById(id);
      if (relNativeAdView == null) {
        break missingId;
      }

      id = R.id.title_gift;
      TextView titleGift = rootView.findViewById(id);
      if (titleGift == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups; a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new ActivityGiftBinding((RelativeLayout) rootView, adMainView, adView, adsSponsered,
          backPress, btnInstall, image, imgAppIcon, imgsponsered, mintegralDemoBtAppName,
          mintegralDemoNativeAdchoice, mintegralIvImage, nativeBannerAdView, rTitle, relAdView,
          relNativeAdView, titleGift, toolbar);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
