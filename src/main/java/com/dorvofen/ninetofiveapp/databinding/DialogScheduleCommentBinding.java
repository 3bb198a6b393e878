/*
 * Checks that an inflated schedule-comment dialog layout holds all seven required child views,
 * then wraps its card root in a binding that keeps only that root. inflate builds the view tree
 * with no parent and passes it to bind. bind tests the ids in a fixed order and throws on the
 * first one absent. getRoot returns the card view to whoever shows the dialog.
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
import com.dorvofen.ui.custom.BlurShadowCardView;
import com.dorvofen.ui.custom.CalendarSheet;

public final class DialogScheduleCommentBinding implements ViewBinding {

    public final BlurShadowCardView cardView;

    public DialogScheduleCommentBinding(BlurShadowCardView cardView) {
        this.cardView = cardView;
    }

    @NonNull
    public static DialogScheduleCommentBinding bind(@NonNull View view) {
        // i is set just before each lookup, so when a test fails and control drops to the throw,
        // the message names that id; with header_container absent, i is R.id.header_container and
        // the text ends in a name of the form package:id/header_container.
        int i = R.id.calendarSheet;
        if (((CalendarSheet) ViewBindings.findChildViewById(view, R.id.calendarSheet)) != null) {
            // The cast runs only after calendarSheet is found, so a root that is not a
            // BlurShadowCardView fails here with ClassCastException before the later ids are
            // checked.
            BlurShadowCardView cardView = (BlurShadowCardView) view;
            i = R.id.close;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.close)) != null) {
                i = R.id.header_container;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.header_container)) != null) {
                    i = R.id.note_container;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.note_container)) != null) {
                        i = R.id.note_description;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.note_description)) != null) {
                            i = R.id.note_headline;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.note_headline)) != null) {
                                i = R.id.tv_comment_title;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_title)) != null) {
                                    return new DialogScheduleCommentBinding(cardView);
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
    public static DialogScheduleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_schedule_comment, null, false));
    }

    @Override
    public final View getRoot() {
        return cardView;
    }
}
