package io.intercom.android.sdk.survey.block

/** How a code block is shown. */
internal sealed interface CodeBlockMode {
    /** Inline view with an optional [onExpand] callback. */
    data class Inline(val onExpand: (() -> Unit)? = null) : CodeBlockMode

    /** Expanded view; [onClose] closes it. */
    data class Expanded(val onClose: () -> Unit) : CodeBlockMode
}
