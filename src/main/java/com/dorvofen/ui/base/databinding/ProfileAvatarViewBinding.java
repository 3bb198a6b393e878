/*
 * Binds the profile_avatar_view layout and exposes the circular avatar image and its placeholder
 * TextView as fields next to the FrameLayout root. inflate builds the layout without a parent and
 * delegates to bind. bind finds both children in order and passes them to the constructor. If
 * either is absent, it throws a NullPointerException naming that id, so a returned binding never
 * holds a null child.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileAvatarViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView profileAvatarImage;

  @NonNull
  public final TextView profileAvatarPlaceholder;

  /**
   * Assigns the given references without checking them; bind is the path that verifies they exist
   * under rootView.
   */
  public ProfileAvatarViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView profileAvatarImage,
      @NonNull TextView profileAvatarPlaceholder) {
    this.rootView = rootView;
    this.profileAvatarImage = profileAvatarImage;
    this.profileAvatarPlaceholder = profileAvatarPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container.
    return bind(inflater.inflate(R.layout.profile_avatar_view, null, false));
  }

  @NonNull
  public static ProfileAvatarViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The image is looked up before the placeholder, so when both are missing the image id is
    // reported.
    missingId: {
      id = R.id.profileAvatarImage;
      CircleImageView profileAvatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImage == null) {
        break missingId;
      }

      id = R.id.profileAvatarPlaceholder;
      TextView profileAvatarPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarPlaceholder == null) {
        break missingId;
      }

      return new ProfileAvatarViewBinding((FrameLayout) rootView, profileAvatarImage,
          profileAvatarPlaceholder);
    }
    // For example, with the image present and the placeholder absent, id is
    // R.id.profileAvatarPlaceholder and its package:id resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
