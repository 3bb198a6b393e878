/*
 * Binds the sign-document viewer layout with a RelativeLayout root, exposing the name field, the
 * PDFView, the SlideButton and the reject TextView. bind checks six children in order and throws
 * NullPointerException with the resource name of the first one absent; the outline text and the
 * sign container are required but not kept.
 */
package planday.features.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import planday.features.documents.R;
import planday.features.documents.view.custom.SlideButton;

public final class LayoutSignDocumentViewerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final SlideButton slideButton;

  @NonNull
  public final TextView rejectButton;

  /**
   * Arguments are assigned as given; bind passes the views found under edtFullName and tvReject as
   * fullName and rejectButton.
   */
  public LayoutSignDocumentViewerBinding(@NonNull RelativeLayout root, @NonNull EditText fullName,
      @NonNull PDFView pdfView, @NonNull SlideButton slideButton,
      @NonNull TextView rejectButton) {
    this.root = root;
    this.fullName = fullName;
    this.pdfView = pdfView;
    this.slideButton = slideButton;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSignDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_sign_document_viewer, null, false));
  }

  @NonNull
  public static LayoutSignDocumentViewerBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order (edtFullName, fullnameOutline, pdfView, signContainer,
    // slide_button, tvReject), so when several are missing only the first in that order is named.
    int id;
    missingId: {
      id = R.id.edtFullName;
      EditText fullName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.fullnameOutline;
      TextView fullnameOutline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullnameOutline == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Cast in the middle of the checks, so a root that is not a RelativeLayout throws
      // ClassCastException only once the first three children are found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.signContainer;
      // Like fullnameOutline, this child is verified but not stored in the binding.
      LinearLayout signContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signContainer == null) {
        break missingId;
      }

      id = R.id.slide_button;
      // The view with this id must be a SlideButton instance, or the cast throws
      // ClassCastException.
      SlideButton slideButton = (SlideButton) ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView rejectButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      return new LayoutSignDocumentViewerBinding(root, fullName, pdfView, slideButton, rejectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
