/*
 * Binds the employee-detail activity layout, a CoordinatorLayout root that must contain 25
 * children. These are fragment containers, floating action buttons from the clans fab library,
 * progress views, toolbar buttons and search fields. inflate detaches the layout from any parent
 * and passes it to bind. bind looks each id up in a fixed order and stops at the first null with a
 * NullPointerException naming it. Only the root is exposed, and it is returned as the activity's
 * content view through getRoot.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.dorvofen.ninetofiveapp.R;

public final class BpActivityLayoutEmployeeDetailBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind also calls mainContent. It is the same object as the inflated
   * root.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Wraps a CoordinatorLayout directly, without the 25 presence checks that bind makes.
   */
  public BpActivityLayoutEmployeeDetailBinding(@NonNull CoordinatorLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BpActivityLayoutEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return an unattached tree, so the caller sets or adds
    // getRoot itself.
    return bind(inflater.inflate(R.layout.bp_activity_layout_employee_detail, null, false));
  }

  @NonNull
  public static BpActivityLayoutEmployeeDetailBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // The 25 ids are checked one by one, and each lookup reassigns id. If everything except
    // toolbar_title is present, 24 lookups succeed and the message names toolbar_title.
    missingId: {
      id = R.id.action_icons_layout;
      LinearLayout actionIconsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionIconsLayout == null) {
        break missingId;
      }

      id = R.id.employee_main_fragment;
      FrameLayout employeeMainFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (employeeMainFragment == null) {
        break missingId;
      }

      id = R.id.fab_btn_call;
      // The call, message and sms buttons and the menu below must be com.github.clans.fab types.
      // Other floating-button classes under these ids throw ClassCastException rather than
      // reporting a missing id.
      FloatingActionButton fabBtnCall = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabBtnCall == null) {
        break missingId;
      }

      id = R.id.fab_btn_message;
      FloatingActionButton fabBtnMessage = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabBtnMessage == null) {
        break missingId;
      }

      id = R.id.fab_btn_sms;
      FloatingActionButton fabBtnSms = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabBtnSms == null) {
        break missingId;
      }

      id = R.id.fab_menu_down;
      FloatingActionMenu fabMenuDown = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (fabMenuDown == null) {
        break missingId;
      }

      // fragment_holder, fullscreen_fragment and employee_main_fragment are all required
      // FrameLayouts, and bind verifies each one's presence and type.
      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.fullscreen_fragment;
      FrameLayout fullscreenFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFragment == null) {
        break missingId;
      }

      // The root cast comes after eight checks. A missing earlier child is reported first, and a
      // non-CoordinatorLayout root fails here before the toolbar lookups.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.layout_employee_detail_toolbar;
      FrameLayout layoutEmployeeDetailToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeDetailToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // progress is read as an ImageView and progressBar as a ProgressBar. Each cast must match
      // the type the layout declares under that id.
      id = R.id.progress;
      ImageView progress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Eight toolbar ImageButtons follow, from back to send. bind tests only that each exists,
      // not its visibility, so a layout variant that drops any one fails here.
      id = R.id.toolbar_button_back;
      ImageButton toolbarButtonBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_button_checkmark;
      ImageButton toolbarButtonCheckmark = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonCheckmark == null) {
        break missingId;
      }

      id = R.id.toolbar_button_close;
      ImageButton toolbarButtonClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonClose == null) {
        break missingId;
      }

      id = R.id.toolbar_button_delete;
      ImageButton toolbarButtonDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonDelete == null) {
        break missingId;
      }

      id = R.id.toolbar_button_edit;
      ImageButton toolbarButtonEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_button_mail;
      ImageButton toolbarButtonMail = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonMail == null) {
        break missingId;
      }

      id = R.id.toolbar_button_search;
      ImageButton toolbarButtonSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_button_send;
      ImageButton toolbarButtonSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonSend == null) {
        break missingId;
      }

      // The search row views, from the back-button layout to the search field, are all required
      // like the rest.
      id = R.id.toolbar_layout_back_btn;
      RelativeLayout toolbarLayoutBackBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_search_btn;
      RelativeLayout toolbarLayoutSearchBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutSearchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_search_btn_back;
      ImageButton toolbarLayoutSearchBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutSearchBtnBack == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_search_edt_search;
      // Must be an EditText or a subclass, or the cast throws ClassCastException.
      EditText toolbarLayoutSearchEdtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutSearchEdtSearch == null) {
        break missingId;
      }

      // toolbar_title is the final check, so passing it means every one of the 25 ids resolved.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Wraps mainContent, which was cast from rootView earlier in the block.
      return new BpActivityLayoutEmployeeDetailBinding(mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
