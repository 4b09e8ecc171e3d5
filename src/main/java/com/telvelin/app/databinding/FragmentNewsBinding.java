/*
 * Gives typed access to the views of the fragment_news layout. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up each required view by id in a fixed order and
 * throws on the first one missing. Only after every view is found does the private constructor
 * store them in final fields, so a binding only comes from these factories and its views never
 * change.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvelin.app.R;

/**
 * Binding for fragment_news: the notification and language buttons and the category tabs with
 * their pager.
 */
public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as RelativeLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNoti;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after every view has been found, so no field is ever null.
   */
  private FragmentNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNoti,
      @NonNull LinearLayout menu, @NonNull TextView menuText, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNoti = btnNoti;
    this.menu = menu;
    this.menuText = menuText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the call returns the layout's own root rather
    // than the parent, and bind needs that root; attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_noti;
      ImageView btnNoti = rootView.findViewById(id);
      if (btnNoti == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentNewsBinding((RelativeLayout) rootView, btnNoti, menu, menuText, tabLayout,
          viewPager);
    }
    // Example: if menu_text is absent, id still holds R.id.menu_text, and the message ends with
    // its resource name in the package:id/menu_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
