/*
 * Gives typed access to eleven views of the wallet layout, whose root is a RelativeLayout, so
 * callers need no lookups of their own. inflate loads the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves each id in a fixed order, stops at the first
 * absent one and reports it, and otherwise calls the private constructor. That constructor is the
 * only place the final fields are set.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvelin.app.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView checkWallet;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView redeem;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tv;

  /**
   * Held only as a plain View, so any view type under this id satisfies the lookup, and callers
   * must cast to use more than the View API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWalletBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView balance, @NonNull TextView checkWallet, @NonNull LinearLayout linear2,
      @NonNull TextView redeem, @NonNull RelativeLayout rl, @NonNull TabLayout tabLayout,
      @NonNull CardView toolbar, @NonNull TextView tv, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.balance = balance;
    this.checkWallet = checkWallet;
    this.linear2 = linear2;
    this.redeem = redeem;
    this.rl = rl;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tv = tv;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params for the root. Attaching is left to the
    // next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup order decides which id is reported when several are missing. For instance, if
      // both balance and viewPager are absent, the loop breaks at balance, and the exception names
      // balance.
      id = R.id.adView;
      // findViewById returns its result cast to the declared type, so a view of the wrong type
      // under this id throws ClassCastException rather than the missing-view exception.
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.checkWallet;
      TextView checkWallet = rootView.findViewById(id);
      if (checkWallet == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.redeem;
      TextView redeem = rootView.findViewById(id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the layout's
      // root to be a RelativeLayout.
      return new FragmentWalletBinding((RelativeLayout) rootView, adView, balance, checkWallet,
          linear2, redeem, rl, tabLayout, toolbar, tv, view, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
