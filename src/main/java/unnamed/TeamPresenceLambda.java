/*
 * Zero-argument callback that passes the captured team presence state and Android context to one
 * of two TeamPresenceComponentKt functions, chosen by the variant. It returns that function's
 * result unchanged.
 */
package unnamed;

import android.content.Context;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;

import kotlin.jvm.functions.Function0;

public final class TeamPresenceLambda implements Function0 {
    /**
     * Zero calls a, and any other value calls c.
     */
    public final int variant;
    public final ArticleViewState.TeamPresenceState teamPresenceState;
    public final Context context;

    public TeamPresenceLambda(ArticleViewState.TeamPresenceState teamPresenceState, Context context, int variant) {
        this.variant = variant;
        this.teamPresenceState = teamPresenceState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke calls the chosen function again with the same captured
        // state and context.
        int variant = this.variant;
        Context context;
        ArticleViewState.TeamPresenceState teamPresenceState;
        switch (variant) {
            case 0:
                teamPresenceState = this.teamPresenceState;
                context = this.context;
                return TeamPresenceComponentKt.a(teamPresenceState, context);
            default:
                teamPresenceState = this.teamPresenceState;
                context = this.context;
                return TeamPresenceComponentKt.c(teamPresenceState, context);
        }
    }
}
