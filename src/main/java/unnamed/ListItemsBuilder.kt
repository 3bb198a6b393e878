/*
 * Fills a lazy Compose receiver with the captured items, using content to draw them; the variant
 * chooses the receiver type and which screen's helper classes are used. The LazyListScope variants
 * call items(count, key, contentType, itemContent) with the list size, a null key, a contentType
 * object built from items, and a tracked ComposableLambdaImpl that wraps items and content.
 * Variants 2, 4 and 5 delegate to Intercom conversation helpers and return whatever those return,
 * while every other variant returns Unit.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.getstream.chat.android.compose.ui.attachments.content.`FileAttachmentPreviewContentKt$FileAttachmentPreviewContent$lambda$2$lambda$1$$inlined$items$default$1`
import io.getstream.chat.android.compose.ui.attachments.content.`FileAttachmentPreviewContentKt$FileAttachmentPreviewContent$lambda$2$lambda$1$$inlined$items$default$3`
import io.getstream.chat.android.compose.ui.attachments.content.`FileAttachmentPreviewContentKt$FileAttachmentPreviewContent$lambda$2$lambda$1$$inlined$items$default$4`
import io.getstream.chat.android.compose.ui.components.channels.`ChannelOptionsKt$ChannelOptions$lambda$4$lambda$3$$inlined$items$default$1`
import io.getstream.chat.android.compose.ui.components.channels.`ChannelOptionsKt$ChannelOptions$lambda$4$lambda$3$$inlined$items$default$3`
import io.getstream.chat.android.compose.ui.components.channels.`ChannelOptionsKt$ChannelOptions$lambda$4$lambda$3$$inlined$items$default$4`
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickReply
import planday.feature.login.view.signup.screens.SignUpEmployeeContent
import planday.feature.login.view.signup.screens.SignUpEmployeeItems
import planday.feature.login.view.signup.screens.SignUpRoleContent
import planday.feature.login.view.signup.screens.SignUpRoleItems
import planday.feature.schedule.quickcreate.view.components.QuickCreateSuggestionBlock
import planday.feature.schedule.quickcreate.view.components.QuickCreateSuggestionItems

internal class ListItemsBuilder(
    private val items: List<Any?>,
    private val variant: Int,
    private val content: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?,
    ): Any? {
        when (this.variant) {
            0 -> {
                // The cast throws ClassCastException if the receiver does not match the variant,
                // so each caller must pair its variant with the right scope type.
                p1 as LazyListScope
                p1.items(
                    items.size,
                    null,
                    `ChannelOptionsKt$ChannelOptions$lambda$4$lambda$3$$inlined$items$default$3`(
                        `ChannelOptionsKt$ChannelOptions$lambda$4$lambda$3$$inlined$items$default$1`.a,
                        items
                    ),
                    ComposableLambdaImpl(
                        `ChannelOptionsKt$ChannelOptions$lambda$4$lambda$3$$inlined$items$default$4`(items, content),
                        true,
                        -632812321
                    ),
                )

                return Unit
            }

            // This follows the same pattern as variant 0, but uses the file attachment preview
            // helpers for the content type and item content.
            1 -> {
                p1 as LazyListScope
                p1.items(
                    items.size,
                    null,
                    `FileAttachmentPreviewContentKt$FileAttachmentPreviewContent$lambda$2$lambda$1$$inlined$items$default$3`(
                        `FileAttachmentPreviewContentKt$FileAttachmentPreviewContent$lambda$2$lambda$1$$inlined$items$default$1`.a,
                        items
                    ),
                    ComposableLambdaImpl(
                        `FileAttachmentPreviewContentKt$FileAttachmentPreviewContent$lambda$2$lambda$1$$inlined$items$default$4`(items, content),
                        true,
                        -632812321
                    ),
                )

                return Unit
            }

            2 -> {
                p1 as LazyStaggeredGridScope
                // The staggered grid scope is passed, with items and content, to the composer
                // helper d, and its result is returned unchanged.
                return io.intercom.android.sdk.m5.conversation.ui.components.composer.d(
                    items,
                    content,
                    p1
                )
            }

            3 -> {
                p1 as LazyListScope
                p1.items(
                    items.size,
                    null,
                    QuickCreateSuggestionItems(items),
                    ComposableLambdaImpl(QuickCreateSuggestionBlock(items, items, content), true, 2039820996),
                )

                return Unit
            }

            4 -> {
                p1 as QuickReply
                // A QuickReply receiver goes to row helper c here, and to row helper a in variant
                // 5, along with items and content.
                return io.intercom.android.sdk.m5.conversation.ui.components.row.c(
                    items,
                    content,
                    p1
                )
            }

            5 -> {
                p1 as QuickReply
                return io.intercom.android.sdk.m5.conversation.ui.components.row.a(
                    items,
                    content,
                    p1
                )
            }

            6 -> {
                p1 as LazyListScope
                // This builds the sign-up employee list from SignUpEmployeeItems and
                // SignUpEmployeeContent.
                p1.items(
                    items.size,
                    null,
                    SignUpEmployeeItems(items),
                    ComposableLambdaImpl(SignUpEmployeeContent(items, content), true, 2039820996),
                )

                return Unit
            }

            else -> {
                // Every variant above 6, and any negative one, ends up here and builds the sign-up
                // role list.
                p1 as LazyListScope
                p1.items(
                    items.size,
                    null,
                    SignUpRoleItems(items),

                    ComposableLambdaImpl(
                        SignUpRoleContent(
                            items,
                            content
                        ), true, 2039820996
                    ),
                )

                return Unit
            }
        }
    }
}
