/*
 * Shows or hides one toolbar menu item; a missing menu or item id is ignored.
 */
package com.dorvofen.ui.utils.extensions

import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar

fun Toolbar.setMenuItemVisible(@IdRes menuId: Int, visible: Boolean) {
    menu?.findItem(menuId)?.isVisible = visible
}
