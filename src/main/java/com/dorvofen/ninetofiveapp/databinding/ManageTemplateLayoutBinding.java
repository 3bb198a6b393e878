/*
 * Binds the template management screen. bind checks eight child views: an empty-state container
 * and text, a notification area, a recycler, a swipe-refresh container, a checkmark button, a
 * toolbar and its title. Lookups stop at the first missing id and throw NullPointerException
 * naming it. When all are present, only the LinearLayout root is kept. inflate builds the layout
 * with no parent and passes it to bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ManageTemplateLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   public ManageTemplateLayoutBinding(@NonNull LinearLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static ManageTemplateLayoutBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.empty_container;
        RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, R.id.empty_container);
        if (emptyContainer == null) {
          break missingId;
        }

        id = R.id.notification;
        RelativeLayout notification = ViewBindings.findChildViewById(rootView, R.id.notification);
        if (notification == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
          break missingId;
        }

        // The root cast falls after the first three lookups. A root that is not a LinearLayout
        // therefore fails with ClassCastException before swipeRefreshLayout and the later ids are
        // checked.
        LinearLayout Root = (LinearLayout) rootView;

        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
        if (swipeRefreshLayout == null) {
          break missingId;
        }

        id = R.id.template_checkmark;
        // For example, if the layout has every view up to here but no template_checkmark, id
        // equals R.id.template_checkmark at the break and the message names that resource. In that
        // case text_empty and both toolbar ids are never searched.
        ImageButton templateCheckmark = ViewBindings.findChildViewById(rootView, R.id.template_checkmark);
        if (templateCheckmark == null) {
          break missingId;
        }

        id = R.id.text_empty;
        TextView textEmpty = ViewBindings.findChildViewById(rootView, R.id.text_empty);
        if (textEmpty == null) {
          break missingId;
        }

        id = R.id.toolbar_selector;
        Toolbar toolbarSelector = ViewBindings.findChildViewById(rootView, R.id.toolbar_selector);
        if (toolbarSelector == null) {
          break missingId;
        }

        id = R.id.toolbar_title;
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
        if (toolbarTitle == null) {
          break missingId;
        }

        // Reached only once all eight lookups have returned views.
        return new ManageTemplateLayoutBinding(Root);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ManageTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated detached with a null parent, after which bind applies the same checks it applies
      // to a view inflated elsewhere.
      View root = inflater.inflate(R.layout.manage_template_layout, null, false);
      return bind(root);
    }
 }
