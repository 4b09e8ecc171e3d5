/*
 * Binds the activity_main layout, exposing eight views under a RelativeLayout root, among them a
 * DrawerLayout, a TabLayout, a ViewPager and three text views. inflate builds the tree and calls
 * bind, which looks up each id in field order. bind returns a binding only when all eight are
 * found; otherwise it throws a NullPointerException that names the first id not found. Every field
 * is final and non-null for the binding's lifetime.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvelin.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Found as a descendant of the root rather than being the root itself, since the root must be a
   * RelativeLayout for bind to succeed.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as plain View, so any view class at the lines id is accepted and no cast can fail for
   * this field.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtThird;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull DrawerLayout drawerLayout, @NonNull View lines, @NonNull TabLayout tabLayout,
      @NonNull TextView txtFirst, @NonNull TextView txtSecond, @NonNull TextView txtThird,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.drawerLayout = drawerLayout;
    this.lines = lines;
    this.tabLayout = tabLayout;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root; attaching, which
    // needs a non-null parent, is done by addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to it. If, for example, tabLayout and viewPager
    // are both missing, the lookups stop at tabLayout and only that id is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_first;
      TextView txtFirst = rootView.findViewById(id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = rootView.findViewById(id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txt_third;
      TextView txtThird = rootView.findViewById(id);
      if (txtThird == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all eight lookups, so a root of the wrong type
      // gives a ClassCastException here, not a missing-id error.
      return new ActivityMainBinding((RelativeLayout) rootView, cardView, drawerLayout, lines,
          tabLayout, txtFirst, txtSecond, txtThird, viewPager);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
