/*
 * Binds a payslip list row whose root is a LinearLayout, exposing it as both root and container
 * along with title and subtitle text views. bind requires iv_payslip_view, tvSubtitle and tvTitle
 * in that order and throws NullPointerException naming the first missing id; the image view is
 * checked but not kept.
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

public final class TableItemPayslipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same LinearLayout as root; bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public TableItemPayslipsBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = root;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TableItemPayslipsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.table_item_payslips, null, false));
  }

  @NonNull
  public static TableItemPayslipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_payslip_view;
      ImageView ivPayslipView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPayslipView == null) {
        break missingId;
      }

      // Cast right after the first lookup, so a root of another type fails with ClassCastException
      // only if the image view exists.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvSubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for root, so root and container are one object and a change made
      // through either shows on the whole row.
      return new TableItemPayslipsBinding((LinearLayout) rootView, container, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
