/*
 * Binds the day-schedule note layout. bind confirms that a delete button, two containers, two
 * EditTexts, two TextViews and the toolbar exist below the RelativeLayout root, checks them in a
 * fixed order, and then wraps the root. The first view not found stops the sequence and is
 * reported by resource name in a NullPointerException.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutDayScheduleNoteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutDayScheduleNoteBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayScheduleNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent yields the layout root itself, which bind then casts to
    // RelativeLayout.
    return bind(inflater.inflate(R.layout.layout_day_schedule_note, null, false));
  }

  @NonNull
  public static LayoutDayScheduleNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete_note;
      Button btnDeleteNote = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNote == null) {
        break missingId;
      }

      // Every lookup is mandatory, so a layout variant that omits container, for example, makes
      // bind throw even though the root itself inflated.
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete_container;
      RelativeLayout deleteContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.edt_Headline;
      EditText edtHeadline = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtHeadline == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_day_note;
      TextView tvDayNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayNote == null) {
        break missingId;
      }

      return new LayoutDayScheduleNoteBinding((RelativeLayout) rootView);
    }
    // This runs only after a break, with id holding the failed lookup; for example, it names
    // tv_day_note when the seven earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
