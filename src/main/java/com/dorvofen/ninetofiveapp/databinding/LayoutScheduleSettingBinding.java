/*
 * Binds the schedule settings layout. bind searches the root for a fixed list of view ids and
 * stops at the first one it cannot find, throwing an exception that carries that id's resource
 * name. When every id is found, it wraps the root together with two of the found views. Every
 * other lookup only confirms that a view is present. The toolbar child is also passed to
 * LayoutAppbarWithLabelAndTwoButtonBinding.bind in the same pass, and inflate creates the layout
 * with no parent and then applies the same checks through bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

/**
 * Holds the views of one schedule settings layout. bind builds an instance only after every
 * required id is found, while the public constructor stores whatever it is given without checking.
 */
public final class LayoutScheduleSettingBinding implements ViewBinding {
   /**
    * Top-level view of the layout. bind casts the passed view to RelativeLayout only after every
    * lookup has succeeded, so a root of another type throws ClassCastException at that point.
    */
   @NonNull
   public final RelativeLayout root;

   /**
    * Filled with the view found under R.id.dividerBanner. It is kept as a plain View, so no cast
    * is applied to it.
    */
   @NonNull
   public final View dividerBanner;

   /**
    * Holds the view that bind finds under R.id.topDiviver, so renaming that id in the layout means
    * changing the lookup in bind.
    */
   @NonNull
   public final View topDivider;

   /**
    * Stores the given views as they are. Every argument is marked NonNull, but nothing here checks
    * for null.
    */
   public LayoutScheduleSettingBinding(@NonNull RelativeLayout root, @NonNull View dividerBanner,
       @NonNull View topDivider) {
      this.root = root;
      this.dividerBanner = dividerBanner;
      this.topDivider = topDivider;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static LayoutScheduleSettingBinding bind(@NonNull View rootView) {
      // Set before each lookup, so that when a lookup fails and the block is left, id still names
      // the view that was not found.
      int id;
      // Each missing view breaks out of this labelled block to the throw below. The only way to
      // leave the block without a break is the return at its end.
      missingId: {
        id = R.id.compose_view_settings;
        // Lookups run in a fixed order and the first null stops the search, so only one missing id
        // is reported even when several are absent. For example, if compose_view_settings is
        // present but dividerBanner is absent, id holds R.id.dividerBanner when the break runs.
        ComposeView composeViewSettings = ViewBindings.findChildViewById(rootView, R.id.compose_view_settings);
        if (composeViewSettings == null) {
          break missingId;
        }

        id = R.id.dividerBanner;
        View dividerBanner = ViewBindings.findChildViewById(rootView, R.id.dividerBanner);
        if (dividerBanner == null) {
          break missingId;
        }

        id = R.id.layout_edit_position_category;
        RelativeLayout layoutEditPositionCategory = ViewBindings.findChildViewById(rootView, R.id.layout_edit_position_category);
        if (layoutEditPositionCategory == null) {
          break missingId;
        }

        id = R.id.layout_sort_by;
        RelativeLayout layoutSortBy = ViewBindings.findChildViewById(rootView, R.id.layout_sort_by);
        if (layoutSortBy == null) {
          break missingId;
        }

        id = R.id.layout_template;
        RelativeLayout layoutTemplate = ViewBindings.findChildViewById(rootView, R.id.layout_template);
        if (layoutTemplate == null) {
          break missingId;
        }

        id = R.id.layout_view_by;
        RelativeLayout layoutViewBy = ViewBindings.findChildViewById(rootView, R.id.layout_view_by);
        if (layoutViewBy == null) {
          break missingId;
        }

        id = R.id.ll_side_menu;
        ScrollView llSideMenu = ViewBindings.findChildViewById(rootView, R.id.ll_side_menu);
        if (llSideMenu == null) {
          break missingId;
        }

        id = R.id.rl_description;
        RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, R.id.rl_description);
        if (rlDescription == null) {
          break missingId;
        }

        id = R.id.rl_description2;
        RelativeLayout rlDescription2 = ViewBindings.findChildViewById(rootView, R.id.rl_description2);
        if (rlDescription2 == null) {
          break missingId;
        }

        id = R.id.rl_payroll_cost;
        RelativeLayout rlPayrollCost = ViewBindings.findChildViewById(rootView, R.id.rl_payroll_cost);
        if (rlPayrollCost == null) {
          break missingId;
        }

        id = R.id.rl_quick_mode;
        LinearLayout rlQuickMode = ViewBindings.findChildViewById(rootView, R.id.rl_quick_mode);
        if (rlQuickMode == null) {
          break missingId;
        }

        id = R.id.switch_payroll;
        SwitchCompat switchPayroll = ViewBindings.findChildViewById(rootView, R.id.switch_payroll);
        if (switchPayroll == null) {
          break missingId;
        }

        id = R.id.switch_quick_view;
        SwitchCompat switchQuickView = ViewBindings.findChildViewById(rootView, R.id.switch_quick_view);
        if (switchQuickView == null) {
          break missingId;
        }

        id = R.id.title_description;
        TextView titleDescription = ViewBindings.findChildViewById(rootView, R.id.title_description);
        if (titleDescription == null) {
          break missingId;
        }

        id = R.id.title_description2;
        TextView titleDescription2 = ViewBindings.findChildViewById(rootView, R.id.title_description2);
        if (titleDescription2 == null) {
          break missingId;
        }

        id = R.id.title_template;
        TextView titleTemplate = ViewBindings.findChildViewById(rootView, R.id.title_template);
        if (titleTemplate == null) {
          break missingId;
        }

        id = R.id.title_view_empty2;
        TextView titleViewEmpty2 = ViewBindings.findChildViewById(rootView, R.id.title_view_empty2);
        if (titleViewEmpty2 == null) {
          break missingId;
        }

        id = R.id.tool_bar;
        View toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
        if (toolBar == null) {
          break missingId;
        }
        // Runs the toolbar's own binding on the found view during the same pass. Any exception it
        // throws leaves this method before the remaining ids are checked.
        LayoutAppbarWithLabelAndTwoButtonBinding binding_toolBar = LayoutAppbarWithLabelAndTwoButtonBinding.bind(toolBar);

        // Looked up under the id topDiviver and passed to the constructor as topDivider.
        id = R.id.topDiviver;
        View topDiviver = ViewBindings.findChildViewById(rootView, R.id.topDiviver);
        if (topDiviver == null) {
          break missingId;
        }

        id = R.id.tv_edit_position;
        TextView tvEditPosition = ViewBindings.findChildViewById(rootView, R.id.tv_edit_position);
        if (tvEditPosition == null) {
          break missingId;
        }

        id = R.id.tv_payroll;
        TextView tvPayroll = ViewBindings.findChildViewById(rootView, R.id.tv_payroll);
        if (tvPayroll == null) {
          break missingId;
        }

        id = R.id.tv_quick_view;
        TextView tvQuickView = ViewBindings.findChildViewById(rootView, R.id.tv_quick_view);
        if (tvQuickView == null) {
          break missingId;
        }

        id = R.id.tv_sort_by_name;
        TextView tvSortByName = ViewBindings.findChildViewById(rootView, R.id.tv_sort_by_name);
        if (tvSortByName == null) {
          break missingId;
        }

        id = R.id.tv_sort_by_title;
        TextView tvSortByTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sort_by_title);
        if (tvSortByTitle == null) {
          break missingId;
        }

        id = R.id.tv_view_by_name;
        TextView tvViewByName = ViewBindings.findChildViewById(rootView, R.id.tv_view_by_name);
        if (tvViewByName == null) {
          break missingId;
        }

        id = R.id.tv_view_by_title;
        TextView tvViewByTitle = ViewBindings.findChildViewById(rootView, R.id.tv_view_by_title);
        if (tvViewByTitle == null) {
          break missingId;
        }

        // Reached only after every lookup returned a view. Because the root cast comes last, a
        // wrong root type is reported only when all the children exist.
        return new LayoutScheduleSettingBinding((RelativeLayout) rootView, dividerBanner,
            topDiviver);
      }
      // Turns the failing numeric id into its full resource name, so the message names the view in
      // the layout rather than a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutScheduleSettingBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with a null parent and attachToRoot false, so the returned root is detached and
      // must be added to a container by the caller. It then relies on bind for the id checks.
      View root = inflater.inflate(R.layout.layout_schedule_setting, null, false);
      return bind(root);
    }
 }
