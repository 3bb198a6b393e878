/*
 * Restart lambda for a validated outlined text field. It stores every argument of
 * OutlinedTextFieldWithValidation plus three change-flag ints and a defaultFlags int. On each
 * invoke it re-calls that function with them in the same order. The int Compose passes in is read
 * but not used, so the call depends only on what was captured at construction, apart from the flag
 * adjustments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import com.dorvofen.ui.compose.OutlinedTextFieldValidationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValidatedTextFieldContent implements Function2 {
   public final TextFieldValue value;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final TextStyle textStyle;
   public final Function2 label;
   public final Function2 placeholder;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 prefix;
   public final Function2 suffix;
   public final boolean isError;
   public final VisualTransformation visualTransformation;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final boolean singleLine;
   public final int maxLines;
   public final MutableInteractionSource interactionSource;
   public final TextFieldColors colors;
   /**
    * First of the three change-flag ints, and the only one whose lowest bit is forced on before
    * use.
    */
   public final int changed;
   /**
    * Passed through updateChangedFlags without the extra bit.
    */
   public final int changed1;
   /**
    * Treated the same way as changed1.
    */
   public final int changed2;
   /**
    * Handed to the call as is, without going through updateChangedFlags.
    */
   public final int defaultFlags;

   public ValidatedTextFieldContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, MutableInteractionSource interactionSource, TextFieldColors colors, int changed, int changed1, int changed2, int defaultFlags) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.label = label;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.isError = isError;
      this.visualTransformation = visualTransformation;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Number)changedObject).intValue();
      // Forcing bit 0 turns a stored 0 into 1 and leaves an odd value such as 5 unchanged before
      // updateChangedFlags sees it.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
      int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
      // The argument order must match the function's parameter order exactly. Because every field
      // is final, each restart sees the values captured at construction.
      OutlinedTextFieldValidationKt.OutlinedTextFieldWithValidation(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, colors, composer, updatedChanged, updatedChanged1, updatedChanged2, defaultFlags);
      return Unit.INSTANCE;
   }
}
