/*
 * Wraps the inflated break-count item layout, whose root must be a ConstraintLayout holding an
 * image and a title text view. inflate builds the view tree and hands it to bind, which looks up
 * both children before wrapping the root. The binding keeps only the root and returns it from
 * getRoot.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class BpBreakCountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BpBreakCountItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpBreakCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the detached layout root; with
    // no parent, the root's own layout_ attributes are not turned into layout params.
    return bind(inflater.inflate(R.layout.bp_break_count_item, null, false));
  }

  @NonNull
  public static BpBreakCountItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error, even when children are also absent.
      ConstraintLayout rootViewAlias = (ConstraintLayout) rootView;

      id = R.id.iv_break_count;
      ImageView ivBreakCount = ViewBindings.findChildViewById(rootView, R.id.iv_break_count);
      if (ivBreakCount == null) {
        break missingId;
      }

      id = R.id.tv_break_count_title;
      TextView tvBreakCountTitle = ViewBindings.findChildViewById(rootView, R.id.tv_break_count_title);
      if (tvBreakCountTitle == null) {
        break missingId;
      }

      return new BpBreakCountItemBinding(rootViewAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
