/*
 * Holds direct references to one inflated account-header layout: a ConstraintLayout root, three
 * TextViews and an ImageView, so callers can set text and images without searching by id again.
 * Callers either call inflate, which inflates the layout and passes it to bind, or call bind on a
 * view they already have; bind checks every child before it calls the constructor.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class ItemAbsenceAccountHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mainAccountBalanceTv;

  @NonNull
  public final TextView mainAccountTitleTv;

  @NonNull
  public final TextView mainAccountValidityTv;

  @NonNull
  public final ImageView selectAccountArrow;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is the path that checks
   * them first.
   */
  public ItemAbsenceAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainAccountBalanceTv, @NonNull TextView mainAccountTitleTv,
      @NonNull TextView mainAccountValidityTv, @NonNull ImageView selectAccountArrow) {
    this.rootView = rootView;
    this.mainAccountBalanceTv = mainAccountBalanceTv;
    this.mainAccountTitleTv = mainAccountTitleTv;
    this.mainAccountValidityTv = mainAccountValidityTv;
    this.selectAccountArrow = selectAccountArrow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new view is left unattached, so the caller
    // must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.item_absence_account_header, null, false));
  }

  @NonNull
  public static ItemAbsenceAccountHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, which
    // skips the return and reaches the throw below.
    missingId: {
      id = R.id.mainAccountBalanceTv;
      TextView mainAccountBalanceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainAccountBalanceTv == null) {
        break missingId;
      }

      id = R.id.mainAccountTitleTv;
      TextView mainAccountTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainAccountTitleTv == null) {
        break missingId;
      }

      id = R.id.mainAccountValidityTv;
      TextView mainAccountValidityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainAccountValidityTv == null) {
        break missingId;
      }

      id = R.id.selectAccountArrow;
      ImageView selectAccountArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectAccountArrow == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type fails here with
      // a ClassCastException.
      return new ItemAbsenceAccountHeaderBinding((ConstraintLayout) rootView, mainAccountBalanceTv,
          mainAccountTitleTv, mainAccountValidityTv, selectAccountArrow);
    }
    // If mainAccountBalanceTv is found but mainAccountTitleTv is not, id holds the title's id and
    // the message gives its resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
