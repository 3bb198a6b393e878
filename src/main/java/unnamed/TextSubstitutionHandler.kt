/*
 * Implements three callbacks for a TextAnnotatedStringNode, selected by arity. Arity 0 appends a
 * restyled copy of the node's current layout result to the caller's list. Arity 1 installs or
 * updates the substitution text and its MultiParagraphLayoutCache. Any other arity switches
 * whether that substitution is shown. Each returns false only when there was nothing to act on.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.a
import androidx.compose.ui.node.g
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

public class TextSubstitutionHandler(
    public val node: TextAnnotatedStringNode,
    public val arity: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (arity) {
    // Adds the current layout result, restyled with the override colour, to the list
    0 -> {
      val container = p1 as MutableList<Any?>
      // node.D2().o may be null; then the list is left untouched and the branch returns false.
      val textLayoutResult = node.D2().o
      val newTextLayoutResult = textLayoutResult?.let {
        val input = it.a
        // Copies every field of the old input except the style, which is rebuilt from node.L with
        // node.V?.a(), or with Color.m when node.V is null.
        val newInput = TextLayoutInput(
          input.a, TextStyle.e(node.L, node.V?.a() ?: Color.m,
              0L, null, 0L, 0, 0L, 16777214), input.c,
              input.d, input.e, input.f, input.g, input.h, input.i, input.j)
        val internalResult = it.c
        // it.b and it.c are reused as they are, so only the input differs from the original
        // result.
        val newInternalResult = TextLayoutResult(newInput, it.b,
              internalResult)
        container.add(newInternalResult)
        return@let newInternalResult
      }
      newTextLayoutResult != null
    }
    // Sets the substitution text and resets or creates its layout cache
    1 -> {
      val substitutionText = p1 as AnnotatedString
      val textSubstitutionValue = node.b0
      if (textSubstitutionValue != null) {
        // Equal text skips the cache update, but the calls after this block still run.
        if (substitutionText != textSubstitutionValue.b) {
          textSubstitutionValue.b = substitutionText
          val paragraphLayoutCache = textSubstitutionValue.d
          if (paragraphLayoutCache != null) {
            paragraphLayoutCache.a = substitutionText
            paragraphLayoutCache.f(node.L)
            paragraphLayoutCache.b = node.M
            paragraphLayoutCache.c = node.O
            paragraphLayoutCache.d = node.P
            paragraphLayoutCache.e = node.Q
            paragraphLayoutCache.f = node.R
            paragraphLayoutCache.g = emptyList()
            paragraphLayoutCache.h = node.W
            // Shifts the old value left two bits and sets bit 1, so 1 becomes 6; bits shifted past
            // the top of the Long are lost.
            paragraphLayoutCache.s = (paragraphLayoutCache.s shl 2) or 2L
            paragraphLayoutCache.m = null
            paragraphLayoutCache.o = null
            paragraphLayoutCache.q = -1
            paragraphLayoutCache.p = -1
            paragraphLayoutCache.r = null
          }
        }
      } else {
        val substitution = TextAnnotatedStringNode.TextSubstitutionValue(node.K, substitutionText)
        substitution.d = MultiParagraphLayoutCache(substitutionText, node.L,
            node.M, node.O, node.P, node.Q, node.R,
            emptyList(), node.W).apply {
          // The new cache receives node.D2().k through d before it is stored on the node.
          d(node.D2().k)
        }
        node.b0 = substitution
      }
      g(node).W()
      g(node).V()
      a(node)
      true
    }
    // Toggles whether the substitution is shown
    else -> {
      val isShowingSubstitution = p1 as Boolean
      val textSubstitutionValue = node.b0
      if (textSubstitutionValue == null) {
        false
      } else {
        // node.X, when set, runs with the current substitution before the flag changes; b0 is read
        // again for the write.
        node.X?.invoke(textSubstitutionValue)
        node.b0?.c = isShowingSubstitution
        g(node).W()
        g(node).V()
        a(node)
        true
      }
    }
  }
}
