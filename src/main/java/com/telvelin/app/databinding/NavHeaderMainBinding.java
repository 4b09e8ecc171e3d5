/*
 * Binds the nav_header_main layout, a RelativeLayout root with a circular image and two text
 * views, to typed fields. Both inflate overloads pass the inflated root to bind. bind looks up the
 * three ids in order and throws a NullPointerException naming the first one it does not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id and cast to CircleImageView at the lookup, so a plain view with this id throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView image,
      @NonNull TextView userEmail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.image = image;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout root. When attachToParent is
    // true, the parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order image, userEmail, userName. The first null breaks out with id set
    // to that entry, and the code after the block names it in the exception.
    missingId: {
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((RelativeLayout) rootView, image, userEmail, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
