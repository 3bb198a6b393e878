/*
 * Binds the search_result_item layout: a LinearLayout root plus a FrameLayout, a CircleImageView
 * and two TextViews. inflate creates the tree without a parent. bind looks up the four children in
 * order, throwing on the first one missing, then keeps all five views in final fields.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import planday.features.messages.R;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Checked first in bind, so if it and later views are all missing, the error names avatarLayout.
   */
  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final CircleImageView recipientAvatarIv;

  @NonNull
  public final TextView recipientAvatarPlaceholderTv;

  @NonNull
  public final TextView recipientNameTv;

  public SearchResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull CircleImageView recipientAvatarIv,
      @NonNull TextView recipientAvatarPlaceholderTv, @NonNull TextView recipientNameTv) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.recipientAvatarIv = recipientAvatarIv;
    this.recipientAvatarPlaceholderTv = recipientAvatarPlaceholderTv;
    this.recipientNameTv = recipientNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the caller must attach the returned root itself.
    return bind(inflater.inflate(R.layout.search_result_item, null, false));
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break leaves the failing ID here.
    int id;
    missingId: {
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.recipientAvatarIv;
      // A view with this ID that is not a CircleImageView makes the cast throw ClassCastException.
      CircleImageView recipientAvatarIv = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipientAvatarIv == null) {
        break missingId;
      }

      id = R.id.recipientAvatarPlaceholderTv;
      TextView recipientAvatarPlaceholderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientAvatarPlaceholderTv == null) {
        break missingId;
      }

      id = R.id.recipientNameTv;
      TextView recipientNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires a LinearLayout.
      return new SearchResultItemBinding((LinearLayout) rootView, avatarLayout, recipientAvatarIv,
          recipientAvatarPlaceholderTv, recipientNameTv);
    }
    // For example, with recipientNameTv absent, the first three lookups pass, id is
    // R.id.recipientNameTv, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
