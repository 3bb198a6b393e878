/*
 * Serves a TextStringSimpleNode as a one-argument callback whose branch is fixed by kind. The
 * layout branch reads its inputs from the node's C2() paragraph cache plus the node's style and
 * color producer. The other two branches read and write the node's TextSubstitutionValue, which
 * holds its own text, a flag and an optional cache. Both substitution branches end with the same
 * three node calls and return true, except that the flag branch returns false and makes no calls
 * when no substitution exists.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.functions.Function1

// kind 0 adds the current text layout result to the given list, 1 sets the substitution text,
// any other kind updates the substitution flag
public class TextStringNodeLambda(public val node: TextStringSimpleNode, public val kind: Int) : Function1<Any, Any> {
   public override operator fun invoke(arg: Any): Any {
      when (this.kind) {
         0 -> {
            // The argument must be a mutable list; a built result reaches the caller by being
            // appended to it, while the return value only says whether that happened.
            val list = arg as MutableList<Any?>
            val node: TextStringSimpleNode = this.node
            val cache: ParagraphLayoutCache = node.C2()
            val producer: ColorProducer? = node.R
            // The style starts from node.L, and its color comes from the producer when one is set
            // or from Color.m otherwise; the remaining arguments are fixed values.
            val style: TextStyle = TextStyle.e(
               node.L,
               if (producer != null) producer.a() else Color.m,
               0L,
               null,
               0L,
               0,
               0L,
               16777214
            )
            val layoutDirection: LayoutDirection? = cache.o
            var layoutResult: TextLayoutResult? = null
            // A result is built only when the cache has a layout direction, a density and non-null
            // j and n; if any is missing, the list stays unchanged and false is returned.
            if (layoutDirection != null) {
               val density: Density? = cache.i
               if (density != null) {
                  val text = AnnotatedString(cache.a)
                  if (cache.j != null && cache.n != null) {
                     // The constraints are the cache's p value with every bit of the mask
                     // 0x1fffffffc cleared, and the same value goes to both the layout input and
                     // the paragraph.
                     val constraints: Long = cache.p and 0x1fffffffcL.inv()
                     val resolver: FontFamily.Resolver = cache.c
                     // The paragraph is laid out from newly built intrinsics of the same text,
                     // style, density and resolver, so the input and the paragraph describe one
                     // consistent layout.
                     layoutResult = TextLayoutResult(
                        TextLayoutInput(
                           text, style, emptyList(), cache.f, cache.e, cache.d, density, layoutDirection, resolver,
                           constraints
                        ),
                        MultiParagraph(
                           MultiParagraphIntrinsics(text, style, emptyList(), density, resolver),
                           constraints,
                           cache.f,
                           cache.d
                        ),
                        cache.l
                     )
                  }
               }
            }
            var result: TextLayoutResult? = null
            if (layoutResult != null) {
               list.add(layoutResult)
               result = layoutResult
            }

            return result != null
         }
         1 -> {
            // Only the String field b of the annotated argument is kept as the substitution text.
            val text: String = (arg as AnnotatedString).b
            val node: TextStringSimpleNode = this.node
            val substitution: TextStringSimpleNode.TextSubstitutionValue? = node.V
            if (substitution != null) {
               // Equal text leaves the substitution and its cache untouched, though the three node
               // calls below still run.
               if (text != substitution.b) {
                  substitution.b = text
                  val cache: ParagraphLayoutCache? = substitution.d
                  if (cache != null) {
                     val style: TextStyle = node.L
                     val resolver: FontFamily.Resolver = node.M
                     val overflow: Int = node.N
                     val softWrap: Boolean = node.O
                     val maxLines: Int = node.P
                     val minLines: Int = node.Q
                     // The cache takes the new text plus the node's current style, resolver,
                     // overflow, soft wrap and line limits, so it stays in step with the node's
                     // other settings.
                     cache.a = text
                     cache.b = style
                     cache.c = resolver
                     cache.d = overflow
                     cache.e = softWrap
                     cache.f = maxLines
                     cache.g = minLines
                     // s is shifted two bits left with bit 1 set; for example, 1 becomes 6, and
                     // cache.c() runs only after this update.
                     cache.s = cache.s shl 2 or 2L
                     cache.c()
                  }
               }
            } else {
               // With no substitution yet, one is created from node.K and the text, and it gets a
               // new cache built from the node's current text settings.
               val newSubstitution: TextStringSimpleNode.TextSubstitutionValue = TextStringSimpleNode.TextSubstitutionValue(
                  node.K, text
               )
               val cache: ParagraphLayoutCache = ParagraphLayoutCache(
                  text,
                  node.L,
                  node.M,
                  node.N,
                  node.O,
                  node.P,
                  node.Q
               )
               // The new cache is passed the Density held in i of the node's C2() cache before it
               // is attached to the substitution, and the substitution to the node.
               cache.d(node.C2().i)
               newSubstitution.d = cache
               node.V = newSubstitution
            }

            // These three calls follow every text callback, including one whose text equals the
            // current text.
            DelegatableNodeKt.g(node).W()
            DelegatableNodeKt.g(node).V()
            DrawModifierNodeKt.a(node)
            return true
         }
         else -> {
            // The argument must be a Boolean; it is stored in the substitution's c field only when
            // a substitution exists.
            val enabled: Boolean = arg as Boolean
            val node: TextStringSimpleNode = this.node
            val substitution: TextStringSimpleNode.TextSubstitutionValue? = node.V
            val handled: Boolean
            if (substitution == null) {
               handled = false
            } else {
               substitution.c = enabled
               DelegatableNodeKt.g(node).W()
               DelegatableNodeKt.g(node).V()
               DrawModifierNodeKt.a(node)
               handled = true
            }

            return handled
         }
      }
   }
}
