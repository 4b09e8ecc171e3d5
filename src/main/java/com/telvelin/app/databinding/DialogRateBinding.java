/*
 * Gives typed access to the three TextViews of the dialog_rate layout under its RelativeLayout
 * root. Inflation always ends in bind, which checks btn_later, btn_rate and description by id and
 * only then calls the private constructor, so none of the fields can be null.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView description;

  /**
   * Private so that instances come only from bind's checked lookups.
   */
  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLater,
      @NonNull TextView btnRate, @NonNull TextView description) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from its layout_ attributes at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; that root is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A root lacking both btn_rate and description breaks out at btn_rate, the second check, and
    // description goes unreported.
    missingId: {
      id = R.id.btn_later;
      TextView btnLater = rootView.findViewById(id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      TextView btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new DialogRateBinding((RelativeLayout) rootView, btnLater, btnRate, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
