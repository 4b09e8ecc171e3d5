/*
 * Collects the views of the activity_redeem_payment_request layout into one object whose public
 * fields screen code reads directly. The inflate methods create the tree from that layout and pass
 * its root to bind; bind can also be called on a tree built elsewhere. bind resolves fifteen child
 * ids one after another, and the constructor runs only once all of them resolve, so a returned
 * instance never holds a null field.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class ActivityRedeemPaymentRequestBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the cast in bind requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backPress;

  /**
   * Typed as TextView, so bind accepts a view of TextView or any subclass for this id.
   */
  @NonNull
  public final TextView btnGetMoney;

  /**
   * The lookup for edt_number must return an EditText or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgRedeemOption;

  @NonNull
  public final RelativeLayout recMoneyGet;

  @NonNull
  public final LinearLayout relMain;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView txtEnterNumber;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final TextView txtRedeemOption;

  @NonNull
  public final TextView txtSeletedAmount;

  @NonNull
  public final TextView txtValueSelect;

  private ActivityRedeemPaymentRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull ImageView backPress, @NonNull TextView btnGetMoney,
      @NonNull EditText edtNumber, @NonNull ImageView imgCoin, @NonNull ImageView imgRedeemOption,
      @NonNull RelativeLayout recMoneyGet, @NonNull LinearLayout relMain,
      @NonNull TextView titleHome, @NonNull CardView toolbar, @NonNull TextView txtEnterNumber,
      @NonNull TextView txtMethod, @NonNull TextView txtRedeemOption,
      @NonNull TextView txtSeletedAmount, @NonNull TextView txtValueSelect) {
    this.rootView = rootView;
    this.adView = adView;
    this.backPress = backPress;
    this.btnGetMoney = btnGetMoney;
    this.edtNumber = edtNumber;
    this.imgCoin = imgCoin;
    this.imgRedeemOption = imgRedeemOption;
    this.recMoneyGet = recMoneyGet;
    this.relMain = relMain;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
    this.txtEnterNumber = txtEnterNumber;
    this.txtMethod = txtMethod;
    this.txtRedeemOption = txtRedeemOption;
    this.txtSeletedAmount = txtSeletedAmount;
    this.txtValueSelect = txtValueSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is passed only for layout params, and attaching
    // happens separately so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_redeem_payment_request, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from the addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemPaymentRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Order decides which id is reported: with both txt_enter_number and txt_value_select missing,
    // the block is left at the txt_enter_number check and that name goes into the message.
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

      id = R.id.btn_get_money;
      TextView btnGetMoney = rootView.findViewById(id);
      if (btnGetMoney == null) {
        break missingId;
      }

      id = R.id.edt_number;
      // Searching starts at rootView and covers its descendants, so the view can sit at any depth
      // of the tree.
      EditText edtNumber = rootView.findViewById(id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = rootView.findViewById(id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_redeem_option;
      ImageView imgRedeemOption = rootView.findViewById(id);
      if (imgRedeemOption == null) {
        break missingId;
      }

      id = R.id.rec_money_get;
      RelativeLayout recMoneyGet = rootView.findViewById(id);
      if (recMoneyGet == null) {
        break missingId;
      }

      id = R.id.rel_main;
      LinearLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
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

      id = R.id.txt_enter_number;
      TextView txtEnterNumber = rootView.findViewById(id);
      if (txtEnterNumber == null) {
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

      id = R.id.txt_seleted_amount;
      TextView txtSeletedAmount = rootView.findViewById(id);
      if (txtSeletedAmount == null) {
        break missingId;
      }

      id = R.id.txt_value_select;
      TextView txtValueSelect = rootView.findViewById(id);
      if (txtValueSelect == null) {
        break missingId;
      }

      // Runs only when no lookup came back null; a root that is not a RelativeLayout fails on the
      // cast here.
      return new ActivityRedeemPaymentRequestBinding((RelativeLayout) rootView, adView, backPress,
          btnGetMoney, edtNumber, imgCoin, imgRedeemOption, recMoneyGet, relMain, titleHome,
          toolbar, txtEnterNumber, txtMethod, txtRedeemOption, txtSeletedAmount, txtValueSelect);
    }
    // The id left from the last lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
