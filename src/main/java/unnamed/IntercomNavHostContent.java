/*
 * Forwards a (Composer, Integer) call to one of two IntercomRootNavHostKt functions chosen by
 * mode. It passes the stored Intent, activity and change flags together with the composer and the
 * caller's Integer. It returns the target's result directly instead of Unit.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.navigation.IntercomRootNavHostKt;

import kotlin.jvm.functions.Function2;

public final class IntercomNavHostContent implements Function2 {

    public final int mode;

    public final Intent intent;

    public final ComponentActivity activity;

    public final int changedFlags;

    public IntercomNavHostContent(Intent intent, ComponentActivity activity, int changedFlags, int mode) {
        this.mode = mode;
        this.intent = intent;
        this.activity = activity;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        // The Integer is unboxed here, so a null argument throws NullPointerException before
        // either target is reached.
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                return IntercomRootNavHostKt.b(this.intent, this.activity, this.changedFlags, composer, intValue);
            default:
                return IntercomRootNavHostKt.a(this.intent, this.activity, this.changedFlags, composer, intValue);
        }
    }
}
