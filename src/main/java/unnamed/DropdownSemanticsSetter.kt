/*
 * Fills a SemanticsPropertyReceiver for a dropdown anchor. It passes a value to
 * SemanticsPropertiesKt.m that depends on the anchor type, then attaches a SemanticsClickAction
 * built from kind 17, the DropdownState and the optional keyboard controller.
 */
package unnamed

import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DropdownSemanticsSetter(
    val `$shouldShowEditableMode`: Boolean,
    val `$currentValue`: String,
    val `$placeholderToDisplay`: String,
    val `$label`: String,
    val `$this_run`: DropdownState,
    val `$keyboardController`: SoftwareKeyboardController?,
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
    ExposedDropdownMenuKt.a
    // The anchor type is fixed here, so only the non-editable branch runs.
    if ("PrimaryNotEditable" == "SecondaryEditable") {
      SemanticsPropertiesKt.m(`$this$semantics`, 0)
      val text = if (`$shouldShowEditableMode`) `$currentValue`
      else `$placeholderToDisplay`
      val key = SemanticsProperties.b
      SemanticsPropertiesKt.a[0]
      `$this$semantics`.set(key, text)
      SemanticsPropertiesKt.g(`$label`, `$this$semantics`)
    } else {
      // The compared literals differ, so this branch always runs with 6. The currentValue,
      // placeholder and label fields are read only in the other branch.
      SemanticsPropertiesKt.m(`$this$semantics`, 6)
    }
    // The click action is attached after either branch, so it is present whatever the editable
    // mode is.
    SemanticsPropertiesKt.c(
        `$this$semantics`,
        SemanticsClickAction(17, `$this_run`, `$keyboardController`)
    )
  }

}
