/*
 * Binds the timeslot dialog layout, whose root is a LinearLayout, after checking that three
 * required children exist: the tab header, the time display background and the time picker.
 * inflate builds the view without a parent and passes it to bind. bind looks the children up in a
 * fixed order and throws on the first one that is absent. The children are only checked, and the
 * binding keeps just the root.
 */
package planday.features.timeselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import planday.features.timeselector.R;

public final class TimeslotDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TimeslotDialogLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeslotDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false means the caller must add getRoot() to a container
    // itself.
    return bind(inflater.inflate(R.layout.timeslot_dialog_layout, null, false));
  }

  @NonNull
  public static TimeslotDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it failed
    // on, so one throw site serves all three checks.
    missingId: {
      id = R.id.tab_header;
      TabLayout tabHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.time_display_background;
      LinearLayout timeDisplayBackground = ViewBindings.findChildViewById(rootView, id);
      if (timeDisplayBackground == null) {
        break missingId;
      }

      id = R.id.time_picker;
      RadialPickerLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new TimeslotDialogLayoutBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message
    // identifies which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
