/*
 * Navigation choices for a toolbar configuration; BACK is its default.
 */
package com.dorvofen.ui.base

enum class NavigationType {
    BACK, CLOSE, NONE
}
