/*
 * Wraps the employee detail layout whose root is a ScrollView holding an avatar, a content
 * container, a header, an invite-or-reset button and two name texts. inflate supplies a detached
 * tree to bind, which requires each of six descendants and wraps the root when all are present,
 * otherwise throwing with the id of the lookup that failed.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class BpEmployeeDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public BpEmployeeDetailBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bp_employee_detail, null, false));
  }

  @NonNull
  public static BpEmployeeDetailBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in this order, so with several views absent the avatar is the one reported.
      id = R.id.civ_avatar_detail;
      CircleImageView civAvatarDetail = ViewBindings.findChildViewById(rootView, R.id.civ_avatar_detail);
      if (civAvatarDetail == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      LinearLayout contentFragment = ViewBindings.findChildViewById(rootView, R.id.content_fragment);
      if (contentFragment == null) {
        break missingId;
      }

      // The root is cast after the first two lookups, so a non-ScrollView root is reported as
      // ClassCastException only when the avatar and content container exist; if either is missing,
      // the missing-view error wins.
      ScrollView rootViewAlias = (ScrollView) rootView;

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_view_invite_or_reset;
      Button imgViewInviteOrReset = ViewBindings.findChildViewById(rootView, R.id.img_view_invite_or_reset);
      if (imgViewInviteOrReset == null) {
        break missingId;
      }

      id = R.id.tv_abbrev_employee_name_detail;
      TextView tvAbbrevEmployeeNameDetail = ViewBindings.findChildViewById(rootView, R.id.tv_abbrev_employee_name_detail);
      if (tvAbbrevEmployeeNameDetail == null) {
        break missingId;
      }

      id = R.id.tv_employee_username;
      TextView tvEmployeeUsername = ViewBindings.findChildViewById(rootView, R.id.tv_employee_username);
      if (tvEmployeeUsername == null) {
        break missingId;
      }

      return new BpEmployeeDetailBinding(rootViewAlias);
    }
    // Turns the integer id into its resource name for the message text, for example a layout
    // without tv_employee_username yields a message ending in id/tv_employee_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
