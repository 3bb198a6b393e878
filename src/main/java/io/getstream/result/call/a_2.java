/*
 * When invoked, it returns the result of BuildersKt.a called with the call's field c and a new
 * DistinctCall$await$2$1$1 bound to the same DistinctCall.
 */
package io.getstream.result.call;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class a_2 implements Function0 {
    public final DistinctCall a;

    public a_2(DistinctCall distinctCall) {
        this.a = distinctCall;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DistinctCall distinctCall = this.a;
        return BuildersKt.a(distinctCall.c, null, null, new DistinctCall$await$2$1$1(distinctCall, null), 3);
    }
}
