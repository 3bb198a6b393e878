/*
 * Zero-argument callback bound to a help-center article activity. Kind 0 returns
 * IntercomArticleActivity.B(activity), and any other kind returns
 * IntercomArticleActivity.C(activity).
 */
package unnamed;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;

import kotlin.jvm.functions.Function0;

public final class IntercomArticleCallback implements Function0 {
    public final int kind;
    public final IntercomArticleActivity	activity;

    public final Object invoke() {
        switch(this.kind) {
            case 0: 
                return IntercomArticleActivity.B(this.activity);
            default: 
                return IntercomArticleActivity.C(this.activity);
        }
    }

    public IntercomArticleCallback(IntercomArticleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        
    }
}
