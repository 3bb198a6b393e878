package io.intercom.android.sdk.survey.block

/** How a table is shown. */
internal sealed interface TableBlockMode {
    /** Inline view with an optional [onExpand] callback. */
    data class Inline(val onExpand: (() -> Unit)? = null) : TableBlockMode

    /** Expanded view; [onClose] closes it. */
    data class Expanded(val onClose: () -> Unit) : TableBlockMode
}
