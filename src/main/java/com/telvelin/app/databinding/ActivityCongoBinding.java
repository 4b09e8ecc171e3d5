/*
 * Binds the views of the activity_congo layout to typed, public final fields so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up twenty ids under that root in a fixed order and stops at the
 * first one it cannot find; if all are found, it hands the root and every view to the private
 * constructor. A binding is therefore either complete, with every field non-null, or never
 * created, because a missing id ends in a NullPointerException that names it.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityCongoBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. It is private and exposed only through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adMainView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Button addToWallet;

  @NonNull
  public final TextView adsSponsered;

  @NonNull
  public final TextView amounts;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgsponsered;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView mintegralDemoBtAppName;

  /**
   * findViewById is generic, so the cast to MTGAdChoice happens at the assignment in bind. If the
   * layout puts a different view class at this id, bind fails with a ClassCastException rather
   * than reporting a missing id.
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
   * Private, so the only way to get a binding is through bind or inflate, and both guarantee that
   * none of these arguments is null.
   */
  private ActivityCongoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adMainView, @NonNull LinearLayout adView, @NonNull Button addToWallet,
      @NonNull TextView adsSponsered, @NonNull TextView amounts, @NonNull ImageView backPress,
      @NonNull TextView btnCancle, @NonNull TextView btnInstall, @NonNull ImageView imgAppIcon,
      @NonNull ImageView imgsponsered, @NonNull LinearLayout layout,
      @NonNull TextView mintegralDemoBtAppName, @NonNull MTGAdChoice mintegralDemoNativeAdchoice,
      @NonNull ImageView mintegralIvImage, @NonNull LinearLayout nativeBannerAdView,
      @NonNull TextView rTitle, @NonNull RelativeLayout relAdView,
      @NonNull RelativeLayout relNativeAdView, @NonNull TextView titleGift,
      @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.adMainView = adMainView;
    this.adView = adView;
    this.addToWallet = addToWallet;
    this.adsSponsered = adsSponsered;
    this.amounts = amounts;
    this.backPress = backPress;
    this.btnCancle = btnCancle;
    this.btnInstall = btnInstall;
    this.imgAppIcon = imgAppIcon;
    this.imgsponsered = imgsponsered;
    this.layout = layout;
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
   * Uses no parent, so the root gets no layout params from a container and is left detached; the
   * caller must attach it.
   */
  @NonNull
  public static ActivityCongoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the method
   * dereferences it directly to add the view.
   */
  @NonNull
  public static ActivityCongoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params.
    // Inflating with attach set to true would return the parent instead of the layout's own top
    // view, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_congo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCongoBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the error path below, with id still holding the failed id;
    // success returns from inside the block. Because lookups run in field order, only the first
    // missing id is reported: if both adView and toolbar were absent, the message names adView.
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

      id = R.id.addToWallet;
      Button addToWallet = rootView.findViewById(id);
      if (addToWallet == null) {
        break missingId;
      }

      id = R.id.adsSponsered;
      TextView adsSponsered = rootView.findViewById(id);
      if (adsSponsered == null) {
        break missingId;
      }

      id = R.id.amounts;
      TextView amounts = rootView.findViewById(id);
      if (amounts == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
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

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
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

      // The cast to RelativeLayout runs only after all twenty lookups succeed. A root of another
      // type passes every lookup and then fails here with a ClassCastException.
      return new ActivityCongoBinding((RelativeLayout) rootView, adMainView, adView, addToWallet,
          adsSponsered, amounts, backPress, btnCancle, btnInstall, imgAppIcon, imgsponsered, layout,
          mintegralDemoBtAppName, mintegralDemoNativeAdchoice, mintegralIvImage, nativeBannerAdView,
          rTitle, relAdView, relNativeAdView, titleGift, toolbar);
    }
    // getResourceName returns the full package:type/entry form, so a missing toolbar produces a
    // message ending in id/toolbar. An id that is not in the resources would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
