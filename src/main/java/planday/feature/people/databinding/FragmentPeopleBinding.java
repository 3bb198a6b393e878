/*
 * Wraps the people layout, whose FrameLayout root is the only view bound, so the binding holds
 * just that root.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import planday.feature.people.R;

public final class FragmentPeopleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentPeopleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_people, null, false));
  }

  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and build a binding with a null root;
    // here a null argument throws at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up, so any FrameLayout root is accepted, and a root of another type
    // throws ClassCastException.
    return new FragmentPeopleBinding((FrameLayout) rootView);
  }
}
