/*
 * Binds the view_recipients_list layout, keeping a FrameLayout root and two MaterialTextViews.
 * inflate creates the tree with no parent, and bind requires both text views before building the
 * holder.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import planday.features.messages.R;

public final class ViewRecipientsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView recipientsListTv;

  @NonNull
  public final MaterialTextView recipientsMoreTv;

  public ViewRecipientsListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView recipientsListTv, @NonNull MaterialTextView recipientsMoreTv) {
    this.rootView = rootView;
    this.recipientsListTv = recipientsListTv;
    this.recipientsMoreTv = recipientsMoreTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipientsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent, so callers add it themselves.
    return bind(inflater.inflate(R.layout.view_recipients_list, null, false));
  }

  @NonNull
  public static ViewRecipientsListBinding bind(@NonNull View rootView) {
    // Holds whichever ID was last looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.recipientsListTv;
      MaterialTextView recipientsListTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientsListTv == null) {
        break missingId;
      }

      // Reached only once recipientsListTv was found, so a missing recipientsMoreTv is reported
      // only when the first lookup succeeded.
      id = R.id.recipientsMoreTv;
      MaterialTextView recipientsMoreTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientsMoreTv == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root is another layout type.
      return new ViewRecipientsListBinding((FrameLayout) rootView, recipientsListTv,
          recipientsMoreTv);
    }
    // For example, if recipientsMoreTv is absent, id is R.id.recipientsMoreTv here, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
