/*
 * RxJava consumer that takes an optional employee, starts an avatar load into the captured image
 * view and shows the employee's name. The avatar request is built from the fragment's activity.
 * Its state depends on whether an employee is present and reports an avatar. The name view is
 * written only when an employee is present.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso;
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.ApproveShiftAlertFragment;

import io.reactivex.functions.Consumer;

public final class AvatarLoadConsumer implements Consumer {
 public final ApproveShiftAlertFragment fragment;
 public final ImageView avatarView;
 public final TextView dateView;
 public final TextView nameView;

 public AvatarLoadConsumer(ApproveShiftAlertFragment fragment, ImageView avatarView, TextView dateView, TextView nameView) {
  this.fragment = fragment;
  this.avatarView = avatarView;
  this.dateView = dateView;
  this.nameView = nameView;
 }

 @Override // io.reactivex.functions.Consumer
 public final void accept(Object obj) {
  boolean hasAvatar;
  // The incoming object must be an Optional or this cast throws; its value may be null, and the
  // steps below then treat the employee as having no avatar.
  final Employee employee = (Employee) ((Optional) obj).value;
  PlandayFragment plandayFragment = this.fragment;
    PlandayPicasso.PlandayAvatarRequest.Builder builder = PlandayPicasso.PlandayAvatarRequest.Builder.create(plandayFragment.activity, this.avatarView);
    if (employee != null && employee.isHasAvatar()) {
        hasAvatar = true;
    } else {
        hasAvatar = false;
    }
    if (hasAvatar) {
        builder.avatarState = PlandayPicasso.AvatarState.AVATAR_EXIST;
    } else {
        builder.avatarState = PlandayPicasso.AvatarState.AVATAR_NOT_EXIST;
    }
    builder.employee = employee;
    builder.nameView = this.dateView;
  PlandayPicasso.loadAvatar(builder.build());
  // With no employee, the name view keeps whatever text it already had.
  if (employee != null) {
   String name = employee.getName();
   this.nameView.setText(name);
  }
 }
}
