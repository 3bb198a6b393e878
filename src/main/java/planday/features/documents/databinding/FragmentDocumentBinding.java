/*
 * Binds the document list screen, whose FrameLayout root must contain an overlay view with ID
 * disableClicksOverlay, a RecyclerView and a SwipeRefreshLayout; all three are required and
 * stored. inflate inflates the layout with no parent and delegates to bind, which returns an
 * instance only when every lookup succeeds.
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

/** A view binding for {@code fragment_document.xml} resource. */
public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View disableClicksOverlay;

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final SwipeRefreshLayout documentSwipeRefresh;

  /**
   * The overlay comes before the root in the parameter list, while the root is assigned first in
   * the body. The assignment order has no effect because the fields are independent final
   * references.
   */
  public FragmentDocumentBinding(@NonNull View disableClicksOverlay,
      @NonNull FrameLayout rootView, @NonNull RecyclerView documentList,
      @NonNull SwipeRefreshLayout documentSwipeRefresh) {
    this.rootView = rootView;
    this.disableClicksOverlay = disableClicksOverlay;
    this.documentList = documentList;
    this.documentSwipeRefresh = documentSwipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The overlay is checked first and is kept as an untyped View, so a widget of any type under
      // this ID passes.
      id = R.id.disableClicksOverlay;
      View disableClicksOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableClicksOverlay == null) {
        break missingId;
      }

      id = R.id.document_list;
      RecyclerView documentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.document_swipeRefresh;
      SwipeRefreshLayout documentSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (documentSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentDocumentBinding(disableClicksOverlay, (FrameLayout) rootView,
          documentList, documentSwipeRefresh);
    }
    // Reached only through a break, so id names the first missing view, for example
    // R.id.document_list when the overlay exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_document, null, false));
  }
}
