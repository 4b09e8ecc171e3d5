/*
 * Binds the views of the native_banner_ad_container_view2 layout to typed fields. The inflate
 * overloads create the layout and hand its root to bind. bind first takes the root as adMainView
 * and then checks ten child ids in order. It builds the immutable binding only when every one of
 * them is found. Otherwise it throws a NullPointerException with the resource name of the first
 * absent id.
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

public final class NativeBannerAdContainerView2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as adMainView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: it is the root view cast to RelativeLayout.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NativeBannerAdContainerView2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adMainView, @NonNull TextView adsSponsered,
      @NonNull TextView btnInstall, @NonNull ImageView imgAppIcon, @NonNull ImageView imgsponsered,
      @NonNull TextView mintegralDemoBtAppName, @NonNull MTGAdChoice mintegralDemoNativeAdchoice,
      @NonNull ImageView mintegralIvImage, @NonNull LinearLayout nativeBannerAdView,
      @NonNull RelativeLayout relAdView, @NonNull RelativeLayout relMintegralNativeAdView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static NativeBannerAdContainerView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerAdContainerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_banner_ad_container_view2, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerAdContainerView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block gives one exit for every failed lookup. Each null result breaks out with
    // id still set to that lookup, and the code after the block turns it into the error message.
    // Success returns from inside the block, so the throw below runs only after a break.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing id could be reported.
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
      // findViewById's generic result is cast to MTGAdChoice at this assignment. A view with this
      // id of another class throws ClassCastException instead of breaking to the missing-id path.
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

      return new NativeBannerAdContainerView2Binding((RelativeLayout) rootView, adMainView,
          adsSponsered, btnInstall, imgAppIcon, imgsponsered, mintegralDemoBtAppName,
          mintegralDemoNativeAdchoice, mintegralIvImage, nativeBannerAdView, relAdView,
          relMintegralNativeAdView, tvTitle);
    }
    // getResourceName returns the full package:type/entry name for id, and that name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
