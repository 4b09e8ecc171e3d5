/*
 * Binds the activity_login layout, whose root must be a RelativeLayout holding one required
 * ImageView with the id login. inflate builds the tree and bind checks that lookup, either
 * returning a complete binding or throwing a NullPointerException that names the missing id.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView login;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView login) {
    this.rootView = rootView;
    this.login = login;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params; attaching happens separately, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id this path can ever report is login.
    missingId: {
      id = R.id.login;
      ImageView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a non-RelativeLayout root with a login view throws a
      // ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, login);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
