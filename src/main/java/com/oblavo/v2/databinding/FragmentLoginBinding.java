/*
 * Wraps the inflated fragment_login layout in an object holding typed references to its root
 * ConstraintLayout and fourteen child views, including a CountryCodePicker and the Facebook SDK's
 * LoginButton alongside standard Android widgets. The two inflate overloads inflate the layout and
 * hand the result to bind. bind resolves each id in a fixed order and either builds the binding or
 * throws naming the first id it could not find. All references are final and set once by the
 * private constructor.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.hbb20.CountryCodePicker;
import com.oblavo.v2.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView displayCountryCode;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout facebookLogin;

  @NonNull
  public final LinearLayout googleLogin;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout landingContent;

  @NonNull
  public final TextView landingHeader;

  @NonNull
  public final TextView landingText;

  @NonNull
  public final Button login;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final EditText phoneSms;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final TextView textView2;

  /**
   * Reachable only from bind, which calls it after all fourteen lookups succeeded, so no argument
   * is ever null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull TextView displayCountryCode, @NonNull TextView errorMsg,
      @NonNull LinearLayout facebookLogin, @NonNull LinearLayout googleLogin,
      @NonNull ImageView imageView2, @NonNull LinearLayout landingContent,
      @NonNull TextView landingHeader, @NonNull TextView landingText, @NonNull Button login,
      @NonNull LoginButton loginButton, @NonNull EditText phoneSms,
      @NonNull ProgressBar progressBarCyclic, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.displayCountryCode = displayCountryCode;
    this.errorMsg = errorMsg;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.imageView2 = imageView2;
    this.landingContent = landingContent;
    this.landingHeader = landingHeader;
    this.landingText = landingText;
    this.login = login;
    this.loginButton = loginButton;
    this.phoneSms = phoneSms;
    this.progressBarCyclic = progressBarCyclic;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, without parent-generated layout parameters; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens below so
    // that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // attachToParent set to true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id naming the failed lookup, and success returns from
    // inside it. For example, if ccp resolves but display_country_code does not, the second check
    // breaks and the message names display_country_code. Later views are not checked.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.display_country_code;
      TextView displayCountryCode = rootView.findViewById(id);
      if (displayCountryCode == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      LinearLayout facebookLogin = rootView.findViewById(id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_login;
      LinearLayout googleLogin = rootView.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.landing_content;
      LinearLayout landingContent = rootView.findViewById(id);
      if (landingContent == null) {
        break missingId;
      }

      id = R.id.landing_header;
      TextView landingHeader = rootView.findViewById(id);
      if (landingHeader == null) {
        break missingId;
      }

      id = R.id.landing_text;
      TextView landingText = rootView.findViewById(id);
      if (landingText == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.phone_sms;
      EditText phoneSms = rootView.findViewById(id);
      if (phoneSms == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = rootView.findViewById(id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all lookups have passed.
      return new FragmentLoginBinding((ConstraintLayout) rootView, ccp, displayCountryCode,
          errorMsg, facebookLogin, googleLogin, imageView2, landingContent, landingHeader,
          landingText, login, loginButton, phoneSms, progressBarCyclic, textView2);
    }
    // Resolves the failed numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
