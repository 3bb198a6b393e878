/*
 * Screen-level state: search mode, keyboard visibility and the toolbar title.
 */
package planday.feature.recipient_selector.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder

data class RecipientSelectorViewData(val searchModeEnabled: Boolean, val showSoftInput: Boolean, val toolbarTitle: PDStringBuilder)
