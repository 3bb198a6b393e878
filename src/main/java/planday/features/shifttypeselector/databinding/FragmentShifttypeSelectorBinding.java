/*
 * Gives typed access to the shift type selector screen: a LinearLayout root with a toolbar and the
 * list of shift types. inflate creates the layout without a parent, and bind looks up the list,
 * the toolbar and the toolbar title in that order; the first missing id is reported in a
 * NullPointerException.
 */
package planday.features.shifttypeselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.shifttypeselector.R;

public final class FragmentShifttypeSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView shiftTypeList;

  @NonNull
  public final Toolbar toolbar;

  public FragmentShifttypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shiftTypeList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.shiftTypeList = shiftTypeList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShifttypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_shifttype_selector, null, false));
  }

  @NonNull
  public static FragmentShifttypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids: shiftTypeSelectorList fills shiftTypeList and
      // shiftTypeToolbar fills toolbar.
      id = R.id.shiftTypeSelectorList;
      RecyclerView shiftTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeList == null) {
        break missingId;
      }

      id = R.id.shiftTypeToolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The title must be present as well, since a null here breaks out the same way as the other
      // lookups.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type surfaces as ClassCastException only
      // after all three children were found.
      return new FragmentShifttypeSelectorBinding((LinearLayout) rootView, shiftTypeList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
