/*
 * Binds a bottom-navigation item layout whose FrameLayout root must hold a circle-image container,
 * an icon, a title, an abbreviation text and a notification text. inflate detaches the layout from
 * any parent and passes it to bind. bind checks the five children in a fixed order and fails on
 * the first missing one with a NullPointerException naming it. Only the root is exposed through
 * the binding.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class BottomNavigationItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public BottomNavigationItemBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach getRoot, for example to a navigation bar
    // container.
    return bind(inflater.inflate(R.layout.bottom_navigation_item, null, false));
  }

  @NonNull
  public static BottomNavigationItemBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Order of checks is bottom_civ_layout, icon, title, abbreviation, notification. With icon and
    // notification both absent, the message names bottom_navigation_item_icon.
    missingId: {
      id = R.id.bottom_civ_layout;
      FrameLayout bottomCivLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCivLayout == null) {
        break missingId;
      }

      // The root cast sits after the first check. If bottom_civ_layout is missing, the
      // NullPointerException comes first even for a non-FrameLayout root. Otherwise a wrong root
      // type throws ClassCastException before the icon lookup.
      FrameLayout bottomNavigationItem = (FrameLayout) rootView;

      id = R.id.bottom_navigation_item_icon;
      ImageView bottomNavigationItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_item_title;
      TextView bottomNavigationItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemTitle == null) {
        break missingId;
      }

      // These two TextView ids also appear in the small-item layout, so a change to either id
      // affects both bindings.
      id = R.id.bottom_navigation_item_tv_abbrev;
      TextView bottomNavigationItemTvAbbrev = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemTvAbbrev == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_notification;
      TextView bottomNavigationNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationNotification == null) {
        break missingId;
      }

      // Wraps bottomNavigationItem, the same object as rootView.
      return new BottomNavigationItemBinding(bottomNavigationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
