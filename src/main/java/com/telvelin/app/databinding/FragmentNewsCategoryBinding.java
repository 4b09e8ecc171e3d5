/*
 * Gives typed access to the views of the fragment_news_category layout through the same
 * inflate-then-bind path. bind finds each required view by id and throws on the first missing one.
 * Only then does it build the binding with all final fields set.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

/**
 * Binding for fragment_news_category: the refreshable news list and the banner slot below it.
 */
public final class FragmentNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Reached only from bind, after all three views were found.
   */
  private FragmentNewsCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root is returned, not the parent;
    // attaching happens on the next step.
    View root = inflater.inflate(R.layout.fragment_news_category, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are looked up in this order, so when several are missing only the first of them is
      // reported.
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentNewsCategoryBinding((RelativeLayout) rootView, adView, recyclerView,
          swipe);
    }
    // Example: with swipe absent, id holds R.id.swipe and the message ends with package:id/swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
