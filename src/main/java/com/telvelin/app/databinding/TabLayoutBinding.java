/*
 * Binds the tab_layout layout, a LinearLayout root that contains one icon, to typed fields. bind
 * uses the root itself as tabBackground and looks up tab_icon. It throws a NullPointerException
 * with that id's resource name if the icon is absent.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabBackground;

  @NonNull
  public final ImageView tabIcon;

  private TabLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabBackground,
      @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.tabBackground = tabBackground;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // Cast before the block, so a root that is not a LinearLayout throws ClassCastException before
    // tab_icon is ever looked up.
    LinearLayout tabBackground = (LinearLayout) rootView;

    // Leaves the block with the id of the view that is missing.
    int id;
    // Holds a single lookup. A missing tab_icon leaves id set to it and falls through to the
    // throw.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      // tabBackground and the root are the same object, so getRoot and tabBackground return one
      // view.
      return new TabLayoutBinding((LinearLayout) rootView, tabBackground, tabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
