/*
 * Binds the shimmer_layout_text layout, a LinearLayout root with one text view exposed as title2,
 * so callers can reach that view without looking it up.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class ShimmerLayoutTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title2;

  private ShimmerLayoutTextBinding(@NonNull LinearLayout rootView, @NonNull TextView title2) {
    this.rootView = rootView;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutTextBinding bind(@NonNull View rootView) {
    // There is a single required view. bind fails with a NullPointerException naming title2 if it
    // is absent, and with ClassCastException if the root is not a LinearLayout.
    int id = R.id.title2;
    TextView title2 = rootView.findViewById(id);
    if (title2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ShimmerLayoutTextBinding((LinearLayout) rootView, title2);
  }
}
