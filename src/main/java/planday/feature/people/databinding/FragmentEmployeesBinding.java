/*
 * Binds the seven views of the employees layout to typed final fields: a main list with its
 * progress indicator and error views, and a search list with two error views of its own. inflate
 * creates the tree detached and passes it to bind, and bind can also be called on an existing
 * tree. bind checks the ids in declaration order and stops at the first absent one, throwing with
 * that id's resource name. Because every lookup result is checked, a returned binding never has a
 * null field.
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
import com.dorvofen.ui.custom.FullscreenErrorView;

import planday.feature.people.R;

public final class FragmentEmployeesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorView employeesFullscreenErrorView;

  @NonNull
  public final RecyclerView employeesListRecyclerView;

  @NonNull
  public final LinearProgressIndicator employeesProgressIndicator;

  @NonNull
  public final FullscreenErrorView errorConnectionView;

  @NonNull
  public final RecyclerView searchEmployeesListRecyclerView;

  @NonNull
  public final FullscreenErrorView searchErrorConnectionView;

  @NonNull
  public final FullscreenErrorView searchFullscreenErrorView;

  /**
   * Only assigns references. It does not check that the views belong to rootView, so a caller that
   * skips bind must pass a matching set itself.
   */
  public FragmentEmployeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorView employeesFullscreenErrorView,
      @NonNull RecyclerView employeesListRecyclerView,
      @NonNull LinearProgressIndicator employeesProgressIndicator,
      @NonNull FullscreenErrorView errorConnectionView,
      @NonNull RecyclerView searchEmployeesListRecyclerView,
      @NonNull FullscreenErrorView searchErrorConnectionView,
      @NonNull FullscreenErrorView searchFullscreenErrorView) {
    this.rootView = rootView;
    this.employeesFullscreenErrorView = employeesFullscreenErrorView;
    this.employeesListRecyclerView = employeesListRecyclerView;
    this.employeesProgressIndicator = employeesProgressIndicator;
    this.errorConnectionView = errorConnectionView;
    this.searchEmployeesListRecyclerView = searchEmployeesListRecyclerView;
    this.searchErrorConnectionView = searchErrorConnectionView;
    this.searchFullscreenErrorView = searchFullscreenErrorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * A null parent means no ViewGroup supplies layout params, and false keeps the new tree
   * unattached, so the caller places getRoot() where it belongs.
   */
  @NonNull
  public static FragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_employees, null, false));
  }

  @NonNull
  public static FragmentEmployeesBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the throw after it can report whichever id was tried last.
    int id;
    missingId: {
      id = R.id.employeesFullscreenErrorView;
      FullscreenErrorView employeesFullscreenErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (employeesFullscreenErrorView == null) {
        break missingId;
      }

      id = R.id.employeesListRecyclerView;
      RecyclerView employeesListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (employeesListRecyclerView == null) {
        break missingId;
      }

      // Cast straight to LinearProgressIndicator. A view of an unrelated class under this id
      // throws ClassCastException here instead of taking the null branch.
      id = R.id.employeesProgressIndicator;
      LinearProgressIndicator employeesProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (employeesProgressIndicator == null) {
        break missingId;
      }

      id = R.id.errorConnectionView;
      FullscreenErrorView errorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorConnectionView == null) {
        break missingId;
      }

      id = R.id.searchEmployeesListRecyclerView;
      RecyclerView searchEmployeesListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchEmployeesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchErrorConnectionView;
      FullscreenErrorView searchErrorConnectionView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (searchErrorConnectionView == null) {
        break missingId;
      }

      // Last of the seven checks; reaching the return below means every field is non-null.
      id = R.id.searchFullscreenErrorView;
      FullscreenErrorView searchFullscreenErrorView = (FullscreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (searchFullscreenErrorView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, after all children were found.
      return new FragmentEmployeesBinding((ConstraintLayout) rootView,
          employeesFullscreenErrorView, employeesListRecyclerView, employeesProgressIndicator,
          errorConnectionView, searchEmployeesListRecyclerView, searchErrorConnectionView,
          searchFullscreenErrorView);
    }
    // Reached only through a break. For example, if employeesListRecyclerView is missing while
    // employeesFullscreenErrorView was found, id still holds R.id.employeesListRecyclerView and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try/catch, but a layout lacking any of
    // these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
