/*
 * Validates a comment edit layout with an EditText, an index TextView, a toolbar RelativeLayout
 * with back and checkmark ImageButtons, a title, and a divider view. Unlike the other children,
 * the divider is kept as a field next to the LinearLayout root, so callers can reach it directly.
 * The rest are only checked for presence. inflate feeds a parent-less tree to bind, which stops at
 * the first absent id.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentBpCommentShiftEditBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    /**
     * Holds whatever view carries line_toolbar_divider, typed only as View so any widget class
     * passes the lookup; it is never null on a binding returned by bind.
     */
    public final View toolbarDivider;

    public FragmentBpCommentShiftEditBinding(LinearLayout rootLayout, View toolbarDivider) {
        this.rootLayout = rootLayout;
        this.toolbarDivider = toolbarDivider;
    }

    @NonNull
    public static FragmentBpCommentShiftEditBinding bind(@NonNull View view) {
        // As in each check here, i names the id about to be looked up; if comment_edittext is
        // absent, the very first test fails and the message names comment_edittext.
        int i = R.id.comment_edittext;
        if (((EditText) ViewBindings.findChildViewById(view, R.id.comment_edittext)) != null) {
            i = R.id.index_textview;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.index_textview)) != null) {
                i = R.id.layout_toolbar;
                if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_toolbar)) != null) {
                    i = R.id.line_toolbar_divider;
                    // Held in a local because the constructor receives it; if it is null, i
                    // already equals R.id.line_toolbar_divider and the exception names that id.
                    View toolbarDivider = ViewBindings.findChildViewById(view, R.id.line_toolbar_divider);
                    if (toolbarDivider != null) {
                        i = R.id.toolbar_button_back;
                        if (((ImageButton) ViewBindings.findChildViewById(view, R.id.toolbar_button_back)) != null) {
                            i = R.id.toolbar_button_checkmark;
                            if (((ImageButton) ViewBindings.findChildViewById(view, R.id.toolbar_button_checkmark)) != null) {
                                i = R.id.toolbar_title;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title)) != null) {
                                    // Reached after all seven lookups succeed; the root cast to
                                    // LinearLayout comes last, so a wrong root type surfaces only
                                    // when every child exists.
                                    return new FragmentBpCommentShiftEditBinding((LinearLayout) view, toolbarDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentBpCommentShiftEditBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_bp_comment_shift_edit, null, false));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
