/*
 * Typed holder for the payslips layout: a FrameLayout root plus an overlay view, the payslip
 * RecyclerView and a SwipeRefreshLayout. inflate builds the layout with no parent and passes it to
 * bind, which finds each child by id and returns a binding only when all three are present.
 */
package planday.features.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.documents.R;

public final class FragmentPayslipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public final View disableClicksOverlay;

  @NonNull
  public final RecyclerView payslipList;

  @NonNull
  public final SwipeRefreshLayout payslipsSwipeRefresh;

  public FragmentPayslipsBinding(@NonNull View disableClicksOverlay, @NonNull FrameLayout root,
      @NonNull RecyclerView payslipList, @NonNull SwipeRefreshLayout payslipsSwipeRefresh) {
    this.root = root;
    this.disableClicksOverlay = disableClicksOverlay;
    this.payslipList = payslipList;
    this.payslipsSwipeRefresh = payslipsSwipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPayslipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout params written on the XML root are not
    // applied; the caller attaches the returned root itself.
    return bind(inflater.inflate(R.layout.fragment_payslips, null, false));
  }

  @NonNull
  public static FragmentPayslipsBinding bind(@NonNull View rootView) {
    // Holds the id being searched when a break happens, so the exception below can report which
    // child was missing.
    int id;
    missingId: {
      id = R.id.disableClicksOverlay;
      View disableClicksOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableClicksOverlay == null) {
        // Breaking the labelled block skips the return and falls through to the throw; the first
        // missing child in lookup order is the one reported.
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a FrameLayout fails
      // here with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.payslip_list;
      RecyclerView payslipList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (payslipList == null) {
        break missingId;
      }

      id = R.id.payslips_swipeRefresh;
      SwipeRefreshLayout payslipsSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (payslipsSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentPayslipsBinding(disableClicksOverlay, root, payslipList,
          payslipsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
