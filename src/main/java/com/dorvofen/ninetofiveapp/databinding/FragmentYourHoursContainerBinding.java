/*
 * Binds the Your Hours container layout so callers can reach its views as typed fields. inflate
 * builds the tree and hands it to bind, or a caller passes an already inflated root to bind
 * directly. bind looks up each required child in a fixed order and throws on the first one it
 * cannot find, naming that view's resource. A binding is built only when every lookup succeeds.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.RefreshLayout;
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursPageStrip;

/**
 * Holds the root and five child views, all final and set once by the constructor, so a binding
 * never changes which views it points to.
 */
public final class FragmentYourHoursContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RefreshLayout swipeRefreshLayout;
    public final YourHoursPageStrip yourHoursPageStrip;
    public final Toolbar yourHoursToolbar;
    public final TextView yourHoursToolbarTitle;
    public final RecyclerView yourHoursViewPager;

    /**
     * Stores the views exactly as given with no null or type checks; bind is the path that checks
     * them first.
     */
    public FragmentYourHoursContainerBinding(ConstraintLayout constraintLayout, RefreshLayout refreshLayout, YourHoursPageStrip yourHoursPageStrip, Toolbar toolbar, TextView textView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.swipeRefreshLayout = refreshLayout;
        this.yourHoursPageStrip = yourHoursPageStrip;
        this.yourHoursToolbar = toolbar;
        this.yourHoursToolbarTitle = textView;
        this.yourHoursViewPager = recyclerView;
    }

    @NonNull
    public static FragmentYourHoursContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the returned root is detached and its
        // layout_ attributes get no parent LayoutParams until it is added somewhere.
        return bind(layoutInflater.inflate(R.layout.fragment_your_hours_container, null, false));
    }

    @NonNull
    public static FragmentYourHoursContainerBinding bind(@NonNull View view) {
        // i holds the ID of the view being looked for; it starts at the refresh layout so that a
        // null first lookup is reported by the final throw.
        int i = R.id.swipeRefreshYourHourContainer;
        RefreshLayout refreshLayout = (RefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshYourHourContainer);
        if (refreshLayout != null) {
            // The yourHoursContainer frame must exist for binding to succeed, yet it is not stored
            // in any field.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.yourHoursContainer);
            if (frameLayout != null) {
                YourHoursPageStrip yourHoursPageStrip = (YourHoursPageStrip) ViewBindings.findChildViewById(view, R.id.yourHoursPageStrip);
                if (yourHoursPageStrip != null) {
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.yourHoursToolbar);
                    if (toolbar != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.yourHoursToolbarTitle);
                        if (textView != null) {
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.yourHoursViewPager);
                            if (recyclerView != null) {
                                // The root must be a ConstraintLayout; any other class fails this
                                // cast with ClassCastException instead of the missing-view
                                // exception.
                                return new FragmentYourHoursContainerBinding((ConstraintLayout) view, refreshLayout, yourHoursPageStrip, toolbar, textView, recyclerView);
                            }
                            i = R.id.yourHoursViewPager;
                        } else {
                            i = R.id.yourHoursToolbarTitle;
                        }
                    } else {
                        i = R.id.yourHoursToolbar;
                    }
                } else {
                    i = R.id.yourHoursPageStrip;
                }
            } else {
                i = R.id.yourHoursContainer;
            }
        }
        // Reached on any missing child: with no toolbar, for example, i holds
        // R.id.yourHoursToolbar and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
