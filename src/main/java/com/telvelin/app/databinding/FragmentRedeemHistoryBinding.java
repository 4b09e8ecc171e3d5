/*
 * Binds the fragment_redeem_history layout's RecyclerView and SwipeRefreshLayout to typed fields;
 * inflate hands the inflated root to bind, which checks both IDs before building the instance.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class FragmentRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recRh;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRedeemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recRh, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recRh = recRh;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root, then attaches by hand; passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // recRh is checked before swipeRefresh, so if both are missing only rec_rh is named in the
      // error.
      id = R.id.rec_rh;
      RecyclerView recRh = rootView.findViewById(id);
      if (recRh == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentRedeemHistoryBinding((RelativeLayout) rootView, recRh, swipeRefresh);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
