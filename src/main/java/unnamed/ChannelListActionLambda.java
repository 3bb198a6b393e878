/*
 * Runs one action against a ChannelListViewModel, picked by the mode given at construction. Modes
 * 2, 4, 5, 6, 8 and any unlisted value call u(), and 0 calls B(). Mode 3 sets the O state to null.
 * Modes 1 and 7 read the SearchQuery held in the L state and return SnapshotStateKt.g of its a()
 * value instead of Unit.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

import io.getstream.chat.android.compose.state.channels.list.SearchQuery;
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelListActionLambda implements Function0
{
    public final int mode;
    public final ChannelListViewModel viewModel;
    
    public ChannelListActionLambda(final ChannelListViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke() {
        switch (this.mode) {
            // The default shares u() with the numbered cases, so a mode outside 0–8 behaves like
            // mode 2.
            default: {
                this.viewModel.u();
                return Unit.INSTANCE;
            }
            case 8: {
                this.viewModel.u();
                return Unit.INSTANCE;
            }
            case 7: {
                // L must be a SnapshotMutableStateImpl holding a SearchQuery; any other type
                // throws ClassCastException.
                return SnapshotStateKt.g(((SearchQuery)((SnapshotMutableStateImpl)this.viewModel.L).getValue()).a());
            }
            case 6: {
                this.viewModel.u();
                return Unit.INSTANCE;
            }
            case 5: {
                this.viewModel.u();
                return Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.u();
                return Unit.INSTANCE;
            }
            // This is the only mode that writes state: it stores null in O through setValue.
            case 3: {
                ((SnapshotMutableStateImpl)this.viewModel.O).setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.u();
                return Unit.INSTANCE;
            }
            case 1: {
                return SnapshotStateKt.g(((SearchQuery)((SnapshotMutableStateImpl)this.viewModel.L).getValue()).a());
            }
            case 0: {
                this.viewModel.B();
                return Unit.INSTANCE;
            }
        }
    }
}
