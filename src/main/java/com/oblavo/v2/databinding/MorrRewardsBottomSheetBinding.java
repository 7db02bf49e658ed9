/*
 * Binds the ConstraintLayout root of the morr_rewards_bottom_sheet layout and ten of its children
 * to public final fields. The children are three TextView and ImageView pairs, a RelativeLayout, a
 * ProgressBar and two more TextViews. The inflate methods inflate the layout and hand its root to
 * bind, which searches for each id in turn and constructs the binding only after all ten are
 * found. The first failed lookup aborts with a NullPointerException naming that id, so callers get
 * either a fully populated binding or an exception.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class MorrRewardsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bronzeCashback;

  @NonNull
  public final ImageView bronzeImage;

  @NonNull
  public final TextView goldCashback;

  @NonNull
  public final ImageView goldImage;

  /**
   * Typed RelativeLayout, not ProgressBar; the ProgressBar is the separate merchantProgress field
   * below.
   */
  @NonNull
  public final RelativeLayout merchantDetailsProgressBar;

  @NonNull
  public final ProgressBar merchantProgress;

  @NonNull
  public final TextView morrReward;

  @NonNull
  public final TextView rewardsDetail;

  @NonNull
  public final TextView silverCashback;

  @NonNull
  public final ImageView silverImage;

  private MorrRewardsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bronzeCashback, @NonNull ImageView bronzeImage,
      @NonNull TextView goldCashback, @NonNull ImageView goldImage,
      @NonNull RelativeLayout merchantDetailsProgressBar,
      @NonNull ProgressBar merchantProgress, @NonNull TextView morrReward,
      @NonNull TextView rewardsDetail, @NonNull TextView silverCashback,
      @NonNull ImageView silverImage) {
    this.rootView = rootView;
    this.bronzeCashback = bronzeCashback;
    this.bronzeImage = bronzeImage;
    this.goldCashback = goldCashback;
    this.goldImage = goldImage;
    this.merchantDetailsProgressBar = merchantDetailsProgressBar;
    this.merchantProgress = merchantProgress;
    this.morrReward = morrReward;
    this.rewardsDetail = rewardsDetail;
    this.silverCashback = silverCashback;
    this.silverImage = silverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorrRewardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorrRewardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, not the parent.
    // Attaching, when requested, is done by addView, so bind still receives the root.
    View root = inflater.inflate(R.layout.morr_rewards_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorrRewardsBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so these ids may sit at any depth. If
      // an id occurs more than once, the first match found is the one bound.
      id = R.id.bronze_cashback;
      TextView bronzeCashback = rootView.findViewById(id);
      if (bronzeCashback == null) {
        break missingId;
      }

      id = R.id.bronze_image;
      ImageView bronzeImage = rootView.findViewById(id);
      if (bronzeImage == null) {
        break missingId;
      }

      id = R.id.gold_cashback;
      TextView goldCashback = rootView.findViewById(id);
      if (goldCashback == null) {
        break missingId;
      }

      id = R.id.gold_image;
      ImageView goldImage = rootView.findViewById(id);
      if (goldImage == null) {
        break missingId;
      }

      // The lookup type must match the view in the layout: the assignment casts the result, so a
      // different class here throws ClassCastException rather than the missing-view error.
      id = R.id.merchant_details_progressBar;
      RelativeLayout merchantDetailsProgressBar = rootView.findViewById(id);
      if (merchantDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.merchant_progress;
      ProgressBar merchantProgress = rootView.findViewById(id);
      if (merchantProgress == null) {
        break missingId;
      }

      id = R.id.morr_reward;
      TextView morrReward = rootView.findViewById(id);
      if (morrReward == null) {
        break missingId;
      }

      id = R.id.rewards_detail;
      TextView rewardsDetail = rootView.findViewById(id);
      if (rewardsDetail == null) {
        break missingId;
      }

      id = R.id.silver_cashback;
      TextView silverCashback = rootView.findViewById(id);
      if (silverCashback == null) {
        break missingId;
      }

      id = R.id.silver_image;
      ImageView silverImage = rootView.findViewById(id);
      if (silverImage == null) {
        break missingId;
      }

      return new MorrRewardsBottomSheetBinding((ConstraintLayout) rootView, bronzeCashback,
          bronzeImage, goldCashback, goldImage, merchantDetailsProgressBar, merchantProgress,
          morrReward, rewardsDetail, silverCashback, silverImage);
    }
    // id was last set to the failing lookup before the break, for example R.id.gold_image if only
    // that view is absent. getResourceName turns it into the package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
