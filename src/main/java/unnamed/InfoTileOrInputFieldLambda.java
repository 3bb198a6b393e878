/*
 * Stores the arguments for one of two composable calls, InfoTile or InputFieldKt.a, and replays
 * that call when invoked with a Composer. Each constructor fixes variant and fills a shared set of
 * loosely typed fields, so a field's type depends on the variant; for example, type holds an
 * InfoTileType or a BorderStroke, and color holds a Color or KeyboardOptions. invoke casts each
 * field back to the type its constructor took. It forwards the changed word with its lowest bit
 * set and the default word unchanged, and ignores its second argument.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.VisualTransformation;

import io.getstream.chat.android.compose.ui.components.composer.InputFieldKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.InfoTileKt;
import planday.ui.components.contentstructure.InfoTileType;
import planday.ui.components.contentstructure.SupportingVisual;

public final class InfoTileOrInputFieldLambda implements Function2 {
    /**
     * Set only by the constructors, 1 for the one taking a BorderStroke and 0 for the one taking
     * an InfoTileType; invoke treats any value other than 0 as the input-field call.
     */
    public final int variant;

    public final Object content;
    public final boolean enabled;
    public final Function function1;
    public final String text;
    public final Object type;
    public final Modifier modifier;
    public final int index;
    public final Object extra;
    public final Object color;
    public final Object function;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Input-field constructor: text and content become the first two arguments of InputFieldKt.a,
     * and content is cast there to a callback taking a String.
     */
    public InfoTileOrInputFieldLambda(String text, Function1 content, Modifier modifier,
                                       boolean enabled, int index, BorderStroke type,
                                       PaddingValues extra, KeyboardOptions color,
                                       VisualTransformation function,
                                       ComposableLambdaImpl function1, int changedFlags,
                                       int defaultFlags) {
        this.variant = 1;
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.index = index;
        this.type = type;
        this.extra = extra;
        this.color = color;
        this.function = function;
        this.function1 = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Info-tile constructor: here text is passed as the ninth argument of InfoTile, after the
     * Function0, and index as the second.
     */
    public InfoTileOrInputFieldLambda(Modifier modifier, int index, SupportingVisual.Icon content,
                                       InfoTileType type, AnnotatedString extra, Color color,
                                       Function2 function, Function0 function1,
                                       String text, boolean enabled, int changedFlags,
                                       int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.index = index;
        this.content = content;
        this.type = type;
        this.extra = extra;
        this.color = color;
        this.function = function;
        this.function1 = function1;
        this.text = text;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object used) {
        switch (this.variant) {
            case 0:
                // Each cast restores the type the info-tile constructor accepted; this holds
                // because that constructor is the only one that sets variant 0.
                Object tileType = this.type;
                Object label = this.extra;
                Object tileColor = this.color;
                Object trailingContent = this.function;
                Object onClick = this.function1;
                InfoTileKt.InfoTile(
                        this.modifier, this.index, (SupportingVisual.Icon) this.content, (InfoTileType) tileType,
                        (AnnotatedString) label, (Color) tileColor,
                        (Function2<? super Composer, ? super Integer, Unit>) trailingContent,
                        (Function0<Unit>) onClick,
                        (String) this.text,
                        this.enabled, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags
                );
                return Unit.INSTANCE;
            default:
                // The casts mirror the other constructor's parameter types; content, its second
                // parameter, is passed second, right after text.
                Object border = this.type;
                Object innerPadding = this.extra;
                Object keyboardOptions = this.color;
                Object visualTransformation = this.function;
                Object decorationBox = this.function1;
                Object onValueChange = this.content;
                InputFieldKt.a(
                        this.text,
                        (Function1<? super String, Unit>) onValueChange,
                        this.modifier, this.enabled, this.index,
                        (BorderStroke) border, (PaddingValues) innerPadding,
                        (KeyboardOptions) keyboardOptions, (VisualTransformation) visualTransformation,
                        (ComposableLambdaImpl) decorationBox, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags
                );
                return Unit.INSTANCE;
        }
    }
}
