/*
 * Wraps the inflated order status view tree and holds a direct final reference to each required
 * child view, so callers can reach them without repeated lookups. Control enters through one of
 * the inflate overloads, which inflate R.layout.fragment_order_status and pass the root to bind.
 * It can also enter through bind directly when the tree already exists. bind looks up every id in
 * a fixed order, stops at the first absent one and throws; it calls the private constructor only
 * after all lookups succeed, so every instance has every field non-null. The object holds no
 * mutable state of its own beyond these references.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.oblavo.v2.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All other access goes
 * through the public final fields, which cannot be reassigned after the constructor runs, though
 * the views they reference can still be changed.
 */
public final class FragmentOrderStatusBinding implements ViewBinding {
    /**
     * Private and typed as NestedScrollView. bind casts the view it receives to this type, so the
     * tree's root must be a NestedScrollView or a subclass, or that cast throws
     * ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * bind looks this up under R.id.contact_details_txt. Snake_case ids like this one map to
     * camelCase fields, while camelCase ids such as orderCancellationText keep exactly the field's
     * name.
     */
    @NonNull
    public final TextView contactDetailsTxt;

    @NonNull
    public final TextView deliveryChargeAmount;

    @NonNull
    public final RelativeLayout deliveryChargeContainer;

    @NonNull
    public final TextView deliveryChargesTxt;

    /**
     * Looked up under R.id.grand_total_value. It is a different view from orderGrandTotal, which
     * bind finds under R.id.orderGrandTotal, so the two fields never alias each other.
     */
    @NonNull
    public final TextView grandTotalValue;

    /**
     * Found under R.id.imageView. The id and the field share one spelling, as textView and
     * textView4 do below.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Typed as android.widget.Button, so any Button subclass placed at R.id.message_us_btn
     * satisfies the assignment in bind; the same holds for orderReorderButton.
     */
    @NonNull
    public final Button messageUsBtn;

    @NonNull
    public final TextView orderCancellationText;

    @NonNull
    public final ImageView orderCloseIcon;

    @NonNull
    public final TextView orderContactInfo;

    @NonNull
    public final ImageView orderCurrentStatusImage;

    @NonNull
    public final TextView orderCurrentStatusText;

    @NonNull
    public final TextView orderDeliveryAtText;

    @NonNull
    public final ImageView orderDeliveryImage;

    @NonNull
    public final TextView orderDeliveryInfo;

    @NonNull
    public final TextView orderDetailText;

    /**
     * orderFirstLayout through orderEightLayout each use an id spelled like the field. bind checks
     * them in the order of this field list, not in numeric order, so orderEightLayout is checked
     * before orderFirstLayout. If both are absent, the error names orderEightLayout.
     */
    @NonNull
    public final ConstraintLayout orderEightLayout;

    @NonNull
    public final ImageView orderEndImage;

    @NonNull
    public final ConstraintLayout orderFifthLayout;

    @NonNull
    public final ConstraintLayout orderFirstLayout;

    @NonNull
    public final ConstraintLayout orderFourthLayout;

    @NonNull
    public final TextView orderGrandTotal;

    @NonNull
    public final ImageView orderHomeIcon;

    @NonNull
    public final TextView orderIdTxt;

    @NonNull
    public final TextView orderInfoText;

    /**
     * Bound from R.id.orderMorrRew; id and field are spelled identically, so renaming one side
     * alone makes the lookup in bind refer to a different or undefined id.
     */
    @NonNull
    public final TextView orderMorrRew;

    /**
     * Typed as Material's LinearProgressIndicator. bind assigns the generic findViewById result to
     * this type, so any other view class at R.id.orderProgress fails with ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final LinearProgressIndicator orderProgress;

    @NonNull
    public final TextView orderQueryText;

    /**
     * Found under R.id.order_redeem_r_m. rightOrderRedeemRM uses its own id,
     * R.id.right_order_redeem_r_m, so the two are separate views.
     */
    @NonNull
    public final TextView orderRedeemRM;

    @NonNull
    public final TextView orderRejectedRefundText;

    @NonNull
    public final Button orderReorderButton;

    @NonNull
    public final TextView orderRewardDetail;

    @NonNull
    public final ConstraintLayout orderSecondLayout;

    @NonNull
    public final ConstraintLayout orderSeventhLayout;

    @NonNull
    public final ConstraintLayout orderSixthLayout;

    @NonNull
    public final TextView orderStatusText;

    /**
     * The field name matches R.id.orderSuccesImage letter for letter. Both must change together,
     * or the lookup in bind points at a different id.
     */
    @NonNull
    public final ImageView orderSuccesImage;

    @NonNull
    public final TextView orderSuccessText;

    @NonNull
    public final RecyclerView orderSummaryItemRecyclerView;

    /**
     * Separate from orderSummaryShimmerContainer, a LinearLayout with its own id. bind requires
     * both to be present, so removing either from the layout makes bind throw.
     */
    @NonNull
    public final ShimmerFrameLayout orderSummaryShimmer;

    @NonNull
    public final LinearLayout orderSummaryShimmerContainer;

    @NonNull
    public final TextView orderSummaryText;

    /**
     * Typed as plain View, so bind accepts any view class at R.id.orderSummaryViewLine and can
     * never fail on the type there. The same holds for orderView2.
     */
    @NonNull
    public final View orderSummaryViewLine;

    @NonNull
    public final ConstraintLayout orderThirdLayout;

    /**
     * This is the AppCompat Toolbar, not android.widget.Toolbar. The element at R.id.orderToolbar
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar orderToolbar;

    @NonNull
    public final View orderView2;

    @NonNull
    public final ConstraintLayout rewardContainer;

    @NonNull
    public final TextView rightOrderRedeemRM;

    @NonNull
    public final TextView taxAmount;

    @NonNull
    public final RelativeLayout taxContainer;

    @NonNull
    public final TextView taxes;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView4;

    /**
     * Private and called only from bind, after every lookup has returned non-null. Parameters are
     * positional and many share a type, such as TextView or ConstraintLayout. Swapping two
     * same-typed arguments in bind's call still compiles but binds fields to the wrong views, so
     * both lists must stay in the same order.
     */
    private FragmentOrderStatusBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView contactDetailsTxt, @NonNull TextView deliveryChargeAmount,
            @NonNull RelativeLayout deliveryChargeContainer, @NonNull TextView deliveryChargesTxt,
            @NonNull TextView grandTotalValue, @NonNull ImageView imageView,
            @NonNull Button messageUsBtn, @NonNull TextView orderCancellationText,
            @NonNull ImageView orderCloseIcon, @NonNull TextView orderContactInfo,
            @NonNull ImageView orderCurrentStatusImage, @NonNull TextView orderCurrentStatusText,
            @NonNull TextView orderDeliveryAtText, @NonNull ImageView orderDeliveryImage,
            @NonNull TextView orderDeliveryInfo, @NonNull TextView orderDetailText,
            @NonNull ConstraintLayout orderEightLayout, @NonNull ImageView orderEndImage,
            @NonNull ConstraintLayout orderFifthLayout, @NonNull ConstraintLayout orderFirstLayout,
            @NonNull ConstraintLayout orderFourthLayout, @NonNull TextView orderGrandTotal,
            @NonNull ImageView orderHomeIcon, @NonNull TextView orderIdTxt,
            @NonNull TextView orderInfoText, @NonNull TextView orderMorrRew,
            @NonNull LinearProgressIndicator orderProgress, @NonNull TextView orderQueryText,
            @NonNull TextView orderRedeemRM, @NonNull TextView orderRejectedRefundText,
            @NonNull Button orderReorderButton, @NonNull TextView orderRewardDetail,
            @NonNull ConstraintLayout orderSecondLayout, @NonNull ConstraintLayout orderSeventhLayout,
            @NonNull ConstraintLayout orderSixthLayout, @NonNull TextView orderStatusText,
            @NonNull ImageView orderSuccesImage, @NonNull TextView orderSuccessText,
            @NonNull RecyclerView orderSummaryItemRecyclerView,
            @NonNull ShimmerFrameLayout orderSummaryShimmer,
            @NonNull LinearLayout orderSummaryShimmerContainer, @NonNull TextView orderSummaryText,
            @NonNull View orderSummaryViewLine, @NonNull ConstraintLayout orderThirdLayout,
            @NonNull Toolbar orderToolbar, @NonNull View orderView2,
            @NonNull ConstraintLayout rewardContainer, @NonNull TextView rightOrderRedeemRM,
            @NonNull TextView taxAmount, @NonNull RelativeLayout taxContainer,
            @NonNull TextView taxes, @NonNull TextView textView, @NonNull TextView textView4) {
        // Plain assignments with no checks; the non-null guarantee on each field rests entirely on
        // bind having checked every lookup first.
        this.rootView = rootView;
        this.contactDetailsTxt = contactDetailsTxt;
        this.deliveryChargeAmount = deliveryChargeAmount;
        this.deliveryChargeContainer = deliveryChargeContainer;
        this.deliveryChargesTxt = deliveryChargesTxt;
        this.grandTotalValue = grandTotalValue;
        this.imageView = imageView;
        this.messageUsBtn = messageUsBtn;
        this.orderCancellationText = orderCancellationText;
        this.orderCloseIcon = orderCloseIcon;
        this.orderContactInfo = orderContactInfo;
        this.orderCurrentStatusImage = orderCurrentStatusImage;
        this.orderCurrentStatusText = orderCurrentStatusText;
        this.orderDeliveryAtText = orderDeliveryAtText;
        this.orderDeliveryImage = orderDeliveryImage;
        this.orderDeliveryInfo = orderDeliveryInfo;
        this.orderDetailText = orderDetailText;
        this.orderEightLayout = orderEightLayout;
        this.orderEndImage = orderEndImage;
        this.orderFifthLayout = orderFifthLayout;
        this.orderFirstLayout = orderFirstLayout;
        this.orderFourthLayout = orderFourthLayout;
        this.orderGrandTotal = orderGrandTotal;
        this.orderHomeIcon = orderHomeIcon;
        this.orderIdTxt = orderIdTxt;
        this.orderInfoText = orderInfoText;
        this.orderMorrRew = orderMorrRew;
        this.orderProgress = orderProgress;
        this.orderQueryText = orderQueryText;
        this.orderRedeemRM = orderRedeemRM;
        this.orderRejectedRefundText = orderRejectedRefundText;
        this.orderReorderButton = orderReorderButton;
        this.orderRewardDetail = orderRewardDetail;
        this.orderSecondLayout = orderSecondLayout;
        this.orderSeventhLayout = orderSeventhLayout;
        this.orderSixthLayout = orderSixthLayout;
        this.orderStatusText = orderStatusText;
        this.orderSuccesImage = orderSuccesImage;
        this.orderSuccessText = orderSuccessText;
        this.orderSummaryItemRecyclerView = orderSummaryItemRecyclerView;
        this.orderSummaryShimmer = orderSummaryShimmer;
        this.orderSummaryShimmerContainer = orderSummaryShimmerContainer;
        this.orderSummaryText = orderSummaryText;
        this.orderSummaryViewLine = orderSummaryViewLine;
        this.orderThirdLayout = orderThirdLayout;
        this.orderToolbar = orderToolbar;
        this.orderView2 = orderView2;
        this.rewardContainer = rewardContainer;
        this.rightOrderRedeemRM = rightOrderRedeemRM;
        this.taxAmount = taxAmount;
        this.taxContainer = taxContainer;
        this.taxes = taxes;
        this.textView = textView;
        this.textView4 = textView4;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers get scroll-view
     * methods without a cast. It returns the same instance that was passed to bind.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, LayoutInflater cannot build layout params
     * from the root's layout_ attributes. A caller that later adds the root to a container must
     * supply params itself or get that container's defaults.
     */
    @NonNull
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it. With false, parent may be null and is used only during inflation.
     */
    @NonNull
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller wants the view attached.
        // When attaching, LayoutInflater would return the parent instead of the layout's own root,
        // and bind needs the root itself. Passing parent still lets the inflater build layout
        // params of the parent's type.
        View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
        // Attaching here instead of in the inflater appends root as parent's last child, keeping
        // the layout params built during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw on an absent id. In the attach case, root has already been added to
        // parent by then and remains there when the exception propagates.
        return bind(root);
    }

    /**
     * Precondition: rootView must itself be a NestedScrollView, and it or its descendants must
     * contain every listed id. findViewById checks the view itself and then its subtree. If an id
     * appears more than once, the first match it finds is used.
     */
    @NonNull
    public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives the break. Each step sets id
        // before the lookup, so after a break it holds exactly the id that failed.
        int id;
        // Labeled block used as a jump target. The success path returns from inside it, so the
        // code after the block runs only after a break. The label and the later String share the
        // name missingId legally, because Java keeps labels and variables in separate namespaces.
        missingId: {
            // Lookups run in a fixed order and stop at the first absent id, so only one missing
            // view is ever reported. If tax_amount and taxes are both absent, only tax_amount is
            // named, because it is checked first.
            id = R.id.contact_details_txt;
            TextView contactDetailsTxt = rootView.findViewById(id);
            if (contactDetailsTxt == null) {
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

            id = R.id.grand_total_value;
            TextView grandTotalValue = rootView.findViewById(id);
            if (grandTotalValue == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.message_us_btn;
            Button messageUsBtn = rootView.findViewById(id);
            if (messageUsBtn == null) {
                break missingId;
            }

            id = R.id.orderCancellationText;
            TextView orderCancellationText = rootView.findViewById(id);
            if (orderCancellationText == null) {
                break missingId;
            }

            id = R.id.orderCloseIcon;
            ImageView orderCloseIcon = rootView.findViewById(id);
            if (orderCloseIcon == null) {
                break missingId;
            }

            id = R.id.orderContactInfo;
            TextView orderContactInfo = rootView.findViewById(id);
            if (orderContactInfo == null) {
                break missingId;
            }

            id = R.id.orderCurrentStatusImage;
            ImageView orderCurrentStatusImage = rootView.findViewById(id);
            if (orderCurrentStatusImage == null) {
                break missingId;
            }

            id = R.id.orderCurrentStatusText;
            TextView orderCurrentStatusText = rootView.findViewById(id);
            if (orderCurrentStatusText == null) {
                break missingId;
            }

            id = R.id.orderDeliveryAtText;
            TextView orderDeliveryAtText = rootView.findViewById(id);
            if (orderDeliveryAtText == null) {
                break missingId;
            }

            id = R.id.orderDeliveryImage;
            ImageView orderDeliveryImage = rootView.findViewById(id);
            if (orderDeliveryImage == null) {
                break missingId;
            }

            id = R.id.orderDeliveryInfo;
            TextView orderDeliveryInfo = rootView.findViewById(id);
            if (orderDeliveryInfo == null) {
                break missingId;
            }

            id = R.id.orderDetailText;
            TextView orderDetailText = rootView.findViewById(id);
            if (orderDetailText == null) {
                break missingId;
            }

            id = R.id.orderEightLayout;
            ConstraintLayout orderEightLayout = rootView.findViewById(id);
            if (orderEightLayout == null) {
                break missingId;
            }

            id = R.id.orderEndImage;
            ImageView orderEndImage = rootView.findViewById(id);
            if (orderEndImage == null) {
                break missingId;
            }

            id = R.id.orderFifthLayout;
            ConstraintLayout orderFifthLayout = rootView.findViewById(id);
            if (orderFifthLayout == null) {
                break missingId;
            }

            id = R.id.orderFirstLayout;
            ConstraintLayout orderFirstLayout = rootView.findViewById(id);
            if (orderFirstLayout == null) {
                break missingId;
            }

            id = R.id.orderFourthLayout;
            ConstraintLayout orderFourthLayout = rootView.findViewById(id);
            if (orderFourthLayout == null) {
                break missingId;
            }

            id = R.id.orderGrandTotal;
            TextView orderGrandTotal = rootView.findViewById(id);
            if (orderGrandTotal == null) {
                break missingId;
            }

            id = R.id.orderHomeIcon;
            ImageView orderHomeIcon = rootView.findViewById(id);
            if (orderHomeIcon == null) {
                break missingId;
            }

            id = R.id.order_id_txt;
            TextView orderIdTxt = rootView.findViewById(id);
            if (orderIdTxt == null) {
                break missingId;
            }

            id = R.id.orderInfoText;
            TextView orderInfoText = rootView.findViewById(id);
            if (orderInfoText == null) {
                break missingId;
            }

            id = R.id.orderMorrRew;
            TextView orderMorrRew = rootView.findViewById(id);
            if (orderMorrRew == null) {
                break missingId;
            }

            id = R.id.orderProgress;
            LinearProgressIndicator orderProgress = rootView.findViewById(id);
            if (orderProgress == null) {
                break missingId;
            }

            id = R.id.orderQueryText;
            TextView orderQueryText = rootView.findViewById(id);
            if (orderQueryText == null) {
                break missingId;
            }

            id = R.id.order_redeem_r_m;
            TextView orderRedeemRM = rootView.findViewById(id);
            if (orderRedeemRM == null) {
                break missingId;
            }

            id = R.id.orderRejectedRefundText;
            TextView orderRejectedRefundText = rootView.findViewById(id);
            if (orderRejectedRefundText == null) {
                break missingId;
            }

            id = R.id.orderReorderButton;
            Button orderReorderButton = rootView.findViewById(id);
            if (orderReorderButton == null) {
                break missingId;
            }

            id = R.id.orderRewardDetail;
            TextView orderRewardDetail = rootView.findViewById(id);
            if (orderRewardDetail == null) {
                break missingId;
            }

            id = R.id.orderSecondLayout;
            ConstraintLayout orderSecondLayout = rootView.findViewById(id);
            if (orderSecondLayout == null) {
                break missingId;
            }

            id = R.id.orderSeventhLayout;
            ConstraintLayout orderSeventhLayout = rootView.findViewById(id);
            if (orderSeventhLayout == null) {
                break missingId;
            }

            id = R.id.orderSixthLayout;
            ConstraintLayout orderSixthLayout = rootView.findViewById(id);
            if (orderSixthLayout == null) {
                break missingId;
            }

            id = R.id.orderStatusText;
            TextView orderStatusText = rootView.findViewById(id);
            if (orderStatusText == null) {
                break missingId;
            }

            id = R.id.orderSuccesImage;
            ImageView orderSuccesImage = rootView.findViewById(id);
            if (orderSuccesImage == null) {
                break missingId;
            }

            id = R.id.orderSuccessText;
            TextView orderSuccessText = rootView.findViewById(id);
            if (orderSuccessText == null) {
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

            id = R.id.order_summary_shimmer_container;
            LinearLayout orderSummaryShimmerContainer = rootView.findViewById(id);
            if (orderSummaryShimmerContainer == null) {
                break missingId;
            }

            id = R.id.orderSummaryText;
            TextView orderSummaryText = rootView.findViewById(id);
            if (orderSummaryText == null) {
                break missingId;
            }

            id = R.id.orderSummaryViewLine;
            View orderSummaryViewLine = rootView.findViewById(id);
            if (orderSummaryViewLine == null) {
                break missingId;
            }

            id = R.id.orderThirdLayout;
            ConstraintLayout orderThirdLayout = rootView.findViewById(id);
            if (orderThirdLayout == null) {
                break missingId;
            }

            id = R.id.orderToolbar;
            Toolbar orderToolbar = rootView.findViewById(id);
            if (orderToolbar == null) {
                break missingId;
            }

            id = R.id.orderView2;
            View orderView2 = rootView.findViewById(id);
            if (orderView2 == null) {
                break missingId;
            }

            id = R.id.reward_container;
            ConstraintLayout rewardContainer = rootView.findViewById(id);
            if (rewardContainer == null) {
                break missingId;
            }

            id = R.id.right_order_redeem_r_m;
            TextView rightOrderRedeemRM = rootView.findViewById(id);
            if (rightOrderRedeemRM == null) {
                break missingId;
            }

            id = R.id.tax_amount;
            TextView taxAmount = rootView.findViewById(id);
            if (taxAmount == null) {
                break missingId;
            }

            id = R.id.tax_container;
            RelativeLayout taxContainer = rootView.findViewById(id);
            if (taxContainer == null) {
                break missingId;
            }

            id = R.id.taxes;
            TextView taxes = rootView.findViewById(id);
            if (taxes == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Last check; reaching the return below means every lookup in this block returned a
            // non-null view.
            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            // The cast on rootView happens only here, after all lookups. A root of the wrong type
            // therefore surfaces as ClassCastException only when every id was found; otherwise the
            // missing-view error wins. The argument order mirrors the constructor's parameter
            // list.
            return new FragmentOrderStatusBinding((NestedScrollView) rootView, contactDetailsTxt,
                    deliveryChargeAmount, deliveryChargeContainer, deliveryChargesTxt,
                    grandTotalValue, imageView, messageUsBtn, orderCancellationText,
                    orderCloseIcon, orderContactInfo, orderCurrentStatusImage, orderCurrentStatusText,
                    orderDeliveryAtText, orderDeliveryImage, orderDeliveryInfo, orderDetailText,
                    orderEightLayout, orderEndImage, orderFifthLayout, orderFirstLayout,
                    orderFourthLayout, orderGrandTotal, orderHomeIcon, orderIdTxt,
                    orderInfoText, orderMorrRew, orderProgress, orderQueryText,
                    orderRedeemRM, orderRejectedRefundText, orderReorderButton, orderRewardDetail,
                    orderSecondLayout, orderSeventhLayout, orderSixthLayout, orderStatusText,
                    orderSuccesImage, orderSuccessText, orderSummaryItemRecyclerView, orderSummaryShimmer,
                    orderSummaryShimmerContainer, orderSummaryText, orderSummaryViewLine, orderThirdLayout,
                    orderToolbar, orderView2, rewardContainer, rightOrderRedeemRM,
                    taxAmount, taxContainer, taxes, textView,
                    textView4);
        }
        // getResourceName turns the numeric id into the "package:type/entry" form. For example, an
        // absent R.id.tax_amount gives "<package>:id/tax_amount", which makes the failing view
        // readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws here instead of returning null, which keeps the @NonNull result of bind and
        // of both inflate overloads. For the example above, the message is "Missing required view
        // with ID: " followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
