/*
 * Pairs a title resource id with a drawable resource id.
 */
package com.dorvofen.ninetofiveapp.ui.activities

data class BottomNavigationViewData(
    val titleRes: Int,
    val drawableRes: Int
)
