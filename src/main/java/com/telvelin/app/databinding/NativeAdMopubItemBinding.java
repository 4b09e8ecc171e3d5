/*
 * Binds the views of the native_ad_mopub_item layout to typed fields, so callers can fill an ad
 * row without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child id in a fixed order and throws a NullPointerException naming the first one it does not
 * find. The root must be a RelativeLayout, and it is held both as the private root and as the
 * public nativeOuterView field. Instances hold no other state and never change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class NativeAdMopubItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores the same object in
   * nativeOuterView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeDataMainImage;

  @NonNull
  public final ImageView nativeDataPrivacyInformationIconImage;

  @NonNull
  public final TextView nativeDataSponsoredTextView;

  @NonNull
  public final TextView nativeDataText;

  @NonNull
  public final TextView nativeDataTitle;

  @NonNull
  public final ImageView nativeIconDataImage;

  @NonNull
  public final LinearLayout nativeLay;

  /**
   * This view is not found by id: bind puts the cast root itself here.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  private NativeAdMopubItemBinding(@NonNull RelativeLayout rootView, @NonNull Button nativeCta,
      @NonNull ImageView nativeDataMainImage,
      @NonNull ImageView nativeDataPrivacyInformationIconImage,
      @NonNull TextView nativeDataSponsoredTextView, @NonNull TextView nativeDataText,
      @NonNull TextView nativeDataTitle, @NonNull ImageView nativeIconDataImage,
      @NonNull LinearLayout nativeLay, @NonNull RelativeLayout nativeOuterView) {
    this.rootView = rootView;
    this.nativeCta = nativeCta;
    this.nativeDataMainImage = nativeDataMainImage;
    this.nativeDataPrivacyInformationIconImage = nativeDataPrivacyInformationIconImage;
    this.nativeDataSponsoredTextView = nativeDataSponsoredTextView;
    this.nativeDataText = nativeDataText;
    this.nativeDataTitle = nativeDataTitle;
    this.nativeIconDataImage = nativeIconDataImage;
    this.nativeLay = nativeLay;
    this.nativeOuterView = nativeOuterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMopubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams. Use the
    // three-argument form when the row will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMopubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams for the root, and
    // attaching is done below with addView. That way inflate returns the layout root, not the
    // parent, and bind always gets the root.
    View root = inflater.inflate(R.layout.native_ad_mopub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMopubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if native_cta is found but native_data_main_image is not, the message names
    // native_data_main_image, even if later views are missing too.
    missingId: {
      id = R.id.native_cta;
      Button nativeCta = rootView.findViewById(id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_data_main_image;
      ImageView nativeDataMainImage = rootView.findViewById(id);
      if (nativeDataMainImage == null) {
        break missingId;
      }

      id = R.id.native_data_privacy_information_icon_image;
      ImageView nativeDataPrivacyInformationIconImage = rootView.findViewById(id);
      if (nativeDataPrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.native_data_sponsored_text_view;
      TextView nativeDataSponsoredTextView = rootView.findViewById(id);
      if (nativeDataSponsoredTextView == null) {
        break missingId;
      }

      id = R.id.native_data_text;
      TextView nativeDataText = rootView.findViewById(id);
      if (nativeDataText == null) {
        break missingId;
      }

      id = R.id.native_data_title;
      TextView nativeDataTitle = rootView.findViewById(id);
      if (nativeDataTitle == null) {
        break missingId;
      }

      id = R.id.native_icon_data_image;
      ImageView nativeIconDataImage = rootView.findViewById(id);
      if (nativeIconDataImage == null) {
        break missingId;
      }

      id = R.id.native_lay;
      LinearLayout nativeLay = rootView.findViewById(id);
      if (nativeLay == null) {
        break missingId;
      }

      // This cast runs only after every lookup has passed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view exception.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

      return new NativeAdMopubItemBinding((RelativeLayout) rootView, nativeCta, nativeDataMainImage,
          nativeDataPrivacyInformationIconImage, nativeDataSponsoredTextView, nativeDataText,
          nativeDataTitle, nativeIconDataImage, nativeLay, nativeOuterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
