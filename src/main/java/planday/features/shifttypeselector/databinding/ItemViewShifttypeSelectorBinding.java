/*
 * Binds one shift type row in the selector list: a color circle, the type name and a radio button
 * under a ConstraintLayout root. inflate makes the row with no parent, and bind finds the three
 * children in order, throwing a NullPointerException that names the first missing id.
 */
package planday.features.shifttypeselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import planday.features.shifttypeselector.R;

public final class ItemViewShifttypeSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id shiftTypeCircleImageView, not under its field name.
   */
  @NonNull
  public final CircleImageView shiftTypeColor;

  @NonNull
  public final TextView shiftTypeName;

  /**
   * Found under shiftTypeRadioButton; a view with that id of another type fails the cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final RadioButton radioButton;

  public ItemViewShifttypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView shiftTypeColor, @NonNull TextView shiftTypeName,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.shiftTypeColor = shiftTypeColor;
    this.shiftTypeName = shiftTypeName;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewShifttypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams at this
    // point.
    return bind(inflater.inflate(R.layout.item_view_shifttype_selector, null, false));
  }

  @NonNull
  public static ItemViewShifttypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shiftTypeCircleImageView;
      CircleImageView shiftTypeColor = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeColor == null) {
        break missingId;
      }

      id = R.id.shiftTypeName;
      TextView shiftTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeName == null) {
        break missingId;
      }

      id = R.id.shiftTypeRadioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout gives
      // ClassCastException rather than the missing-id message.
      return new ItemViewShifttypeSelectorBinding((ConstraintLayout) rootView, shiftTypeColor,
          shiftTypeName, radioButton);
    }
    // If shiftTypeName is missing, the first lookup succeeds and the second breaks with id equal
    // to R.id.shiftTypeName, so the message ends with id/shiftTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
