/*
 * Contract for showing a Compose dialog from a ComposeDialogConfig of any result type.
 */
package com.dorvofen.ui.navigation

interface ComposeDialogNavigator {
    fun showDialog(config: ComposeDialogConfig<*>)
}
