/*
 * Binds a one-line total row whose layout root is a OneLineSpreadRowItem. bind casts the root and
 * stores the same instance in both rootView and itemViewTotalBreakTime without searching any
 * children.
 */
package planday.features.breakeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ui.custom.OneLineSpreadRowItem;

import planday.features.breakeditor.R;

/** A view binding for {@code item_view_total_break_time.xml} resource. */
public final class ItemViewTotalBreakTimeBinding implements ViewBinding {
  @NonNull
  public final OneLineSpreadRowItem rootView;

  @NonNull
  public final OneLineSpreadRowItem itemViewTotalBreakTime;

  public ItemViewTotalBreakTimeBinding(@NonNull OneLineSpreadRowItem rootView,
      @NonNull OneLineSpreadRowItem itemViewTotalBreakTime) {
    this.rootView = rootView;
    this.itemViewTotalBreakTime = itemViewTotalBreakTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTotalBreakTimeBinding bind(@NonNull View rootView) {
    // Explicit null check, since casting null would not throw and the null would otherwise reach
    // the constructor and both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is another view type fails here with ClassCastException rather than the
    // missing-view error.
    OneLineSpreadRowItem itemViewTotalBreakTime = (OneLineSpreadRowItem) rootView;

    return new ItemViewTotalBreakTimeBinding((OneLineSpreadRowItem) rootView, itemViewTotalBreakTime);
  }

  @NonNull
  public static ItemViewTotalBreakTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_view_total_break_time, null, false));
  }
}
