/*
 * Holds every argument of one text composable call so that the call can be replayed later. invoke
 * receives a Composer and reruns TextKt.e with the stored values, passing change flags that have
 * been refreshed first. The second argument of invoke is not read, and Unit is returned to meet
 * the Function2 contract.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
   public final AnnotatedString text;
   public final Modifier modifier;
   public final long color;
   public final long fontSize;
   public final FontWeight fontWeight;
   public final long letterSpacing;
   public final TextAlign textAlign;
   public final long lineHeight;
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final Map inlineContent;
   public final Function1 onTextLayout;
   public final TextStyle style;
   /**
    * changed and changed1 are never passed on as stored; invoke first runs each through
    * updateChangedFlags.
    */
   public final int changed;
   public final int changed1;
   /**
    * defaults goes to the replayed call unchanged, unlike the two change-flag fields.
    */
   public final int defaults;

   public TextComposableLambda(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.letterSpacing = letterSpacing;
      this.textAlign = textAlign;
      this.lineHeight = lineHeight;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.inlineContent = inlineContent;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The lowest bit is set on changed before the update, while changed1 is updated without it;
      // with changed = 4, the value handed to updateChangedFlags is 5.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      // The argument order must match TextKt.e exactly, with the composer placed after style and
      // before the three flag values.
      TextKt.e(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, composer, updatedChanged, updatedChanged1, this.defaults);
      return Unit.INSTANCE;
   }
}
