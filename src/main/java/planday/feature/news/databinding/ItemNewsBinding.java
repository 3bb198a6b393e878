/*
 * Binds the item_news layout: an attachments icon, an author avatar, and date, headline, name and
 * body text under a ConstraintLayout root. inflate builds the layout without a parent and hands
 * its root to bind, which finds six children in order and throws naming the first absent id. The
 * root serves as both rootView and contentLayout, so both fields always point to one object.
 */
package planday.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvofen.ui.custom.circleimageview.ProfileAvatarViewLegacy;

import planday.feature.news.R;

public final class ItemNewsBinding implements ViewBinding {

    @NonNull
    public final ImageView attachments;

    @NonNull
    public final ProfileAvatarViewLegacy avatar;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView dateAndTime;

    @NonNull
    public final MaterialTextView headline;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView text;

    /**
     * Arguments are positional, with four MaterialTextView and two ConstraintLayout parameters, so
     * swapping a same-typed pair compiles but mislabels fields. The order follows the alphabetical
     * field order.
     */
    public ItemNewsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ProfileAvatarViewLegacy profileAvatarViewLegacy, @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4) {
        this.rootView = constraintLayout;
        this.attachments = imageView;
        this.avatar = profileAvatarViewLegacy;
        this.contentLayout = constraintLayout2;
        this.dateAndTime = materialTextView;
        this.headline = materialTextView2;
        this.name = materialTextView3;
        this.text = materialTextView4;
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View view) {
        int id = R.id.item_news_attachments;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.item_news_avatar;
            ProfileAvatarViewLegacy profileAvatarViewLegacy = (ProfileAvatarViewLegacy) ViewBindings.findChildViewById(view, id);
            if (profileAvatarViewLegacy != null) {
                // The root cast sits between the avatar and date lookups. A missing attachments or
                // avatar view is therefore reported first, and a root of the wrong type throws
                // ClassCastException only after those two children are found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.item_news_date_and_time;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (materialTextView != null) {
                    id = R.id.item_news_headline;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (materialTextView2 != null) {
                        id = R.id.item_news_name;
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (materialTextView3 != null) {
                            id = R.id.item_news_text;
                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (materialTextView4 != null) {
                                // constraintLayout is passed twice, once for rootView and once for
                                // contentLayout.
                                return new ItemNewsBinding(constraintLayout, imageView, profileAvatarViewLegacy, constraintLayout, materialTextView, materialTextView2, materialTextView3, materialTextView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The inflated row is returned unattached, so the caller places getRoot() in its parent.
        return bind(layoutInflater.inflate(R.layout.item_news, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
