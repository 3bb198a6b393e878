/*
 * Holds typed references to the views of one punch-clock approval shift card, so callers reach
 * each child without repeated id lookups. inflate builds the card from its layout with no parent
 * and hands it to bind. bind looks up each required child by id in a fixed order, casts it to its
 * widget type, and wraps the two included toast layouts in their own bindings. The first id that
 * cannot be found stops the search and becomes the message of a NullPointerException, so a binding
 * returned from bind has every field set. getRoot returns the card itself.
 */
package planday.features.punchclockapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.databinding.ToastLoadingBinding;
import com.dorvofen.ui.base.databinding.ToastSuccessBinding;
import com.dorvofen.ui.custom.BlurShadowCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import planday.features.punchclockapproval.R;

/**
 * Every field is final and set once by the constructor; bind is the path that checks each view
 * exists before building an instance.
 */
public final class ItemPunchclockApprovalShiftBinding implements ViewBinding {
  /**
   * The card that is the layout's root, returned by getRoot.
   */
  @NonNull
  public final BlurShadowCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView approvedEndTime;

  @NonNull
  public final TextView approvedStartTime;

  @NonNull
  public final TextView approvedTimeTitle;

  @NonNull
  public final TextView breakTime;

  @NonNull
  public final TextView departmentAndGroupName;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView punchTime;

  @NonNull
  public final TextView shiftLength;

  @NonNull
  public final TextView shiftTime;

  @NonNull
  public final CircleImageView shiftTypeColor;

  @NonNull
  public final TextView shiftTypeName;

  /**
   * Holds a ToastLoadingBinding built on the included view rather than the plain View, so its
   * inner views are reached through that binding.
   */
  @NonNull
  public final ToastLoadingBinding loadingLayout;

  @NonNull
  public final ToastSuccessBinding successLayout;

  public ItemPunchclockApprovalShiftBinding(@NonNull BlurShadowCardView rootView,
      @NonNull View divider, @NonNull Button actionButton, @NonNull TextView approvedEndTime,
      @NonNull TextView approvedStartTime, @NonNull TextView approvedTimeTitle,
      @NonNull TextView breakTime, @NonNull TextView departmentAndGroupName,
      @NonNull TextView employeeName, @NonNull ImageView flag, @NonNull TextView note,
      @NonNull TextView punchTime, @NonNull TextView shiftLength, @NonNull TextView shiftTime,
      @NonNull CircleImageView shiftTypeColor, @NonNull TextView shiftTypeName,
      @NonNull ToastLoadingBinding loadingLayout, @NonNull ToastSuccessBinding successLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.actionButton = actionButton;
    this.approvedEndTime = approvedEndTime;
    this.approvedStartTime = approvedStartTime;
    this.approvedTimeTitle = approvedTimeTitle;
    this.breakTime = breakTime;
    this.departmentAndGroupName = departmentAndGroupName;
    this.employeeName = employeeName;
    this.flag = flag;
    this.note = note;
    this.punchTime = punchTime;
    this.shiftLength = shiftLength;
    this.shiftTime = shiftTime;
    this.shiftTypeColor = shiftTypeColor;
    this.shiftTypeName = shiftTypeName;
    this.loadingLayout = loadingLayout;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same card stored by the constructor; no view is created here.
    return rootView;
  }

  @NonNull
  public static ItemPunchclockApprovalShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and its
    // own layout_ attributes are not yet turned into LayoutParams.
    return bind(inflater.inflate(R.layout.item_punchclock_approval_shift, null, false));
  }

  @NonNull
  public static ItemPunchclockApprovalShiftBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the message below reports.
    int id;
    // Each lookup breaks out of this block on null; reaching the return at its end means every
    // required view was found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Because the first null ends the block, only one missing id is reported even when several
      // are absent.
      id = R.id.pcaItemActionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.pcaItemApprovedEndTime;
      TextView approvedEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (approvedEndTime == null) {
        break missingId;
      }

      id = R.id.pcaItemApprovedStartTime;
      TextView approvedStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (approvedStartTime == null) {
        break missingId;
      }

      id = R.id.pcaItemApprovedTimeSeperator;
      TextView pcaItemApprovedTimeSeperator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pcaItemApprovedTimeSeperator == null) {
        break missingId;
      }

      id = R.id.pcaItemApprovedTimeTitle;
      TextView approvedTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (approvedTimeTitle == null) {
        break missingId;
      }

      id = R.id.pcaItemBreakTime;
      TextView breakTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breakTime == null) {
        break missingId;
      }

      id = R.id.pcaItemBreakTitle;
      TextView pcaItemBreakTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pcaItemBreakTitle == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a BlurShadowCardView throws
      // ClassCastException, but only once the lookups above have succeeded.
      BlurShadowCardView rootView_ = (BlurShadowCardView) rootView;

      id = R.id.pcaItemDepartmentAndGroupName;
      TextView departmentAndGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (departmentAndGroupName == null) {
        break missingId;
      }

      id = R.id.pcaItemEditShifts;
      ImageView pcaItemEditShifts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pcaItemEditShifts == null) {
        break missingId;
      }

      id = R.id.pcaItemEmployeeName;
      TextView employeeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.pcaItemFlag;
      ImageView flag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.pcaItemNote;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pcaItemPunchTime;
      TextView punchTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (punchTime == null) {
        break missingId;
      }

      id = R.id.pcaItemPunchTimeTitle;
      TextView pcaItemPunchTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pcaItemPunchTimeTitle == null) {
        break missingId;
      }

      id = R.id.pcaItemShiftLength;
      TextView shiftLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiftLength == null) {
        break missingId;
      }

      id = R.id.pcaItemShiftLengthTitle;
      TextView pcaItemShiftLengthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pcaItemShiftLengthTitle == null) {
        break missingId;
      }

      id = R.id.pcaItemShiftTime;
      TextView shiftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiftTime == null) {
        break missingId;
      }

      id = R.id.pcaItemShiftTimeTitle;
      TextView pcaItemShiftTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pcaItemShiftTimeTitle == null) {
        break missingId;
      }

      id = R.id.pcaItemShiftTypeColor;
      CircleImageView shiftTypeColor = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeColor == null) {
        break missingId;
      }

      id = R.id.pcaItemShiftTypeName;
      TextView shiftTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeName == null) {
        break missingId;
      }

      // Included layouts are found as plain Views by their include ids and only then wrapped in
      // their own bindings.
      id = R.id.pcaLoadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The loading binding is built right away, so anything its bind throws happens before
      // pcaSuccess is looked up.
      ToastLoadingBinding binding_loadingLayout = ToastLoadingBinding.bind(loadingLayout);

      id = R.id.pcaSuccess;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      ToastSuccessBinding binding_successLayout = ToastSuccessBinding.bind(successLayout);

      // Arguments follow the constructor's order, not the lookup order; each view was already cast
      // on its lookup line, so a view of the wrong type has failed earlier with
      // ClassCastException.
      return new ItemPunchclockApprovalShiftBinding(rootView_, divider,
          actionButton, approvedEndTime, approvedStartTime, approvedTimeTitle, breakTime,
          departmentAndGroupName, employeeName, flag, note, punchTime, shiftLength, shiftTime,
          shiftTypeColor, shiftTypeName, binding_loadingLayout, binding_successLayout);
    }
    // getResourceName turns the failed id into its full package:type/entry name; for example, if
    // only pcaItemFlag is missing, id holds R.id.pcaItemFlag and the message ends with
    // id/pcaItemFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
