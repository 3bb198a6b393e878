/*
 * Wraps the table_item_attachment layout, whose root is a BlurShadowCardView, after confirming
 * that a heading TextView and a progress ImageView exist under it. The binding keeps only the
 * root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.custom.BlurShadowCardView;

public final class TableItemAttachmentBinding implements ViewBinding {
  @NonNull
  public final BlurShadowCardView rootView;

  public TableItemAttachmentBinding(@NonNull BlurShadowCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate and direct calls to bind both go through the same two checks.
    return bind(inflater.inflate(R.layout.table_item_attachment, null, false));
  }

  @NonNull
  public static TableItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // heading is looked up first, so when both views are missing the error names heading.
      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, R.id.heading);
      if (heading == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = (ImageView) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a BlurShadowCardView or a
      // subclass of it.
      return new TableItemAttachmentBinding((BlurShadowCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
