/*
 * Serializable choice of how dates are picked: a range, single dates or several dates.
 */
package com.android.planday.calendarpicker.utils

import java.io.Serializable

sealed class DateSelectionMode : Serializable {
    object Range : DateSelectionMode()
    class Single : DateSelectionMode()
    class Multiple : DateSelectionMode()
}
