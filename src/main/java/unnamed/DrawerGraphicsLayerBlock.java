/*
 * Configures a GraphicsLayerScope from a DrawerPredictiveBackState. mode picks between two fixed
 * call sequences, and open picks the first float given to TransformOriginKt.a.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawerGraphicsLayerBlock implements Function1 {

    public final DrawerPredictiveBackState state;
    /**
     * Mode 0 maps true to 0.0 and false to 1.0 for that first float; the default mode maps it the
     * other way.
     */
    public final boolean open;
    public final int mode;

    public DrawerGraphicsLayerBlock(DrawerPredictiveBackState drawerPredictiveBackState, boolean open, int mode) {
        this.mode = mode;
        this.state = drawerPredictiveBackState;
        this.open = open;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope)obj;
        switch (mode) {
            case 0:
                NavigationDrawerKt.e(graphicsLayer, this.state);
                NavigationDrawerKt.f(graphicsLayer, this.state);
                graphicsLayer.p(1.0F);
                // The second float is 0.0 here, against 0.5 in the default branch.
                graphicsLayer.P0(TransformOriginKt.a(this.open ? 0.0F : 1.0F, 0.0F));
                break;
            default:
                NavigationDrawerKt.e(graphicsLayer, this.state);
                graphicsLayer.p(1.0F);
                NavigationDrawerKt.f(graphicsLayer, this.state);
                // Only the default branch calls C, and it calls p between e and f rather than
                // after both.
                graphicsLayer.C(1.0F);
                graphicsLayer.P0(TransformOriginKt.a(!this.open ? 0.0F : 1.0F, 0.5F));
        }

        return Unit.INSTANCE;
    }
}
