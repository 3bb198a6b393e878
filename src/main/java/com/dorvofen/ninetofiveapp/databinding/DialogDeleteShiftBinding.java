package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

/**
 * Binding for dialog_delete_shift. Ten children are required, and only the root is kept.
 */
public final class DialogDeleteShiftBinding implements ViewBinding {
    public final LinearLayout rootView;

    public DialogDeleteShiftBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDeleteShiftBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_delete_shift, null, false));
    }

    @NonNull
    public static DialogDeleteShiftBinding bind(@NonNull View rootView) {
        // id is reassigned before each check, so the thrown message names the first child in this
        // order that was null.
        int id = R.id.btn_cancel;
        Button button = (Button) ViewBindings.a(R.id.btn_cancel, rootView);
        if (button != null) {
            id = R.id.btn_ok_delete_shift;
            Button button2 = (Button) ViewBindings.a(R.id.btn_ok_delete_shift, rootView);
            if (button2 != null) {
                id = R.id.layout_notify;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.a(R.id.layout_notify, rootView);
                if (linearLayout != null) {
                    id = R.id.sendMessageLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.a(R.id.sendMessageLayout, rootView);
                    if (relativeLayout != null) {
                        id = R.id.sendMessageSwitch;
                        // Both switches must be SwitchCompat instances. A plain
                        // android.widget.Switch with these ids throws ClassCastException instead
                        // of the missing-view exception.
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.a(R.id.sendMessageSwitch, rootView);
                        if (switchCompat != null) {
                            id = R.id.sendMessageText;
                            TextView textView = (TextView) ViewBindings.a(R.id.sendMessageText, rootView);
                            if (textView != null) {
                                id = R.id.sendSmsLayout;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.a(R.id.sendSmsLayout, rootView);
                                if (relativeLayout2 != null) {
                                    id = R.id.sendSmsSwitch;
                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.a(R.id.sendSmsSwitch, rootView);
                                    if (switchCompat2 != null) {
                                        id = R.id.sendSmsText;
                                        TextView textView2 = (TextView) ViewBindings.a(R.id.sendSmsText, rootView);
                                        if (textView2 != null) {
                                            id = R.id.tv_issue_title;
                                            TextView textView3 = (TextView) ViewBindings.a(R.id.tv_issue_title, rootView);
                                            if (textView3 != null) {
                                                // Reached only when all ten children are non-null.
                                                // The root must be a LinearLayout.
                                                return new DialogDeleteShiftBinding((LinearLayout) rootView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the int id into its resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
