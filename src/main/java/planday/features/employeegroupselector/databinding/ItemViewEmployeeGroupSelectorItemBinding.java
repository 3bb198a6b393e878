/*
 * Gives typed access to an item layout's views. inflate builds the layout with no parent and
 * passes its root to bind. bind checks each required child by id in a fixed order, then returns a
 * holder for the root, name text and radio button, or throws naming the first child it did not
 * find.
 */
package planday.features.employeegroupselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.employeegroupselector.R;

public final class ItemViewEmployeeGroupSelectorItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView employeeGroupName;

  public final RadioButton employeeGroupRadio;

  public ItemViewEmployeeGroupSelectorItemBinding(ConstraintLayout rootView,
      TextView employeeGroupName, RadioButton employeeGroupRadio) {
    this.rootView = rootView;
    this.employeeGroupName = employeeGroupName;
    this.employeeGroupRadio = employeeGroupRadio;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEmployeeGroupSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new root is returned unattached, and the
    // caller must add it to a container.
    return bind(inflater.inflate(R.layout.item_view_employee_group_selector_item, null, false));
  }

  @NonNull
  public static ItemViewEmployeeGroupSelectorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      // The icon only has to exist; its reference is dropped after the check.
      id = R.id.employeeGroupIcon;
      ImageView employeeGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (employeeGroupIcon == null) {
        break missingId;
      }

      id = R.id.employeeGroupName;
      TextView employeeGroupName = ViewBindings.findChildViewById(rootView, id);
      if (employeeGroupName == null) {
        break missingId;
      }

      id = R.id.employeeGroupRadio;
      RadioButton employeeGroupRadio = ViewBindings.findChildViewById(rootView, id);
      if (employeeGroupRadio == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemViewEmployeeGroupSelectorItemBinding((ConstraintLayout) rootView,
          employeeGroupName, employeeGroupRadio);
    }
    // Only a break reaches here; the id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
