/*
 * Wraps an already-inflated two-line switch row in typed final fields. bind looks up the two
 * borders, the description, a PDSwitchCompat and the title beneath the given root. If all five are
 * found it returns a binding holding them and the root. Otherwise it throws an exception naming
 * the first one that is absent.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;
import com.dorvofen.ui.custom.PDSwitchCompat;

public final class ViewTwoLineSwitchRowItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderTop;

  @NonNull
  public final TextView description;

  @NonNull
  public final PDSwitchCompat switchView;

  @NonNull
  public final TextView title;

  public ViewTwoLineSwitchRowItemBinding(@NonNull View rootView, @NonNull View borderBottom,
      @NonNull View borderTop, @NonNull TextView description, @NonNull PDSwitchCompat switchView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.borderTop = borderTop;
    this.description = description;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoLineSwitchRowItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the error below. That gives
    // all five checks one shared failure path.
    missingId: {
      id = R.id.two_line_switch_row_item_border_bottom;
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.two_line_switch_row_item_border_top;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.two_line_switch_row_item_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.two_line_switch_row_item_switch;
      PDSwitchCompat switchView = (PDSwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.two_line_switch_row_item_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTwoLineSwitchRowItemBinding(rootView, borderBottom, borderTop, description,
          switchView, title);
    }
    // The id is converted to its resource name only on this failure path, and the name is placed
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
