/*
 * Wraps the fragment_confirm_rollout layout. bind checks ten required descendants in a fixed
 * order, then keeps the RelativeLayout root and the divider view as fields. inflate produces a
 * detached tree and feeds it to bind. The first absent id stops the checks with a
 * NullPointerException that names it, and the ids after it are never examined.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.custom.BlurShadowCardView;

public final class FragmentConfirmRolloutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Exposed apart from the root so callers can reach the divider without searching the tree; bind
   * fills it with the instance it found under R.id.divider.
   */
  @NonNull
  public final View divider;

  /**
   * Neither argument is checked here; only bind guarantees that divider sits inside rootView.
   */
  public FragmentConfirmRolloutBinding(@NonNull RelativeLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmRolloutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_confirm_rollout, null, false));
  }

  @NonNull
  public static FragmentConfirmRolloutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id naming the
    // lookup that came back null.
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_view_punch_clock;
      // If the view under this id is not a BlurShadowCardView, the generic assignment throws
      // ClassCastException rather than reporting a missing view.
      BlurShadowCardView cardViewPunchClock = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPunchClock == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.control_container;
      RelativeLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so a view of any class passes as long as the id is present; this
      // instance is the one stored in the binding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_violate_rule_title;
      TextView tvViolateRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateRuleTitle == null) {
        break missingId;
      }

      id = R.id.violateRuleContainer;
      LinearLayout violateRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (violateRuleContainer == null) {
        break missingId;
      }

      // divider is the only looked-up view carried into the binding. The cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentConfirmRolloutBinding((RelativeLayout) rootView, divider);
    }
    // Reached only through a break, so id is always one of the ten checked ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
