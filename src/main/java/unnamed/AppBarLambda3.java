/*
 * Captures the arguments of one app-bar composable call and repeats that call whenever the lambda
 * is invoked with a Composer. invoke forwards the stored modifier, float producer, four long
 * values, title, two text styles, navigation icon, arrangement, alignment, actions, content and
 * height to AppBarKt.d in that order. It adds the composer and a flag word computed on the spot,
 * then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarLambda3 implements Function2 {
    public final FloatProducer floatProducer;
    public final long containerColor;
    public final long scrolledContainerColor;
    public final long navigationIconColor;
    public final long actionIconColor;
    public final ComposableLambdaImpl title;
    public final TextStyle titleTextStyle;
    public final TextStyle smallTitleTextStyle;
    public final Function0 navigationIcon;
    public final Arrangement.Vertical verticalArrangement;
    public final BiasAlignment.Horizontal horizontalAlignment;
    public final ComposableLambdaImpl actions;
    public final ComposableLambdaImpl content;
    public final float height;
    public final Modifier modifier;

    public AppBarLambda3(
            Modifier modifier, FloatProducer floatProducer, long containerColor, long scrolledContainerColor,
            long navigationIconColor, long actionIconColor, ComposableLambdaImpl title, TextStyle titleTextStyle,
            TextStyle smallTitleTextStyle, Function0 navigationIcon, Arrangement.Vertical verticalArrangement,
            BiasAlignment.Horizontal horizontalAlignment, ComposableLambdaImpl actions, ComposableLambdaImpl content,
            float height, int changedFlags) {
        this.modifier = modifier;
        this.floatProducer = floatProducer;
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.navigationIconColor = navigationIconColor;
        this.actionIconColor = actionIconColor;
        this.title = title;
        this.titleTextStyle = titleTextStyle;
        this.smallTitleTextStyle = smallTitleTextStyle;
        this.navigationIcon = navigationIcon;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.actions = actions;
        this.content = content;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag word is derived from the constant 1 on each call instead of from anything
        // stored, so every repeated call passes the same value.
        AppBarKt.d(this.modifier, this.floatProducer, this.containerColor, this.scrolledContainerColor, this.navigationIconColor, this.actionIconColor, this.title, this.titleTextStyle, this.smallTitleTextStyle, this.navigationIcon, this.verticalArrangement, this.horizontalAlignment, this.actions, this.content, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
