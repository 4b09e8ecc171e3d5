/*
 * Provides typed fields for the seven required views of the adapter_transaction_history layout,
 * rooted at a RelativeLayout. Both inflate overloads create the layout and end in bind, and bind
 * can also take a root inflated by other code. Only a root containing every child yields an
 * instance, since the private constructor is reached only after all lookups succeed.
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

public final class AdapterTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, with arguments it has already checked for null.
   */
  private AdapterTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coin, @NonNull TextView date, @NonNull ImageView image,
      @NonNull LinearLayout lin1, @NonNull LinearLayout linCoin, @NonNull TextView title,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.coin = coin;
    this.date = date;
    this.image = image;
    this.lin1 = lin1;
    this.linCoin = linCoin;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root element produce no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // is what bind must receive; the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.adapter_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks follow the order coin, date, image, lin_1, lin_coin, title, topLayout; if image and
    // title are both absent, image is the one reported.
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

      id = R.id.lin_1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_coin;
      LinearLayout linCoin = rootView.findViewById(id);
      if (linCoin == null) {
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

      // Throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new AdapterTransactionHistoryBinding((RelativeLayout) rootView, coin, date, image,
          lin1, linCoin, title, topLayout);
    }
    // Turns the id left by the failed lookup into a resource name so the message shows which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
