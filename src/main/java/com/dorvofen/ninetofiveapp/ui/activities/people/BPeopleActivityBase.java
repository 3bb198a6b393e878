/*
 * Builds the shared people-detail screen. onCreate inflates the layout, looks up the toolbar
 * buttons, the search bar, the loading view and the FAB menu, and hides the menu. Subclasses swap
 * fragments in the employee_main_fragment container through showFragment, pushFragment,
 * popFragment and removeFragment. backStackCount counts only the back-stack entries these methods
 * add, and popFragment and restoreDefaultView rely on it to pop just those. onClick here reacts
 * only to the back button; search and search-back clicks also arrive there but do nothing unless a
 * subclass overrides onClick.
 */
package com.dorvofen.ninetofiveapp.ui.activities.people;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.clans.fab.FloatingActionMenu;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

public abstract class BPeopleActivityBase extends BasePlandayFragmentActivity implements View.OnClickListener {

    public RelativeLayout toolbarLayout;
    public RelativeLayout searchLayout;
    public TextView toolbarTitle;
    public FloatingActionMenu fabMenu;
    public ImageButton backButton, editButton, deleteButton, searchButton, searchBackButton, checkmarkButton, mailButton;
    public CoordinatorLayout coordinatorLayout;
    public View loadingView;
    /**
     * Raised by showFragment and removeFragment when they add a back-stack entry and lowered by
     * popFragment; no other code in this class changes it.
     */
    public int backStackCount = 0;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_right, R.anim.exit_right);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_button_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bp_activity_layout_employee_detail);

        // Get Views
        toolbarLayout = findViewById(R.id.layout_toolbar);
        coordinatorLayout = findViewById(R.id.layout_coordinator);
        toolbarTitle = toolbarLayout.findViewById(R.id.toolbar_title);
        backButton = toolbarLayout.findViewById(R.id.toolbar_button_back);
        ImageButton closeButton = toolbarLayout.findViewById(R.id.toolbar_button_close);
        searchButton = toolbarLayout.findViewById(R.id.toolbar_button_search);
        editButton = toolbarLayout.findViewById(R.id.toolbar_button_edit);
        mailButton = toolbarLayout.findViewById(R.id.toolbar_button_mail);
        deleteButton = toolbarLayout.findViewById(R.id.toolbar_button_delete);
        checkmarkButton = toolbarLayout.findViewById(R.id.toolbar_button_checkmark);
        ImageButton sendButton = toolbarLayout.findViewById(R.id.toolbar_button_send);
        searchLayout = findViewById(R.id.toolbar_layout_search_btn);
        EditText searchEdit = searchLayout.findViewById(R.id.toolbar_layout_search_edt_search);
        searchBackButton = searchLayout.findViewById(R.id.toolbar_layout_search_btn_back);
        FrameLayout fragmentLayout = findViewById(R.id.employee_main_fragment);
        loadingView = findViewById(R.id.progress);

        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchBackButton.setOnClickListener(this);

        // Setup the FAB Menu
        fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu_down);
        // The menu starts hidden, closed and without its icon animation; nothing in this class
        // shows it again.
        fabMenu.setVisibility(View.GONE);

        fabMenu.getMenuIconView().setImageResource(R.drawable.ic_forum_white_24dp);
        fabMenu.setIconAnimated(false);
        fabMenu.close(false);
        fabMenu.hideMenuButton(false);

        com.github.clans.fab.FloatingActionButton btnCall = (com.github.clans.fab.FloatingActionButton) findViewById(R.id.fab_btn_call);
        com.github.clans.fab.FloatingActionButton btnSMS = (com.github.clans.fab.FloatingActionButton) findViewById(R.id.fab_btn_sms);
        com.github.clans.fab.FloatingActionButton btnMsg = (com.github.clans.fab.FloatingActionButton) findViewById(R.id.fab_btn_message);
    }

    /**
     * Replaces the container content with animation and puts the change on the back stack, so
     * popFragment brings back the previous fragment.
     */
    public final void pushFragment(Fragment fragment) {
        showFragment(fragment, true, null, true);
    }

    /**
     * replace decides only whether the transaction goes on the back stack and raises
     * backStackCount by one; the container content is replaced in both cases.
     */
    public final void showFragment(Fragment fragment, boolean replace, String tag, boolean animate) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        // Set up custom animations
        if (animate) {
            // The new fragment slides in from the right and slides out to the right on pop, while
            // the other fragment holds still.
            ft.setCustomAnimations(R.anim.smooth_in_from_right, R.anim.hold, R.anim.hold, R.anim.smooth_out_to_right);
        } else {
            // Zero ids mean no animation for all four transitions.
            ft.setCustomAnimations(0, 0, 0, 0);
        }

        // A blank tag such as "  " is treated like null, so the fragment then gets no tag.
        if (tag != null && tag.trim().length() > 0) {
            ft.replace(R.id.employee_main_fragment, fragment, tag);
        } else {
            ft.replace(R.id.employee_main_fragment, fragment, null);
        }

        if (replace) {
            // The back-stack entry is named after the fragment's class.
            ft.addToBackStack(fragment.getClass().toString());
            backStackCount++;
        }

        // commit schedules the transaction, so the new fragment is not yet attached when this
        // method returns.
        ft.commit();
    }

    public final void popFragment() {
        // If fragments were added to the back stack, pop the last one,
        // otherwise fall back to the default back handling
        if (backStackCount > 0) {
            // popBackStack is also scheduled, but the counter drops at once, so repeated calls
            // stay bounded by the count.
            getSupportFragmentManager().popBackStack();
            backStackCount--;
        } else {
            // With nothing counted on the back stack, the normal back handling runs, which may
            // finish the activity.
            onBackPressed();
        }
    }

    /**
     * Takes the fragment out of the container. With addToBackStack the removal goes on the back
     * stack (named tag) and counts in backStackCount, so going back brings the fragment again.
     */
    public final void removeFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (animate) {
            ft.setCustomAnimations(R.anim.smooth_in_from_right, R.anim.hold, R.anim.hold, R.anim.smooth_out_to_right);
        }
        ft.remove(fragment);
        if (addToBackStack) {
            ft.addToBackStack(tag);
            backStackCount++;
        }
        ft.commit();
    }

    /**
     * Pops every back-stack entry this class put there, back to the screen the activity started
     * with.
     */
    public final void restoreDefaultView() {
        // Each pass lowers the count by one through popFragment, e.g. a count of 3 gives three
        // pops; with 0 the loop does nothing, so onBackPressed is never reached from here.
        while (backStackCount > 0) {
            popFragment();
        }
    }

    /**
     * Uses the coordinatorLayout found in onCreate, so it must not be called before onCreate.
     */
    public final void showSnackBar(String message, SnackBarMessageType type) {
        ViewUtils.Companion.showViewSnackBar(this, coordinatorLayout, message, type);
    }
}
