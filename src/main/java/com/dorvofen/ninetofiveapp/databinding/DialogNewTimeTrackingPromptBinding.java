/*
 * Binds dialog_new_time_tracking_prompt. bind checks for a descriptive TextView, an ImageView, two
 * buttons and a headline TextView, in that order, and only if all five resolve returns a binding
 * that keeps the ConstraintLayout root. inflate builds the tree without a parent and hands it to
 * bind. The buttons are not stored, so listeners must be attached by finding them through the
 * root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class DialogNewTimeTrackingPromptBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DialogNewTimeTrackingPromptBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogNewTimeTrackingPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_new_time_tracking_prompt, null, false));
    }

    @NonNull
    public static DialogNewTimeTrackingPromptBinding bind(@NonNull View rootView) {
        // Each branch reassigns id before its lookup. If both buttons are present but
        // headlineTextView is not, id ends as headlineTextView and that name appears in the
        // message.
        int id = R.id.descriptiveTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptiveTextView);
        if (textView != null) {
            id = R.id.dialogImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialogImageView);
            if (imageView != null) {
                id = R.id.dialog_time_tracking_not_now_button;
                Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.dialog_time_tracking_not_now_button);
                if (button != null) {
                    id = R.id.dialog_time_tracking_notification_settings_button;
                    Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.dialog_time_tracking_notification_settings_button);
                    if (button2 != null) {
                        id = R.id.headlineTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.headlineTextView);
                        if (textView2 != null) {
                            // The cast requires the layout root to be a ConstraintLayout.
                            return new DialogNewTimeTrackingPromptBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
