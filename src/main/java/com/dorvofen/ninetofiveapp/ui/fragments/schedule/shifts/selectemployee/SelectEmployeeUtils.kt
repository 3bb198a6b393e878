/*
 * Splits a full name at its first space into first and last parts, and returns null where a part
 * does not exist.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils

internal object SelectEmployeeUtils {

    fun getFirstName(name: String): String? {
        return when {
            name.isEmpty() -> null
            name.trim().isEmpty() -> null
            // For "Ann Lee" this gives "Ann"; a name that starts with a space gives an empty
            // string.
            name.contains(" ") -> name.substring(0, name.indexOf(" "))
            else -> name
        }
    }

    fun getLastName(name: String): String? {
        return when {
            !PlandayUtils.isNonEmptyText(name) -> null
            name.trim().isEmpty() -> null
            // Everything after the first space, so "Ann Marie Lee" gives "Marie Lee"; a name
            // without a space has no last name.
            name.contains(" ") -> name.substring(name.indexOf(" ") + 1, name.length)
            else -> null
        }
    }
}
