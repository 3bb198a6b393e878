/*
 * Binds a contract list row with a LinearLayout root, exposing its title and subtitle text views.
 * bind also requires an image view under iv_pdf_view but does not keep it, and throws
 * NullPointerException naming the first missing id, checked in the order subtitle, title, image.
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

public final class TableItemContractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public TableItemContractBinding(@NonNull LinearLayout root, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TableItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.table_item_contract, null, false));
  }

  @NonNull
  public static TableItemContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contractSubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.contractTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after the two text lookups, so its type is only checked once both are
      // found; a mismatch throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.iv_pdf_view;
      ImageView ivPdfView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdfView == null) {
        break missingId;
      }

      // The constructor takes subtitle before title, matching the field order rather than the
      // order of the id lookups.
      return new TableItemContractBinding(root, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
