/*
 * Binds the views of the native_banner_ad_container_view layout to typed fields. Inflation always
 * goes through bind. bind checks eleven child ids in a fixed order and treats the root itself as
 * adMainView. A missing id ends the lookups and produces a NullPointerException that names it.
 * When all are found, a binding that never changes holds the root and each child for callers to
 * fill.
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
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;
import com.mintegral.msdk.widget.MTGAdChoice;

public final class NativeBannerAdContainerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View ad1;

  /**
   * The root itself, cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout adMainView;

  @NonNull
  public final TextView adsSponsered;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgsponsered;

  @NonNull
  public final TextView mintegralDemoBtAppName;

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
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only the views it has already found.
   */
  private NativeBannerAdContainerViewBinding(@NonNull RelativeLayout rootView, @NonNull View ad1,
      @NonNull RelativeLayout adMainView, @NonNull TextView adsSponsered,
      @NonNull TextView btnInstall, @NonNull ImageView imgAppIcon, @NonNull ImageView imgsponsered,
      @NonNull TextView mintegralDemoBtAppName, @NonNull MTGAdChoice mintegralDemoNativeAdchoice,
      @NonNull ImageView mintegralIvImage, @NonNull LinearLayout nativeBannerAdView,
      @NonNull RelativeLayout relAdView, @NonNull RelativeLayout relMintegralNativeAdView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad1 = ad1;
    this.adMainView = adMainView;
    this.adsSponsered = adsSponsered;
    this.btnInstall = btnInstall;
    this.imgAppIcon = imgAppIcon;
    this.imgsponsered = imgsponsered;
    this.mintegralDemoBtAppName = mintegralDemoBtAppName;
    this.mintegralDemoNativeAdchoice = mintegralDemoNativeAdchoice;
    this.mintegralIvImage = mintegralIvImage;
    this.nativeBannerAdView = nativeBannerAdView;
    this.relAdView = relAdView;
    this.relMintegralNativeAdView = relMintegralNativeAdView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBannerAdContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerAdContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. attachToRoot stays false so the returned
    // view is the layout root that bind needs, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.native_banner_ad_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerAdContainerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it naming the first
    // view not found.
    missingId: {
      id = R.id.ad1;
      // This lookup runs before the root cast below. So if ad1 is absent and the root is not a
      // RelativeLayout, the error is the missing-view NullPointerException, not a
      // ClassCastException.
      View ad1 = rootView.findViewById(id);
      if (ad1 == null) {
        break missingId;
      }

      // Any lookup that fails after this point still reports a missing id, because the cast has
      // already succeeded.
      RelativeLayout adMainView = (RelativeLayout) rootView;

      id = R.id.adsSponsered;
      TextView adsSponsered = rootView.findViewById(id);
      if (adsSponsered == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast once more here and is the same object as adMainView, so getRoot and
      // adMainView both return it.
      return new NativeBannerAdContainerViewBinding((RelativeLayout) rootView, ad1, adMainView,
          adsSponsered, btnInstall, imgAppIcon, imgsponsered, mintegralDemoBtAppName,
          mintegralDemoNativeAdchoice, mintegralIvImage, nativeBannerAdView, relAdView,
          relMintegralNativeAdView, tvTitle);
    }
    // The message is the fixed prefix followed by the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
