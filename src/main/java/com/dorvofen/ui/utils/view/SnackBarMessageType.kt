package com.dorvofen.ui.utils.view

/** Defines the type of message to be shown in a snack bar. */
enum class SnackBarMessageType(val value: Int) {

    /** Normal message. */
    NORMAL(0),
    /** Warning message. */
    WARNING(1),
    /** Error message. */
    ERROR(2),
    /** Success message. */
    SUCCESS(3),
    /** Duplicate message. */
    DUPLICATE(4)
}
