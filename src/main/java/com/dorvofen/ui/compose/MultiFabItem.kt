/*
 * Holds one multi-FAB entry: its icon, an optional label and its click action.
 */
package com.dorvofen.ui.compose

import androidx.compose.ui.graphics.painter.Painter

class MultiFabItem(val icon: Painter, val label: String?, val clickListener: () -> Unit)
