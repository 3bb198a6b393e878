/*
 * Binds a template_week_header_item tree rooted in a RelativeLayout, keeping only that root. bind
 * checks for eight child views in a fixed order: several text views, a delete icon and nested
 * RelativeLayouts. It throws, naming the first id it cannot find. inflate builds a detached tree
 * and passes it to bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class TemplateWeekHeaderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TemplateWeekHeaderItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateWeekHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.template_week_header_item, null, false));
  }

  @NonNull
  public static TemplateWeekHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out with id still set to the failed
      // lookup.
      id = R.id.add_item_title_tv;
      TextView addItemTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addItemTitleTv == null) {
        break missingId;
      }

      id = R.id.delete_week_iv;
      ImageView deleteWeekIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteWeekIv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.week_add_item;
      RelativeLayout weekAddItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekAddItem == null) {
        break missingId;
      }

      id = R.id.week_add_layout;
      RelativeLayout weekAddLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekAddLayout == null) {
        break missingId;
      }

      id = R.id.week_index_tv;
      TextView weekIndexTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekIndexTv == null) {
        break missingId;
      }

      // The week_item_content and week_item_layout lookups also search below rootView, so they
      // find these layouts however deeply they are nested.
      id = R.id.week_item_content;
      RelativeLayout weekItemContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekItemContent == null) {
        break missingId;
      }

      id = R.id.week_item_layout;
      RelativeLayout weekItemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekItemLayout == null) {
        break missingId;
      }

      // Only the root is stored; each view checked above must be looked up again by the caller if
      // it is needed.
      return new TemplateWeekHeaderItemBinding((RelativeLayout) rootView);
    }
    // Example: a tree without delete_week_iv fails after add_item_title_tv passes, giving a
    // message that ends with package:id/delete_week_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
