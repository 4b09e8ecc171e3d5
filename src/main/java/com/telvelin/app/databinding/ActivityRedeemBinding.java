/*
 * Binds the redeem screen layout: a toolbar card, balance and option text views, a RecyclerView, a
 * LinearLayout wallet container and a plain View. The inflate overloads inflate detached and pass
 * the root to bind. bind checks ten views in order and returns a binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a RelativeLayout.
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

public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final RecyclerView recRedeemOption;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView txtOption;

  /**
   * Held as a plain View, so any widget class under R.id.view satisfies the lookup; callers must
   * cast it to reach subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout walletData;

  @NonNull
  public final TextView withdraw;

  /**
   * Private, so bind is the only way to obtain an instance, and the fields are filled only after
   * every view has been found.
   */
  private ActivityRedeemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView backPress, @NonNull TextView currentBalance,
      @NonNull RecyclerView recRedeemOption, @NonNull TextView titleHome,
      @NonNull CardView toolbar, @NonNull TextView txtOption, @NonNull View view,
      @NonNull LinearLayout walletData, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.adView = adView;
    this.backPress = backPress;
    this.currentBalance = currentBalance;
    this.recRedeemOption = recRedeemOption;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
    this.txtOption = txtOption;
    this.view = view;
    this.walletData = walletData;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters stay unresolved until it is added
    // somewhere or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; addView attaches it
    // afterwards, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which id is named on failure. If both current_balance and
    // withdraw are missing, current_balance is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.current_balance;
      TextView currentBalance = rootView.findViewById(id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.rec_redeem_option;
      RecyclerView recRedeemOption = rootView.findViewById(id);
      if (recRedeemOption == null) {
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

      id = R.id.txt_option;
      TextView txtOption = rootView.findViewById(id);
      if (txtOption == null) {
        break missingId;
      }

      // Assigning to View means this lookup cannot fail on type, only when no view with this id
      // exists under the root.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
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

      // currentBalance, titleHome, txtOption and withdraw are all TextView, so an argument out of
      // order here still compiles but would bind the wrong text to each field.
      return new ActivityRedeemBinding((RelativeLayout) rootView, adView, backPress, currentBalance,
          recRedeemOption, titleHome, toolbar, txtOption, view, walletData, withdraw);
    }
    // Resolves the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
