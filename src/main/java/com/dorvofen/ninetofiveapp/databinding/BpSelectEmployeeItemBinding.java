/*
 * Wraps a swipeable employee list item whose root is a SwipeLayout from an external swipe library,
 * with a bottom wrapper, an employee image and its containers, status images, a radio button, and
 * text fields for title, description, slot, booking, vacation, availability and role wages.
 * inflate produces a detached tree for bind, which checks nineteen required descendants one after
 * another and wraps the root once all are found. Only the root is stored, so the checks serve to
 * confirm the layout's shape.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.dorvofen.ninetofiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BpSelectEmployeeItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  public BpSelectEmployeeItemBinding(@NonNull SwipeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpSelectEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the SwipeLayout root is returned on its
    // own and whoever calls this must attach it.
    return bind(inflater.inflate(R.layout.bp_select_employee_item, null, false));
  }

  @NonNull
  public static BpSelectEmployeeItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    // Lookups run top to bottom; the first null result breaks out of this block with id naming
    // that view, so later views are never searched.
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, R.id.bottom_wrapper);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.civ_employee_image;
      // CircleImageView is a library type; assignment from the generic lookup fails with
      // ClassCastException if the view under this id is not one.
      CircleImageView civEmployeeImage = ViewBindings.findChildViewById(rootView, R.id.civ_employee_image);
      if (civEmployeeImage == null) {
        break missingId;
      }

      id = R.id.img_available;
      ImageView imgAvailable = ViewBindings.findChildViewById(rootView, R.id.img_available);
      if (imgAvailable == null) {
        break missingId;
      }

      id = R.id.img_circle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, R.id.img_circle);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_circle_booking;
      ImageView imgCircleBooking = ViewBindings.findChildViewById(rootView, R.id.img_circle_booking);
      if (imgCircleBooking == null) {
        break missingId;
      }

      id = R.id.img_primary_star;
      ImageView imgPrimaryStar = ViewBindings.findChildViewById(rootView, R.id.img_primary_star);
      if (imgPrimaryStar == null) {
        break missingId;
      }

      id = R.id.img_vacation;
      ImageView imgVacation = ViewBindings.findChildViewById(rootView, R.id.img_vacation);
      if (imgVacation == null) {
        break missingId;
      }

      id = R.id.rb_select_item;
      RadioButton rbSelectItem = ViewBindings.findChildViewById(rootView, R.id.rb_select_item);
      if (rbSelectItem == null) {
        break missingId;
      }

      id = R.id.rl_add_item;
      RelativeLayout rlAddItem = ViewBindings.findChildViewById(rootView, R.id.rl_add_item);
      if (rlAddItem == null) {
        break missingId;
      }

      id = R.id.rl_employee_image;
      RelativeLayout rlEmployeeImage = ViewBindings.findChildViewById(rootView, R.id.rl_employee_image);
      if (rlEmployeeImage == null) {
        break missingId;
      }

      id = R.id.rl_item_container;
      RelativeLayout rlItemContainer = ViewBindings.findChildViewById(rootView, R.id.rl_item_container);
      if (rlItemContainer == null) {
        break missingId;
      }

      // The root is cast midway, after eleven successful lookups; a root that is not a SwipeLayout
      // throws ClassCastException here, before the remaining eight views are checked.
      SwipeLayout rootViewAlias = (SwipeLayout) rootView;

      id = R.id.tv_abbrev_employee_name;
      TextView tvAbbrevEmployeeName = ViewBindings.findChildViewById(rootView, R.id.tv_abbrev_employee_name);
      if (tvAbbrevEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, R.id.tv_available);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_item_booking;
      TextView tvItemBooking = ViewBindings.findChildViewById(rootView, R.id.tv_item_booking);
      if (tvItemBooking == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, R.id.tv_item_description);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_slot;
      TextView tvItemSlot = ViewBindings.findChildViewById(rootView, R.id.tv_item_slot);
      if (tvItemSlot == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_title);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_vacation;
      TextView tvItemVacation = ViewBindings.findChildViewById(rootView, R.id.tv_item_vacation);
      if (tvItemVacation == null) {
        break missingId;
      }

      // Final check; with the other eighteen present, a missing role wages text makes the message
      // end in id/tv_role_wages_item.
      id = R.id.tv_role_wages_item;
      TextView tvRoleWagesItem = ViewBindings.findChildViewById(rootView, R.id.tv_role_wages_item);
      if (tvRoleWagesItem == null) {
        break missingId;
      }

      // The wrapped root is the alias cast earlier, which is the same object as the parameter.
      return new BpSelectEmployeeItemBinding(rootViewAlias);
    }
    // Reached only by a break; the message concatenates the fixed prefix with the resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
