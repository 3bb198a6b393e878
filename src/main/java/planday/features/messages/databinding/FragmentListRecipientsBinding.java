/*
 * Binds the recipients list layout to typed fields. inflate inflates fragment_list_recipients
 * without a parent and passes the root to bind, which looks up each required child by id and
 * builds the binding only when all of them are found. The first missing view stops the chain and
 * raises a NullPointerException naming that view's resource. The empty state child is itself
 * wrapped by ListRecipientEmptyStateBinding, so that layout's own required view is checked as part
 * of this bind.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.fastscrollindex.layout.FastScroller;
import com.dorvofen.ui.custom.fastscrollindex.layout.StickyIndex;

import planday.features.messages.R;

public final class FragmentListRecipientsBinding implements ViewBinding {
    /**
     * Nested binding for the layout_empty_state child, built in bind before any other lookup.
     */
    public final ListRecipientEmptyStateBinding emptyStateBinding;
    public final FastScroller recipientsFastScroller;
    public final TextView recipientsDescription;
    public final RecyclerView recipientsList;
    public final StickyIndex recipientsStickyIndex;
    public final RelativeLayout rootView;
    public final Toolbar toolbarListRecipients;
    public final TextView toolbarTitle;

    /**
     * Parameter order puts the sticky index before the list, unlike the field order; bind passes
     * its arguments in this order.
     */
    public FragmentListRecipientsBinding(RelativeLayout rootView, ListRecipientEmptyStateBinding emptyStateBinding,
            FastScroller recipientsFastScroller, StickyIndex recipientsStickyIndex, RecyclerView recipientsList,
            TextView recipientsDescription, Toolbar toolbarListRecipients, TextView toolbarTitle) {
        this.rootView = rootView;
        this.emptyStateBinding = emptyStateBinding;
        this.recipientsFastScroller = recipientsFastScroller;
        this.recipientsStickyIndex = recipientsStickyIndex;
        this.recipientsList = recipientsList;
        this.recipientsDescription = recipientsDescription;
        this.toolbarListRecipients = toolbarListRecipients;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentListRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached anywhere, and the
        // caller must add getRoot() to a container itself.
        return bind(inflater.inflate(R.layout.fragment_list_recipients, null, false));
    }

    @NonNull
    public static FragmentListRecipientsBinding bind(@NonNull View view) {
        // id always holds the last id looked up, so when a lookup returns null the throw below
        // reports that one; for example, a missing listRecipientsStickyIndex leaves id at
        // R.id.listRecipientsStickyIndex.
        int id = R.id.layout_empty_state;
        View emptyStateView = ViewBindings.findChildViewById(view, id);
        if (emptyStateView != null) {
            // If this nested bind finds its own text view missing, it throws its own exception
            // naming text_empty_state before any lookup below runs.
            ListRecipientEmptyStateBinding emptyState = ListRecipientEmptyStateBinding.bind(emptyStateView);
            id = R.id.listRecipientsFastScroller;
            FastScroller fastScroller = (FastScroller) ViewBindings.findChildViewById(view, id);
            if (fastScroller != null) {
                id = R.id.listRecipientsStickyIndex;
                StickyIndex stickyIndex = (StickyIndex) ViewBindings.findChildViewById(view, id);
                if (stickyIndex != null) {
                    id = R.id.listRecipientsView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.recipientsDescription;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.toolbarListRecipients;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = R.id.toolbarRecipientsTitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // Casting view to RelativeLayout fails with a
                                    // ClassCastException if the root has another type.
                                    return new FragmentListRecipientsBinding((RelativeLayout) view, emptyState, fastScroller, stickyIndex, recyclerView, textView, toolbar, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
