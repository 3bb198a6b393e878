/*
 * Applies values handed to it to the legacy absence overview fragment's views, with one class
 * serving four kinds of data chosen by the type number. Type 0 drives the swipe-refresh spinner,
 * type 1 reacts to view-model events, type 2 rebuilds the list from AbsenceOverviewViewDataLegacy,
 * and any other type treats the value as an id and asks for confirmation in a dialog. The type 2
 * branch creates further instances with type 3 for pending-request items, so their callbacks land
 * in that dialog branch. The fragment's viewBinding, baseBinding, listener and view are read at
 * call time, so a call made while a binding is null throws.
 */
package unnamed

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.FragmentOverviewBinding
import com.dorvofen.ui.base.BaseEvent
import com.xwray.groupie.Section
import planday.features.absence.model.AbsenceModelViewData
import planday.features.absence.model.AbsenceOverviewViewDataLegacy
import planday.features.absence.view.OverviewFragmentListener
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import planday.features.absence.view.item.AbsenceAccountHandledRequestItem
import planday.features.absence.view.item.AbsenceAccountHeaderItem
import planday.features.absence.view.item.AbsenceAccountItem
import planday.features.absence.view.item.AbsenceAccountPendingRequestItem
import planday.features.absence.view.item.AbsenceRequestListHeaderItem
import planday.features.absence.viewmodel.OverviewViewModelLegacy

/**
 * type is fixed per instance, and each branch casts data without testing it first, so its runtime
 * class must match the branch the type selects.
 */
class OverviewCallback(val fragment: OverviewFragmentLegacy, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        val companion: OverviewFragmentLegacy.Companion?
        when (type) {
            0 -> {
                // Casting to non-null Boolean means a null value throws rather than stopping the
                // spinner.
                val show = data as Boolean
                companion = OverviewFragmentLegacy.Companion
                (this.fragment.viewBinding as FragmentOverviewBinding).swipeRefreshLayout.setRefreshing(show)
            }
            1 -> {
                val baseEvent = data as BaseEvent?
                companion = OverviewFragmentLegacy.Companion
                // A null event, or any event other than these two, is ignored.
                if (baseEvent is OverviewViewModelLegacy.OverviewEvents.ShowEmptyState) {
                    (this.fragment.viewBinding as FragmentOverviewBinding).emptyStateTv.setVisibility(
                        if (baseEvent.show) View.VISIBLE else View.GONE)
                } else if (baseEvent is OverviewViewModelLegacy.OverviewEvents.OnGoToNextScreen) {
                    val listener: OverviewFragmentListener? = this.fragment.listener
                    // Nothing happens when the fragment has no listener.
                    listener?.onAddAbsenceClicked()
                }
            }
            2 -> {
                val absenceOverviewViewData = data as AbsenceOverviewViewDataLegacy?
                companion = OverviewFragmentLegacy.Companion
                // Null view data leaves the list, menu and empty state as they were.
                if (absenceOverviewViewData != null) {
                    val list = ArrayList<Section>()
                    val accountSection = Section()
                    val pendingSection = Section()
                    val handledSection = Section()
                    val headerAccount: AbsenceModelViewData? = absenceOverviewViewData.recentAccount
                    // The empty-state text is only hidden here, never shown; showing it comes from
                    // the ShowEmptyState event of type 1.
                    if (headerAccount != null) {
                        (this.fragment.viewBinding as FragmentOverviewBinding).emptyStateTv.setVisibility(View.GONE)
                        // The header account gets OverviewClickListener with type 0, the other
                        // accounts below get type 1.
                        accountSection.setHeader(AbsenceAccountHeaderItem(headerAccount, OverviewClickListener(this.fragment, headerAccount, 0)))
                    }
                    val accounts = absenceOverviewViewData.otherAccounts
                    if (accounts != null) {
                        accountSection.update(accounts.map { AbsenceAccountItem(it, OverviewClickListener(this.fragment, it, 1)) })
                    }
                    val pendingRequests = absenceOverviewViewData.pendingRequests
                    if (pendingRequests != null) {
                        val pendingTitle = this.fragment.getString(R.string.AbsencePendingRequests)
                        pendingSection.setHeader(AbsenceRequestListHeaderItem(pendingTitle))
                        // Each pending item gets a type 3 callback, which falls to the else branch
                        // below and so must hand back a non-null Long.
                        pendingSection.update(pendingRequests.map { AbsenceAccountPendingRequestItem(it, OverviewCallback(this.fragment, 3)) })
                    }
                    // declinedRequests fill the section titled with AbsenceActionedRequests, and
                    // these items get no callback.
                    val handledRequests = absenceOverviewViewData.declinedRequests
                    if (handledRequests != null) {
                        val handledTitle = this.fragment.getString(R.string.AbsenceActionedRequests)
                        handledSection.setHeader(AbsenceRequestListHeaderItem(handledTitle))
                        handledSection.update(handledRequests.map { AbsenceAccountHandledRequestItem(it) })
                    }
                    // All three sections are added even when empty, so the adapter always receives
                    // three groups in the order accounts, pending, handled.
                    list.add(accountSection)
                    list.add(pendingSection)
                    list.add(handledSection)
                    val menuItemId = R.id.menu_request_absence
                    val hasAccountItems = accountSection.getItemCount() != 0
                    // Throws if baseBinding is null. The request-absence menu item is visible only
                    // when accountSection.getItemCount() is nonzero.
                    val menuItem = this.fragment.baseBinding!!.toolbar.getMenu()?.findItem(menuItemId)
                    menuItem?.setVisible(hasAccountItems)
                    // The listener is told only after the adapter holds the new sections.
                    this.fragment.recyclerViewAdapter.update(list)
                    val listener = this.fragment.listener
                    listener?.onLegacyOverviewLoaded(absenceOverviewViewData)
                }
            }
            else -> {
                // Reached by type 3 and any other number outside 0 to 2; a null value makes this
                // cast throw.
                val id = data as Long
                companion = OverviewFragmentLegacy.Companion
                // window holds the fragment view's Context; when the fragment has no view, no
                // dialog is shown.
                val window = this.fragment.getView()?.getContext()
                if (window != null) {
                    // setCancelable(false) leaves the two buttons as the only way to close it, and
                    // only the positive button's listener receives the id.
                    MaterialAlertDialogBuilder(window, 0)
                        .setMessage(R.string.AbsenceDeletePendingRequestHeader)
                        .setNegativeButton(R.string.AbsenceDeletePendingRequestCancel, DismissDialogListener2(24))
                        .setPositiveButton(R.string.AbsenceDeletePendingRequestConfirm, OverviewItemClickListener(this.fragment, id))
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }
}
