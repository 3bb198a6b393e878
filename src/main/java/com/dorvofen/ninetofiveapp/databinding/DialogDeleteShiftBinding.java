/*
 * Binds dialog_delete_shift, the deepest check in this group. bind confirms ten children in a
 * fixed order: two buttons, a notify layout, then a layout, switch and text for a message option,
 * the same three for an SMS option, and finally a title. It returns a binding holding just the
 * LinearLayout root. inflate creates the layout with no parent and passes it to bind. Callers
 * therefore get either a binding whose layout has all ten views or a NullPointerException naming
 * the first absent one.
 */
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
        // id moves forward one step per lookup. If sendSmsSwitch is missing, eight ids have been
        // assigned by then and the last is sendSmsSwitch, which the message reports.
        int id = R.id.btn_cancel;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (button != null) {
            id = R.id.btn_ok_delete_shift;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_ok_delete_shift);
            if (button2 != null) {
                id = R.id.layout_notify;
                // A view with this id but of a different class fails the cast with
                // ClassCastException, not the missing-view exception; the same holds for every
                // lookup here.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_notify);
                if (linearLayout != null) {
                    id = R.id.sendMessageLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.sendMessageLayout);
                    if (relativeLayout != null) {
                        id = R.id.sendMessageSwitch;
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.sendMessageSwitch);
                        if (switchCompat != null) {
                            id = R.id.sendMessageText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.sendMessageText);
                            if (textView != null) {
                                id = R.id.sendSmsLayout;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.sendSmsLayout);
                                if (relativeLayout2 != null) {
                                    id = R.id.sendSmsSwitch;
                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.sendSmsSwitch);
                                    if (switchCompat2 != null) {
                                        id = R.id.sendSmsText;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.sendSmsText);
                                        if (textView2 != null) {
                                            id = R.id.tv_issue_title;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_issue_title);
                                            if (textView3 != null) {
                                                // All ten children are verified; only the root
                                                // survives into the binding.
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
        // Any failed lookup skips every remaining check and lands here, so later views are not
        // examined.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
