/*
 * Binds an already-built view that must contain an image child and a title child, returning typed
 * references or throwing with the id of the first absent one. It offers only bind, so the caller
 * always supplies the view, and the root is kept as an uncast View of any type.
 */
package planday.feature.more.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.feature.more.R;

public final class ViewMoreItemBinding implements ViewBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView title;

    public ViewMoreItemBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = view;
        this.image = imageView;
        this.title = textView;
    }

    @NonNull
    public static ViewMoreItemBinding bind(@NonNull View view) {
        // image is looked up first, so when both children are absent the exception names image
        // rather than title.
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ViewMoreItemBinding(view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
