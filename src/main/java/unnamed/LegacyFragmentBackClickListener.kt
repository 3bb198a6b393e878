package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.base.ui.BaseFragmentLegacyApp

/**
 * Toolbar back icon of a BaseFragmentLegacyApp screen (ClickDispatcher's kind 13 in a class of
 * its own).
 */
class LegacyFragmentBackClickListener(private val target: BaseFragmentLegacyApp) : View.OnClickListener {

    override fun onClick(view: View) {
        target.handleBack()
    }
}
