/*
 * Binds the position-selection item view and exposes only its root LinearLayout. inflate builds
 * the tree with no parent, and bind confirms that three required children exist before wrapping
 * the root; no child is kept as a field.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemSelectPositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSelectPositionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned view is the unattached root, which bind then casts to
    // LinearLayout.
    return bind(inflater.inflate(R.layout.item_select_position, null, false));
  }

  @NonNull
  public static ItemSelectPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // The checks run in order and stop at the first absent view; that view's id is what the
    // exception below reports.
    missingId: {
      if (ViewBindings.findChildViewById(rootView, id = R.id.color_view_position_color) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.radio_button_position) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.txt_position_name) == null) {
        break missingId;
      }

      // A root of another view type fails here with ClassCastException instead of the named-id
      // exception.
      return new ItemSelectPositionBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
