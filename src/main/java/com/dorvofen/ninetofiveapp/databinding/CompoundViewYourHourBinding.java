/*
 * Wraps the compound_view_your_hour layout. bind checks that six child views exist by id, in a
 * fixed order, and keeps only the LinearLayout root and the top divider. inflate creates a
 * detached view tree from the layout and hands it to bind. A missing child surfaces as a
 * NullPointerException naming the first id that did not resolve, so a caller gets either a fully
 * checked binding or an exception, not a partial one.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class CompoundViewYourHourBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The only child kept. The progress bar and the four text views are checked by bind but not
     * stored.
     */
    public final View topDivider;

    public CompoundViewYourHourBinding(LinearLayout rootView, View topDivider) {
        this.rootView = rootView;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompoundViewYourHourBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the layout's root are not turned into
        // LayoutParams; whoever adds getRoot() to a parent supplies them.
        return bind(inflater.inflate(R.layout.compound_view_your_hour, null, false));
    }

    @NonNull
    public static CompoundViewYourHourBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, so when a lookup returns null it still holds
        // that view's id. For example, if the desc text view is absent, the message names
        // txt_your_hour_compoundview_desc even though the progress bar and divider were found.
        int id = R.id.progress_bar_your_hour_compoundview;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar_your_hour_compoundview);
        if (progressBar != null) {
            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
            if (topDivider != null) {
                id = R.id.txt_your_hour_compoundview_desc;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_your_hour_compoundview_desc);
                if (textView != null) {
                    id = R.id.txt_your_hour_compoundview_sum;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_your_hour_compoundview_sum);
                    if (textView2 != null) {
                        id = R.id.txt_your_hour_compoundview_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_your_hour_compoundview_title);
                        if (textView3 != null) {
                            id = R.id.txt_your_hour_compoundview_value;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_your_hour_compoundview_value);
                            if (textView4 != null) {
                                // The cast throws ClassCastException if the layout's root is not a
                                // LinearLayout.
                                return new CompoundViewYourHourBinding((LinearLayout) rootView, topDivider);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
