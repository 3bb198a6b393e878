/*
 * Binds a header row whose layout root is a single TwoLineRowItem. bind performs no child search
 * and stores that one view as both rootView and itemShiftPeriodHeader, so changes made through
 * either field affect the same row.
 */
package planday.features.breakeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ui.custom.TwoLineRowItem;

import planday.features.breakeditor.R;

/** A view binding for {@code item_view_shift_period_header.xml} resource. */
public final class ItemViewShiftPeriodHeaderBinding implements ViewBinding {
  @NonNull
  public final TwoLineRowItem rootView;

  @NonNull
  public final TwoLineRowItem itemShiftPeriodHeader;

  public ItemViewShiftPeriodHeaderBinding(@NonNull TwoLineRowItem rootView,
      @NonNull TwoLineRowItem itemShiftPeriodHeader) {
    this.rootView = rootView;
    this.itemShiftPeriodHeader = itemShiftPeriodHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewShiftPeriodHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check keeps a null view out of both
    // fields. It throws with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TwoLineRowItem itemShiftPeriodHeader = (TwoLineRowItem) rootView;

    return new ItemViewShiftPeriodHeaderBinding((TwoLineRowItem) rootView, itemShiftPeriodHeader);
  }

  @NonNull
  public static ItemViewShiftPeriodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate passes no parent, so the row comes back unattached.
    return bind(inflater.inflate(R.layout.item_view_shift_period_header, null, false));
  }
}
