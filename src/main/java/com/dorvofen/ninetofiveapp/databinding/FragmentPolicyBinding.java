/*
 * Binds the policy screen layout, rooted in a RelativeLayout. bind requires an agree button, a
 * terms checkbox, two container layouts and three text views. It throws on the first one that is
 * missing. Only the root is stored, so the button and checkbox are not reachable through this
 * binding's fields.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores only the root. The agree button and checkbox checked in bind are not kept.
   */
  public FragmentPolicyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_policy with a null parent and attachToRoot false, then validates it
    // through bind.
    return bind(inflater.inflate(R.layout.fragment_policy, null, false));
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block, so the error path can name
    // it.
    int id;
    missingId: {
      // btn_agree_policy is checked first, so its absence is reported even when later ids are also
      // missing.
      id = R.id.btn_agree_policy;
      Button btnAgreePolicy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAgreePolicy == null) {
        break missingId;
      }

      id = R.id.cb_term_agree;
      // cb_term_agree must be a CheckBox. Another widget class at this id fails the cast before
      // the null check.
      CheckBox cbTermAgree = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTermAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree_container;
      LinearLayout llAgreeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgreeContainer == null) {
        break missingId;
      }

      id = R.id.ll_term_condition;
      LinearLayout llTermCondition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTermCondition == null) {
        break missingId;
      }

      id = R.id.tv_email_message;
      TextView tvEmailMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMessage == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      // tv_term1 is the last lookup, so it is reported only when every earlier id is present.
      id = R.id.tv_term1;
      TextView tvTerm1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerm1 == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups succeed.
      return new FragmentPolicyBinding((RelativeLayout) rootView);
    }
    // Reached only through a break. The name comes from the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
