/*
 * Binds dayview_filter_layout. bind walks six ids in a fixed order (an arrow ImageView, a grey
 * divider, a RadioGroup, two RadioButtons and a TextView) and stops at the first that does not
 * resolve. Only the RelativeLayout root and the greyLine view are kept; the radio controls are
 * confirmed to exist but not stored. inflate creates the tree with no parent and passes it to
 * bind, so every binding bind returns comes from a layout with all six children present.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class DayviewFilterLayoutBinding implements ViewBinding {
    /**
     * The only child kept. bind passes it to the constructor only after its lookup returned
     * non-null.
     */
    public final View greyLine;
    public final RelativeLayout rootView;

    public DayviewFilterLayoutBinding(RelativeLayout rootView, View greyLine) {
        this.rootView = rootView;
        this.greyLine = greyLine;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DayviewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dayview_filter_layout, null, false));
    }

    @NonNull
    public static DayviewFilterLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. For example, if radio_emp is missing, id was set
        // to radio_emp just before the failed lookup and the message names it, while the arrow,
        // line and group had already passed.
        int id = R.id.dayviewArrowDow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dayviewArrowDow);
        if (imageView != null) {
            id = R.id.greyLine;
            View greyLine = ViewBindings.findChildViewById(rootView, R.id.greyLine);
            if (greyLine != null) {
                id = R.id.radio_basedon;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radio_basedon);
                if (radioGroup != null) {
                    id = R.id.radio_emp;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radio_emp);
                    if (radioButton != null) {
                        id = R.id.radio_pos;
                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radio_pos);
                        if (radioButton2 != null) {
                            id = R.id.scheduleBasedOn;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.scheduleBasedOn);
                            if (textView != null) {
                                // The cast requires a RelativeLayout root; otherwise it throws
                                // ClassCastException.
                                return new DayviewFilterLayoutBinding((RelativeLayout) rootView, greyLine);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
