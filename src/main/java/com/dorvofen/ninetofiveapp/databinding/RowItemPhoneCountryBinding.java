/*
 * Binds one phone-country row layout with a RelativeLayout root. bind confirms that a checkbox and
 * three text views are present, in a fixed order, and fails fast with the first missing ID. Only
 * the root is kept on the binding.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class RowItemPhoneCountryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RowItemPhoneCountryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPhoneCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the XML root's layout_ attributes produce no LayoutParams until
    // the caller attaches the view somewhere.
    return bind(inflater.inflate(R.layout.row_item_phone_country, null, false));
  }

  @NonNull
  public static RowItemPhoneCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_country_code;
      // The cast throws ClassCastException unless the view found under this ID is an
      // AppCompatCheckBox.
      AppCompatCheckBox cbCountryCode = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_country_code);
      if (cbCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_id;
      TextView tvCountryId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_country_id);
      if (tvCountryId == null) {
        break missingId;
      }

      id = R.id.tv_display_country_name;
      TextView tvDisplayCountryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_display_country_name);
      if (tvDisplayCountryName == null) {
        break missingId;
      }

      id = R.id.tv_phone_country_code;
      TextView tvPhoneCountryCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone_country_code);
      if (tvPhoneCountryCode == null) {
        break missingId;
      }

      // This line is reached only when all four lookups return non-null. Every break skips this
      // return and lands on the throw below.
      return new RowItemPhoneCountryBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws NullPointerException instead of returning null, so a layout that drops any of
    // these IDs fails at bind time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
