/*
 * Validates and wraps the topbar layout. inflate produces a detached view tree, and bind checks
 * fourteen required children in alphabetical ID order, then returns a binding holding just the
 * RelativeLayout root. Each lookup is also a type check, since its cast throws ClassCastException
 * if the view under that ID is of another class. The first null lookup stops the walk and becomes
 * a NullPointerException naming that ID.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class TopbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TopbarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.topbar, null, false));
  }

  @NonNull
  public static TopbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the fourteen null checks jump straight to the error path with
    // id still set to the failing lookup. If back and bp_create_topbar exist but btn_send does
    // not, the message names btn_send and the remaining eleven IDs are never searched.
    missingId: {
      id = R.id.back;
      ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bp_create_topbar;
      ImageButton bpCreateTopbar = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bpCreateTopbar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageButton deleteBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // The resource ID keeps its trailing underscore, ll_btn_right_, while the local variable is
      // named llBtnRight.
      id = R.id.ll_btn_right_;
      LinearLayout llBtnRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnRight == null) {
        break missingId;
      }

      id = R.id.mailFolder;
      ImageView mailFolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mailFolder == null) {
        break missingId;
      }

      id = R.id.openWidget;
      ImageView openWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openWidget == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageButton overflow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      Button rightBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ImageButton saveBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageButton searchBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.todayButton;
      Button todayButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.topbarlogo;
      ImageView topbarlogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topbarlogo == null) {
        break missingId;
      }

      id = R.id.topbartext;
      TextView topbartext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topbartext == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; another root type throws ClassCastException
      // here, even after every child check has passed.
      return new TopbarBinding((RelativeLayout) rootView);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
