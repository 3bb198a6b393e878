/*
 * Checks that an inflated week_content_item tree contains four required descendant views, then
 * wraps its CardView root. inflate builds the tree with no parent and passes it to bind. bind
 * tests each child ID in a fixed order and throws on the first one that is absent. None of the
 * found children are kept, so getRoot's CardView is the only view the binding exposes.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class WeekContentItemBinding implements ViewBinding {
  public final CardView rootView;

  public WeekContentItemBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekContentItemBinding bind(@NonNull View rootView) {
    // missingId tracks the lookup under way, so the exception at the end names the first absent
    // view; for example, full_content present but iv_non_action_shift absent reports
    // iv_non_action_shift.
    int missingId = R.id.full_content;
    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.full_content) != null) {
      missingId = R.id.iv_non_action_shift;
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_non_action_shift) != null) {
        missingId = R.id.non_action_content;
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.non_action_content) != null) {
          // The cast runs only after the first three lookups succeed, so a root that is not a
          // CardView throws ClassCastException instead of the missing-view error.
          CardView cardView = (CardView) rootView;
          if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_create_shift) != null) {
            return new WeekContentItemBinding(cardView);
          }
          // Unlike the earlier checks, this ID is assigned after its lookup has failed, which
          // gives the same report.
          missingId = R.id.tv_create_shift;
        }
      }
    }
    // getResourceName turns the integer ID into its full name in the form package:id/name, which
    // makes the message readable.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static WeekContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.week_content_item, null, false));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
