/*
 * Binds the no-network layout, whose only looked-up child is the try_again text view. The inflate
 * calls lead into bind, which returns a binding only if that view is found under a RelativeLayout
 * root. Otherwise it throws a NullPointerException naming the missing id.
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

public final class ActivityNoNetworkDBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tryAgain;

  private ActivityNoNetworkDBBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoNetworkDBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoNetworkDBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added manually afterwards, so passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_no_network_d_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoNetworkDBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.try_again;
      TextView tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityNoNetworkDBBinding((RelativeLayout) rootView, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
