/*
 * Binds a bottom-sheet layout to typed fields: name, email and phone inputs with their labels, a
 * country code picker with a text view for the code, a header, and a button. Creation follows the
 * same path as FragmentOrderBinding: inflate hands the tree to bind. bind resolves 13 child ids
 * and fails on the first absent one. Unlike the other fields, landingLayout is not looked up but
 * is the root view itself.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.oblavo.v2.R;

public final class FragmentOrderContactInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final Button contactChangeBtn;

  @NonNull
  public final EditText contactFirstName;

  @NonNull
  public final TextView contactFirstNameTxt;

  @NonNull
  public final EditText contactLastName;

  @NonNull
  public final TextView contactLastNameTxt;

  @NonNull
  public final TextView displayCountryCode;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView headerText;

  /**
   * Same object as rootView and getRoot, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout landingLayout;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  @NonNull
  public final TextView phoneNumberTxt;

  /**
   * bind passes the same reference for rootView and landingLayout.
   */
  private FragmentOrderContactInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull Button contactChangeBtn,
      @NonNull EditText contactFirstName, @NonNull TextView contactFirstNameTxt,
      @NonNull EditText contactLastName, @NonNull TextView contactLastNameTxt,
      @NonNull TextView displayCountryCode, @NonNull EditText email, @NonNull TextView emailTxt,
      @NonNull TextView headerText, @NonNull ConstraintLayout landingLayout,
      @NonNull EditText phoneNumber, @NonNull LinearLayout phoneNumberContainer,
      @NonNull TextView phoneNumberTxt) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.contactChangeBtn = contactChangeBtn;
    this.contactFirstName = contactFirstName;
    this.contactFirstNameTxt = contactFirstNameTxt;
    this.contactLastName = contactLastName;
    this.contactLastNameTxt = contactLastNameTxt;
    this.displayCountryCode = displayCountryCode;
    this.email = email;
    this.emailTxt = emailTxt;
    this.headerText = headerText;
    this.landingLayout = landingLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberTxt = phoneNumberTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderContactInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderContactInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind receives the inflated root, which must be a
    // ConstraintLayout for the casts in bind.
    View root = inflater.inflate(R.layout.fragment_order_contact_info_bottom_sheet, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderContactInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids in this layout are snake_case and map to camelCase fields. A field such as
      // contactChangeBtn must therefore be searched for in the layout as contact_change_btn.
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.contact_change_btn;
      Button contactChangeBtn = rootView.findViewById(id);
      if (contactChangeBtn == null) {
        break missingId;
      }

      id = R.id.contact_first_name;
      EditText contactFirstName = rootView.findViewById(id);
      if (contactFirstName == null) {
        break missingId;
      }

      id = R.id.contact_first_name_txt;
      TextView contactFirstNameTxt = rootView.findViewById(id);
      if (contactFirstNameTxt == null) {
        break missingId;
      }

      id = R.id.contact_last_name;
      EditText contactLastName = rootView.findViewById(id);
      if (contactLastName == null) {
        break missingId;
      }

      id = R.id.contact_last_name_txt;
      TextView contactLastNameTxt = rootView.findViewById(id);
      if (contactLastNameTxt == null) {
        break missingId;
      }

      id = R.id.display_country_code;
      TextView displayCountryCode = rootView.findViewById(id);
      if (displayCountryCode == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = rootView.findViewById(id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // landingLayout is taken from the root rather than found by id, so it needs no null check. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the phone
      // lookups run.
      ConstraintLayout landingLayout = (ConstraintLayout) rootView;

      id = R.id.phone_number;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      LinearLayout phoneNumberContainer = rootView.findViewById(id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_txt;
      TextView phoneNumberTxt = rootView.findViewById(id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      return new FragmentOrderContactInfoBottomSheetBinding((ConstraintLayout) rootView, ccp,
          contactChangeBtn, contactFirstName, contactFirstNameTxt, contactLastName,
          contactLastNameTxt, displayCountryCode, email, emailTxt, headerText, landingLayout,
          phoneNumber, phoneNumberContainer, phoneNumberTxt);
    }
    // If ccp were missing, id would still be R.id.ccp, and the message would end with that name in
    // package:id/ccp form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
