/*
 * Gives typed access to a screen layout's views. inflate builds the layout with no parent and
 * passes its root to bind. bind checks the list, toolbar and toolbar title by id in that order,
 * then returns a holder for the root, list and toolbar, or throws naming the first child it did
 * not find.
 */
package planday.features.employeegroupselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.employeegroupselector.R;

public final class ViewEmployeeGroupSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectorList;

  @NonNull
  public final Toolbar toolbar;

  public ViewEmployeeGroupSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectorList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.selectorList = selectorList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmployeeGroupSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, so the caller places it in a container.
    return bind(inflater.inflate(R.layout.view_employee_group_selector, null, false));
  }

  @NonNull
  public static ViewEmployeeGroupSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.employeeGroupSelectorList;
      RecyclerView selectorList = ViewBindings.findChildViewById(rootView, id);
      if (selectorList == null) {
        break missingId;
      }

      id = R.id.employeeGroupToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The title view must exist, but only its presence is checked; it is not stored.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewEmployeeGroupSelectorBinding((LinearLayout) rootView, selectorList, toolbar);
    }
    // Only breaks reach here; id still holds the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
