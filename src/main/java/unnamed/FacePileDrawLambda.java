/*
 * A draw callback that forwards two stored floats and the ContentDrawScope to one of two face-pile
 * drawing functions.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;

import kotlin.jvm.functions.Function1;

public final class FacePileDrawLambda implements Function1 {
    public final float firstValue;
    public final float secondValue;
    public final int kind;

    public FacePileDrawLambda(float f, float f2, int i) {
        this.kind = i;
        this.firstValue = f;
        this.secondValue = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 calls c and any other value calls a. Both receive the floats in the same order,
        // and their result is returned unchanged.
        switch (this.kind) {
            case 0:
                return BotAndHumansFacePileKt.c(this.firstValue, this.secondValue, (ContentDrawScope) obj);
            default:
                return BotAndHumansFacePileKt.a(this.firstValue, this.secondValue, (ContentDrawScope) obj);
        }
    }
}
