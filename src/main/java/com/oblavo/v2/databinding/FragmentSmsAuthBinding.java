/*
 * Holds typed references to the thirteen views of the SMS code entry screen, including an
 * OtpTextView for the code, the timer and resend views, and an error message text. Callers get an
 * instance from inflate, which creates the view tree, or from bind, which takes an existing tree.
 * Both paths end in bind, which looks up each view by id and refuses to build a partial binding.
 * Once built, the object only hands out the stored references and keeps no other state.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentSmsAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout landingContent;

  @NonNull
  public final TextView landingHeader;

  @NonNull
  public final Button next;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final LinearLayout resendCode;

  @NonNull
  public final TextView resendOtpText;

  @NonNull
  public final TextView resendTimer;

  @NonNull
  public final TextView smsNumber;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView wrongPhNum;

  /**
   * Private so that instances come only from bind, which ensures every argument was found in the
   * tree.
   */
  private FragmentSmsAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorMsg,
      @NonNull ImageView imageView2, @NonNull LinearLayout landingContent,
      @NonNull TextView landingHeader, @NonNull Button next, @NonNull OtpTextView otpView,
      @NonNull LinearLayout resendCode, @NonNull TextView resendOtpText,
      @NonNull TextView resendTimer, @NonNull TextView smsNumber, @NonNull TextView smsText,
      @NonNull TextView textView2, @NonNull TextView wrongPhNum) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.imageView2 = imageView2;
    this.landingContent = landingContent;
    this.landingHeader = landingHeader;
    this.next = next;
    this.otpView = otpView;
    this.resendCode = resendCode;
    this.resendOtpText = resendOtpText;
    this.resendTimer = resendTimer;
    this.smsNumber = smsNumber;
    this.smsText = smsText;
    this.textView2 = textView2;
    this.wrongPhNum = wrongPhNum;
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
  public static FragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout for this fragment, optionally
   * attaching it to a parent view.
   */
  @NonNull
  public static FragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is deferred, so the root's layout attributes are
    // resolved against it. Attaching by hand afterwards keeps the return value equal to the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_sms_auth, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsAuthBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, with a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Missing identifiers - find the first required view that is absent
    int id = 0;
    // Lookups run in a fixed order and stop at the first absent view, so when several ids are
    // missing only the earliest one is reported. If both next and otp_view were absent, the
    // message would name next.
    missingId: {
      TextView errorMsg = rootView.findViewById(R.id.error_msg);
      if (errorMsg == null) {
        id = R.id.error_msg;
        break missingId;
      }
      // findViewById matches ids anywhere in the subtree below rootView, so moving a view deeper
      // in the layout does not break its lookup.
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }
      LinearLayout landingContent = rootView.findViewById(R.id.landing_content);
      if (landingContent == null) {
        id = R.id.landing_content;
        break missingId;
      }
      TextView landingHeader = rootView.findViewById(R.id.landing_header);
      if (landingHeader == null) {
        id = R.id.landing_header;
        break missingId;
      }
      Button next = rootView.findViewById(R.id.next);
      if (next == null) {
        id = R.id.next;
        break missingId;
      }
      OtpTextView otpView = rootView.findViewById(R.id.otp_view);
      if (otpView == null) {
        id = R.id.otp_view;
        break missingId;
      }
      LinearLayout resendCode = rootView.findViewById(R.id.resend_code);
      if (resendCode == null) {
        id = R.id.resend_code;
        break missingId;
      }
      TextView resendOtpText = rootView.findViewById(R.id.resend_otp_text);
      if (resendOtpText == null) {
        id = R.id.resend_otp_text;
        break missingId;
      }
      TextView resendTimer = rootView.findViewById(R.id.resend_timer);
      if (resendTimer == null) {
        id = R.id.resend_timer;
        break missingId;
      }
      TextView smsNumber = rootView.findViewById(R.id.sms_number);
      if (smsNumber == null) {
        id = R.id.sms_number;
        break missingId;
      }
      TextView smsText = rootView.findViewById(R.id.sms_text);
      if (smsText == null) {
        id = R.id.sms_text;
        break missingId;
      }
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }
      TextView wrongPhNum = rootView.findViewById(R.id.wrong_ph_num);
      if (wrongPhNum == null) {
        id = R.id.wrong_ph_num;
        break missingId;
      }
      // Every reference passed here is non-null, because each lookup was checked. The root must be
      // a ConstraintLayout or the cast fails.
      return new FragmentSmsAuthBinding((ConstraintLayout) rootView, errorMsg, imageView2,
          landingContent, landingHeader, next, otpView, resendCode, resendOtpText, resendTimer,
          smsNumber, smsText, textView2, wrongPhNum);
    }
    // Reached only through a break, so id holds the resource id that failed to resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
