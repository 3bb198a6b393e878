/*
 * Binds a document list row with a LinearLayout root: a count text, an icon and a title are
 * exposed, while a right-arrow image is only required. bind finds each child by id in the order
 * count, icon, arrow, title and throws NullPointerException naming the first absent one, so a
 * binding exists only when all four are present.
 */
package planday.features.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.documents.R;

public final class TableItemDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView documentCount;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final TextView documentTitle;

  public TableItemDocumentBinding(@NonNull LinearLayout root, @NonNull TextView documentCount,
      @NonNull ImageView documentIcon, @NonNull TextView documentTitle) {
    this.root = root;
    this.documentCount = documentCount;
    this.documentIcon = documentIcon;
    this.documentTitle = documentTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TableItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.table_item_document, null, false));
  }

  @NonNull
  public static TableItemDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document_count;
      TextView documentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentCount == null) {
        break missingId;
      }

      id = R.id.document_icon;
      ImageView documentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      // The root is cast, not searched, after the first two lookups; a root of another type throws
      // ClassCastException at this point.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.document_right_arrow;
      // Needed for the binding to succeed, yet dropped afterwards; the row layout must keep this
      // id.
      ImageView documentRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (documentRightArrow == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      return new TableItemDocumentBinding(root, documentCount, documentIcon,
          documentTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing title is reported
    // with a name ending in id/document_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
