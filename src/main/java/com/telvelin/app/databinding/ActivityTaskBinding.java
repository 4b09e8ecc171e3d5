/*
 * Gives typed access to the six required children of the activity_task layout, rooted in a
 * RelativeLayout. Both inflate overloads end in bind. bind finds each child by id and builds the
 * object only when all six are present; otherwise it throws and names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView btnGoToAppNew;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView taskRecycle;

  @NonNull
  public final CardView toolbar;

  private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView btnGoToAppNew, @NonNull RelativeLayout btnLayout,
      @NonNull SwipeRefreshLayout swipe, @NonNull RecyclerView taskRecycle,
      @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnGoToAppNew = btnGoToAppNew;
    this.btnLayout = btnLayout;
    this.swipe = swipe;
    this.taskRecycle = taskRecycle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attaching, so the returned root is detached.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    // Attaching is done by hand here, and only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given root and its descendants, and the order of checks decides
   * which id is reported. For example, with swipe and toolbar both absent, the exception names
   * swipe.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_go_to_app_new;
      TextView btnGoToAppNew = rootView.findViewById(id);
      if (btnGoToAppNew == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      RelativeLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.taskRecycle;
      RecyclerView taskRecycle = rootView.findViewById(id);
      if (taskRecycle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ActivityTaskBinding((RelativeLayout) rootView, adView, btnGoToAppNew, btnLayout,
          swipe, taskRecycle, toolbar);
    }
    // Looks up a readable name for the missing id to put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
