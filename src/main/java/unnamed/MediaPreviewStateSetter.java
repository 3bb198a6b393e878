/*
 * Binds a media gallery preview view model to a no-argument action that writes one snapshot state
 * on it and returns Unit. Kind 0 sets J to true and kind 2 sets it back to false. Kind 1 clears H
 * to null, and any other kind sets K to false. Writing snapshot state lets Compose recompose
 * whatever reads it.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import io.getstream.chat.android.compose.viewmodel.mediapreview.MediaGalleryPreviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaPreviewStateSetter implements Function0 {
    public final int kind;
    public final MediaGalleryPreviewViewModel viewModel;

    public MediaPreviewStateSetter(MediaGalleryPreviewViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SnapshotMutableStateImpl) this.viewModel.J).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((SnapshotMutableStateImpl) this.viewModel.H).setValue(null);
                return Unit.INSTANCE;
            case 2:
                ((SnapshotMutableStateImpl) this.viewModel.J).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((SnapshotMutableStateImpl) this.viewModel.K).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
