/*
 * Binds a template_detail_fragment tree with a LinearLayout root, holding only that root. bind
 * first checks for twelve child views in a fixed order: toolbar pieces, a progress bar, a custom
 * pager with its tab strip, and a RecyclerView. The first missing id aborts the bind with an
 * exception naming it. inflate builds a detached tree and hands it to bind, so the caller must
 * attach getRoot() to a parent itself.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.PlandayViewPager;
import com.dorvofen.ui.custom.fastscrollindex.layout.PagerSlidingTabStrip;

public final class TemplateDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TemplateDetailFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the layout's root element are not applied
    // until the caller adds the view somewhere.
    return bind(inflater.inflate(R.layout.template_detail_fragment, null, false));
  }

  @NonNull
  public static TemplateDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup in this block sets id first, so a break always leaves id naming the view that
      // was not found.
      id = R.id.action_icons_layout;
      LinearLayout actionIconsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionIconsLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.department_tv;
      TextView departmentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.loading_template;
      ProgressBar loadingTemplate = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingTemplate == null) {
        break missingId;
      }

      id = R.id.page_container;
      RelativeLayout pageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      // The pager and tab strip are custom view classes; a view under these ids of any other class
      // fails the cast with ClassCastException rather than being reported as missing.
      PlandayViewPager pager = (PlandayViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_button_back;
      ImageView toolbarButtonBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_button_checkmark;
      ImageView toolbarButtonCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonCheckmark == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.week_recycler_view;
      RecyclerView weekRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; none of the found views is kept, so later
      // access goes through getRoot().
      return new TemplateDetailFragmentBinding((LinearLayout) rootView);
    }
    // Example: if everything up to layout_toolbar is found but loading_template is absent, id is
    // R.id.loading_template, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
