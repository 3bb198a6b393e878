/*
 * Binds a table_item_news tree but keeps only its root LinearLayout. bind still looks up eight
 * child views by id in a fixed order, as a presence check only: each must be found or bind throws,
 * naming the first missing id, yet none of them is stored. inflate builds a detached tree and
 * hands it to bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TableItemNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TableItemNewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.table_item_news, null, false));
  }

  @NonNull
  public static TableItemNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_avatar;
      // A view found under this id that is not a CircleImageView fails the cast with
      // ClassCastException, not the null check.
      CircleImageView civAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_view_attachment;
      ImageView imgViewAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewAttachment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAbbrevEmployeeName;
      TextView tvAbbrevEmployeeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbbrevEmployeeName == null) {
        break missingId;
      }

      // Only the root reaches the binding, so callers get child views through getRoot() and their
      // own lookups.
      return new TableItemNewsBinding((LinearLayout) rootView);
    }
    // When several views are missing, only the first in the lookup order is reported; a tree
    // lacking both date and name gives a message naming id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
