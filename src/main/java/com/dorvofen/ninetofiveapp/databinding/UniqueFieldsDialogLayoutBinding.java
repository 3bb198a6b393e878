/*
 * Binds the unique_fields_dialog_layout tree. bind requires a ListView and a TextView under the
 * LinearLayout root, then wraps the root, and inflate supplies a freshly inflated tree without a
 * parent.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class UniqueFieldsDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public UniqueFieldsDialogLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UniqueFieldsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.unique_fields_dialog_layout, null, false));
  }

  @NonNull
  public static UniqueFieldsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast checks type as well as presence: a view with this ID that is not a ListView makes
      // bind throw ClassCastException rather than the NullPointerException for an absent view.
      id = R.id.lv_unique_fields;
      ListView lvUniqueFields = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvUniqueFields == null) {
        break missingId;
      }

      id = R.id.tv_unique_fields_warning;
      TextView tvUniqueFieldsWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueFieldsWarning == null) {
        break missingId;
      }

      return new UniqueFieldsDialogLayoutBinding((LinearLayout) rootView);
    }
    // id still holds whichever of the two IDs failed, so the message identifies the absent child
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
