/*
 * Declares MarginType, an enum of four values: same, different, past and normal day.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

enum class MarginType {
    TYPE_SAME_DAY, TYPE_DIFFERENCE_DAY, TYPE_PAST_DAY, TYPE_NORMAL
}
