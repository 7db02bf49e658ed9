/*
 * Holds typed references to the thirty-five views of the fragment_account layout under a
 * ConstraintLayout root. These include two ShimmerFrameLayout views from the Facebook shimmer
 * library and three fields typed only as View. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing tree to bind, and both paths end in bind, which
 * checks every required id in a fixed order. The private constructor is reached only from bind
 * after all lookups succeed, so an instance never holds a null view, and all fields are final
 * references into the single tree returned by getRoot.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblavo.v2.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can still reach this layout's
 * root through getRoot.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as the ConstraintLayout it was cast to; it is the ancestor
   * under which every public field was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customerSupportLayout;

  @NonNull
  public final TextView profAccountText;

  @NonNull
  public final TextView profAppVersionText;

  @NonNull
  public final TextView profCustomerSuppText;

  @NonNull
  public final ImageView profEditIcon;

  @NonNull
  public final ConstraintLayout profFirstBoxLayout;

  @NonNull
  public final ImageView profHeadSetIcon;

  @NonNull
  public final ImageView profHomeCartIcon;

  @NonNull
  public final ConstraintLayout profInfoLayout;

  @NonNull
  public final TextView profLastUpdatedText;

  @NonNull
  public final ImageView profLocationIcon;

  @NonNull
  public final ImageView profLogoutIcon;

  @NonNull
  public final LinearLayout profLogoutLayout;

  @NonNull
  public final TextView profLogoutText;

  @NonNull
  public final ConstraintLayout profMainContentLayout;

  @NonNull
  public final ImageView profMainImage;

  @NonNull
  public final TextView profMyInfoText;

  @NonNull
  public final TextView profNameText;

  @NonNull
  public final TextView profNumberText;

  @NonNull
  public final TextView profOtherText;

  @NonNull
  public final TextView profPoweredByText;

  @NonNull
  public final TextView profRateUsText;

  @NonNull
  public final ConstraintLayout profSecBoxLayout;

  @NonNull
  public final ImageView profStarIcon;

  @NonNull
  public final ConstraintLayout profVersionInfoLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View profViewLineFourth;

  @NonNull
  public final View profViewLineOne;

  @NonNull
  public final View profViewLineThird;

  @NonNull
  public final TextView profYourAddrText;

  @NonNull
  public final LinearLayout profYourAddressLayout;

  @NonNull
  public final LinearLayout profYourOrderLayout;

  @NonNull
  public final TextView profYourOrderText;

  @NonNull
  public final LinearLayout rateUsLayout;

  /**
   * Typed as the shimmer library's frame layout. A view with this id of any other class makes bind
   * throw ClassCastException when it assigns the lookup result, before the missing-id check is
   * reached.
   */
  @NonNull
  public final ShimmerFrameLayout userMobileNumberShimmer;

  @NonNull
  public final ShimmerFrameLayout userNameShimmer;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already confirmed
   * that every argument is non-null.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customerSupportLayout, @NonNull TextView profAccountText,
      @NonNull TextView profAppVersionText, @NonNull TextView profCustomerSuppText,
      @NonNull ImageView profEditIcon, @NonNull ConstraintLayout profFirstBoxLayout,
      @NonNull ImageView profHeadSetIcon, @NonNull ImageView profHomeCartIcon,
      @NonNull ConstraintLayout profInfoLayout, @NonNull TextView profLastUpdatedText,
      @NonNull ImageView profLocationIcon, @NonNull ImageView profLogoutIcon,
      @NonNull LinearLayout profLogoutLayout, @NonNull TextView profLogoutText,
      @NonNull ConstraintLayout profMainContentLayout, @NonNull ImageView profMainImage,
      @NonNull TextView profMyInfoText, @NonNull TextView profNameText,
      @NonNull TextView profNumberText, @NonNull TextView profOtherText,
      @NonNull TextView profPoweredByText, @NonNull TextView profRateUsText,
      @NonNull ConstraintLayout profSecBoxLayout, @NonNull ImageView profStarIcon,
      @NonNull ConstraintLayout profVersionInfoLayout, @NonNull View profViewLineFourth,
      @NonNull View profViewLineOne, @NonNull View profViewLineThird,
      @NonNull TextView profYourAddrText, @NonNull LinearLayout profYourAddressLayout,
      @NonNull LinearLayout profYourOrderLayout, @NonNull TextView profYourOrderText,
      @NonNull LinearLayout rateUsLayout, @NonNull ShimmerFrameLayout userMobileNumberShimmer,
      @NonNull ShimmerFrameLayout userNameShimmer) {
    // Plain field copies with no checks. Many parameters share a type, for example over a dozen
    // TextViews, so the argument order in bind must match this signature exactly; a swapped pair
    // would still compile but would bind the wrong view to a field.
    this.rootView = rootView;
    this.customerSupportLayout = customerSupportLayout;
    this.profAccountText = profAccountText;
    this.profAppVersionText = profAppVersionText;
    this.profCustomerSuppText = profCustomerSuppText;
    this.profEditIcon = profEditIcon;
    this.profFirstBoxLayout = profFirstBoxLayout;
    this.profHeadSetIcon = profHeadSetIcon;
    this.profHomeCartIcon = profHomeCartIcon;
    this.profInfoLayout = profInfoLayout;
    this.profLastUpdatedText = profLastUpdatedText;
    this.profLocationIcon = profLocationIcon;
    this.profLogoutIcon = profLogoutIcon;
    this.profLogoutLayout = profLogoutLayout;
    this.profLogoutText = profLogoutText;
    this.profMainContentLayout = profMainContentLayout;
    this.profMainImage = profMainImage;
    this.profMyInfoText = profMyInfoText;
    this.profNameText = profNameText;
    this.profNumberText = profNumberText;
    this.profOtherText = profOtherText;
    this.profPoweredByText = profPoweredByText;
    this.profRateUsText = profRateUsText;
    this.profSecBoxLayout = profSecBoxLayout;
    this.profStarIcon = profStarIcon;
    this.profVersionInfoLayout = profVersionInfoLayout;
    this.profViewLineFourth = profViewLineFourth;
    this.profViewLineOne = profViewLineOne;
    this.profViewLineThird = profViewLineThird;
    this.profYourAddrText = profYourAddrText;
    this.profYourAddressLayout = profYourAddressLayout;
    this.profYourOrderLayout = profYourOrderLayout;
    this.profYourOrderText = profYourOrderText;
    this.rateUsLayout = rateUsLayout;
    this.userMobileNumberShimmer = userMobileNumberShimmer;
    this.userNameShimmer = userNameShimmer;
  }

  /**
   * Returns the ConstraintLayout given to bind, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no view group to build layout params for the root from, and
   * the returned root is not attached; the caller must add it to a view group before it is shown.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the fragment_account
    // root rather than the parent, while a non-null parent still supplies that root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // Attaching by hand lets bind always receive the layout's own root. A true flag with a null
      // parent fails here, so attachToParent requires a parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout gets the same missing-id check as a tree
    // passed in directly.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. For example, if customer_support_layout is found but
    // profAccountText is not, id still holds R.id.profAccountText at the break, and the exception
    // names it even when later ids are also absent.
    int id;
    // Any break skips the return and drops to the throw after the block, so an instance is
    // returned only when all thirty-five lookups find a view.
    missingId: {
      id = R.id.customer_support_layout;
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // declared type at this assignment, so a wrong view class fails with ClassCastException
      // rather than reaching the missing-id message.
      LinearLayout customerSupportLayout = rootView.findViewById(id);
      if (customerSupportLayout == null) {
        break missingId;
      }

      id = R.id.profAccountText;
      TextView profAccountText = rootView.findViewById(id);
      if (profAccountText == null) {
        break missingId;
      }

      id = R.id.profAppVersionText;
      TextView profAppVersionText = rootView.findViewById(id);
      if (profAppVersionText == null) {
        break missingId;
      }

      id = R.id.profCustomerSuppText;
      TextView profCustomerSuppText = rootView.findViewById(id);
      if (profCustomerSuppText == null) {
        break missingId;
      }

      id = R.id.profEditIcon;
      ImageView profEditIcon = rootView.findViewById(id);
      if (profEditIcon == null) {
        break missingId;
      }

      id = R.id.profFirstBoxLayout;
      ConstraintLayout profFirstBoxLayout = rootView.findViewById(id);
      if (profFirstBoxLayout == null) {
        break missingId;
      }

      id = R.id.profHeadSetIcon;
      ImageView profHeadSetIcon = rootView.findViewById(id);
      if (profHeadSetIcon == null) {
        break missingId;
      }

      id = R.id.profHomeCartIcon;
      ImageView profHomeCartIcon = rootView.findViewById(id);
      if (profHomeCartIcon == null) {
        break missingId;
      }

      id = R.id.profInfoLayout;
      ConstraintLayout profInfoLayout = rootView.findViewById(id);
      if (profInfoLayout == null) {
        break missingId;
      }

      id = R.id.profLastUpdatedText;
      TextView profLastUpdatedText = rootView.findViewById(id);
      if (profLastUpdatedText == null) {
        break missingId;
      }

      id = R.id.profLocationIcon;
      ImageView profLocationIcon = rootView.findViewById(id);
      if (profLocationIcon == null) {
        break missingId;
      }

      id = R.id.profLogoutIcon;
      ImageView profLogoutIcon = rootView.findViewById(id);
      if (profLogoutIcon == null) {
        break missingId;
      }

      id = R.id.profLogoutLayout;
      LinearLayout profLogoutLayout = rootView.findViewById(id);
      if (profLogoutLayout == null) {
        break missingId;
      }

      id = R.id.profLogoutText;
      TextView profLogoutText = rootView.findViewById(id);
      if (profLogoutText == null) {
        break missingId;
      }

      id = R.id.profMainContentLayout;
      ConstraintLayout profMainContentLayout = rootView.findViewById(id);
      if (profMainContentLayout == null) {
        break missingId;
      }

      id = R.id.profMainImage;
      ImageView profMainImage = rootView.findViewById(id);
      if (profMainImage == null) {
        break missingId;
      }

      id = R.id.profMyInfoText;
      TextView profMyInfoText = rootView.findViewById(id);
      if (profMyInfoText == null) {
        break missingId;
      }

      id = R.id.profNameText;
      TextView profNameText = rootView.findViewById(id);
      if (profNameText == null) {
        break missingId;
      }

      // The resource id is spelled with underscores while the field is profNumberText, as with
      // customer_support_layout, rate_us_layout and the two shimmer ids; renaming the id in the
      // layout means updating R.id.prof_number_text here.
      id = R.id.prof_number_text;
      TextView profNumberText = rootView.findViewById(id);
      if (profNumberText == null) {
        break missingId;
      }

      id = R.id.profOtherText;
      TextView profOtherText = rootView.findViewById(id);
      if (profOtherText == null) {
        break missingId;
      }

      id = R.id.profPoweredByText;
      TextView profPoweredByText = rootView.findViewById(id);
      if (profPoweredByText == null) {
        break missingId;
      }

      id = R.id.profRateUsText;
      TextView profRateUsText = rootView.findViewById(id);
      if (profRateUsText == null) {
        break missingId;
      }

      id = R.id.profSecBoxLayout;
      ConstraintLayout profSecBoxLayout = rootView.findViewById(id);
      if (profSecBoxLayout == null) {
        break missingId;
      }

      id = R.id.profStarIcon;
      ImageView profStarIcon = rootView.findViewById(id);
      if (profStarIcon == null) {
        break missingId;
      }

      id = R.id.profVersionInfoLayout;
      ConstraintLayout profVersionInfoLayout = rootView.findViewById(id);
      if (profVersionInfoLayout == null) {
        break missingId;
      }

      id = R.id.profViewLineFourth;
      // Assigned to View, so this lookup can fail only because the id is absent, never because of
      // the view's type.
      View profViewLineFourth = rootView.findViewById(id);
      if (profViewLineFourth == null) {
        break missingId;
      }

      id = R.id.profViewLineOne;
      View profViewLineOne = rootView.findViewById(id);
      if (profViewLineOne == null) {
        break missingId;
      }

      id = R.id.profViewLineThird;
      View profViewLineThird = rootView.findViewById(id);
      if (profViewLineThird == null) {
        break missingId;
      }

      id = R.id.profYourAddrText;
      TextView profYourAddrText = rootView.findViewById(id);
      if (profYourAddrText == null) {
        break missingId;
      }

      id = R.id.profYourAddressLayout;
      LinearLayout profYourAddressLayout = rootView.findViewById(id);
      if (profYourAddressLayout == null) {
        break missingId;
      }

      id = R.id.profYourOrderLayout;
      LinearLayout profYourOrderLayout = rootView.findViewById(id);
      if (profYourOrderLayout == null) {
        break missingId;
      }

      id = R.id.profYourOrderText;
      TextView profYourOrderText = rootView.findViewById(id);
      if (profYourOrderText == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      LinearLayout rateUsLayout = rootView.findViewById(id);
      if (rateUsLayout == null) {
        break missingId;
      }

      // Assigning to ShimmerFrameLayout means the tree must hold that library class at this id,
      // not just any FrameLayout.
      id = R.id.user_mobile_number_shimmer;
      ShimmerFrameLayout userMobileNumberShimmer = rootView.findViewById(id);
      if (userMobileNumberShimmer == null) {
        break missingId;
      }

      id = R.id.user_name_shimmer;
      ShimmerFrameLayout userNameShimmer = rootView.findViewById(id);
      if (userNameShimmer == null) {
        break missingId;
      }

      // The cast requires the fragment_account root to be a ConstraintLayout. It runs only after
      // every lookup succeeds, so a tree with the wrong root type but a missing child still
      // reports the missing child first.
      return new FragmentAccountBinding((ConstraintLayout) rootView, customerSupportLayout,
          profAccountText, profAppVersionText, profCustomerSuppText, profEditIcon, profFirstBoxLayout,
          profHeadSetIcon, profHomeCartIcon, profInfoLayout, profLastUpdatedText, profLocationIcon,
          profLogoutIcon, profLogoutLayout, profLogoutText, profMainContentLayout, profMainImage,
          profMyInfoText, profNameText, profNumberText, profOtherText, profPoweredByText,
          profRateUsText, profSecBoxLayout, profStarIcon, profVersionInfoLayout, profViewLineFourth,
          profViewLineOne, profViewLineThird, profYourAddrText, profYourAddressLayout,
          profYourOrderLayout, profYourOrderText, rateUsLayout, userMobileNumberShimmer,
          userNameShimmer);
    }
    // The resource name has the form package:type/entry, for example
    // "com.oblavo.v2:id/user_name_shimmer" when that last lookup fails. The exception is a
    // NullPointerException, so callers catching that type also catch a layout that lacks a
    // required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
