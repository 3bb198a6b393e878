/*
 * Binds a layout whose root is itself the single TwoLineRowItem row, so rootView and
 * itemViewEditBreakPeriod point to the same view and no child lookup takes place.
 */
package planday.features.breakeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ui.custom.TwoLineRowItem;

import planday.features.breakeditor.R;

/** A view binding for {@code item_view_edit_break_period.xml} resource. */
public final class ItemViewEditBreakPeriodBinding implements ViewBinding {
  @NonNull
  public final TwoLineRowItem rootView;

  @NonNull
  public final TwoLineRowItem itemViewEditBreakPeriod;

  public ItemViewEditBreakPeriodBinding(@NonNull TwoLineRowItem rootView,
      @NonNull TwoLineRowItem itemViewEditBreakPeriod) {
    this.rootView = rootView;
    this.itemViewEditBreakPeriod = itemViewEditBreakPeriod;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEditBreakPeriodBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null view from being stored in
    // both fields. The exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TwoLineRowItem itemViewEditBreakPeriod = (TwoLineRowItem) rootView;

    return new ItemViewEditBreakPeriodBinding((TwoLineRowItem) rootView, itemViewEditBreakPeriod);
  }

  @NonNull
  public static ItemViewEditBreakPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_view_edit_break_period, null, false));
  }
}
