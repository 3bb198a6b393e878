/*
 * Holds one pre-login carousel page: title and subtitle text plus an optional background.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.data

import android.graphics.drawable.Drawable
import com.dorvofen.ui.utils.PDString

data class PreLoginCarouselViewData(
    val title: PDString,
    val subtitle: PDString,
    val background: Drawable?,
)
