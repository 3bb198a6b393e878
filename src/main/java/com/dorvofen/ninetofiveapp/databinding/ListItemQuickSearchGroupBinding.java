/*
 * Binds a quick-search group row. bind requires one child text view, employeeGroupNameTextView,
 * and then wraps the root as a LinearLayout. If the text view is absent, bind throws
 * NullPointerException with that id's resource name. inflate creates the row without a parent and
 * binds it in one call.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ListItemQuickSearchGroupBinding implements ViewBinding {
   /**
    * Named rootView here, unlike the root field of the other bindings in this package. getRoot
    * returns it.
    */
   @NonNull
   public final LinearLayout rootView;

   public ListItemQuickSearchGroupBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ListItemQuickSearchGroupBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.employeeGroupNameTextView;
        TextView employeeGroupNameTextView = ViewBindings.findChildViewById(rootView, R.id.employeeGroupNameTextView);
        if (employeeGroupNameTextView == null) {
          break missingId;
        }

        // Reached after the single lookup succeeds. A root of any type other than LinearLayout
        // throws ClassCastException here.
        return new ListItemQuickSearchGroupBinding((LinearLayout) rootView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemQuickSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.list_item_quick_search_group, null, false));
    }
 }
