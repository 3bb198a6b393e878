/*
 * Stores a Modifier and three ints so the Compose runtime can later re-run one of three composable
 * functions. Each function gets the same stored arguments, a Composer and the incoming flags int.
 * The selector passed to the constructor chooses the target: 0 for AddFileButtonKt.a, 1 for
 * ArticleCountComponentKt.c, anything else for LoadingScreenKt.c. The chosen call's result is
 * returned as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.LoadingScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleCountComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.AddFileButtonKt;

import kotlin.jvm.functions.Function2;

public final class ComponentInvoker implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final Modifier $modifier;
    public final int selector;

    public ComponentInvoker(Modifier modifier, int changed, int changed1, int changed2, int selector) {
        this.selector = selector;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                return AddFileButtonKt.a(this.$modifier, this.$changed, this.$changed1, this.$changed2, composer, ((Number) changedArg).intValue());
            case 1:
                Composer composer2 = (Composer) composerArg;
                return ArticleCountComponentKt.c(this.$modifier, this.$changed, this.$changed1, this.$changed2, composer2, ((Number) changedArg).intValue());
            // Any selector other than 0 or 1, including a negative one, falls through to
            // LoadingScreenKt.c.
            default:
                Composer composer3 = (Composer) composerArg;
                return LoadingScreenKt.c(this.$modifier, this.$changed, this.$changed1, this.$changed2, composer3, ((Number) changedArg).intValue());
        }
    }
}
