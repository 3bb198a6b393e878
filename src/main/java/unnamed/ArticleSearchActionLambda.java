/*
 * A no-argument callback bound to one IntercomArticleSearchActivity; invoke passes that activity
 * to the static C or B method of IntercomArticleSearchActivity, depending on the kind set in the
 * constructor, and returns the method's result.
 */
package unnamed;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.jvm.functions.Function0;

public final class ArticleSearchActionLambda implements Function0 {
    public final int kind;
    public final IntercomArticleSearchActivity activity;

    public ArticleSearchActionLambda(IntercomArticleSearchActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects C; any other value selects B.
        switch (kind) {
            case 0:
                return IntercomArticleSearchActivity.C(activity);
            default:
                return IntercomArticleSearchActivity.B(activity);
        }
    }
}
