/*
 * Gives typed access to the seven required children of the activity_team_task layout, rooted in a
 * RelativeLayout. Both inflate overloads create the tree and finish in bind, and bind alone can
 * wrap a tree inflated elsewhere. The object is constructed only after every child is found, and
 * its fields never change afterwards.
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

public final class ActivityTeamTaskBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it receives.
   */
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
  public final TextView taskLine;

  @NonNull
  public final RecyclerView teamTaskRecycle;

  @NonNull
  public final CardView toolbar;

  /**
   * Private, so the only path to an instance is through bind after all seven lookups succeed.
   */
  private ActivityTeamTaskBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView btnGoToAppNew, @NonNull RelativeLayout btnLayout,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView taskLine,
      @NonNull RecyclerView teamTaskRecycle, @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnGoToAppNew = btnGoToAppNew;
    this.btnLayout = btnLayout;
    this.swipe = swipe;
    this.taskLine = taskLine;
    this.teamTaskRecycle = teamTaskRecycle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root comes back detached and without
   * parent layout params.
   */
  @NonNull
  public static ActivityTeamTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root that bind expects. A non-null
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_team_task, parent, false);
    // Attaching happens here only on request. With false, the root stays detached until it is
    // added to a container elsewhere.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order, and the first failure decides the message. For example, if
   * taskLine and toolbar are both missing, the exception names taskLine and toolbar is never
   * looked up.
   */
  @NonNull
  public static ActivityTeamTaskBinding bind(@NonNull View rootView) {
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

      id = R.id.task_line;
      TextView taskLine = rootView.findViewById(id);
      if (taskLine == null) {
        break missingId;
      }

      id = R.id.teamTaskRecycle;
      RecyclerView teamTaskRecycle = rootView.findViewById(id);
      if (teamTaskRecycle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all seven views found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityTeamTaskBinding((RelativeLayout) rootView, adView, btnGoToAppNew,
          btnLayout, swipe, taskLine, teamTaskRecycle, toolbar);
    }
    // Converts the id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
