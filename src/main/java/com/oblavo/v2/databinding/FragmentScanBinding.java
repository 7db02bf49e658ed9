package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.oblavo.v2.R;

/**
 * Binding for fragment_scan, with one required child, cam_scanner.
 */
public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeScannerView camScanner;

  private FragmentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeScannerView camScanner) {
    this.rootView = rootView;
    this.camScanner = camScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout for this fragment, without attaching it
   * to a parent view or calling fragment.onViewCreated().
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout for this fragment, optionally
   * attaching it to a parent view.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added only when asked. This way bind always receives
    // the layout root, not parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Missing identifiers - find the first required view that is absent
    int id = 0;
    // A break skips the return and falls through to the throw, carrying the id of the missing
    // view.
    missingId: {
      CodeScannerView camScanner = rootView.findViewById(R.id.cam_scanner);
      if (camScanner == null) {
        id = R.id.cam_scanner;
        break missingId;
      }
      return new FragmentScanBinding((ConstraintLayout) rootView, camScanner);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
