/*
 * Binds the documents overview layout. bind checks eight child IDs under the ConstraintLayout
 * root, three lock images plus five containers or labels, in a fixed order and stops at the first
 * one absent. Five of the checked views become typed fields alongside the root, and the three lock
 * images are still required for bind to succeed. inflate creates the layout with no parent and
 * delegates to bind, so both entry points share the same checks and error message.
 */
package planday.features.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import planday.features.documents.R;

/** A view binding for {@code fragment_documents.xml} resource. */
public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as MaterialTextView, the same type bind casts the view to.
   */
  @NonNull
  public final MaterialTextView companyDocumentContainer;

  @NonNull
  public final FrameLayout payslipContainer;

  /**
   * This is a LinearLayout, while payslipContainer and unsignedContainer are FrameLayouts. Each
   * cast in bind must match the layout's widget type, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout signedContainer;

  @NonNull
  public final FrameLayout unsignedContainer;

  @NonNull
  public final MaterialTextView unsignedCount;

  public FragmentDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView companyDocumentContainer,
      @NonNull FrameLayout payslipContainer, @NonNull LinearLayout signedContainer,
      @NonNull FrameLayout unsignedContainer, @NonNull MaterialTextView unsignedCount) {
    this.rootView = rootView;
    this.companyDocumentContainer = companyDocumentContainer;
    this.payslipContainer = payslipContainer;
    this.signedContainer = signedContainer;
    this.unsignedContainer = unsignedContainer;
    this.unsignedCount = unsignedCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.companyDocumentContainer;
      MaterialTextView companyDocumentContainer = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (companyDocumentContainer == null) {
        break missingId;
      }

      // The three lock images come next in the order. bind fails with the lock's ID named if any
      // of them is absent, even when every container exists.
      id = R.id.lock_payslip;
      ImageView lockPayslip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockPayslip == null) {
        break missingId;
      }

      id = R.id.lock_signedContract;
      ImageView lockSignedContract = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockSignedContract == null) {
        break missingId;
      }

      id = R.id.lock_unsignedContract;
      ImageView lockUnsignedContract = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockUnsignedContract == null) {
        break missingId;
      }

      // Both mixed-case IDs such as payslipContainer and snake-case IDs such as unsigned_count map
      // to camel-case names in code, so the field for unsigned_count is unsignedCount.
      id = R.id.payslipContainer;
      FrameLayout payslipContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (payslipContainer == null) {
        break missingId;
      }

      id = R.id.signedContainer;
      LinearLayout signedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signedContainer == null) {
        break missingId;
      }

      id = R.id.unsignedContainer;
      FrameLayout unsignedContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (unsignedContainer == null) {
        break missingId;
      }

      id = R.id.unsigned_count;
      MaterialTextView unsignedCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (unsignedCount == null) {
        break missingId;
      }

      return new FragmentDocumentsBinding((ConstraintLayout) rootView,
          companyDocumentContainer, payslipContainer, signedContainer, unsignedContainer,
          unsignedCount);
    }
    // For example, a layout lacking only lock_signedContract reaches here with id set to
    // R.id.lock_signedContract, and the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_documents, null, false));
  }
}
