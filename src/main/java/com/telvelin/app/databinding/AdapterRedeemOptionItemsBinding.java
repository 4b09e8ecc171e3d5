/*
 * Exposes the adapter_redeem_option_items layout through four typed fields plus its RelativeLayout
 * root. Inflation goes through inflate, which always ends in bind. bind resolves backBackground,
 * background, txt_amount and txt_coin in that order and builds the object only when none is
 * missing.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

/**
 * Uses the same backBackground and background ids as the redeem option binding, so each binding
 * must be bound to its own inflated root; findViewById only sees the tree under that root.
 */
public final class AdapterRedeemOptionItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBackground;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCoin;

  private AdapterRedeemOptionItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBackground, @NonNull RelativeLayout background,
      @NonNull TextView txtAmount, @NonNull TextView txtCoin) {
    this.rootView = rootView;
    this.backBackground = backBackground;
    this.background = background;
    this.txtAmount = txtAmount;
    this.txtCoin = txtCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedeemOptionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent, so the layout_ attributes on its root element yield
    // no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedeemOptionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the inflater never attaches, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_redeem_option_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedeemOptionItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // At most four lookups run; the first null stops the rest, so a later missing id stays
    // unreported until the earlier one is present.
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

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = rootView.findViewById(id);
      if (txtCoin == null) {
        break missingId;
      }

      // Casting the root means bind rejects, with ClassCastException, any root that is not a
      // RelativeLayout.
      return new AdapterRedeemOptionItemsBinding((RelativeLayout) rootView, backBackground,
          background, txtAmount, txtCoin);
    }
    // The id that failed is turned into its resource name to label the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
