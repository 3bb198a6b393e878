/*
 * Wraps an already-inflated two-line spread row. bind finds its two border views and its
 * description, title and value text views, then either returns a binding that holds all five plus
 * the root, or throws an exception that names the first view it could not find.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class ViewTwoLineSpreadRowItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderTop;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public ViewTwoLineSpreadRowItemBinding(@NonNull View rootView, @NonNull View borderBottom,
      @NonNull View borderTop, @NonNull TextView description, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.borderTop = borderTop;
    this.description = description;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoLineSpreadRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null check jumps out of this labeled block to the single error path below it. Only the
    // return inside the block avoids that path.
    missingId: {
      id = R.id.two_line_spread_row_item_border_bottom;
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.two_line_spread_row_item_border_top;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.two_line_spread_row_item_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.two_line_spread_row_item_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_line_spread_row_item_value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewTwoLineSpreadRowItemBinding(rootView, borderBottom, borderTop, description,
          title, value);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
