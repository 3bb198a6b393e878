/*
 * Binds a time_slots_list_fragment tree with a LinearLayout root, keeping only that root. bind
 * checks for eight children in a fixed order: an add button, an empty-state container and text, a
 * notification layout with warning text, a RecyclerView, and an appcompat Toolbar with its title.
 * The first missing id makes bind throw with that id's resource name. inflate creates a detached
 * tree, so the caller attaches getRoot() itself.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class TimeSlotsListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TimeSlotsListFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.time_slots_list_fragment, null, false));
  }

  @NonNull
  public static TimeSlotsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup; breaking out leaves that id for the error message
      // built after the block.
      id = R.id.btn_add_time_slot;
      ImageButton btnAddTimeSlot = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddTimeSlot == null) {
        break missingId;
      }

      id = R.id.empty_container;
      RelativeLayout emptyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.notification;
      RelativeLayout notification = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // The id here is recyclerView, so a tree that uses a differently named id for its list fails
      // this lookup.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.toolbar_selector;
      // The cast needs the androidx.appcompat Toolbar; a framework android.widget.Toolbar under
      // this id throws ClassCastException.
      Toolbar toolbarSelector = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelector == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast needs a LinearLayout root.
      return new TimeSlotsListFragmentBinding((LinearLayout) rootView);
    }
    // When both text_empty and toolbar_title are absent, text_empty is looked up first and is the
    // one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
