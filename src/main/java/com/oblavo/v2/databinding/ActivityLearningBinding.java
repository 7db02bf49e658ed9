/*
 * Holds typed references to the views of the activity_learning layout: a bottom navigation bar, a
 * fragment container and a pending-order area with a ViewPager2, an indicator row and five dot
 * views. inflate builds the layout and then calls bind, which looks up each view by id and fails
 * on the first one it cannot find; the binding is created only when every view is present.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblavo.v2.R;

public final class ActivityLearningBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the given view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavBar;

  public final FragmentContainerView navController;

  /**
   * The five dots are separate fields rather than an array, so changing their number means editing
   * the layout, the fields, the constructor and bind together.
   */
  public final View pendOrderDot1;

  public final View pendOrderDot2;

  public final View pendOrderDot3;

  public final View pendOrderDot4;

  public final View pendOrderDot5;

  public final LinearLayout pendOrderIndicatorLayout;

  public final ConstraintLayout pendOrderLayout;

  public final ViewPager2 pendOrderViewPager2;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every view
   * argument.
   */
  private ActivityLearningBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavBar, FragmentContainerView navController,
      View pendOrderDot1, View pendOrderDot2, View pendOrderDot3,
      View pendOrderDot4, View pendOrderDot5,
      LinearLayout pendOrderIndicatorLayout,
      ConstraintLayout pendOrderLayout, ViewPager2 pendOrderViewPager2) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.navController = navController;
    this.pendOrderDot1 = pendOrderDot1;
    this.pendOrderDot2 = pendOrderDot2;
    this.pendOrderDot3 = pendOrderDot3;
    this.pendOrderDot4 = pendOrderDot4;
    this.pendOrderDot5 = pendOrderDot5;
    this.pendOrderIndicatorLayout = pendOrderIndicatorLayout;
    this.pendOrderLayout = pendOrderLayout;
    this.pendOrderViewPager2 = pendOrderViewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLearningBinding inflate(LayoutInflater inflater) {
    // A null parent means the root is not attached, and no parent turns its layout attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ActivityLearningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, then adds the root by
    // hand below, so the view is added to the parent only once.
    View root = inflater.inflate(R.layout.activity_learning, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLearningBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a missing view breaks out with id still holding that view's id, which the
    // code after the block turns into the error message; reaching the return means all ten lookups
    // succeeded.
    missingId: {
      id = R.id.bottomNavBar;
      BottomNavigationView bottomNavBar = rootView.findViewById(id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.navController;
      FragmentContainerView navController = rootView.findViewById(id);
      if (navController == null) {
        break missingId;
      }

      id = R.id.pendOrderDot1;
      View pendOrderDot1 = rootView.findViewById(id);
      if (pendOrderDot1 == null) {
        break missingId;
      }

      id = R.id.pendOrderDot2;
      View pendOrderDot2 = rootView.findViewById(id);
      if (pendOrderDot2 == null) {
        break missingId;
      }

      id = R.id.pendOrderDot3;
      View pendOrderDot3 = rootView.findViewById(id);
      if (pendOrderDot3 == null) {
        break missingId;
      }

      id = R.id.pendOrderDot4;
      View pendOrderDot4 = rootView.findViewById(id);
      if (pendOrderDot4 == null) {
        break missingId;
      }

      id = R.id.pendOrderDot5;
      View pendOrderDot5 = rootView.findViewById(id);
      if (pendOrderDot5 == null) {
        break missingId;
      }

      id = R.id.pendOrderIndicatorLayout;
      LinearLayout pendOrderIndicatorLayout = rootView.findViewById(id);
      if (pendOrderIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.pendOrderLayout;
      ConstraintLayout pendOrderLayout = rootView.findViewById(id);
      if (pendOrderLayout == null) {
        break missingId;
      }

      id = R.id.pendOrderViewPager2;
      ViewPager2 pendOrderViewPager2 = rootView.findViewById(id);
      if (pendOrderViewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityLearningBinding((ConstraintLayout) rootView, bottomNavBar, navController,
          pendOrderDot1, pendOrderDot2, pendOrderDot3, pendOrderDot4, pendOrderDot5,
          pendOrderIndicatorLayout, pendOrderLayout, pendOrderViewPager2);
    }
    // getResourceName gives the full package:type/entry name, so a missing navController is
    // reported with a name ending in id/navController instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
