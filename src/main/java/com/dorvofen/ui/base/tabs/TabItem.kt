/*
 * Pairs a tab's display title with the fragment view model shown for that tab.
 */
package com.dorvofen.ui.base.tabs

import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.utils.PDString

class TabItem(
    val title: PDString,
    val fragment: BaseFragmentViewModel<*, *>,
)
