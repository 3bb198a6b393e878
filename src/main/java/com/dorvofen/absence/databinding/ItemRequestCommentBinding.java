/*
 * Binds a comment-entry layout: a LinearLayout root containing one EditText,
 * requestAbsenceCommentEt, which callers read or fill through the field. inflate creates the view
 * detached and passes it to bind, which checks that the EditText exists before it builds the
 * binding.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class ItemRequestCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText requestAbsenceCommentEt;

  public ItemRequestCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText requestAbsenceCommentEt) {
    this.rootView = rootView;
    this.requestAbsenceCommentEt = requestAbsenceCommentEt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_request_comment, null, false));
  }

  @NonNull
  public static ItemRequestCommentBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    missingId: {
      id = R.id.requestAbsenceCommentEt;
      // The cast requires the view with this id to be an EditText or a subclass of it; a plain
      // TextView here fails with a ClassCastException.
      EditText requestAbsenceCommentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (requestAbsenceCommentEt == null) {
        break missingId;
      }

      return new ItemRequestCommentBinding((LinearLayout) rootView, requestAbsenceCommentEt);
    }
    // Reached only when the EditText lookup returned null; the message gives the resource name of
    // requestAbsenceCommentEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
