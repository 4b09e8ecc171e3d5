/*
 * Binds the adapter_redeem_history layout, a RelativeLayout root with seven required children, to
 * final typed fields. The two inflate overloads create the layout and pass its root to bind, and
 * bind can also be called on a root inflated elsewhere. Construction succeeds only when every
 * child is found, so callers can use the fields without null checks.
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

public final class AdapterRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Reached only from bind, after each child lookup has returned a view.
   */
  private AdapterRedeemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView coin,
      @NonNull TextView date, @NonNull ImageView image, @NonNull LinearLayout linCoin,
      @NonNull TextView status, @NonNull TextView title, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.coin = coin;
    this.date = date;
    this.image = image;
    this.linCoin = linCoin;
    this.status = status;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root element's
    // layout_ attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead, so the flag is
    // always false here and addView does the attaching, keeping bind pointed at the layout root.
    View root = inflater.inflate(R.layout.adapter_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedeemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each check must pass before the next one runs, so with date and title both absent only date
    // is named.
    missingId: {
      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_coin;
      LinearLayout linCoin = rootView.findViewById(id);
      if (linCoin == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of any other view type fails here with
      // ClassCastException.
      return new AdapterRedeemHistoryBinding((RelativeLayout) rootView, coin, date, image, linCoin,
          status, title, topLayout);
    }
    // Only reached through a break, with id left at the failed lookup; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
