/*
 * Packs four unrelated one-argument callbacks into one Function1. `kind` picks the callback, and
 * the fields `target`, `offset` and `extra` change type from case to case. Kind 0 edits a
 * TextFieldBuffer and moves its cursor. Kind 1 totals placeable sizes for a prefetch callback, and
 * kind 2 walks an open-addressing object-to-int map, handling entries whose int differs from
 * `offset`. Any other kind places a child shifted by a clamped scroll amount. Each case casts its
 * inputs first, so a mismatched construction fails at the first cast, and every case returns Unit.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.collection.ScopeMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRangeKt

/**
 * In kind 0 `target` is the inserted text and `offset` a cursor adjustment. In kind 2 `offset` is
 * matched against the scope's `e` and the map's ints. In the last case it is the upper bound of
 * the scroll amount, and kind 1 ignores it.
 */
class MultiActionCallback(
    val target: Any?,
    val offset: Int,
    val extra: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind-0 callback and reorders the arguments to fit the primary constructor; here the
     * list must be an ArrayList, although the kind-0 branch only casts to List.
     */
    constructor(offset: Int, original: String, extra: ArrayList<*>) : this(original, offset, extra, 0)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val original = target as String
                val formattedUrls = extra as List<*>
                val textFieldBuffer = input as TextFieldBuffer
                // Both branches below run the same steps and differ only in where the packed range
                // comes from: `i.a` when `i` is non-null, otherwise the buffer's own `e`.
                val composition = textFieldBuffer.i
                // Ranges are packed as start in the high 32 bits and end in the low 32 bits
                if (composition != null) {
                    val packed = composition.a
                    val start = (packed shr 32).toInt()
                    ImeEditCommand_androidKt.b(textFieldBuffer, start, (packed and 0xffffffffL).toInt(), original)
                    // `c` is skipped for empty text, so an empty string goes through `b` alone;
                    // otherwise `c` gets start and start plus length, e.g. start 4 with 6
                    // characters gives 4 and 10.
                    if (original.length > 0) {
                        textFieldBuffer.c(start, original.length + start, formattedUrls)
                    }
                } else {
                    val packed = textFieldBuffer.e
                    val start = (packed shr 32).toInt()
                    ImeEditCommand_androidKt.b(textFieldBuffer, start, (packed and 0xffffffffL).toInt(), original)
                    if (original.length > 0) {
                        textFieldBuffer.c(start, original.length + start, formattedUrls)
                    }
                }
                // `e` is read after the calls above, so the cursor is computed from the range as
                // it stands after the edit.
                val selectionStart = (textFieldBuffer.e shr 32).toInt()
                // A positive `offset` puts the cursor offset-1 past the range start; otherwise it
                // moves back by the text length. Start 10 with offset 3 gives 12, and offset 0
                // with 5 characters gives 5. With start 2 the -3 is clamped up to 0, and the upper
                // limit is the length of `b`.
                val newCursor = (
                    if (offset > 0) selectionStart + offset - 1 else selectionStart + offset - original.length
                    ).coerceIn(0, textFieldBuffer.b.length)
                // Passes the same value as both ends, so the new range is a single position.
                textFieldBuffer.e(TextRangeKt.a(newCursor, newCursor))
                return Unit
            }
            1 -> {
                var begin = target as (LazyListPrefetchResultScopeImpl.() -> Unit)?
                val measureResult = extra as LazyListMeasureResult
                val resultScope = input as LazyLayoutPrefetchState.PrefetchResultScope
                // With a null `target` no sizes are read at all.
                if (begin != null) {
                    // Each placeable's size packs width into the high 32 bits and height into the
                    // low; the main axis sums heights in a vertical list and widths otherwise.
                    var mainAxisSize = 0
                    repeat(resultScope.b()) {
                        val size = resultScope.a(it)
                        // Two placeables of 100 by 40 and 100 by 60 give 100 when `p` is Vertical
                        // (40 plus 60) and 200 otherwise (100 plus 100).
                        mainAxisSize += if (measureResult.p == Orientation.Vertical) {
                            (size and 0xffffffffL).toInt()
                        } else {
                            (size shr 32).toInt()
                        }
                    }
                    // The scope is built from `index` and the total, and `begin` runs with it as
                    // receiver.
                    begin(LazyListPrefetchResultScopeImpl(resultScope.index, mainAxisSize))
                }
                return Unit
            }
            2 -> {
                val invalidatedScopeInGroup = target as RecomposeScopeImpl
                val invalidationForGroup = extra as MutableObjectIntMap<*>
                val real = input as Composition
                // Work is done only when the scope's `e` equals `offset`, `extra` equals the
                // scope's `f` and the argument is a CompositionImpl; otherwise nothing is touched.
                if (invalidatedScopeInGroup.e == offset) {
                    if (invalidationForGroup == invalidatedScopeInGroup.f && real is CompositionImpl) {
                        val group = invalidationForGroup.a
                        // The loop visits words 0 through size-2, one fewer than the array holds;
                        // with 3 words n2 is 1, so words 0 and 1 are scanned and none at all when
                        // the array has fewer than 2.
                        val n2 = group.size - 2
                        if (n2 >= 0) {
                            var i = 0
                            while (true) {
                                var slot = group[i]
                                // Skip control words whose eight slots are all empty or deleted
                                val comparison = ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L
                                if (comparison) {
                                    // Before the last word i - n2 is negative, its inverse is
                                    // non-negative and the shift gives 0, so 8 bytes are read; at
                                    // i == n2 the inverse is -1, the shift gives 1, and only 7
                                    // bytes are read.
                                    val n3 = 8 - (i - n2).inv().ushr(31)
                                    for (j in 0..<n3) {
                                        // A low byte under 128 has its top bit clear, marking a
                                        // used slot; the shift by 8 further down brings the next
                                        // byte into place.
                                        if ((slot and 0xffL) < 128L) {
                                            // The slot index is word times 8 plus byte, so byte 3
                                            // of word 2 is index 19, used for both `b` and `c`.
                                            val idx = (i shl 3) + j
                                            val keyObject = invalidationForGroup.b[idx]
                                            // Entries whose int equals `offset` are left alone;
                                            // only mismatched ones are passed to ScopeMap.c with
                                            // the composition's `t` and the scope, then to the
                                            // map's `g`.
                                            val stale = invalidationForGroup.c[idx] != offset
                                            if (stale) {
                                                val recordReadIn = real.t
                                                ScopeMap.c(recordReadIn, keyObject, invalidatedScopeInGroup)
                                                // Derived states get extra steps: if `c` on `t`
                                                // returns false for the key, ScopeMap.d runs on `C`,
                                                // and the scope's `g`, when non-null, gets `l` with
                                                // the key.
                                                if (keyObject is DerivedState<*>) {
                                                    if (!recordReadIn.c(keyObject)) {
                                                        ScopeMap.d(real.C, keyObject)
                                                    }
                                                    val invDeps = invalidatedScopeInGroup.g
                                                    invDeps?.l(keyObject)
                                                }
                                            }
                                            if (stale) {
                                                invalidationForGroup.g(idx)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the last word has n3 of 7, so this ends the scan after
                                    // it; the i == n2 check below also ends it when the last word
                                    // had no used slot and this block was skipped.
                                    if (n3 != 8) {
                                        break
                                    }
                                }
                                if (i == n2) break else i += 1
                            }
                        }
                    }
                    return Unit
                } else {
                    return Unit
                }
            }
            else -> {
                val scrollNode = target as ScrollNode
                val measuredChild = extra as Placeable
                val placement = input as Placeable.PlacementScope
                // The int is read through `h()` on `K.a` and clamped to 0 through `offset`, so 150
                // with offset 100 gives 100 and -20 gives 0.
                val min = ((scrollNode.K.a as SnapshotMutableIntStateImpl).h())
                    .let { if (it < 0) 0 else it }
                    .let { if (it > offset) offset else it }
                // With `L` set, the amount counts from the far end: a clamped 30 with offset 100
                // gives -70, and -30 without `L`.
                val scroll = if (scrollNode.L) min - offset else -min
                // `M` chooses the axis: when true the amount goes to y and x stays 0, otherwise it
                // goes to x.
                val x = if (scrollNode.M) 0 else scroll
                val y = if (scrollNode.M) scroll else 0

                // `a` on the placement scope is true only around this one placement call and is
                // reset to false right after it.
                placement.a = true
                Placeable.PlacementScope.z(placement, measuredChild, x, y, null, 12)
                placement.a = false

                return Unit
            }
        }
    }
}
