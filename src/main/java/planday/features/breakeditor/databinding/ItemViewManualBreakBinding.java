/*
 * Binds a swipeable break row: the SwipeLayout root holds a TwoLineRowItem row and a FrameLayout
 * wrapper around a delete image button. bind requires all three children, keeps the row and the
 * wrapper, and exposes the root twice, as rootView and as swipeLayout. inflate builds the layout
 * with no parent and runs the same checks.
 */
package planday.features.breakeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.dorvofen.ui.custom.TwoLineRowItem;

import planday.features.breakeditor.R;

/** A view binding for {@code item_view_manual_break.xml} resource. */
public final class ItemViewManualBreakBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TwoLineRowItem itemViewManualBreak;

  @NonNull
  public final FrameLayout layoutDeleteBreakWrapper;

  @NonNull
  public final SwipeLayout swipeLayout;

  public ItemViewManualBreakBinding(@NonNull SwipeLayout rootView,
      @NonNull TwoLineRowItem itemViewManualBreak,
      @NonNull FrameLayout layoutDeleteBreakWrapper,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.itemViewManualBreak = itemViewManualBreak;
    this.layoutDeleteBreakWrapper = layoutDeleteBreakWrapper;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewManualBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The delete button is looked up first, so a layout missing both the button and the row
      // reports the button. bind fails unless the button is present.
      id = R.id.buttonDeleteBreak;
      ImageView buttonDeleteBreak = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteBreak == null) {
        break missingId;
      }

      id = R.id.itemViewManualBreak;
      TwoLineRowItem itemViewManualBreak = (TwoLineRowItem) ViewBindings.findChildViewById(rootView, id);
      if (itemViewManualBreak == null) {
        break missingId;
      }

      id = R.id.layoutDeleteBreakWrapper;
      FrameLayout layoutDeleteBreakWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBreakWrapper == null) {
        break missingId;
      }

      // findChildViewById only searches children, so the root is not found through it. Instead it
      // is cast directly, and that one object is shared by both root-typed fields.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemViewManualBreakBinding((SwipeLayout) rootView, itemViewManualBreak,
          layoutDeleteBreakWrapper, swipeLayout);
    }
    // Reached only by a break from the block above, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemViewManualBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_view_manual_break, null, false));
  }
}
