/*
 * Composable lambda body with two cases. Case 0 reads the shape specification from LocalShapes and
 * passes its cornerRadiusS to CardKt.a, together with a nested instance of this class in case 1 as
 * the card's content. Case 1 invokes the stored content. In both cases, the composer's q check on
 * the changed flags chooses between emitting content and calling F.
 */
package unnamed

import androidx.compose.material3.CardKt
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt

import kotlin.Unit
import kotlin.jvm.functions.Function3

import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.shapes.ShapesSpecification

class SwipeDismissContent(
  val content: ComposableLambdaImpl,
  val dismissState: SwipeToDismissBoxState,
  val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    val currentComposer = composer as Composer
    val flags = changed as Int
    when (caseId) {
      0 -> {
        if (currentComposer.q(flags and 1, (flags and 0x11) != 16)) {
          CardKt.a(
            null,
            (currentComposer.l(LocalShapes) as ShapesSpecification).cornerRadiusS,
            null,
            null,
            null,
            ComposableLambdaKt.b(-1495619589, SwipeDismissContent(content, dismissState, 1), currentComposer),
            currentComposer,
            196608,
            29,
          )
        } else {
          currentComposer.F()
        }
      }
      else -> {
        if (currentComposer.q(flags and 1, (flags and 0x11) != 16)) {
          // The content receives dismissState as its first argument in place of the scope passed
          // to this lambda.
          content.invoke(dismissState, currentComposer, 8)
        } else {
          currentComposer.F()
        }
      }
    }
    return Unit
  }
}
