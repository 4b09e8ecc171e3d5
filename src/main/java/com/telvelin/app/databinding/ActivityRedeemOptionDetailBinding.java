/*
 * Holds references to the views of the activity_redeem_option_detail layout so screen code can use
 * them without its own findViewById calls. An instance comes from an inflate method, which builds
 * the view tree and hands its root to bind, or from bind alone on a tree that already exists. bind
 * looks up fifteen child views by id in a fixed order and builds the object only if every lookup
 * succeeds, so each public field is non-null for the life of the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class ActivityRedeemOptionDetailBinding implements ViewBinding {
  /**
   * Top of the tree, exposed only through getRoot; bind casts it to RelativeLayout, so a layout
   * with another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final RelativeLayout cardMethodSelect;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final ImageView imgRedeemOption;

  @NonNull
  public final RecyclerView recRedeemOptionDetail;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final TextView txtRedeemOption;

  @NonNull
  public final TextView txtRedeemType;

  @NonNull
  public final TextView txtRedeemValue;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id, as it does for
   * view2 below.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final LinearLayout walletData;

  @NonNull
  public final TextView withdraw;

  private ActivityRedeemOptionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull ImageView backPress,
      @NonNull RelativeLayout cardMethodSelect, @NonNull TextView currentBalance,
      @NonNull ImageView imgRedeemOption, @NonNull RecyclerView recRedeemOptionDetail,
      @NonNull CardView toolbar, @NonNull TextView txtMethod, @NonNull TextView txtRedeemOption,
      @NonNull TextView txtRedeemType, @NonNull TextView txtRedeemValue, @NonNull View view,
      @NonNull View view2, @NonNull LinearLayout walletData, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.adView = adView;
    this.backPress = backPress;
    this.cardMethodSelect = cardMethodSelect;
    this.currentBalance = currentBalance;
    this.imgRedeemOption = imgRedeemOption;
    this.recRedeemOptionDetail = recRedeemOptionDetail;
    this.toolbar = toolbar;
    this.txtMethod = txtMethod;
    this.txtRedeemOption = txtRedeemOption;
    this.txtRedeemType = txtRedeemType;
    this.txtRedeemValue = txtRedeemValue;
    this.view = view;
    this.view2 = view2;
    this.walletData = walletData;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached until the caller places it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but still gets parent so it can build the root's
    // layout params from it; attaching is left to addView below, which keeps root the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_redeem_option_detail, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemOptionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Lookups run in the listed order, so when several views are missing only the earliest is
    // reported: if both txt_method and withdraw are absent, id still holds R.id.txt_method at the
    // break.
    missingId: {
      id = R.id.adView;
      // The result is cast to the declared type on assignment, so a view with this id but an
      // incompatible class throws ClassCastException instead of being reported missing.
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.card_method_select;
      RelativeLayout cardMethodSelect = rootView.findViewById(id);
      if (cardMethodSelect == null) {
        break missingId;
      }

      id = R.id.current_balance;
      TextView currentBalance = rootView.findViewById(id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.img_redeem_option;
      ImageView imgRedeemOption = rootView.findViewById(id);
      if (imgRedeemOption == null) {
        break missingId;
      }

      id = R.id.rec_redeem_option_detail;
      RecyclerView recRedeemOptionDetail = rootView.findViewById(id);
      if (recRedeemOptionDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_method;
      TextView txtMethod = rootView.findViewById(id);
      if (txtMethod == null) {
        break missingId;
      }

      id = R.id.txt_redeem_option;
      TextView txtRedeemOption = rootView.findViewById(id);
      if (txtRedeemOption == null) {
        break missingId;
      }

      id = R.id.txt_redeem_type;
      TextView txtRedeemType = rootView.findViewById(id);
      if (txtRedeemType == null) {
        break missingId;
      }

      id = R.id.txt_redeem_value;
      TextView txtRedeemValue = rootView.findViewById(id);
      if (txtRedeemValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wallet_data;
      LinearLayout walletData = rootView.findViewById(id);
      if (walletData == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view.
      return new ActivityRedeemOptionDetailBinding((RelativeLayout) rootView, adView, backPress,
          cardMethodSelect, currentBalance, imgRedeemOption, recRedeemOptionDetail, toolbar,
          txtMethod, txtRedeemOption, txtRedeemType, txtRedeemValue, view, view2, walletData,
          withdraw);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
