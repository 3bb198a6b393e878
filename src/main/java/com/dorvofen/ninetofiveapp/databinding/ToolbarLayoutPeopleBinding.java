/*
 * Wraps the toolbar_layout_people layout. inflate builds the view tree with no parent and hands it
 * to bind. bind checks five required children in a fixed order and returns a binding that stores
 * only the RelativeLayout root; if any lookup returns null, it throws instead.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ToolbarLayoutPeopleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ToolbarLayoutPeopleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes take effect only once a caller adds it to a parent.
    return bind(inflater.inflate(R.layout.toolbar_layout_people, null, false));
  }

  @NonNull
  public static ToolbarLayoutPeopleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break out of this labeled block leaves it at the
    // ID that failed. For example, an absent search_container leaves id at R.id.search_container
    // for the message below.
    missingId: {
      id = R.id.action_icons_layout;
      LinearLayout actionIconsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionIconsLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.search_container;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      // The found container goes to the nested SearchLayoutBinding.bind, so anything that call
      // throws leaves this method before the last two lookups run.
      SearchLayoutBinding.bind(searchContainer);

      id = R.id.toolbar_button_search;
      ImageButton toolbarButtonSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarLayoutPeopleBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
