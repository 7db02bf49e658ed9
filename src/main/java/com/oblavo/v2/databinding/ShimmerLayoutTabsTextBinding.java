/*
 * Wraps the shimmer_layout_tabs_text layout, a LinearLayout root with a single text view, in a
 * binding whose title1 field gives direct access to that view.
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

public final class ShimmerLayoutTabsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title1;

  private ShimmerLayoutTabsTextBinding(@NonNull LinearLayout rootView, @NonNull TextView title1) {
    this.rootView = rootView;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutTabsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutTabsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, parent only supplies layout params. attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.shimmer_layout_tabs_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutTabsTextBinding bind(@NonNull View rootView) {
    // With only one view to check, no labelled block is needed: a null title1 throws at once with
    // its resource name. Otherwise the root is cast to LinearLayout, which throws
    // ClassCastException for any other root type.
    int id = R.id.title1;
    TextView title1 = rootView.findViewById(id);
    if (title1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ShimmerLayoutTabsTextBinding((LinearLayout) rootView, title1);
  }
}
