/*
 * Binds one employee group list row. bind checks for an avatar container, a CircleImageView, the
 * group count and name texts, and an abbreviation text, then wraps the RelativeLayout root. The
 * first absent id stops the checks and is reported by resource name in a NullPointerException.
 * inflate creates the row with no parent and uses bind for the checks.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemEmployeeGroupBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout root;

   public ListItemEmployeeGroupBinding(@NonNull RelativeLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static ListItemEmployeeGroupBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.avatar_container;
        RelativeLayout avatarContainer = ViewBindings.findChildViewById(rootView, R.id.avatar_container);
        if (avatarContainer == null) {
          break missingId;
        }

        id = R.id.ci_employee_image_mail_item;
        // If a view with this id exists but is not a CircleImageView, the assignment throws
        // ClassCastException instead of the missing-view error.
        CircleImageView ciEmployeeImageMailItem = ViewBindings.findChildViewById(rootView, R.id.ci_employee_image_mail_item);
        if (ciEmployeeImageMailItem == null) {
          break missingId;
        }

        // The cast happens after the two avatar lookups. A root that is not a RelativeLayout
        // throws ClassCastException before group_count, group_name and the abbreviation text are
        // checked.
        RelativeLayout Root = (RelativeLayout) rootView;

        id = R.id.group_count;
        TextView groupCount = ViewBindings.findChildViewById(rootView, R.id.group_count);
        if (groupCount == null) {
          break missingId;
        }

        id = R.id.group_name;
        TextView groupName = ViewBindings.findChildViewById(rootView, R.id.group_name);
        if (groupName == null) {
          break missingId;
        }

        id = R.id.tv_abbrev_employee_name_mail_item;
        TextView tvAbbrevEmployeeNameMailItem = ViewBindings.findChildViewById(rootView, R.id.tv_abbrev_employee_name_mail_item);
        if (tvAbbrevEmployeeNameMailItem == null) {
          break missingId;
        }

        // Only reached once all five children have been found.
        return new ListItemEmployeeGroupBinding(Root);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemEmployeeGroupBinding inflate(@NonNull LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.list_item_employee_group, null, false);
      return bind(root);
    }
 }
