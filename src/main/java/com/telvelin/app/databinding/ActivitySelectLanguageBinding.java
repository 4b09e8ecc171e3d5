/*
 * Gives typed access to the views of the activity_select_language layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind, which looks up four child ids in
 * order and builds the object only if all are present, reporting the first missing id otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final RecyclerView languageRecycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Typed as RelativeLayout for this layout, so the view with id toolbar must be a RelativeLayout
   * or a subclass.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivitySelectLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext,
      @NonNull RecyclerView languageRecycle, @NonNull SwipeRefreshLayout swipe,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.languageRecycle = languageRecycle;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; parent only shapes the root's layout params, and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // If swipe and toolbar are both absent, the break happens at swipe, so only that id is named.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.languageRecycle;
      RecyclerView languageRecycle = rootView.findViewById(id);
      if (languageRecycle == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the RelativeLayout roots of the other screens.
      return new ActivitySelectLanguageBinding((LinearLayout) rootView, btnNext, languageRecycle,
          swipe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
