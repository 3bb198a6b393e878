/*
 * Implements PoolingContainerListener so that, when a pooling container releases the wrapped
 * Compose view, onRelease disposes that view's composition.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewDisposer implements PoolingContainerListener {
    public final AbstractComposeView view;

    public ComposeViewDisposer(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }

    @Override
    public final void onRelease() {
        this.view.disposeComposition();
    }
}
