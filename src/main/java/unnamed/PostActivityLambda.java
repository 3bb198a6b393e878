/*
 * Defers one of two static PostActivityV2 calls on the captured activity until it is invoked;
 * variant 0 selects B, any other value selects z, and invoke returns that call's result.
 */
package unnamed;

import io.intercom.android.sdk.post.PostActivityV2;

import kotlin.jvm.functions.Function0;

public final class PostActivityLambda implements Function0 {
    // Selects which activity callback is run.
    private final int variant;
    private final PostActivityV2 activity;

    public PostActivityLambda(final PostActivityV2 activity, final int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PostActivityV2.B(this.activity);
            default:
                return PostActivityV2.z(this.activity);
        }
    }
}
