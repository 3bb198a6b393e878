/*
 * One function object with three behaviours picked by mode. Each secondary constructor fixes the
 * mode and packs its arguments into the rangeOrSize, payload, holder and extra slots. Mode 0
 * forwards the block data, the id and the invoked Context to BlockViewKt.a and returns its result.
 * Mode 1 draws the image held in imageRef between two calls to P1().a.f. Other modes handle one
 * ParagraphInfo per call, writing into a shared float array and advancing shared index and offset
 * refs from call to call.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import io.intercom.android.sdk.blocks.ViewHolderGenerator
import io.intercom.android.sdk.blocks.lib.Blocks
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.survey.block.BlockViewKt
import kotlin.jvm.internal.Ref

/**
 * The constructor used decides mode: the Blocks form gives 0, the Rect form gives 1 and the
 * FloatArray form gives 2.
 */
class MixedRenderFunction private constructor(
    val mode: Int,
    val rangeOrSize: Long,
    val payload: Any?,
    val holder: Any?,
    val extra: Any?,
) : (Any?) -> Any {

    constructor(rect: Rect, imageRef: Ref.ObjectRef<*>, size: Long, colorFilter: BlendModeColorFilter) : this(
        1,
        size,
        rect,
        imageRef,
        colorFilter
    )

    constructor(range: Long, coords: FloatArray, arrayStart: Ref.IntRef, offset: Ref.FloatRef) : this(
        2,
        range,
        coords,
        arrayStart,
        offset
    )

    /**
     * msgId goes into rangeOrSize, so that one Long slot holds an id in mode 0, a size in mode 1
     * and a range in mode 2.
     */
    constructor(blocks: Blocks, block: Block, viewHolderGenerator: ViewHolderGenerator, msgId: Long) : this(
        0, msgId,
        blocks, block, viewHolderGenerator
    )

    /**
     * Mode 0 returns whatever BlockViewKt.a returns, and the other modes return Unit.
     */
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> BlockViewKt.a(
                payload as Blocks,
                holder as Block,
                extra as ViewHolderGenerator,
                rangeOrSize,
                p1 as Context,
            )

            1 -> {
                val rect = payload as Rect
                val imageRef = holder as Ref.ObjectRef<*>
                val colorFilter = extra as ColorFilter
                val contentDrawScope = p1 as ContentDrawScope
                contentDrawScope.j2()
                val left = rect.a
                val top = rect.b
                // The rect values are passed to f here and passed negated in the finally block, so
                // the second call runs even if the cast or the draw throws.
                contentDrawScope.P1().a.f(left, top)
                try {
                    // imageRef.element is read at draw time, so whatever the ref holds then is
                    // drawn. A null or a non-ImageBitmap value throws.
                    val image = imageRef.element as ImageBitmap
                    DrawScope.f0(
                        contentDrawScope,
                        image,
                        0L,
                        rangeOrSize,
                        0L,
                        0L,
                        0.0f,
                        null,
                        colorFilter,
                        0,
                        0,
                        890,
                    )
                } finally {
                    contentDrawScope.P1().a.f(-left, -top)
                }
                Unit
            }

            else -> {
                val coords = payload as FloatArray
                val holderRef = holder as Ref.IntRef
                val fInfo = extra as Ref.FloatRef
                val info = p1 as ParagraphInfo
                val startOffset = info.b
                val paragraph = info.a
                var endOffset = info.c
                // The lower value is the larger of info.b and TextRange.g(rangeOrSize), and the
                // upper value is the smaller of info.c and TextRange.f. For example, b=10, c=30,
                // g=15 and f=40 give 15 and 30.
                var progress = maxOf(startOffset, TextRange.g(rangeOrSize))
                endOffset = minOf(endOffset, TextRange.f(rangeOrSize))
                val localStart = info.d(progress)
                val localEnd = info.d(endOffset)
                val localRange = TextRangeKt.a(localStart, localEnd)
                paragraph.d.a(
                    TextRange.g(localRange),
                    TextRange.f(localRange),
                    coords,
                    holderRef.element,
                )
                // Four floats per unit of TextRange.e(localRange). With holderRef at 8 and e = 3,
                // the end is 20 and the loop visits groups starting at 8, 12 and 16.
                val totalCharsInOutput = holderRef.element + TextRange.e(localRange) * 4
                progress = holderRef.element
                // Adds fInfo.element to the second and fourth float of each four-float group,
                // which in that example are indices 9, 11, 13, 15, 17 and 19.
                while (progress < totalCharsInOutput) {
                    val arrayIndex = progress + 1
                    coords[arrayIndex] = coords[arrayIndex] + fInfo.element
                    val arrayIndex2 = progress + 3
                    coords[arrayIndex2] = coords[arrayIndex2] + fInfo.element
                    progress += 4
                }
                // Moving holderRef past the written floats makes the next paragraph's call write
                // after them rather than over them.
                holderRef.element = totalCharsInOutput

                // fInfo grows by paragraph.d() on every call, so each later paragraph gets the
                // running sum from all earlier ones added.
                fInfo.element += paragraph.d()
                Unit
            }
        }
    }
}
