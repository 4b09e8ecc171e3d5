/*
 * Binds the team-by-level layout, a RelativeLayout root with eight children: four ImageViews,
 * three TextViews and one RelativeLayout, each kept in a final field. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up the ids in a fixed order, throws for
 * the first absent one, and otherwise constructs the binding.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class LayoutTeamByLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnMessage;

  /**
   * Typed as a RelativeLayout, so the view under btn_team_user must be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout btnTeamUser;

  @NonNull
  public final ImageView btnWhatsApp;

  @NonNull
  public final ImageView teamUserIco;

  @NonNull
  public final TextView txtAct;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  private LayoutTeamByLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCall,
      @NonNull ImageView btnMessage, @NonNull RelativeLayout btnTeamUser,
      @NonNull ImageView btnWhatsApp, @NonNull ImageView teamUserIco, @NonNull TextView txtAct,
      @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
    this.btnTeamUser = btnTeamUser;
    this.btnWhatsApp = btnWhatsApp;
    this.teamUserIco = teamUserIco;
    this.txtAct = txtAct;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamByLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamByLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching waits for the check below,
    // which calls addView on parent, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_team_by_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamByLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id appears in the error when more than one is
      // missing. With btn_call and txt_phone both absent, the loop breaks at btn_call, and that id
      // is the one named.
      id = R.id.btn_call;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_team_user;
      // A view of the wrong type here throws ClassCastException, not the missing-view exception.
      RelativeLayout btnTeamUser = rootView.findViewById(id);
      if (btnTeamUser == null) {
        break missingId;
      }

      id = R.id.btn_whatsApp;
      ImageView btnWhatsApp = rootView.findViewById(id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.team_user_ico;
      ImageView teamUserIco = rootView.findViewById(id);
      if (teamUserIco == null) {
        break missingId;
      }

      id = R.id.txt_act;
      TextView txtAct = rootView.findViewById(id);
      if (txtAct == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast requires a RelativeLayout
      // root.
      return new LayoutTeamByLevelBinding((RelativeLayout) rootView, btnCall, btnMessage,
          btnTeamUser, btnWhatsApp, teamUserIco, txtAct, txtName, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
