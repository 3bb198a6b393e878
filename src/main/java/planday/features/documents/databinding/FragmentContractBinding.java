/*
 * Binds the contract list screen, whose FrameLayout root contains a RecyclerView list, a
 * SwipeRefreshLayout and an overlay view; all three are required and kept as fields. bind looks
 * each one up in turn and jumps to a single error path on the first miss, while inflate builds the
 * layout detached and calls bind. The constructor takes the overlay first, ahead of the root, so
 * anyone calling it must keep that argument order.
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

/** A view binding for {@code fragment_contract.xml} resource. */
public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView contractList;

  @NonNull
  public final SwipeRefreshLayout contractSwipeRefresh;

  /**
   * Typed as a plain View because the lookup in bind does no cast, so a widget of any type with
   * this ID is accepted.
   */
  @NonNull
  public final View disableClicksOverlay;

  public FragmentContractBinding(@NonNull View disableClicksOverlay,
      @NonNull FrameLayout rootView, @NonNull RecyclerView contractList,
      @NonNull SwipeRefreshLayout contractSwipeRefresh) {
    this.rootView = rootView;
    this.contractList = contractList;
    this.contractSwipeRefresh = contractSwipeRefresh;
    this.disableClicksOverlay = disableClicksOverlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contract_list;
      RecyclerView contractList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contractList == null) {
        break missingId;
      }

      id = R.id.contract_swipeRefresh;
      SwipeRefreshLayout contractSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (contractSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.disableClicksOverlay;
      // Unlike the other lookups there is no cast here, so this step can fail only when the ID is
      // absent.
      View disableClicksOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableClicksOverlay == null) {
        break missingId;
      }

      return new FragmentContractBinding(disableClicksOverlay, (FrameLayout) rootView,
          contractList, contractSwipeRefresh);
    }
    // id still holds the ID of the lookup that broke out, for example R.id.contract_swipeRefresh
    // if only the refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_contract, null, false));
  }
}
