/*
 * Wraps the adapter_team layout, a RelativeLayout root with five required children, in an object
 * whose final fields point at those children. Inflation and binding are split: inflate produces
 * the root and always passes it to bind, which checks each child by id before calling the private
 * constructor.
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

public final class AdapterTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtEarning;

  @NonNull
  public final TextView txtTotal;

  /**
   * Callers cannot construct this directly; bind supplies views it has already confirmed are
   * non-null.
   */
  private AdapterTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRightArrow,
      @NonNull LinearLayout llMain, @NonNull TextView txtActive, @NonNull TextView txtEarning,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.llMain = llMain;
    this.txtActive = txtActive;
    this.txtEarning = txtEarning;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for roots that are placed into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true, the following addView attaches it to the parent.
    View root = inflater.inflate(R.layout.adapter_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For a root lacking llMain and txt_total, the search stops at llMain, since it is checked
    // second and txt_total last.
    missingId: {
      id = R.id.img_right_arrow;
      ImageView imgRightArrow = rootView.findViewById(id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt_active;
      TextView txtActive = rootView.findViewById(id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txt_earning;
      TextView txtEarning = rootView.findViewById(id);
      if (txtEarning == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // After all five lookups succeed the root is cast, so a root that is not a RelativeLayout
      // still fails here with ClassCastException.
      return new AdapterTeamBinding((RelativeLayout) rootView, imgRightArrow, llMain, txtActive,
          txtEarning, txtTotal);
    }
    // The id variable still names the failed lookup when control reaches here, so the message can
    // name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
