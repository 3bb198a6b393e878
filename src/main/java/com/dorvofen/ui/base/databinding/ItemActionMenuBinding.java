/*
 * Wraps the item_action_menu layout. bind requires a menuItemImage ImageView and a menuItemText
 * TextView under a LinearLayout root, then keeps only the root. inflate builds the layout without
 * a parent and delegates to bind. A missing child stops bind with a NullPointerException naming
 * its id.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class ItemActionMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemActionMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot to a container.
    return bind(inflater.inflate(R.layout.item_action_menu, null, false));
  }

  @NonNull
  public static ItemActionMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is updated before each lookup, so the break that follows a null result leaves the missing
    // id in it.
    missingId: {
      id = R.id.menuItemImage;
      ImageView menuItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemImage == null) {
        break missingId;
      }

      id = R.id.menuItemText;
      TextView menuItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      return new ItemActionMenuBinding((LinearLayout) rootView);
    }
    // For example, if menuItemText is missing, id is R.id.menuItemText and the message ends with
    // its package:id/menuItemText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
