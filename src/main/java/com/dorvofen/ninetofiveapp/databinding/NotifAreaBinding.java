/*
 * Binds a notification area. bind requires an icon image, a text view and a progress image inside
 * the root, and throws NullPointerException with the resource name of the first one missing. When
 * all three are present, it wraps the RelativeLayout root alone. inflate creates the layout with
 * no parent and passes it through the same checks.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class NotifAreaBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout root;

   public NotifAreaBinding(@NonNull RelativeLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static NotifAreaBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.notifIcon;
        ImageView notifIcon = ViewBindings.findChildViewById(rootView, R.id.notifIcon);
        if (notifIcon == null) {
          break missingId;
        }

        id = R.id.notifText;
        TextView notifText = ViewBindings.findChildViewById(rootView, R.id.notifText);
        if (notifText == null) {
          break missingId;
        }

        id = R.id.progress;
        // progress is looked up as an ImageView, so a view with this id of another type makes the
        // assignment throw ClassCastException.
        ImageView progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progress == null) {
          break missingId;
        }

        // The root cast happens last, after all three lookups succeed.
        return new NotifAreaBinding((RelativeLayout) rootView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NotifAreaBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated without a parent, so the caller must attach the returned root.
      View root = inflater.inflate(R.layout.notif_area, null, false);
      return bind(root);
    }
 }
