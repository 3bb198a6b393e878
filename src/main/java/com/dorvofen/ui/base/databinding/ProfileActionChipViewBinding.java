/*
 * Wraps the profile_action_chip_view layout. bind requires four children under a ConstraintLayout
 * root: an avatar container, chip text, a circular avatar image and a placeholder TextView. The
 * binding keeps only the root. inflate builds the layout without a parent and delegates to bind.
 * The first missing child in lookup order makes bind throw a NullPointerException naming its id.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileActionChipViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout only after all four children are
   * found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ProfileActionChipViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActionChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent, so the caller must attach getRoot.
    return bind(inflater.inflate(R.layout.profile_action_chip_view, null, false));
  }

  @NonNull
  public static ProfileActionChipViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in a fixed order (container, text, image, placeholder), and that order decides
    // which id is reported when more than one is missing.
    missingId: {
      id = R.id.avatarContainer;
      FrameLayout avatarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.chipText;
      TextView chipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      id = R.id.profileAvatarImage;
      // The cast needs the view under profileAvatarImage to be a CircleImageView; another type
      // gives ClassCastException, not the missing-view error.
      CircleImageView profileAvatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImage == null) {
        break missingId;
      }

      id = R.id.profileAvatarPlaceholder;
      TextView profileAvatarPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarPlaceholder == null) {
        break missingId;
      }

      return new ProfileActionChipViewBinding((ConstraintLayout) rootView);
    }
    // For example, if chipText and profileAvatarPlaceholder are both missing, the break happens at
    // chipText, so only its id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
