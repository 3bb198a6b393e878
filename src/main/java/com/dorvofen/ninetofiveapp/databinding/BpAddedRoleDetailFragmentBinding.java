/*
 * Binds the added-role detail screen, a LinearLayout root that must hold 14 children. These cover
 * a remove button, avatar, date selector, pay-rate list, info sections, toolbar, and wage and
 * history texts. inflate detaches the layout from any parent and passes it to bind. bind looks the
 * ids up in order and throws a NullPointerException naming the first one missing. Otherwise it
 * wraps the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BpAddedRoleDetailFragmentBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, returned as is by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  public BpAddedRoleDetailFragmentBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BpAddedRoleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller, such as a fragment, attaches getRoot.
    return bind(inflater.inflate(R.layout.bp_added_role_detail_fragment, null, false));
  }

  @NonNull
  public static BpAddedRoleDetailFragmentBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // 14 ids are checked in order, from btn_remove_from_group to txt_history. If only civ_avatar
    // and txt_date are absent, the message names civ_avatar.
    missingId: {
      id = R.id.btn_remove_from_group;
      Button btnRemoveFromGroup = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFromGroup == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      // The avatar must be a de.hdodenhof CircleImageView, or this cast throws ClassCastException.
      CircleImageView civAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.layout_select_date;
      LinearLayout layoutSelectDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      id = R.id.list_pay_rate;
      // The pay-rate list must be an androidx RecyclerView. A different list widget under this id
      // fails the cast.
      RecyclerView listPayRate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listPayRate == null) {
        break missingId;
      }

      id = R.id.rl_employee_info;
      RelativeLayout rlEmployeeInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEmployeeInfo == null) {
        break missingId;
      }

      id = R.id.rl_role_detail;
      RelativeLayout rlRoleDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRoleDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets androidx.appcompat's Toolbar, so a platform android.widget.Toolbar under
      // this id throws ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      TextView tvCurrencySymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_hourly_wage_label;
      TextView tvHourlyWageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyWageLabel == null) {
        break missingId;
      }

      id = R.id.tv_role_wages_item;
      // Looked up as an EditText, so the view under tv_role_wages_item must be an EditText or a
      // subclass.
      EditText tvRoleWagesItem = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvRoleWagesItem == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // txt_history is the last check. After it passes, only the root cast can still fail.
      id = R.id.txt_history;
      TextView txtHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all 14
      // children passed.
      return new BpAddedRoleDetailFragmentBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
