/*
 * Routes one untyped argument to one of many small handlers chosen by a fixed integer case id and
 * returns whatever that handler yields. Cases 2 to 7 turn a TextFieldPreparedSelection into a
 * DeleteSurroundingTextCommand, or into null when there is nothing to delete. Cases 9, 12, 21 and
 * 22 build objects from the entries of a List. The remaining cases cast the argument and either
 * forward it to a helper or return Unit. Because caseId is a val, one instance always runs the
 * same branch.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.StringHelpers_androidKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import io.getstream.chat.android.compose.ui.util.adaptivelayout.ThreePaneDestination
import io.getstream.chat.android.compose.ui.util.adaptivelayout.ThreePaneNavigator
import io.getstream.chat.android.compose.ui.util.adaptivelayout.ThreePaneRole
import io.getstream.chat.android.core.internal.coroutines.DispatcherProvider
import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import io.intercom.android.sdk.survey.block.TextBlockKt
import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt
import io.intercom.android.sdk.tickets.TicketDetailContentKt
import kotlin.collections.CollectionsKt
import kotlinx.coroutines.Job

/**
 * Single-argument lambda whose body is selected by [caseId].
 */
class SwitchLambdaDispatcher(val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Dispatch depends on caseId alone. p1 is cast to the type each case expects, so a non-null
     * argument of another type throws ClassCastException, and cases that cast to a non-null type
     * also throw on null.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Cases 0, 1, 8, 13 and 23 to 28 only cast p1 and hand it to a helper, returning that
            // helper's result unchanged.
            0 -> return TextBlockKt.f(p1 as TextLayoutResult?)
            1 -> return TextBlockKt.b(p1 as List<*>?)
            2 -> {
                val preparedSelectionState = p1 as TextFieldPreparedSelection
                val charSequence = preparedSelectionState.g.b
                // The mask 0xffffffff keeps only the low 32 bits of f, and those bits are read as
                // the cursor offset.
                val cursor = (preparedSelectionState.f and 0xffffffff).toInt()
                // Step back over a whole emoji when EmojiCompat finds its start, else over one code point.
                val previousOffset: Int
                if (cursor > 0) {
                    val emojiCompat = StringHelpers_androidKt.c()
                    if (emojiCompat == null) {
                        // The inner cursor > 0 test always holds here, because this path runs only
                        // when cursor > 0. For example, text "ab" with cursor 2 gives offset 1.
                        previousOffset = if (cursor > 0) Character.offsetByCodePoints(charSequence, cursor, -1) else -1
                    } else {
                        // When c returns a negative value, the code falls back to stepping back
                        // one code point, exactly as in the branch above.
                        var emojiStart = emojiCompat.c(charSequence, cursor - 1)
                        if (emojiStart < 0) {
                            emojiStart = if (cursor > 0) Character.offsetByCodePoints(charSequence, cursor, -1) else -1
                        }
                        previousOffset = emojiStart
                    }
                } else {
                    // A cursor at 0 has nothing before it, so -1 is set and null is returned
                    // below.
                    previousOffset = -1
                }
                if (previousOffset != -1) {
                    // The deleted length is the cursor minus previousOffset, and the deletion is
                    // always before the cursor. Text "ab" at cursor 2 gives (1, 0). A two-char
                    // supplementary code point ending at cursor 3 gives offset 1 and therefore (2,
                    // 0).
                    val length = (preparedSelectionState.f and 0xffffffff).toInt() - previousOffset
                    return DeleteSurroundingTextCommand(length, 0)
                }
                return null
            }
            3 -> {
                val preparedSelectionState = p1 as TextFieldPreparedSelection
                val charSequence = preparedSelectionState.g.b
                val f = preparedSelectionState.f
                // A result of -1 yields null. Any other result's distance from the cursor becomes
                // the count deleted after it: cursor 1 with nextOffset 3 gives (0, 2).
                val nextOffset = StringHelpers_androidKt.a((f and 0xffffffff).toInt(), charSequence)
                if (nextOffset != -1) {
                    return DeleteSurroundingTextCommand(0, nextOffset - (preparedSelectionState.f and 0xffffffff).toInt())
                }
                return null
            }
            4 -> {
                val ppd = p1 as TextFieldPreparedSelection
                // Cases 4 to 7 share one shape. A null offset from d, c, b or a yields null;
                // otherwise the distance between that offset and the cursor (the low 32 bits of f)
                // is deleted. Cases 4 and 6 delete before the cursor and cases 5 and 7 after it.
                // Example: cursor 10 with d() = 4 gives (6, 0).
                val previousOffset = ppd.d()
                return if (previousOffset == null) null else DeleteSurroundingTextCommand((ppd.f and 0xffffffff).toInt() - previousOffset.toInt(), 0)
            }
            5 -> {
                val ppd = p1 as TextFieldPreparedSelection
                val nextOffset = ppd.c()
                return if (nextOffset != null) {
                    DeleteSurroundingTextCommand(0, nextOffset.toInt() - (ppd.f and 0xffffffff).toInt())
                } else {
                    return null
                }
            }
            6 -> {
                val ppd = p1 as TextFieldPreparedSelection
                val previousOffset = ppd.b()
                return if (previousOffset != null) {
                    DeleteSurroundingTextCommand((ppd.f and 0xffffffff).toInt() - previousOffset.toInt(), 0)
                } else {
                    return null
                }
            }
            7 -> {
                val ppd = p1 as TextFieldPreparedSelection
                val nextOffset = ppd.a()
                return if (nextOffset != null) {
                    DeleteSurroundingTextCommand(0, nextOffset.toInt() - (ppd.f and 0xffffffff).toInt())
                } else {
                    return null
                }
            }
            8 -> {
                return TextFieldSaver.a(p1 as List<*>?)
            }
            9 -> {
                val list = p1 as List<*>
                // list[0] must be a Float and list[1] a Boolean, and true selects Vertical. For
                // example, [12.5f, false] gives a Horizontal position at 12.5.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val floatValue: Float = list[0] as Float
                return TextFieldScrollerPosition(orientation, floatValue)
            }
            10 -> {
                // Cases 10, 14, 15, 16 and 19 only check the argument's type and then return Unit.
                p1 as TextFieldValue?
                return Unit
            }
            11 -> {
                // This returns true only for a null argument; any Rect gives false.
                return (p1 as Rect?) == null
            }
            12 -> {
                val list = p1 as List<*>
                val savedText = list[0]
                val textSaver = SaversKt.a
                val annotatedString: AnnotatedString? =
                    if (savedText == false && (textSaver as Any) !is NonNullValueClassSaver || savedText == null) {
                        null
                    } else {
                        textSaver.b.invoke(savedText) as AnnotatedString
                    }
                val savedSelection = list[1]
                val selectionSaver = SaversKt.p
                val textRange: TextRange? =
                    if (savedSelection == false && (selectionSaver as Any) !is NonNullValueClassSaver || savedSelection == null) {
                        null
                    } else {
                        selectionSaver.b.invoke(savedSelection) as TextRange
                    }
                // Both !! assertions throw NullPointerException when their slot produced null. A
                // null slot, or a false slot whose saver qualifies, therefore throws here rather
                // than returning a value.
                val selection: Long = textRange!!.a
                // Only the a value of the restored range becomes the selection. The third
                // argument, the composition, is passed as null.
                return TextFieldValue(annotatedString!!, selection, null)
            }
            13 -> {
                return TextInputPillKt.h(p1 as KeyboardActionScope?)
            }
            14 -> {
                p1 as TextLayoutResult?
                return Unit
            }
            15 -> {
                p1 as TextLayoutResult?
                return Unit
            }
            16 -> {
                p1 as TextLayoutResult?
                return Unit
            }
            17 -> {
                val range = p1 as AnnotatedString.Range<*>
                val item = range.a
                if (item is LinkAnnotation) {
                    val linkStyles = item.b()
                    // An extra style range is added only when b() is non-null and at least one of
                    // its a, b, c and d is set. If all four are null, only the input range is
                    // kept.
                    if (linkStyles != null && (linkStyles.a != null || linkStyles.b != null || linkStyles.c != null || linkStyles.d != null)) {
                        val linkStyles2 = (range.a as LinkAnnotation).b()
                        // When a is null, a SpanStyle built from the constant arguments below is
                        // used instead.
                        val spanStyle1 = linkStyles2?.a
                            ?: SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        // The input range comes first. The added range passes the input's b and c
                        // as its start and end, paired with the chosen style.
                        return CollectionsKt.k(
                            arrayOf(
                                range,
                                AnnotatedString.Range(spanStyle1, range.b, range.c)
                            )
                        )
                    }
                }
                // Non-link items, and links with no style set, reach CollectionsKt.k as a
                // one-element array.
                return CollectionsKt.k(arrayOf(range))
            }
            18 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver?
                val semanticsPropertyKey = SemanticsProperties.A
                // The !! makes a null receiver throw before b is called with key A and Unit.
                semanticsPropertyReceiver!!.b(semanticsPropertyKey, Unit)
                return Unit
            }
            19 -> {
                p1 as AnnotatedString.Builder
                return Unit
            }
            20 -> {
                p1 as Job
                // The Job is only type-checked, and the result is always DispatcherProvider.b.
                return DispatcherProvider.b
            }
            21 -> {
                val list = p1 as List<*>
                val threePaneRole = list[0] as ThreePaneRole
                // list[0] must be a ThreePaneRole. list[1] is passed on as it is, whatever its
                // type, including null.
                return ThreePaneDestination(threePaneRole, list[1])
            }
            22 -> {
                val list = p1 as List<*>
                return ThreePaneNavigator(
                    list.mapNotNull {
                        ThreePaneDestination.c.b(it) as ThreePaneDestination<*>?
                    }
                )
            }
            23 -> {
                return TicketDetailContentKt.f(p1 as String?)
            }
            24 -> {
                return TicketDetailDestinationKt.l(p1 as NavOptionsBuilder?)
            }
            25 -> {
                return TicketDetailDestinationKt.n(p1 as AnimatedContentTransitionScope<*>?)
            }
            26 -> {
                return TicketDetailDestinationKt.d(p1 as NavArgumentBuilder?)
            }
            27 -> {
                return TicketDetailDestinationKt.e(p1 as NavArgumentBuilder?)
            }
            28 -> {
                return TicketDetailDestinationKt.p(p1 as AnimatedContentTransitionScope<*>?)
            }
            else -> {
                // Any caseId outside 0 to 28, including negative values, reaches this branch.
                return TicketDetailDestinationKt.s(p1 as AnimatedContentTransitionScope<*>?)
            }
        }
    }
}
