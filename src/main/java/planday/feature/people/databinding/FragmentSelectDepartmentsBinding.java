/*
 * Holds the eight child views of the department selection layout: a guiding text, a selection list
 * with its empty and error views, a search list with empty and error views of its own, and a
 * connection error view. inflate creates the layout without a parent and forwards it to bind. bind
 * resolves each id in order and returns only when every one exists. Otherwise it throws with the
 * resource name of the first missing id. bind is the only code here that checks the views for
 * null.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.FullScreenEmptyView;
import com.dorvofen.ui.custom.FullscreenErrorView;

import planday.feature.people.R;

public final class FragmentSelectDepartmentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorView errorConnectionView;

  @NonNull
  public final FullScreenEmptyView searchDepartmentsEmptyView;

  @NonNull
  public final FullscreenErrorView searchDepartmentsErrorView;

  @NonNull
  public final RecyclerView searchDepartmentsList;

  @NonNull
  public final FullScreenEmptyView selectDepartmentsEmptyView;

  @NonNull
  public final FullscreenErrorView selectDepartmentsErrorView;

  /**
   * Bound as a plain TextView, so any TextView subclass placed at this id in the layout passes the
   * cast in bind.
   */
  @NonNull
  public final TextView selectDepartmentsGuidingText;

  @NonNull
  public final RecyclerView selectDepartmentsList;

  /**
   * Assigns the references as passed. Nothing here checks that they come from the same tree, which
   * only holds when they come through bind.
   */
  public FragmentSelectDepartmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorView errorConnectionView,
      @NonNull FullScreenEmptyView searchDepartmentsEmptyView,
      @NonNull FullscreenErrorView searchDepartmentsErrorView,
      @NonNull RecyclerView searchDepartmentsList,
      @NonNull FullScreenEmptyView selectDepartmentsEmptyView,
      @NonNull FullscreenErrorView selectDepartmentsErrorView,
      @NonNull TextView selectDepartmentsGuidingText,
      @NonNull RecyclerView selectDepartmentsList) {
    this.rootView = rootView;
    this.errorConnectionView = errorConnectionView;
    this.searchDepartmentsEmptyView = searchDepartmentsEmptyView;
    this.searchDepartmentsErrorView = searchDepartmentsErrorView;
    this.searchDepartmentsList = searchDepartmentsList;
    this.selectDepartmentsEmptyView = selectDepartmentsEmptyView;
    this.selectDepartmentsErrorView = selectDepartmentsErrorView;
    this.selectDepartmentsGuidingText = selectDepartmentsGuidingText;
    this.selectDepartmentsList = selectDepartmentsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_select_departments detached, with no parent to resolve the root's layout_
   * attributes, and passes the result to bind.
   */
  @NonNull
  public static FragmentSelectDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_select_departments, null, false));
  }

  @NonNull
  public static FragmentSelectDepartmentsBinding bind(@NonNull View rootView) {
    // Declared before the block so the failing id is still readable after a break.
    int id;
    // Each step breaks out of this block on the first null. For example, if
    // selectDepartmentsEmptyView is missing, the four lookups after it never run and the message
    // names selectDepartmentsEmptyView.
    missingId: {
      id = R.id.errorConnectionView;
      FullscreenErrorView errorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorConnectionView == null) {
        break missingId;
      }

      id = R.id.searchDepartmentsEmptyView;
      FullScreenEmptyView searchDepartmentsEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (searchDepartmentsEmptyView == null) {
        break missingId;
      }

      id = R.id.searchDepartmentsErrorView;
      FullscreenErrorView searchDepartmentsErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (searchDepartmentsErrorView == null) {
        break missingId;
      }

      id = R.id.searchDepartmentsList;
      RecyclerView searchDepartmentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchDepartmentsList == null) {
        break missingId;
      }

      id = R.id.selectDepartmentsEmptyView;
      FullScreenEmptyView selectDepartmentsEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (selectDepartmentsEmptyView == null) {
        break missingId;
      }

      id = R.id.selectDepartmentsErrorView;
      FullscreenErrorView selectDepartmentsErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (selectDepartmentsErrorView == null) {
        break missingId;
      }

      // If the layout declares this id on a view not derived from TextView, the cast throws
      // ClassCastException rather than producing the missing-view message.
      id = R.id.selectDepartmentsGuidingText;
      TextView selectDepartmentsGuidingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectDepartmentsGuidingText == null) {
        break missingId;
      }

      id = R.id.selectDepartmentsList;
      RecyclerView selectDepartmentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectDepartmentsList == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null views. rootView is cast to
      // ConstraintLayout at this point.
      return new FragmentSelectDepartmentsBinding((ConstraintLayout) rootView, errorConnectionView,
          searchDepartmentsEmptyView, searchDepartmentsErrorView, searchDepartmentsList,
          selectDepartmentsEmptyView, selectDepartmentsErrorView, selectDepartmentsGuidingText,
          selectDepartmentsList);
    }
    // The int id becomes its resource name so the exception message identifies the absent view. An
    // id the resources do not know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
