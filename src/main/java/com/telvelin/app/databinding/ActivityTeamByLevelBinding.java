/*
 * Gives typed access to the six required children of the activity_team_by_level layout, rooted in
 * a RelativeLayout. inflate builds the tree and passes it to bind. bind checks each child by id
 * and constructs the binding only when all six are found; otherwise it throws and names the first
 * absent id.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class ActivityTeamByLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backPress;

  /**
   * Typed as plain View, so only View methods are available here without a cast. The same holds
   * for lines2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lines2;

  @NonNull
  public final RecyclerView recTeamList;

  @NonNull
  public final CardView toolbarSw;

  private ActivityTeamByLevelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView backPress, @NonNull View line, @NonNull View lines2,
      @NonNull RecyclerView recTeamList, @NonNull CardView toolbarSw) {
    this.rootView = rootView;
    this.adView = adView;
    this.backPress = backPress;
    this.line = line;
    this.lines2 = lines2;
    this.recTeamList = recTeamList;
    this.toolbarSw = toolbarSw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without parent layout params.
   */
  @NonNull
  public static ActivityTeamByLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamByLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attaching is never left to the inflater.
    // The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_team_by_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup. With line and recTeamList both absent, the exception names
   * line, since it is checked earlier.
   */
  @NonNull
  public static ActivityTeamByLevelBinding bind(@NonNull View rootView) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lines2;
      View lines2 = rootView.findViewById(id);
      if (lines2 == null) {
        break missingId;
      }

      id = R.id.rec_team_list;
      RecyclerView recTeamList = rootView.findViewById(id);
      if (recTeamList == null) {
        break missingId;
      }

      id = R.id.toolbar_sw;
      CardView toolbarSw = rootView.findViewById(id);
      if (toolbarSw == null) {
        break missingId;
      }

      // Reached only when all six views are present. A root that is not a RelativeLayout makes the
      // cast throw ClassCastException.
      return new ActivityTeamByLevelBinding((RelativeLayout) rootView, adView, backPress, line,
          lines2, recTeamList, toolbarSw);
    }
    // Resolves the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
