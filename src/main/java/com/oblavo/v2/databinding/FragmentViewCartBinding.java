/*
 * Holds typed references to the views of the fragment_view_cart layout, so screen code reaches
 * each view through a field instead of repeated id lookups. Instances come from the static inflate
 * overloads, which inflate R.layout.fragment_view_cart and pass its root to bind, or from bind
 * called directly on a root that is already inflated. bind resolves 86 ids in a fixed order. It
 * either builds one object whose fields are all final and non-null, or it throws and names the
 * first id it could not find. After construction the object only hands out these references: it
 * keeps no other state, registers no listeners and changes no view.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.oblavo.v2.R;

public final class FragmentViewCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element has to be a ConstraintLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from a lookup in bind. Each
   * one stays non-null and points at the same view for the life of this binding, so rebuilding the
   * view hierarchy means calling bind again.
   */
  @NonNull
  public final ConstraintLayout appliedCouponLayout;

  @NonNull
  public final TextView applyRewardTxt;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final LinearLayout billingRewardContainer;

  @NonNull
  public final FrameLayout cancellationPolicyFrameLayout;

  @NonNull
  public final TextView cancellationPolicyHeaderTxt;

  @NonNull
  public final TextView cancellationTerms;

  @NonNull
  public final ConstraintLayout cardViewInner;

  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final TextView cartHeading;

  @NonNull
  public final ImageView cartIcon;

  /**
   * Bound to R.id.cartLocationImage, which is written in camelCase unlike most ids here. A search
   * for a snake_case name will miss it, and the same holds for cartNestedLayout, firstCard,
   * imageView and secondCard.
   */
  @NonNull
  public final ImageView cartLocationImage;

  @NonNull
  public final NestedScrollView cartNestedLayout;

  /**
   * One of two RecyclerView fields, the other being orderSummaryItemRecyclerView. The binding sets
   * no adapter or layout manager on either, so the caller must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView cartProductRecyclerView;

  /**
   * One of four ShimmerFrameLayout fields, with contactInfoShimmer, orderSummaryShimmer and
   * rewardShimmer. The binding never starts or stops their animation and never changes their
   * visibility, so callers own both.
   */
  @NonNull
  public final ShimmerFrameLayout cartShimmer;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar, so it can go straight to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar cartToolbar;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView changeAddressText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contactDetailsTxt;

  @NonNull
  public final ConstraintLayout contactInfoContainer;

  @NonNull
  public final FrameLayout contactInfoFrameLayout;

  @NonNull
  public final ShimmerFrameLayout contactInfoShimmer;

  /**
   * One of three MaterialButton fields, with dineIn and pickUp. The binding links none of them to
   * toggleButtonGroup or to each other, so any checked state or exclusivity comes from outside
   * this class.
   */
  @NonNull
  public final MaterialButton delivery;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryChargeAmount;

  /**
   * The only RelativeLayout field. Layout params set in code on views placed inside it have to be
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout deliveryChargeContainer;

  @NonNull
  public final TextView deliveryChargesTxt;

  @NonNull
  public final TextView details;

  @NonNull
  public final MaterialButton dineIn;

  @NonNull
  public final ConstraintLayout discountConfirmationLayout;

  @NonNull
  public final TextView discountConfirmationText;

  @NonNull
  public final ConstraintLayout discountCouponSection;

  @NonNull
  public final ConstraintLayout discountWarningLayout;

  @NonNull
  public final TextView discountWarningText;

  @NonNull
  public final TextView editContactDetailsTxt;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ImageView errorIcon;

  /**
   * A CardView. secondCard, despite the similar name, is typed and looked up as a
   * ConstraintLayout, so CardView methods such as setCardElevation compile only on this one.
   */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final TextView getRmOff;

  @NonNull
  public final TextView grandTotalTxt;

  @NonNull
  public final TextView grandTotalValue;

  @NonNull
  public final ImageView greenIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView merchantAddress;

  @NonNull
  public final LinearLayout merchantDetail1;

  @NonNull
  public final LinearLayout merchantDetail2;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView morrRewardsTxt;

  @NonNull
  public final TextView offers;

  @NonNull
  public final TextView orderForOthersTxt;

  @NonNull
  public final FrameLayout orderSummaryFrameLayout;

  /**
   * The second RecyclerView field. It is independent of cartProductRecyclerView and needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView orderSummaryItemRecyclerView;

  @NonNull
  public final ShimmerFrameLayout orderSummaryShimmer;

  @NonNull
  public final LinearLayout orderSummaryViewContainer;

  @NonNull
  public final FrameLayout ordersFrameLayout;

  @NonNull
  public final ProgressBar payNowSpinner;

  @NonNull
  public final LinearLayout payNowSpinnerContainers;

  @NonNull
  public final MaterialButton pickUp;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView removeRewardTxt;

  @NonNull
  public final ConstraintLayout rewardContainer;

  @NonNull
  public final FrameLayout rewardFrameLayout;

  /**
   * Declared as plain View, so only base View methods such as setVisibility or setBackgroundColor
   * are available on it without a cast.
   */
  @NonNull
  public final View rewardHorizontalLine;

  @NonNull
  public final TextView rewardPointsValue;

  @NonNull
  public final TextView rewardSavedValue;

  @NonNull
  public final ShimmerFrameLayout rewardShimmer;

  @NonNull
  public final TextView save;

  /**
   * Typed as ConstraintLayout to match its lookup in bind. Code treating it as a CardView would
   * not compile.
   */
  @NonNull
  public final ConstraintLayout secondCard;

  @NonNull
  public final ImageView specialInstrAddBtn;

  /**
   * The only EditText field, and so the only view on this binding where the user types text. Its
   * content is read through getText, which returns an Editable that can be empty but not null.
   */
  @NonNull
  public final EditText specialInstructionEdittext;

  @NonNull
  public final FrameLayout specialInstructionFrameLayout;

  @NonNull
  public final ConstraintLayout specialInstructionsInputBox;

  @NonNull
  public final TextView subSavedValue;

  @NonNull
  public final TextView tableNumber;

  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final TextView taxes;

  /**
   * The binding registers no listener on this group. Callers that react to checked-button changes
   * must add one themselves.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  @NonNull
  public final TextView totalItemPrice;

  @NonNull
  public final TextView totalItemPriceTxt;

  @NonNull
  public final TextView useCoupon;

  @NonNull
  public final LinearLayout useCouponsLayout;

  @NonNull
  public final FrameLayout userLocationFrameLayout;

  @NonNull
  public final ConstraintLayout userLocationLayout;

  @NonNull
  public final LinearLayout viewCartContainers;

  @NonNull
  public final TextView yourOrdersTxt;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor checks nothing and only stores references. Many neighbouring parameters share
   * a type, such as the long runs of TextView, so a swapped argument in bind's final call would
   * still compile and silently bind the wrong view.
   */
  private FragmentViewCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appliedCouponLayout, @NonNull TextView applyRewardTxt,
      @NonNull TextView billAmount, @NonNull LinearLayout billingRewardContainer,
      @NonNull FrameLayout cancellationPolicyFrameLayout,
      @NonNull TextView cancellationPolicyHeaderTxt, @NonNull TextView cancellationTerms,
      @NonNull ConstraintLayout cardViewInner, @NonNull CardView cardViewOuter,
      @NonNull TextView cartHeading, @NonNull ImageView cartIcon,
      @NonNull ImageView cartLocationImage, @NonNull NestedScrollView cartNestedLayout,
      @NonNull RecyclerView cartProductRecyclerView, @NonNull ShimmerFrameLayout cartShimmer,
      @NonNull Toolbar cartToolbar, @NonNull TextView change, @NonNull TextView changeAddressText,
      @NonNull ImageView closeButton, @NonNull TextView contactDetailsTxt,
      @NonNull ConstraintLayout contactInfoContainer, @NonNull FrameLayout contactInfoFrameLayout,
      @NonNull ShimmerFrameLayout contactInfoShimmer, @NonNull MaterialButton delivery,
      @NonNull TextView deliveryAddress, @NonNull TextView deliveryChargeAmount,
      @NonNull RelativeLayout deliveryChargeContainer, @NonNull TextView deliveryChargesTxt,
      @NonNull TextView details, @NonNull MaterialButton dineIn,
      @NonNull ConstraintLayout discountConfirmationLayout,
      @NonNull TextView discountConfirmationText,
      @NonNull ConstraintLayout discountCouponSection,
      @NonNull ConstraintLayout discountWarningLayout, @NonNull TextView discountWarningText,
      @NonNull TextView editContactDetailsTxt, @NonNull TextView emailTxt,
      @NonNull ImageView errorIcon, @NonNull CardView firstCard, @NonNull TextView getRmOff,
      @NonNull TextView grandTotalTxt, @NonNull TextView grandTotalValue,
      @NonNull ImageView greenIcon, @NonNull ImageView imageView,
      @NonNull TextView merchantAddress, @NonNull LinearLayout merchantDetail1,
      @NonNull LinearLayout merchantDetail2, @NonNull TextView merchantName,
      @NonNull TextView morrRewardsTxt, @NonNull TextView offers,
      @NonNull TextView orderForOthersTxt, @NonNull FrameLayout orderSummaryFrameLayout,
      @NonNull RecyclerView orderSummaryItemRecyclerView,
      @NonNull ShimmerFrameLayout orderSummaryShimmer,
      @NonNull LinearLayout orderSummaryViewContainer, @NonNull FrameLayout ordersFrameLayout,
      @NonNull ProgressBar payNowSpinner, @NonNull LinearLayout payNowSpinnerContainers,
      @NonNull MaterialButton pickUp, @NonNull TextView remove,
      @NonNull TextView removeRewardTxt, @NonNull ConstraintLayout rewardContainer,
      @NonNull FrameLayout rewardFrameLayout, @NonNull View rewardHorizontalLine,
      @NonNull TextView rewardPointsValue, @NonNull TextView rewardSavedValue,
      @NonNull ShimmerFrameLayout rewardShimmer, @NonNull TextView save,
      @NonNull ConstraintLayout secondCard, @NonNull ImageView specialInstrAddBtn,
      @NonNull EditText specialInstructionEdittext,
      @NonNull FrameLayout specialInstructionFrameLayout,
      @NonNull ConstraintLayout specialInstructionsInputBox, @NonNull TextView subSavedValue,
      @NonNull TextView tableNumber, @NonNull TextView taxAmount, @NonNull TextView taxes,
      @NonNull MaterialButtonToggleGroup toggleButtonGroup, @NonNull TextView totalItemPrice,
      @NonNull TextView totalItemPriceTxt, @NonNull TextView useCoupon,
      @NonNull LinearLayout useCouponsLayout, @NonNull FrameLayout userLocationFrameLayout,
      @NonNull ConstraintLayout userLocationLayout, @NonNull LinearLayout viewCartContainers,
      @NonNull TextView yourOrdersTxt) {
    // rootView goes to the private field. Every other argument goes to the public field of the
    // same name, in the same sorted order as the parameters.
    this.rootView = rootView;
    this.appliedCouponLayout = appliedCouponLayout;
    this.applyRewardTxt = applyRewardTxt;
    this.billAmount = billAmount;
    this.billingRewardContainer = billingRewardContainer;
    this.cancellationPolicyFrameLayout = cancellationPolicyFrameLayout;
    this.cancellationPolicyHeaderTxt = cancellationPolicyHeaderTxt;
    this.cancellationTerms = cancellationTerms;
    this.cardViewInner = cardViewInner;
    this.cardViewOuter = cardViewOuter;
    this.cartHeading = cartHeading;
    this.cartIcon = cartIcon;
    this.cartLocationImage = cartLocationImage;
    this.cartNestedLayout = cartNestedLayout;
    this.cartProductRecyclerView = cartProductRecyclerView;
    this.cartShimmer = cartShimmer;
    this.cartToolbar = cartToolbar;
    this.change = change;
    this.changeAddressText = changeAddressText;
    this.closeButton = closeButton;
    this.contactDetailsTxt = contactDetailsTxt;
    this.contactInfoContainer = contactInfoContainer;
    this.contactInfoFrameLayout = contactInfoFrameLayout;
    this.contactInfoShimmer = contactInfoShimmer;
    this.delivery = delivery;
    this.deliveryAddress = deliveryAddress;
    this.deliveryChargeAmount = deliveryChargeAmount;
    this.deliveryChargeContainer = deliveryChargeContainer;
    this.deliveryChargesTxt = deliveryChargesTxt;
    this.details = details;
    this.dineIn = dineIn;
    this.discountConfirmationLayout = discountConfirmationLayout;
    this.discountConfirmationText = discountConfirmationText;
    this.discountCouponSection = discountCouponSection;
    this.discountWarningLayout = discountWarningLayout;
    this.discountWarningText = discountWarningText;
    this.editContactDetailsTxt = editContactDetailsTxt;
    this.emailTxt = emailTxt;
    this.errorIcon = errorIcon;
    this.firstCard = firstCard;
    this.getRmOff = getRmOff;
    this.grandTotalTxt = grandTotalTxt;
    this.grandTotalValue = grandTotalValue;
    this.greenIcon = greenIcon;
    this.imageView = imageView;
    this.merchantAddress = merchantAddress;
    this.merchantDetail1 = merchantDetail1;
    this.merchantDetail2 = merchantDetail2;
    this.merchantName = merchantName;
    this.morrRewardsTxt = morrRewardsTxt;
    this.offers = offers;
    this.orderForOthersTxt = orderForOthersTxt;
    this.orderSummaryFrameLayout = orderSummaryFrameLayout;
    this.orderSummaryItemRecyclerView = orderSummaryItemRecyclerView;
    this.orderSummaryShimmer = orderSummaryShimmer;
    this.orderSummaryViewContainer = orderSummaryViewContainer;
    this.ordersFrameLayout = ordersFrameLayout;
    this.payNowSpinner = payNowSpinner;
    this.payNowSpinnerContainers = payNowSpinnerContainers;
    this.pickUp = pickUp;
    this.remove = remove;
    this.removeRewardTxt = removeRewardTxt;
    this.rewardContainer = rewardContainer;
    this.rewardFrameLayout = rewardFrameLayout;
    this.rewardHorizontalLine = rewardHorizontalLine;
    this.rewardPointsValue = rewardPointsValue;
    this.rewardSavedValue = rewardSavedValue;
    this.rewardShimmer = rewardShimmer;
    this.save = save;
    this.secondCard = secondCard;
    this.specialInstrAddBtn = specialInstrAddBtn;
    this.specialInstructionEdittext = specialInstructionEdittext;
    this.specialInstructionFrameLayout = specialInstructionFrameLayout;
    this.specialInstructionsInputBox = specialInstructionsInputBox;
    this.subSavedValue = subSavedValue;
    this.tableNumber = tableNumber;
    this.taxAmount = taxAmount;
    this.taxes = taxes;
    this.toggleButtonGroup = toggleButtonGroup;
    this.totalItemPrice = totalItemPrice;
    this.totalItemPriceTxt = totalItemPriceTxt;
    this.useCoupon = useCoupon;
    this.useCouponsLayout = useCouponsLayout;
    this.userLocationFrameLayout = userLocationFrameLayout;
    this.userLocationLayout = userLocationLayout;
    this.viewCartContainers = viewCartContainers;
    this.yourOrdersTxt = yourOrdersTxt;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the same object bind received, not a copy or a lookup.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes then have no
   * parent to turn them into LayoutParams, so whatever later adds the root to a container decides
   * its size.
   */
  @NonNull
  public static FragmentViewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it. With attachToParent false, parent may be null. When it is given, it only
   * supplies the LayoutParams type for the root.
   */
  @NonNull
  public static FragmentViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach. With attachToRoot true,
    // LayoutInflater returns parent instead of the layout's root, and bind would then search and
    // cast the wrong view. With a non-null parent and false, the root still gets LayoutParams
    // generated by that parent.
    View root = inflater.inflate(R.layout.fragment_view_cart, parent, false);
    if (attachToParent) {
      // Attaching after inflation produces the same tree as inflating with attachment, but keeps a
      // reference to the layout's own root for bind.
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception leaves the root
    // already attached as a child of parent.
    return bind(root);
  }

  /**
   * Looks up each required id with rootView.findViewById, which searches rootView and its
   * descendants, and returns a binding only when every lookup is non-null. Each result is assigned
   * to a local of the field's type, so a view of another class at one of these ids throws
   * ClassCastException at that line instead of being reported as missing. The search stops at the
   * first null, so later ids are never checked and only one absence is reported per call.
   */
  @NonNull
  public static FragmentViewCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labeled block. Each null check does break missingId, which skips the return and falls
    // through to the error code after the block, so reaching the return proves every lookup found
    // its view. For example, if R.id.cart_toolbar is absent, the first fifteen lookups succeed,
    // the sixteenth (cartToolbar) finds null, and id still holds R.id.cart_toolbar when control
    // leaves the block.
    missingId: {
      // Lookups follow the case-sensitive sorted order of the field names, which is also the
      // constructor's parameter order. Adding a view means a lookup here, a field, a constructor
      // parameter and an argument, all in the matching position.
      id = R.id.applied_coupon_layout;
      ConstraintLayout appliedCouponLayout = rootView.findViewById(id);
      if (appliedCouponLayout == null) {
        break missingId;
      }

      id = R.id.apply_reward_txt;
      TextView applyRewardTxt = rootView.findViewById(id);
      if (applyRewardTxt == null) {
        break missingId;
      }

      id = R.id.bill_amount;
      TextView billAmount = rootView.findViewById(id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.billing_reward_container;
      LinearLayout billingRewardContainer = rootView.findViewById(id);
      if (billingRewardContainer == null) {
        break missingId;
      }

      id = R.id.cancellation_policy_frame_layout;
      FrameLayout cancellationPolicyFrameLayout = rootView.findViewById(id);
      if (cancellationPolicyFrameLayout == null) {
        break missingId;
      }

      id = R.id.cancellation_policy_header_txt;
      TextView cancellationPolicyHeaderTxt = rootView.findViewById(id);
      if (cancellationPolicyHeaderTxt == null) {
        break missingId;
      }

      id = R.id.cancellation_terms;
      TextView cancellationTerms = rootView.findViewById(id);
      if (cancellationTerms == null) {
        break missingId;
      }

      id = R.id.card_view_inner;
      ConstraintLayout cardViewInner = rootView.findViewById(id);
      if (cardViewInner == null) {
        break missingId;
      }

      id = R.id.card_view_outer;
      CardView cardViewOuter = rootView.findViewById(id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.cart_heading;
      TextView cartHeading = rootView.findViewById(id);
      if (cartHeading == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      ImageView cartIcon = rootView.findViewById(id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cartLocationImage;
      ImageView cartLocationImage = rootView.findViewById(id);
      if (cartLocationImage == null) {
        break missingId;
      }

      id = R.id.cartNestedLayout;
      NestedScrollView cartNestedLayout = rootView.findViewById(id);
      if (cartNestedLayout == null) {
        break missingId;
      }

      id = R.id.cart_product_recycler_view;
      RecyclerView cartProductRecyclerView = rootView.findViewById(id);
      if (cartProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.cart_shimmer;
      ShimmerFrameLayout cartShimmer = rootView.findViewById(id);
      if (cartShimmer == null) {
        break missingId;
      }

      // Failing here is the worked case above: the throw names cart_toolbar and the lookups from
      // change onward never run.
      id = R.id.cart_toolbar;
      Toolbar cartToolbar = rootView.findViewById(id);
      if (cartToolbar == null) {
        break missingId;
      }

      // Short ids such as change, details, offers, remove, save and taxes are resolved only under
      // rootView, so views with the same id elsewhere in the window are never picked up. If such
      // an id repeats inside rootView, only one of those views is bound.
      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.change_address_text;
      TextView changeAddressText = rootView.findViewById(id);
      if (changeAddressText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contact_details_txt;
      TextView contactDetailsTxt = rootView.findViewById(id);
      if (contactDetailsTxt == null) {
        break missingId;
      }

      id = R.id.contact_info_container;
      ConstraintLayout contactInfoContainer = rootView.findViewById(id);
      if (contactInfoContainer == null) {
        break missingId;
      }

      id = R.id.contact_info_frame_layout;
      FrameLayout contactInfoFrameLayout = rootView.findViewById(id);
      if (contactInfoFrameLayout == null) {
        break missingId;
      }

      id = R.id.contact_info_shimmer;
      ShimmerFrameLayout contactInfoShimmer = rootView.findViewById(id);
      if (contactInfoShimmer == null) {
        break missingId;
      }

      id = R.id.delivery;
      MaterialButton delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = rootView.findViewById(id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_charge_amount;
      TextView deliveryChargeAmount = rootView.findViewById(id);
      if (deliveryChargeAmount == null) {
        break missingId;
      }

      id = R.id.delivery_charge_container;
      RelativeLayout deliveryChargeContainer = rootView.findViewById(id);
      if (deliveryChargeContainer == null) {
        break missingId;
      }

      id = R.id.delivery_charges_txt;
      TextView deliveryChargesTxt = rootView.findViewById(id);
      if (deliveryChargesTxt == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.dine_in;
      MaterialButton dineIn = rootView.findViewById(id);
      if (dineIn == null) {
        break missingId;
      }

      id = R.id.discount_confirmation_layout;
      ConstraintLayout discountConfirmationLayout = rootView.findViewById(id);
      if (discountConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.discount_confirmation_text;
      TextView discountConfirmationText = rootView.findViewById(id);
      if (discountConfirmationText == null) {
        break missingId;
      }

      id = R.id.discount_coupon_section;
      ConstraintLayout discountCouponSection = rootView.findViewById(id);
      if (discountCouponSection == null) {
        break missingId;
      }

      id = R.id.discount_warning_layout;
      ConstraintLayout discountWarningLayout = rootView.findViewById(id);
      if (discountWarningLayout == null) {
        break missingId;
      }

      id = R.id.discount_warning_text;
      TextView discountWarningText = rootView.findViewById(id);
      if (discountWarningText == null) {
        break missingId;
      }

      id = R.id.edit_contact_details_txt;
      TextView editContactDetailsTxt = rootView.findViewById(id);
      if (editContactDetailsTxt == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = rootView.findViewById(id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      // Looked up as a CardView, while secondCard further down is looked up as a ConstraintLayout.
      // If the layout element at either id changes class, the local type here and the field type
      // must change with it.
      id = R.id.firstCard;
      CardView firstCard = rootView.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.get_rm_off;
      TextView getRmOff = rootView.findViewById(id);
      if (getRmOff == null) {
        break missingId;
      }

      id = R.id.grand_total_txt;
      TextView grandTotalTxt = rootView.findViewById(id);
      if (grandTotalTxt == null) {
        break missingId;
      }

      id = R.id.grand_total_value;
      TextView grandTotalValue = rootView.findViewById(id);
      if (grandTotalValue == null) {
        break missingId;
      }

      id = R.id.green_icon;
      ImageView greenIcon = rootView.findViewById(id);
      if (greenIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.merchant_address;
      TextView merchantAddress = rootView.findViewById(id);
      if (merchantAddress == null) {
        break missingId;
      }

      id = R.id.merchant_detail1;
      LinearLayout merchantDetail1 = rootView.findViewById(id);
      if (merchantDetail1 == null) {
        break missingId;
      }

      id = R.id.merchant_detail2;
      LinearLayout merchantDetail2 = rootView.findViewById(id);
      if (merchantDetail2 == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.morr_rewards_txt;
      TextView morrRewardsTxt = rootView.findViewById(id);
      if (morrRewardsTxt == null) {
        break missingId;
      }

      id = R.id.offers;
      TextView offers = rootView.findViewById(id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.order_for_others_txt;
      TextView orderForOthersTxt = rootView.findViewById(id);
      if (orderForOthersTxt == null) {
        break missingId;
      }

      id = R.id.order_summary_frame_layout;
      FrameLayout orderSummaryFrameLayout = rootView.findViewById(id);
      if (orderSummaryFrameLayout == null) {
        break missingId;
      }

      id = R.id.order_summary_item_recycler_view;
      RecyclerView orderSummaryItemRecyclerView = rootView.findViewById(id);
      if (orderSummaryItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_summary_shimmer;
      ShimmerFrameLayout orderSummaryShimmer = rootView.findViewById(id);
      if (orderSummaryShimmer == null) {
        break missingId;
      }

      id = R.id.order_summary_view_container;
      LinearLayout orderSummaryViewContainer = rootView.findViewById(id);
      if (orderSummaryViewContainer == null) {
        break missingId;
      }

      id = R.id.orders_frame_layout;
      FrameLayout ordersFrameLayout = rootView.findViewById(id);
      if (ordersFrameLayout == null) {
        break missingId;
      }

      id = R.id.pay_now_spinner;
      ProgressBar payNowSpinner = rootView.findViewById(id);
      if (payNowSpinner == null) {
        break missingId;
      }

      id = R.id.pay_now_spinner_containers;
      LinearLayout payNowSpinnerContainers = rootView.findViewById(id);
      if (payNowSpinnerContainers == null) {
        break missingId;
      }

      id = R.id.pick_up;
      MaterialButton pickUp = rootView.findViewById(id);
      if (pickUp == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.remove_reward_txt;
      TextView removeRewardTxt = rootView.findViewById(id);
      if (removeRewardTxt == null) {
        break missingId;
      }

      id = R.id.reward_container;
      ConstraintLayout rewardContainer = rootView.findViewById(id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.reward_frame_layout;
      FrameLayout rewardFrameLayout = rootView.findViewById(id);
      if (rewardFrameLayout == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class at this id passes. This is the one lookup here
      // that cannot fail with ClassCastException.
      id = R.id.reward_horizontal_line;
      View rewardHorizontalLine = rootView.findViewById(id);
      if (rewardHorizontalLine == null) {
        break missingId;
      }

      id = R.id.reward_points_value;
      TextView rewardPointsValue = rootView.findViewById(id);
      if (rewardPointsValue == null) {
        break missingId;
      }

      id = R.id.reward_saved_value;
      TextView rewardSavedValue = rootView.findViewById(id);
      if (rewardSavedValue == null) {
        break missingId;
      }

      id = R.id.reward_shimmer;
      ShimmerFrameLayout rewardShimmer = rootView.findViewById(id);
      if (rewardShimmer == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.secondCard;
      ConstraintLayout secondCard = rootView.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.special_instr_add_btn;
      ImageView specialInstrAddBtn = rootView.findViewById(id);
      if (specialInstrAddBtn == null) {
        break missingId;
      }

      // Requires an EditText or a subclass at this id. A plain TextView there would throw
      // ClassCastException instead of going to the missing-view path.
      id = R.id.special_instruction_edittext;
      EditText specialInstructionEdittext = rootView.findViewById(id);
      if (specialInstructionEdittext == null) {
        break missingId;
      }

      id = R.id.special_instruction_frame_layout;
      FrameLayout specialInstructionFrameLayout = rootView.findViewById(id);
      if (specialInstructionFrameLayout == null) {
        break missingId;
      }

      id = R.id.special_instructions_input_box;
      ConstraintLayout specialInstructionsInputBox = rootView.findViewById(id);
      if (specialInstructionsInputBox == null) {
        break missingId;
      }

      id = R.id.sub_saved_value;
      TextView subSavedValue = rootView.findViewById(id);
      if (subSavedValue == null) {
        break missingId;
      }

      id = R.id.table_number;
      TextView tableNumber = rootView.findViewById(id);
      if (tableNumber == null) {
        break missingId;
      }

      id = R.id.tax_amount;
      TextView taxAmount = rootView.findViewById(id);
      if (taxAmount == null) {
        break missingId;
      }

      id = R.id.taxes;
      TextView taxes = rootView.findViewById(id);
      if (taxes == null) {
        break missingId;
      }

      id = R.id.toggle_button_group;
      MaterialButtonToggleGroup toggleButtonGroup = rootView.findViewById(id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.total_item_price;
      TextView totalItemPrice = rootView.findViewById(id);
      if (totalItemPrice == null) {
        break missingId;
      }

      id = R.id.total_item_price_txt;
      TextView totalItemPriceTxt = rootView.findViewById(id);
      if (totalItemPriceTxt == null) {
        break missingId;
      }

      id = R.id.use_coupon;
      TextView useCoupon = rootView.findViewById(id);
      if (useCoupon == null) {
        break missingId;
      }

      id = R.id.use_coupons_layout;
      LinearLayout useCouponsLayout = rootView.findViewById(id);
      if (useCouponsLayout == null) {
        break missingId;
      }

      id = R.id.user_location_frame_layout;
      FrameLayout userLocationFrameLayout = rootView.findViewById(id);
      if (userLocationFrameLayout == null) {
        break missingId;
      }

      id = R.id.user_location_layout;
      ConstraintLayout userLocationLayout = rootView.findViewById(id);
      if (userLocationLayout == null) {
        break missingId;
      }

      id = R.id.view_cart_containers;
      LinearLayout viewCartContainers = rootView.findViewById(id);
      if (viewCartContainers == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all 86 ids resolved to non-null views of the
      // expected types.
      id = R.id.your_orders_txt;
      TextView yourOrdersTxt = rootView.findViewById(id);
      if (yourOrdersTxt == null) {
        break missingId;
      }

      // rootView itself is never looked up by id, only cast. bind therefore accepts any
      // ConstraintLayout root whose subtree holds these ids, and a root of another class throws
      // ClassCastException only after all 86 lookups have passed.
      return new FragmentViewCartBinding((ConstraintLayout) rootView, appliedCouponLayout,
          applyRewardTxt, billAmount, billingRewardContainer, cancellationPolicyFrameLayout,
          cancellationPolicyHeaderTxt, cancellationTerms, cardViewInner, cardViewOuter, cartHeading,
          cartIcon, cartLocationImage, cartNestedLayout, cartProductRecyclerView, cartShimmer,
          cartToolbar, change, changeAddressText, closeButton, contactDetailsTxt,
          contactInfoContainer, contactInfoFrameLayout, contactInfoShimmer, delivery,
          deliveryAddress, deliveryChargeAmount, deliveryChargeContainer, deliveryChargesTxt,
          details, dineIn, discountConfirmationLayout, discountConfirmationText,
          discountCouponSection, discountWarningLayout, discountWarningText,
          editContactDetailsTxt, emailTxt, errorIcon, firstCard, getRmOff, grandTotalTxt,
          grandTotalValue, greenIcon, imageView, merchantAddress, merchantDetail1,
          merchantDetail2, merchantName, morrRewardsTxt, offers, orderForOthersTxt,
          orderSummaryFrameLayout, orderSummaryItemRecyclerView, orderSummaryShimmer,
          orderSummaryViewContainer, ordersFrameLayout, payNowSpinner, payNowSpinnerContainers,
          pickUp, remove, removeRewardTxt, rewardContainer, rewardFrameLayout,
          rewardHorizontalLine, rewardPointsValue, rewardSavedValue, rewardShimmer, save,
          secondCard, specialInstrAddBtn, specialInstructionEdittext, specialInstructionFrameLayout,
          specialInstructionsInputBox, subSavedValue, tableNumber, taxAmount, taxes,
          toggleButtonGroup, totalItemPrice, totalItemPriceTxt, useCoupon, useCouponsLayout,
          userLocationFrameLayout, userLocationLayout, viewCartContainers, yourOrdersTxt);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that integer into the package:type/entry form, such as a name ending
    // in id/cart_toolbar, which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind and both inflate overloads either return a
    // complete binding or throw. The exception is unchecked, and nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
