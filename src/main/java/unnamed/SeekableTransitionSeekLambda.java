/*
 * Function1 fed a Long frame time that advances a SeekableTransitionState. Tag 0 only writes the
 * time into l. Any other tag measures the time since l, stores the new time and scales the
 * difference by p. It then advances each entry in m and drops those marked through c. Finally it
 * advances the n animation and passes its d value to the state's p method.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class SeekableTransitionSeekLambda implements Function1 {
    public final int $intern;
    public final SeekableTransitionState transitionState;

    public SeekableTransitionSeekLambda(final SeekableTransitionState transitionState,
            final int $intern) {
        this.$intern = $intern;
        this.transitionState = transitionState;
    }

    @Override
    public final Object invoke(final Object frameTimeNanos) {
        switch (this.$intern) {
            case 0:
                {
                    // The cast fails with ClassCastException unless the argument is a Long.
                    // Writing l here gives the other branch its starting point for the next
                    // difference.
                    long frameTime = (Long) frameTimeNanos;
                    this.transitionState.l = frameTime;
                    return Unit.INSTANCE;
                }
            default:
                {
                    long frameTime = (Long) frameTimeNanos;
                    SeekableTransitionState transitionState = this.transitionState;
                    long frameDuration = frameTime - transitionState.l;
                    transitionState.l = frameTime;
                    // For a difference of 16,000,000 and p of 2, the step is 8,000,000; p of 0.5
                    // gives 32,000,000. roundToLong throws on NaN, as when both the difference and
                    // p are zero.
                    long adjustedDt = MathKt.roundToLong(
                            ((double) frameDuration) / transitionState.p);
                    ObjectList pauseAnimations = transitionState.m;
                    if (pauseAnimations.e()) {
                        Object[] animations = pauseAnimations.a;
                        int pauseIterator = pauseAnimations.b;
                        int i = 0;
                        for (int i2 = 0; i2 < pauseIterator; i2++) {
                            SeekableTransitionState.SeekingAnimationState seekingAnimationState =
                                    (SeekableTransitionState.SeekingAnimationState) animations[i2];
                            SeekableTransitionState.m(seekingAnimationState, adjustedDt);
                            // Each entry in the first b slots is advanced by the scaled step and
                            // then marked through c, which the compaction below reads.
                            seekingAnimationState.c = true;
                        }
                        Transition transition = transitionState.e;
                        if (transition != null) {
                            transition.r();
                        }
                        int size = pauseAnimations.b;
                        Object[] data = pauseAnimations.a;
                        IntProgression progression = RangesKt.i(0, size);
                        int first = progression.a;
                        int last = progression.b;
                        if (first <= last) {
                            while (true) {
                                // Each visited entry is copied left by the number of marked
                                // entries seen before it, then counted if marked. For marks true,
                                // false, true, the unmarked entry ends at index 0 and the count is
                                // 2, which is then taken off b.
                                data[first - i] = data[first];
                                if (((SeekableTransitionState.SeekingAnimationState) data[first]).c) {
                                    i++;
                                }
                                if (first == last) {
                                    break;
                                }
                                first++;
                            }
                        }
                        ArraysKt.y(null, size - i, data, size);
                        pauseAnimations.b -= i;
                    }
                    SeekableTransitionState.SeekingAnimationState target = transitionState.n;
                    if (target != null) {
                        target.g = transitionState.f;
                        SeekableTransitionState.m(target, adjustedDt);
                        transitionState.p(target.d);
                        // n is cleared only when d equals 1.0f exactly, so a value just under 1
                        // keeps the animation for the next frame; o runs either way.
                        if (target.d == 1.0f) {
                            transitionState.n = null;
                        }
                        transitionState.o();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
