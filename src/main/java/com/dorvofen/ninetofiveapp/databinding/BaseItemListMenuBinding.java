/*
 * Binds a menu list row, a RelativeLayout that must contain a title TextView and a detail
 * TextView. Unlike most bindings here, bind casts the root before any lookup. A missing text view
 * then produces a NullPointerException naming its id.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class BaseItemListMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public BaseItemListMenuBinding(@NonNull RelativeLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BaseItemListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot false, so the row comes back unattached.
    return bind(inflater.inflate(R.layout.base_item_list_menu, null, false));
  }

  @NonNull
  public static BaseItemListMenuBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException even when both
      // text views are missing, before any id is reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Detail is checked before title, so with both missing the message names
      // txt_menu_item_detail.
      id = R.id.txt_menu_item_detail;
      TextView txtMenuItemDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenuItemDetail == null) {
        break missingId;
      }

      id = R.id.txt_menu_item_title;
      TextView txtMenuItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenuItemTitle == null) {
        break missingId;
      }

      // Wraps the RelativeLayout cast at the top of the block, which is the same object as
      // rootView.
      return new BaseItemListMenuBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
