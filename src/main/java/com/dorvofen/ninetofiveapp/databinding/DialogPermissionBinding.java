/*
 * Binds dialog_permission. bind checks for an apply Button, a permission-list RecyclerView and a
 * title TextView, then returns a binding holding only the LinearLayout root; inflate supplies a
 * parentless tree. The RecyclerView is not kept, so code that fills the list has to find it
 * through the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class DialogPermissionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public DialogPermissionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_permission, null, false));
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        // With three lookups, id ends as applyButton, permissionList or title, depending on which
        // came back null first.
        int id = R.id.applyButton;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.applyButton);
        if (button != null) {
            id = R.id.permissionList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.permissionList);
            if (recyclerView != null) {
                id = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (textView != null) {
                    return new DialogPermissionBinding((LinearLayout) rootView);
                }
            }
        }
        // The message uses the full resource name of that id, taken from the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
