/*
 * Binds the activity_create_group layout: bind requires two fragment holders, a toolbar and its
 * title under the root. It fails on the first absent ID with a NullPointerException and otherwise
 * wraps the root RelativeLayout in the returned binding.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

/** View binding for the activity_create_group layout. */
public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityCreateGroupBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches getRoot() where it is needed.
    return bind(inflater.inflate(R.layout.activity_create_group, null, false));
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // A break here carries id, still set to the lookup that failed, to the message built after the
    // block.
    missingId: {
      id = R.id.add_employee_fragment_holder;
      FrameLayout addEmployeeFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (addEmployeeFragmentHolder == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.toolbar_create_group;
      Toolbar toolbarCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreateGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed; a root that is not a RelativeLayout
      // then throws ClassCastException.
      return new ActivityCreateGroupBinding((RelativeLayout) rootView);
    }
    // For a missing toolbar_title, the resolved name ends in ":id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
