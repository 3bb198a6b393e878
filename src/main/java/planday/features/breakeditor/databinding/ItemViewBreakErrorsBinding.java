/*
 * Binds a block of error text. bind requires both a description and a title text view under the
 * LinearLayout root and exposes the description as a field; inflate builds the layout without a
 * parent and then binds it.
 */
package planday.features.breakeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.breakeditor.R;

/** A view binding for {@code item_view_break_errors.xml} resource. */
public final class ItemViewBreakErrorsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView breakErrorsDescription;

  public ItemViewBreakErrorsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakErrorsDescription) {
    this.rootView = rootView;
    this.breakErrorsDescription = breakErrorsDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBreakErrorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is checked before the title, so when both are missing the error names the
      // description.
      id = R.id.breakErrorsDescription;
      TextView breakErrorsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breakErrorsDescription == null) {
        break missingId;
      }

      id = R.id.breakErrorsTitle;
      TextView breakErrorsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breakErrorsTitle == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new ItemViewBreakErrorsBinding((LinearLayout) rootView, breakErrorsDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemViewBreakErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new root view itself is returned unattached,
    // and the root's XML layout parameters are not turned into LayoutParams because there is no
    // parent to build them.
    return bind(inflater.inflate(R.layout.item_view_break_errors, null, false));
  }
}
