/*
 * Gives typed access to the fragment_news_details layout. It covers a scrolling content area with
 * author avatar, name, date, full text, a divider and an attachments list; an error panel with a
 * retry button; and an overlay view. inflate creates the layout without a parent and passes it to
 * bind, which looks up thirteen children in a fixed order and throws naming the first absent one.
 * Two of those children, ivError and tryAgainText, must exist but no field keeps them. getRoot
 * returns the ConstraintLayout holding all of these.
 */
package planday.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvofen.ui.custom.circleimageview.ProfileAvatarViewLegacy;

import planday.feature.news.R;

public final class FragmentNewsDetailsBinding implements ViewBinding {

    @NonNull
    public final RecyclerView attachmentsList;

    @NonNull
    public final MaterialTextView attachmentsText;

    @NonNull
    public final ProfileAvatarViewLegacy avatar;

    /**
     * A plain View taken from bind without a cast, so any view type with the id
     * disableClicksOverlay fits.
     */
    @NonNull
    public final View disableClicksOverlay;

    @NonNull
    public final MaterialTextView dateAndTime;

    /**
     * Also an uncast View; bind checks only that it is present.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView fullText;

    @NonNull
    public final MaterialTextView name;

    /**
     * Held as a NestedScrollView, so bind casts the lookup result. Another view type with the id
     * newsContent throws ClassCastException there.
     */
    @NonNull
    public final NestedScrollView newsContent;

    @NonNull
    public final RelativeLayout newsDetailsError;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The field name differs from its id: bind fills it from tryAgainBtn.
     */
    @NonNull
    public final Button tryAgainButton;

    /**
     * Arguments are positional, with four MaterialTextView and two View parameters, so swapping
     * any same-typed pair compiles but binds the wrong view. The overlay comes second here
     * although its field is declared later, which matches the call in bind.
     */
    public FragmentNewsDetailsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView materialTextView, @NonNull ProfileAvatarViewLegacy profileAvatarViewLegacy, @NonNull MaterialTextView materialTextView2, @NonNull View view2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relativeLayout, @NonNull Button button) {
        this.rootView = constraintLayout;
        this.disableClicksOverlay = view;
        this.attachmentsList = recyclerView;
        this.attachmentsText = materialTextView;
        this.avatar = profileAvatarViewLegacy;
        this.dateAndTime = materialTextView2;
        this.divider = view2;
        this.fullText = materialTextView3;
        this.name = materialTextView4;
        this.newsContent = nestedScrollView;
        this.newsDetailsError = relativeLayout;
        this.tryAgainButton = button;
    }

    @NonNull
    public static FragmentNewsDetailsBinding bind(@NonNull View view) {
        // The variable id tracks the id of the current lookup, so the throw below names the first
        // id whose lookup returned null. Reordering these lookups changes which id is reported
        // when several are missing.
        int id = R.id.disableClicksOverlay;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            id = R.id.item_news_details_attachments_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.item_news_details_attachments_text;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (materialTextView != null) {
                    id = R.id.item_news_details_avatar;
                    ProfileAvatarViewLegacy profileAvatarViewLegacy = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(view, id);
                    if (profileAvatarViewLegacy != null) {
                        id = R.id.item_news_details_date_and_time;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (materialTextView2 != null) {
                            id = R.id.item_news_details_divider;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById2 != null) {
                                id = R.id.item_news_details_full_text;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (materialTextView3 != null) {
                                    id = R.id.item_news_details_name;
                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                    if (materialTextView4 != null) {
                                        // ivError is fetched only to prove it exists; the
                                        // constructor has no slot for it.
                                        id = R.id.ivError;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView != null) {
                                            id = R.id.newsContent;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                            if (nestedScrollView != null) {
                                                id = R.id.newsDetailsError;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (relativeLayout != null) {
                                                    id = R.id.tryAgainBtn;
                                                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                                                    if (button != null) {
                                                        // The same holds for tryAgainText: bind fails
                                                        // without it, yet no field keeps it.
                                                        id = R.id.tryAgainText;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView != null) {
                                                            // The cast assumes a ConstraintLayout at the top of
                                                            // the layout. Another type throws ClassCastException
                                                            // only after all thirteen lookups have passed.
                                                            return new FragmentNewsDetailsBinding((ConstraintLayout) view, findChildViewById, recyclerView, materialTextView, profileAvatarViewLegacy, materialTextView2, findChildViewById2, materialTextView3, materialTextView4, nestedScrollView, relativeLayout, button);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root comes back unattached because no parent is given, so the caller adds getRoot()
        // to its container.
        return bind(layoutInflater.inflate(R.layout.fragment_news_details, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
