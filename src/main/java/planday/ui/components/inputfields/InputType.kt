/*
 * Selects a one-line input or a multi-line area of a given line count.
 */
package planday.ui.components.inputfields

sealed class InputType {
    object SingleLineTextField : InputType()

    data class TextArea(
        val maxLines: Int
    ) : InputType()
}
