package unnamed

import io.getstream.chat.android.compose.viewmodel.mediapreview.MediaGalleryPreviewViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

// Writes a value into one of the MediaGalleryPreviewViewModel states; [type] picks the state.
class MediaPreviewStateUpdater(
    val viewModel: MediaGalleryPreviewViewModel,
    val type: Int, // 0 = attachment flag, 1 and 3 = message into t, any other = message into v
) : Function1<Any, Unit> {

    /**
     * A wrong argument type throws ClassCastException before any state is written.
     */
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                // The attachment is only type-checked, never stored; K is always set to true
                // whatever attachment arrives.
                p1 as Attachment
                viewModel.K.value = true
            }
            1 -> {
                viewModel.t.value = p1 as Message
            }
            2 -> {
                viewModel.v.value = p1 as Message
            }
            3 -> {
                viewModel.t.value = p1 as Message
            }
            else -> {
                viewModel.v.value = p1 as Message
            }
        }
    }
}
