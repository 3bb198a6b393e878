/*
 * Wraps the send-invite dialog layout, rooted in a LinearLayout, with cancel and send buttons, an
 * avatar and its container, SMS and email switches and labels, and texts for the employee name,
 * its abbreviation, the title and missing contact details. inflate produces a detached tree and
 * passes it to bind. bind looks up fourteen required descendants in a fixed sequence and either
 * wraps the root or throws. Only the root is retained, so the lookups act solely as a presence
 * check.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BpDialogSendInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BpDialogSendInviteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpDialogSendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, and its layout_ attributes get no
    // parent-derived layout params until it is added somewhere.
    return bind(inflater.inflate(R.layout.bp_dialog_send_invite, null, false));
  }

  @NonNull
  public static BpDialogSendInviteBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id is set before each lookup; breaking out leaves it pointing at the view that was not
      // found, and its name is resolved after the block.
      id = R.id.btn_cancel_invite;
      Button cancelInvite = ViewBindings.findChildViewById(rootView, R.id.btn_cancel_invite);
      if (cancelInvite == null) {
        break missingId;
      }

      id = R.id.btn_send_invite;
      Button sendInvite = ViewBindings.findChildViewById(rootView, R.id.btn_send_invite);
      if (sendInvite == null) {
        break missingId;
      }

      id = R.id.civ_avatar_detail;
      // CircleImageView comes from an external library; the generic lookup only returns a View, so
      // if the view under this id is not a CircleImageView the assignment raises
      // ClassCastException instead of the missing-view error.
      CircleImageView civAvatarDetail = ViewBindings.findChildViewById(rootView, R.id.civ_avatar_detail);
      if (civAvatarDetail == null) {
        break missingId;
      }

      id = R.id.layout_sendSms_invite;
      RelativeLayout layoutSendSmsInvite = ViewBindings.findChildViewById(rootView, R.id.layout_sendSms_invite);
      if (layoutSendSmsInvite == null) {
        break missingId;
      }

      id = R.id.rl_civ_avatar_detail;
      RelativeLayout rlCivAvatarDetail = ViewBindings.findChildViewById(rootView, R.id.rl_civ_avatar_detail);
      if (rlCivAvatarDetail == null) {
        break missingId;
      }

      id = R.id.sendAsEmail;
      TextView sendAsEmail = ViewBindings.findChildViewById(rootView, R.id.sendAsEmail);
      if (sendAsEmail == null) {
        break missingId;
      }

      id = R.id.sendAsSms;
      TextView sendAsSms = ViewBindings.findChildViewById(rootView, R.id.sendAsSms);
      if (sendAsSms == null) {
        break missingId;
      }

      id = R.id.switch_invite_email;
      SwitchCompat switchInviteEmail = ViewBindings.findChildViewById(rootView, R.id.switch_invite_email);
      if (switchInviteEmail == null) {
        break missingId;
      }

      id = R.id.switch_invite_sms;
      SwitchCompat switchInviteSms = ViewBindings.findChildViewById(rootView, R.id.switch_invite_sms);
      if (switchInviteSms == null) {
        break missingId;
      }

      id = R.id.tv_abbrev_employee_name_detail;
      TextView tvAbbrevEmployeeNameDetail = ViewBindings.findChildViewById(rootView, R.id.tv_abbrev_employee_name_detail);
      if (tvAbbrevEmployeeNameDetail == null) {
        break missingId;
      }

      id = R.id.tv_email_missing;
      TextView tvEmailMissing = ViewBindings.findChildViewById(rootView, R.id.tv_email_missing);
      if (tvEmailMissing == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, R.id.tv_employee_name);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_missing;
      TextView tvPhoneNumberMissing = ViewBindings.findChildViewById(rootView, R.id.tv_phone_number_missing);
      if (tvPhoneNumberMissing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen checks pass; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new BpDialogSendInviteBinding((LinearLayout) rootView);
    }
    // Resources.getResourceName gives the full package:type/entry form, so a missing tv_title is
    // reported ending in id/tv_title; an id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
