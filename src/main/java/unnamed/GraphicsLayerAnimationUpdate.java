/*
 * Callback that copies an Animatable's current value, narrowed to float, into a graphics layer and
 * then invokes the item animation's c. Kind 0 and every other kind run the same steps.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerAnimationUpdate implements Function1 {
    public final int kind;
    public final GraphicsLayer			layer;
    public final LazyLayoutItemAnimation	animation;

    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: 
                // The value must be an Animatable whose d() result is a Number; a Float such as
                // 0.5 comes through floatValue unchanged.
                float animatedValue = ((Number)((Animatable)value).d()).floatValue();
                this.layer.f(animatedValue);
                // Runs after the layer has been given the new value.
                this.animation.c.invoke();
                return Unit.INSTANCE;
            default: 
                animatedValue = ((Number)((Animatable)value).d()).floatValue();
                this.layer.f(animatedValue);
                this.animation.c.invoke();
                return Unit.INSTANCE;
        }
    }

    public GraphicsLayerAnimationUpdate(GraphicsLayer layer, LazyLayoutItemAnimation animation, int kind) {
        this.kind = kind;
        this.layer = layer;
        this.animation = animation;
        
    }
}
