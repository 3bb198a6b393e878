/*
 * Maps the layout that lists the employees of one group or department to eight typed child views
 * under a ConstraintLayout root. The views come in two matching sets: a main list with its empty
 * and error views, and a search list with empty and error views of its own, each set with its own
 * connection error view. inflate builds the layout detached and forwards it to bind, which looks
 * up each id once, in order, and builds the binding only when all are present. If one is absent,
 * bind throws a NullPointerException naming that id, so a broken layout fails when bound, not
 * later when a field is read.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.FullScreenEmptyView;
import com.dorvofen.ui.custom.FullscreenErrorView;

import planday.feature.people.R;

public final class FragmentEmployeesInGroupOrDepartmentBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullScreenEmptyView employeesInGroupOrDepartmentFullscreenEmptyView;

  @NonNull
  public final FullscreenErrorView employeesInGroupOrDepartmentFullscreenErrorView;

  @NonNull
  public final RecyclerView employeesInGroupOrDepartmentListRecyclerView;

  @NonNull
  public final FullscreenErrorView errorConnectionView;

  @NonNull
  public final FullScreenEmptyView searchEmployeesInGroupOrDepartmentFullscreenEmptyView;

  @NonNull
  public final FullscreenErrorView searchEmployeesInGroupOrDepartmentFullscreenErrorView;

  @NonNull
  public final RecyclerView searchEmployeesInGroupOrDepartmentListRecyclerView;

  @NonNull
  public final FullscreenErrorView searchErrorConnectionView;

  /**
   * Plain assignment with no checks; the nine references stay fixed for the life of the binding.
   */
  public FragmentEmployeesInGroupOrDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenEmptyView employeesInGroupOrDepartmentFullscreenEmptyView,
      @NonNull FullscreenErrorView employeesInGroupOrDepartmentFullscreenErrorView,
      @NonNull RecyclerView employeesInGroupOrDepartmentListRecyclerView,
      @NonNull FullscreenErrorView errorConnectionView,
      @NonNull FullScreenEmptyView searchEmployeesInGroupOrDepartmentFullscreenEmptyView,
      @NonNull FullscreenErrorView searchEmployeesInGroupOrDepartmentFullscreenErrorView,
      @NonNull RecyclerView searchEmployeesInGroupOrDepartmentListRecyclerView,
      @NonNull FullscreenErrorView searchErrorConnectionView) {
    this.rootView = rootView;
    this.employeesInGroupOrDepartmentFullscreenEmptyView = employeesInGroupOrDepartmentFullscreenEmptyView;
    this.employeesInGroupOrDepartmentFullscreenErrorView = employeesInGroupOrDepartmentFullscreenErrorView;
    this.employeesInGroupOrDepartmentListRecyclerView = employeesInGroupOrDepartmentListRecyclerView;
    this.errorConnectionView = errorConnectionView;
    this.searchEmployeesInGroupOrDepartmentFullscreenEmptyView = searchEmployeesInGroupOrDepartmentFullscreenEmptyView;
    this.searchEmployeesInGroupOrDepartmentFullscreenErrorView = searchEmployeesInGroupOrDepartmentFullscreenErrorView;
    this.searchEmployeesInGroupOrDepartmentListRecyclerView = searchEmployeesInGroupOrDepartmentListRecyclerView;
    this.searchErrorConnectionView = searchErrorConnectionView;
  }

  /**
   * Exposes the root as a plain View, which is what the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_employees_in_group_or_department with no parent and without attaching, then
   * delegates to bind. Root layout_ attributes therefore have no parent to apply to until the
   * caller inserts getRoot() into a container.
   */
  @NonNull
  public static FragmentEmployeesInGroupOrDepartmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_employees_in_group_or_department, null, false));
  }

  @NonNull
  public static FragmentEmployeesInGroupOrDepartmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so it always names the view being searched for at the moment a
    // break happens.
    int id;
    // A break from any step skips the constructor call and lands on the error lines after the
    // block, so the binding is built only when all eight lookups found a view.
    missingId: {
      id = R.id.employeesInGroupOrDepartmentFullscreenEmptyView;
      // Null here means no view under rootView has this id. A view with the id but of a class that
      // is not a FullScreenEmptyView makes the cast throw ClassCastException first.
      FullScreenEmptyView employeesInGroupOrDepartmentFullscreenEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (employeesInGroupOrDepartmentFullscreenEmptyView == null) {
        break missingId;
      }

      id = R.id.employeesInGroupOrDepartmentFullscreenErrorView;
      FullscreenErrorView employeesInGroupOrDepartmentFullscreenErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (employeesInGroupOrDepartmentFullscreenErrorView == null) {
        break missingId;
      }

      id = R.id.employeesInGroupOrDepartmentListRecyclerView;
      RecyclerView employeesInGroupOrDepartmentListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (employeesInGroupOrDepartmentListRecyclerView == null) {
        break missingId;
      }

      // errorConnectionView and searchErrorConnectionView are separate ids, each checked in its
      // own step, so the layout must define both.
      id = R.id.errorConnectionView;
      FullscreenErrorView errorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorConnectionView == null) {
        break missingId;
      }

      id = R.id.searchEmployeesInGroupOrDepartmentFullscreenEmptyView;
      FullScreenEmptyView searchEmployeesInGroupOrDepartmentFullscreenEmptyView = (FullScreenEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (searchEmployeesInGroupOrDepartmentFullscreenEmptyView == null) {
        break missingId;
      }

      id = R.id.searchEmployeesInGroupOrDepartmentFullscreenErrorView;
      FullscreenErrorView searchEmployeesInGroupOrDepartmentFullscreenErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (searchEmployeesInGroupOrDepartmentFullscreenErrorView == null) {
        break missingId;
      }

      id = R.id.searchEmployeesInGroupOrDepartmentListRecyclerView;
      RecyclerView searchEmployeesInGroupOrDepartmentListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchEmployeesInGroupOrDepartmentListRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchErrorConnectionView;
      FullscreenErrorView searchErrorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (searchErrorConnectionView == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order, so inserting a new view means
      // updating the fields, the constructor and this call together.
      return new FragmentEmployeesInGroupOrDepartmentBinding((ConstraintLayout) rootView,
          employeesInGroupOrDepartmentFullscreenEmptyView,
          employeesInGroupOrDepartmentFullscreenErrorView,
          employeesInGroupOrDepartmentListRecyclerView, errorConnectionView,
          searchEmployeesInGroupOrDepartmentFullscreenEmptyView,
          searchEmployeesInGroupOrDepartmentFullscreenErrorView,
          searchEmployeesInGroupOrDepartmentListRecyclerView, searchErrorConnectionView);
    }
    // Converts the failing int id into its resource name, such as one ending in
    // id/searchErrorConnectionView when the last lookup failed. An id unknown to these resources
    // makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
