/*
 * Holds typed references to the views of the departments layout, so callers look each id up only
 * once. A caller either uses inflate, which builds the layout with no parent and hands the new
 * tree to bind, or calls bind on a tree it already has. bind resolves nine child ids in a fixed
 * order. It either returns a binding with every field set or throws, naming the first id it could
 * not find. The fields are final, so a binding always refers to the tree it was built from, and a
 * fresh inflation needs a fresh binding.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorvofen.ui.custom.FullScreenEmptyView;
import com.dorvofen.ui.custom.FullscreenErrorView;

import planday.feature.people.R;

public final class FragmentDepartmentsBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullScreenEmptyView departmentsEmptyView;

  @NonNull
  public final FullscreenErrorView departmentsFullscreenErrorView;

  @NonNull
  public final RecyclerView departmentsListRecyclerView;

  @NonNull
  public final LinearProgressIndicator departmentsProgressIndicator;

  @NonNull
  public final FullscreenErrorView errorConnectionView;

  @NonNull
  public final FullScreenEmptyView searchDepartmentEmptyView;

  @NonNull
  public final FullscreenErrorView searchDepartmentsFullscreenErrorView;

  @NonNull
  public final RecyclerView searchDepartmentsListRecyclerView;

  @NonNull
  public final FullscreenErrorView searchErrorConnectionView;

  public FragmentDepartmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenEmptyView departmentsEmptyView,
      @NonNull FullscreenErrorView departmentsFullscreenErrorView,
      @NonNull RecyclerView departmentsListRecyclerView,
      @NonNull LinearProgressIndicator departmentsProgressIndicator,
      @NonNull FullscreenErrorView errorConnectionView,
      @NonNull FullScreenEmptyView searchDepartmentEmptyView,
      @NonNull FullscreenErrorView searchDepartmentsFullscreenErrorView,
      @NonNull RecyclerView searchDepartmentsListRecyclerView,
      @NonNull FullscreenErrorView searchErrorConnectionView) {
    this.rootView = rootView;
    this.departmentsEmptyView = departmentsEmptyView;
    this.departmentsFullscreenErrorView = departmentsFullscreenErrorView;
    this.departmentsListRecyclerView = departmentsListRecyclerView;
    this.departmentsProgressIndicator = departmentsProgressIndicator;
    this.errorConnectionView = errorConnectionView;
    this.searchDepartmentEmptyView = searchDepartmentEmptyView;
    this.searchDepartmentsFullscreenErrorView = searchDepartmentsFullscreenErrorView;
    this.searchDepartmentsListRecyclerView = searchDepartmentsListRecyclerView;
    this.searchErrorConnectionView = searchErrorConnectionView;
  }

  /**
   * Returns the same instance bind received, typed as View as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToRoot false, the new tree is detached and its root's layout_
   * attributes are not resolved against any parent. The caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_departments, null, false));
  }

  @NonNull
  public static FragmentDepartmentsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The lookups run in order and leave the block at the first null, so only one missing view is
    // ever reported. For example, if both departmentsProgressIndicator and errorConnectionView are
    // absent, the message names departmentsProgressIndicator.
    missingId: {
      id = R.id.departmentsEmptyView;
      // findChildViewById returns null when nothing under rootView carries the id. If a view with
      // the id exists but has another class, the cast throws ClassCastException before the null
      // check is reached.
      FullScreenEmptyView departmentsEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (departmentsEmptyView == null) {
        break missingId;
      }

      id = R.id.departmentsFullscreenErrorView;
      FullscreenErrorView departmentsFullscreenErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (departmentsFullscreenErrorView == null) {
        break missingId;
      }

      id = R.id.departmentsListRecyclerView;
      RecyclerView departmentsListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (departmentsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.departmentsProgressIndicator;
      LinearProgressIndicator departmentsProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (departmentsProgressIndicator == null) {
        break missingId;
      }

      id = R.id.errorConnectionView;
      FullscreenErrorView errorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorConnectionView == null) {
        break missingId;
      }

      id = R.id.searchDepartmentEmptyView;
      FullScreenEmptyView searchDepartmentEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (searchDepartmentEmptyView == null) {
        break missingId;
      }

      id = R.id.searchDepartmentsFullscreenErrorView;
      FullscreenErrorView searchDepartmentsFullscreenErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (searchDepartmentsFullscreenErrorView == null) {
        break missingId;
      }

      id = R.id.searchDepartmentsListRecyclerView;
      RecyclerView searchDepartmentsListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchDepartmentsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchErrorConnectionView;
      FullscreenErrorView searchErrorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (searchErrorConnectionView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast happens last, so a wrong root
      // type shows up only after every child was found.
      return new FragmentDepartmentsBinding((ConstraintLayout) rootView, departmentsEmptyView,
          departmentsFullscreenErrorView, departmentsListRecyclerView, departmentsProgressIndicator,
          errorConnectionView, searchDepartmentEmptyView, searchDepartmentsFullscreenErrorView,
          searchDepartmentsListRecyclerView, searchErrorConnectionView);
    }
    // getResourceName turns the int id into its full resource name, which ends in
    // id/searchErrorConnectionView when that lookup failed, so the message is readable. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
