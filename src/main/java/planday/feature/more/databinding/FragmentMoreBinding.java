/*
 * Gives typed access to the views of the fragment_more layout: two ComposeView banners, eleven
 * MoreItemView rows, a floating action button with an unread marker, and text views for a badge
 * count and a version. inflate creates the layout detached and passes its root to bind. bind finds
 * each child by id in a fixed order, stops at the first absent one and throws naming it, and
 * otherwise builds the binding. Three further text views are required by bind but not kept in
 * fields. getRoot returns the ConstraintLayout that a fragment installs as its view.
 */
package planday.feature.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import planday.feature.more.R;
import planday.feature.more.list.view.MoreItemView;

public final class FragmentMoreBinding implements ViewBinding {

    /**
     * A ComposeView lets Jetpack Compose content render inside this XML layout; this field and
     * cvSurveyBanner are the two such hosts held here.
     */
    @NonNull
    public final ComposeView cvHoursAndPayBanner;

    @NonNull
    public final ComposeView cvSurveyBanner;

    @NonNull
    public final MoreItemView itemAttendance;

    @NonNull
    public final MoreItemView itemAvailability;

    @NonNull
    public final MoreItemView itemDocuments;

    /**
     * A plain TextView separate from the itemDocuments row; bind requires it to exist like every
     * other field.
     */
    @NonNull
    public final TextView itemDocumentsBadgeCount;

    @NonNull
    public final MoreItemView itemEvents;

    @NonNull
    public final MoreItemView itemHelpCentre;

    @NonNull
    public final MoreItemView itemHoursAndPay;

    /**
     * Typed as FloatingActionButton, so bind casts the lookup result. A view of another type with
     * this id fails there with ClassCastException.
     */
    @NonNull
    public final FloatingActionButton itemIntercomFloatingButton;

    /**
     * Declared as a plain View because bind takes the lookup result without a cast, so any view
     * type with this id is accepted.
     */
    @NonNull
    public final View itemIntercomUnread;

    @NonNull
    public final MoreItemView itemLegal;

    @NonNull
    public final MoreItemView itemNews;

    @NonNull
    public final MoreItemView itemPeople;

    @NonNull
    public final MoreItemView itemTimeOff;

    @NonNull
    public final TextView itemVersion;

    @NonNull
    public final MoreItemView itemYourHours;

    /**
     * The same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * All eighteen arguments are positional and eleven share the MoreItemView type, so reordering
     * them compiles yet wires rows to the wrong fields. The order follows the alphabetical field
     * order and matches the single call in bind.
     */
    public FragmentMoreBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ComposeView composeView, @NonNull ComposeView composeView2, @NonNull MoreItemView moreItemView, @NonNull MoreItemView moreItemView2, @NonNull MoreItemView moreItemView3, @NonNull TextView textView, @NonNull MoreItemView moreItemView4, @NonNull MoreItemView moreItemView5, @NonNull MoreItemView moreItemView6, @NonNull FloatingActionButton floatingActionButton, @NonNull View view, @NonNull MoreItemView moreItemView7, @NonNull MoreItemView moreItemView8, @NonNull MoreItemView moreItemView9, @NonNull MoreItemView moreItemView10, @NonNull TextView textView2, @NonNull MoreItemView moreItemView11) {
        this.root = constraintLayout;
        this.cvHoursAndPayBanner = composeView;
        this.cvSurveyBanner = composeView2;
        this.itemAttendance = moreItemView;
        this.itemAvailability = moreItemView2;
        this.itemDocuments = moreItemView3;
        this.itemDocumentsBadgeCount = textView;
        this.itemEvents = moreItemView4;
        this.itemHelpCentre = moreItemView5;
        this.itemHoursAndPay = moreItemView6;
        this.itemIntercomFloatingButton = floatingActionButton;
        this.itemIntercomUnread = view;
        this.itemLegal = moreItemView7;
        this.itemNews = moreItemView8;
        this.itemPeople = moreItemView9;
        this.itemTimeOff = moreItemView10;
        this.itemVersion = textView2;
        this.itemYourHours = moreItemView11;
    }

    /**
     * Each lookup is nested inside the success of the previous one, so a call reports at most one
     * missing view even when several are absent. Only the earliest in this order is named.
     */
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        // The variable id always holds the id of the lookup in progress. When a lookup yields null,
        // control falls through to the throw below, which names that id. For example, a null
        // result for item_news reports item_news, not an earlier id.
        int id = R.id.cvHoursAndPayBanner;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.cvSurveyBanner;
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (composeView2 != null) {
                id = R.id.item_attendance;
                MoreItemView moreItemView = (MoreItemView) ViewBindings.findChildViewById(view, id);
                if (moreItemView != null) {
                    id = R.id.item_availability;
                    MoreItemView moreItemView2 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                    if (moreItemView2 != null) {
                        id = R.id.item_documents;
                        MoreItemView moreItemView3 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                        if (moreItemView3 != null) {
                            id = R.id.item_documents_badge_count;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.item_events;
                                MoreItemView moreItemView4 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                if (moreItemView4 != null) {
                                    id = R.id.item_help_centre;
                                    MoreItemView moreItemView5 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                    if (moreItemView5 != null) {
                                        id = R.id.item_hours_and_pay;
                                        MoreItemView moreItemView6 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                        if (moreItemView6 != null) {
                                            id = R.id.item_intercom_floating_button;
                                            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                                            if (floatingActionButton != null) {
                                                id = R.id.item_intercom_unread;
                                                // No cast is applied, matching the plain View type
                                                // of itemIntercomUnread.
                                                View findChildViewById = ViewBindings.findChildViewById(view, id);
                                                if (findChildViewById != null) {
                                                    id = R.id.item_legal;
                                                    MoreItemView moreItemView7 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                    if (moreItemView7 != null) {
                                                        id = R.id.item_news;
                                                        MoreItemView moreItemView8 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                        if (moreItemView8 != null) {
                                                            id = R.id.item_people;
                                                            MoreItemView moreItemView9 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                            if (moreItemView9 != null) {
                                                                id = R.id.item_time_off;
                                                                MoreItemView moreItemView10 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                                if (moreItemView10 != null) {
                                                                    id = R.id.item_version;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView2 != null) {
                                                                        id = R.id.item_your_hours;
                                                                        MoreItemView moreItemView11 = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                                        if (moreItemView11 != null) {
                                                                            // This lookup and the next two only check for
                                                                            // presence. bind throws if any of them is absent,
                                                                            // but the constructor takes no parameter for them,
                                                                            // so no field keeps them.
                                                                            id = R.id.text_planday_app;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView3 != null) {
                                                                                id = R.id.text_schedule_and_shifts;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView4 != null) {
                                                                                    id = R.id.text_workplace;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView5 != null) {
                                                                                        // The cast assumes the layout's top view is a
                                                                                        // ConstraintLayout. Any other root type throws
                                                                                        // ClassCastException here, and only after all twenty
                                                                                        // lookups have succeeded.
                                                                                        return new FragmentMoreBinding((ConstraintLayout) view, composeView, composeView2, moreItemView, moreItemView2, moreItemView3, textView, moreItemView4, moreItemView5, moreItemView6, floatingActionButton, findChildViewById, moreItemView7, moreItemView8, moreItemView9, moreItemView10, textView2, moreItemView11);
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
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable resource reference instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must place getRoot() in a container. With no parent given, the root's own layout
        // attributes are not turned into LayoutParams.
        return bind(layoutInflater.inflate(R.layout.fragment_more, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
