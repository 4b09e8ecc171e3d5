/*
 * Gives typed access to the twelve required children of the activity_team layout. Each inflate
 * overload creates the tree and hands it to bind, which can also wrap a tree inflated elsewhere.
 * bind finds every child by id before the private constructor runs, so all public final fields are
 * non-null and fixed for the life of the instance. The first missing child stops construction with
 * an exception.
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

public final class ActivityTeamBinding implements ViewBinding {
  /**
   * Root of the layout. It is private, so callers reach it through getRoot, which returns it with
   * its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView btnAddToWallet;

  @NonNull
  public final RecyclerView recTeam;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView txtTotalActive;

  @NonNull
  public final TextView txtTotalEarning;

  @NonNull
  public final TextView txtTotalTeam;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityTeamBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView backPress, @NonNull TextView balance, @NonNull TextView btnAddToWallet,
      @NonNull RecyclerView recTeam, @NonNull RelativeLayout rl, @NonNull TextView titleHome,
      @NonNull CardView toolbar, @NonNull TextView tv, @NonNull TextView txtTotalActive,
      @NonNull TextView txtTotalEarning, @NonNull TextView txtTotalTeam) {
    this.rootView = rootView;
    this.adView = adView;
    this.backPress = backPress;
    this.balance = balance;
    this.btnAddToWallet = btnAddToWallet;
    this.recTeam = recTeam;
    this.rl = rl;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
    this.tv = tv;
    this.txtTotalActive = txtTotalActive;
    this.txtTotalEarning = txtTotalEarning;
    this.txtTotalTeam = txtTotalTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is left detached and without parent layout
   * params.
   */
  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while the inflater still
    // returns the layout root itself. Letting the inflater attach would make it return the parent
    // instead of the root that bind needs.
    View root = inflater.inflate(R.layout.activity_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in declaration order, and the first null ends the block with id still set.
   * For example, if txtTotalActive and txtTotalTeam are both missing, the exception names
   * txtTotalActive because it is checked first.
   */
  @NonNull
  public static ActivityTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btn_add_to_wallet;
      TextView btnAddToWallet = rootView.findViewById(id);
      if (btnAddToWallet == null) {
        break missingId;
      }

      id = R.id.rec_team;
      RecyclerView recTeam = rootView.findViewById(id);
      if (recTeam == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txtTotalActive;
      TextView txtTotalActive = rootView.findViewById(id);
      if (txtTotalActive == null) {
        break missingId;
      }

      id = R.id.txtTotalEarning;
      TextView txtTotalEarning = rootView.findViewById(id);
      if (txtTotalEarning == null) {
        break missingId;
      }

      id = R.id.txtTotalTeam;
      TextView txtTotalTeam = rootView.findViewById(id);
      if (txtTotalTeam == null) {
        break missingId;
      }

      // All twelve views were found. The cast requires the given root to be a RelativeLayout and
      // throws ClassCastException otherwise.
      return new ActivityTeamBinding((RelativeLayout) rootView, adView, backPress, balance,
          btnAddToWallet, recTeam, rl, titleHome, toolbar, tv, txtTotalActive, txtTotalEarning,
          txtTotalTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException whose text ends with the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
