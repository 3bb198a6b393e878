/*
 * Binds a list header layout with a date text, a year text and a divider. bind looks up these
 * children in order, reports the first missing id in a NullPointerException, and otherwise returns
 * a binding over the found views.
 */
package planday.features.punchclockapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.punchclockapproval.R;

public final class ItemPunchclockApprovalHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  /**
   * Refers to the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView year;

  public ItemPunchclockApprovalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull View divider, @NonNull ConstraintLayout container,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.container = container;
    this.year = year;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchclockApprovalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_punchclock_approval_header, null, false));
  }

  @NonNull
  public static ItemPunchclockApprovalHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pcApprovalHeaderDate;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pcApprovalHeaderDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, so it has no id check and
      // cannot end the search.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A missing year is reported with pcApprovalHeaderYear because id is updated just before
      // this lookup. Example: with date and divider present and year absent, the message names
      // pcApprovalHeaderYear.
      id = R.id.pcApprovalHeaderYear;
      TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new ItemPunchclockApprovalHeaderBinding((ConstraintLayout) rootView, date, divider,
          container, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
