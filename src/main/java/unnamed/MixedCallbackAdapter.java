/*
 * One object serves three callback interfaces, reusing the same target and two ints in each. For
 * window insets they are layout params and base margins; for a Realm read, a repository and two
 * query arguments; for a media analytics listener, an event time and two values. Only execute
 * looks at callbackKind. The other two callbacks simply cast target, so a given instance works
 * only with the callback its target type fits.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.material.search.SearchView;
import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.RoleRepository;

import io.realm.Realm;

public final class MixedCallbackAdapter implements GettingDataExecutor, ListenerSet.Event, OnApplyWindowInsetsListener {

	public final int callbackKind;
	public final int leftInset;
	public final int rightInset;
	public final Object target;

	public MixedCallbackAdapter(Object target, int leftInset, int rightInset, int callbackKind) {
		this.callbackKind = callbackKind;
		this.target = target;
		this.leftInset = leftInset;
		this.rightInset = rightInset;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
		final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.target;
        final int searchViewValue = SearchView.d0;
        final Insets insets = windowInsets.e(647);
		// Each margin is the stored base plus the matching inset side. For example, a leftInset of
		// 16 with insets.left of 24 gives a leftMargin of 40. The incoming insets are returned
		// unchanged.
		layoutParams.leftMargin = this.leftInset + insets.left;
		layoutParams.rightMargin = this.rightInset + insets.right;
		return windowInsets;
	}

	@Override
	public Object execute(Realm realm) {
		switch (this.callbackKind) {
			case 0:
				return BaseRepository.getData((BaseRepository)this.target, this.leftInset, this.rightInset, realm);
			default:
				return RoleRepository.getRoleData((RoleRepository)this.target, this.leftInset, this.rightInset, realm);
		}
	}

	@Override
    public void invoke(final Object o) {
        ((AnalyticsListener)o).s((AnalyticsListener.EventTime)this.target, this.leftInset, this.rightInset);
    }
}
