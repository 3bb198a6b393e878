/*
 * Binds a layout whose only bound view is its LinearLayout root. bind checks the root for null,
 * casts it and wraps it; there are no child lookups, so it cannot fail on a missing child.
 */
package planday.features.punchclockapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import planday.features.punchclockapproval.R;

public final class ItemPunchclockApprovalHeaderAndShiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemPunchclockApprovalHeaderAndShiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchclockApprovalHeaderAndShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_punchclock_approval_header_and_shift, null, false));
  }

  @NonNull
  public static ItemPunchclockApprovalHeaderAndShiftBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored, since casting null succeeds; a root that is
    // not a LinearLayout still throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPunchclockApprovalHeaderAndShiftBinding((LinearLayout) rootView);
  }
}
