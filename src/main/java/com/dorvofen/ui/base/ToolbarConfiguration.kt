/*
 * Bundles a toolbar's title, navigation type, optional menu resource, optional custom view and
 * tint color resource.
 */
package com.dorvofen.ui.base

import android.view.View
import com.dorvofen.ui.utils.PDString

data class ToolbarConfiguration(
    val title: PDString,
    val navigationType: NavigationType = NavigationType.BACK,
    val menuRes: Int? = null,
    val customView: View? = null,
    val tintColor: Int = R.color.blue_50
)
