/*
 * Binds the small bottom-navigation item layout, a FrameLayout root with six required children.
 * Three of its ids, bottom_civ_layout, bottom_navigation_item_tv_abbrev and
 * bottom_navigation_notification, also appear in the full-size item binding, alongside its own
 * circle image, icon and title. bind checks them in order and throws a NullPointerException naming
 * the first one absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomNavigationSmallItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public BottomNavigationSmallItemBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BottomNavigationSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot false, so the caller owns attaching the returned root.
    return bind(inflater.inflate(R.layout.bottom_navigation_small_item, null, false));
  }

  @NonNull
  public static BottomNavigationSmallItemBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // The shared ids are checked first, in the same order as in the full-size item. A small
      // layout lacking bottom_civ_layout therefore reports that id before any small-item id.
      id = R.id.bottom_civ_layout;
      FrameLayout bottomCivLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCivLayout == null) {
        break missingId;
      }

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

      // The root is cast only after the three shared children pass. A wrong root type then throws
      // ClassCastException before the small-item lookups run.
      FrameLayout bottomNavigationSmallItem = (FrameLayout) rootView;

      id = R.id.bottom_navigation_small_item_civ;
      // The view must be a de.hdodenhof CircleImageView. A plain ImageView under this id throws
      // ClassCastException.
      CircleImageView bottomNavigationSmallItemCiv = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSmallItemCiv == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_small_item_icon;
      ImageView bottomNavigationSmallItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSmallItemIcon == null) {
        break missingId;
      }

      // Title is the sixth and last check, so reaching the return means all six ids resolved.
      id = R.id.bottom_navigation_small_item_title;
      TextView bottomNavigationSmallItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSmallItemTitle == null) {
        break missingId;
      }

      // Wraps bottomNavigationSmallItem, the same object as rootView.
      return new BottomNavigationSmallItemBinding(bottomNavigationSmallItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
