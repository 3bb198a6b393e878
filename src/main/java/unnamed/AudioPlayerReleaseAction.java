/*
 * Kotlin Function0 that calls b() on the view model's a field and returns Unit. Both variant
 * values make this same call, so the variant given to the constructor does not change the effect.
 */
package unnamed;

import io.getstream.chat.android.compose.viewmodel.messages.AudioPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioPlayerReleaseAction implements Function0 {
    // Selects which action invoke() performs
    public final int variant;
    public final AudioPlayerViewModel viewModel;

    public AudioPlayerReleaseAction(AudioPlayerViewModel audioPlayerViewModel, int i) {
        this.variant = i;
        this.viewModel = audioPlayerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is read from the field once before the switch, so both branches act on
        // the instance given at construction.
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                audioPlayerViewModel.a.b();
                return Unit.INSTANCE;
            default:
                audioPlayerViewModel.a.b();
                return Unit.INSTANCE;
        }
    }
}
