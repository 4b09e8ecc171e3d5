/*
 * Holds the four required views of the adapter_redeem_option layout under a RelativeLayout root.
 * inflate creates the layout and forwards its root to bind, which resolves the children by id in a
 * fixed order and calls the private constructor only when all four exist. The fields are final, so
 * one binding always refers to the same view tree.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class AdapterRedeemOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBackground;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView imgRedeemOption;

  @NonNull
  public final ImageView selectedImage;

  /**
   * Every argument comes from bind, which has already rejected null lookups.
   */
  private AdapterRedeemOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBackground, @NonNull RelativeLayout background,
      @NonNull ImageView imgRedeemOption, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.backBackground = backBackground;
    this.background = background;
    this.imgRedeemOption = imgRedeemOption;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedeemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedeemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root, which bind needs; the
    // optional addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.adapter_redeem_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedeemOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both backBackground and selectedImage are absent, the checks stop at backBackground and
    // only that id reaches the message.
    missingId: {
      id = R.id.backBackground;
      RelativeLayout backBackground = rootView.findViewById(id);
      if (backBackground == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_redeem_option;
      ImageView imgRedeemOption = rootView.findViewById(id);
      if (imgRedeemOption == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = rootView.findViewById(id);
      if (selectedImage == null) {
        break missingId;
      }

      return new AdapterRedeemOptionBinding((RelativeLayout) rootView, backBackground, background,
          imgRedeemOption, selectedImage);
    }
    // getResourceName gives the full name of the absent id, so the NullPointerException identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
