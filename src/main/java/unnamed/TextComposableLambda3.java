/*
 * Stores every argument of a Material3 text call so the call can be run again later with a new
 * Composer. One constructor takes a plain String with a FontWeight and sets switching_field to 0.
 * The other takes an AnnotatedString with an inline content map and sets it to 1. invoke uses that
 * flag to cast text and extra back to their real types, then passes them with the other stored
 * fields to TextKt.d for 0 or TextKt.c for 1. Only the Composer comes from the caller; the
 * bitmasks are replayed from the stored fields.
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

public final class TextComposableLambda3 implements Function2 {
   /**
    * Never passed in by callers: each constructor fixes it. The casts in invoke depend on this
    * pairing, since 0 means a String with a FontWeight and 1 means an AnnotatedString with a Map.
    */
   public final int switching_field;
   /**
    * changedBits, changedBits1 and defaultBits are the Compose bitmasks from the first call. They
    * are kept so the replayed call sees the same parameter flags.
    */
   public final int changedBits;
   public final int changedBits1;
   public final long color;
   public final int defaultBits;
   public final long fontSize;
   public final long letterSpacing;
   public final long lineHeight;
   public final int maxLines;
   public final int minLines;
   public final int overflow;
   /**
    * Holds a String when switching_field is 0 and an AnnotatedString when it is 1.
    */
   public final CharSequence text;
   // Inline content map for annotated text, font weight for plain text
   public final Object extra;
   public final Function1 onTextLayout;
   public final Modifier modifier;
   public final TextStyle style;
   public final TextAlign textAlign;
   public final boolean softWrap;

   public TextComposableLambda3(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changedBits, int changedBits1, int defaultBits) {
      super();
      this.switching_field = 1;
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.textAlign = textAlign;
      this.lineHeight = lineHeight;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.extra = inlineContent;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.changedBits = changedBits;
      this.changedBits1 = changedBits1;
      this.defaultBits = defaultBits;
   }

   public TextComposableLambda3(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, int changedBits, int changedBits1, int defaultBits) {
      super();
      this.switching_field = 0;
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.extra = fontWeight;
      this.letterSpacing = letterSpacing;
      this.textAlign = textAlign;
      this.lineHeight = lineHeight;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.changedBits = changedBits;
      this.changedBits1 = changedBits1;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.switching_field) {
         case 0: {
            String plainText = (String)this.text;
            FontWeight fontWeight = (FontWeight)this.extra;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // OR-ing 1 sets the lowest bit of the first mask before updateChangedFlags; for
            // example, a stored 6 (binary 110) becomes 7 (binary 111). The second mask goes
            // through updateChangedFlags without that bit.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
            // The String form passes fontWeight right after fontSize and has no inline content
            // argument.
            TextKt.d(plainText, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaultBits);
            return Unit.INSTANCE;
         }
         default: {
            AnnotatedString annotatedText = (AnnotatedString)this.text;
            Map inlineContent = (Map)this.extra;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
            // The AnnotatedString form has no weight argument and passes inlineContent after
            // minLines instead.
            TextKt.c(annotatedText, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaultBits);
            return Unit.INSTANCE;
         }
      }
   }
}
