/*
 * Binds the message detail screen: bind checks, in order, the message RecyclerView, the title, a
 * CoordinatorLayout snackbar host, a progress bar and the toolbar, and returns a binding over the
 * root ConstraintLayout holding all five. inflate supplies a parentless message_detail_fragment
 * root. The first missing view ends the chain with a NullPointerException naming its resource.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.messages.R;

public final class MessageDetailFragmentBinding implements ViewBinding {
    /**
     * Filled from R.id.messageRecyclerContainer, an id that does not match this field name.
     */
    public final RecyclerView messagesRecycler;
    public final TextView messageTitle;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    /**
     * Looked up under R.id.placeSnackBar.
     */
    public final CoordinatorLayout snackBarContainer;
    public final Toolbar toolbarMessageDetail;

    /**
     * Parameter order is list, title, snackbar container, progress bar, toolbar; bind passes the
     * views it found in this order.
     */
    public MessageDetailFragmentBinding(ConstraintLayout rootView, RecyclerView messagesRecycler,
            TextView messageTitle, CoordinatorLayout snackBarContainer, ProgressBar progressBar, Toolbar toolbarMessageDetail) {
        this.rootView = rootView;
        this.messagesRecycler = messagesRecycler;
        this.messageTitle = messageTitle;
        this.snackBarContainer = snackBarContainer;
        this.progressBar = progressBar;
        this.toolbarMessageDetail = toolbarMessageDetail;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.message_detail_fragment, null, false));
    }

    @NonNull
    public static MessageDetailFragmentBinding bind(@NonNull View view) {
        // Worked case: if the title is missing, id has moved from messageRecyclerContainer to
        // messageTitle, so the message names messageTitle and the later three views are never
        // looked up.
        int id = R.id.messageRecyclerContainer;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.messageTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.placeSnackBar;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                if (coordinatorLayout != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.toolbarMessageDetail;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // Casting to ConstraintLayout happens only here, after all five
                            // lookups have succeeded.
                            return new MessageDetailFragmentBinding((ConstraintLayout) view, recyclerView, textView, coordinatorLayout, progressBar, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
