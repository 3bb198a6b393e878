/*
 * Registers animations found by an AnimationSearch with a PreviewAnimationClock, and the variant
 * fixed at construction decides which kind. Each invoke gets the clock by invoking search.a. Then,
 * holding the clock's i lock, it checks whether the collection in h already holds the tracked
 * object and adds it if not. Only that first sighting leads to a follow-up call on the clock, made
 * after the lock is released. Variant 2 also reads search.b and skips non-Boolean transitions, and
 * variant 6 and the default track the animation inside a search-info object rather than the
 * argument.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.DecayAnimation;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimationClockTracker implements Function1 {
    /**
     * Picks the case in invoke: 0 to 6 select their own case, and any other value, negative
     * included, falls to the default case; an argument of the wrong type for that case fails its
     * cast with ClassCastException.
     */
    public final int variant;
    public final AnimationSearch animationSearch;

    public AnimationClockTracker(AnimationSearch animationSearch, int variant) {
        this.variant = variant;
        this.animationSearch = animationSearch;
    }

    // Each case registers an animation with the preview clock only the first time it is seen.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0: {
                AnimationSearch search = this.animationSearch;
                Transition transition = (Transition) argument;
                // The clock is fetched anew on every call, so the tracker follows whatever
                // search.a returns at that moment; the getClass call makes a null clock fail with
                // NullPointerException before the lock is touched.
                PreviewAnimationClock clock = (PreviewAnimationClock) search.a.invoke();
                clock.getClass();
                Object lock = clock.i;
                boolean isNew;
                // Contains and add run under one lock so two threads offering the same transition
                // cannot both see it as new; the later caller finds it already in h and skips the
                // follow-up.
                synchronized (lock) {
                    isNew = !clock.h.contains(transition);
                    if (isNew) {
                        clock.h.add(transition);
                    }
                }
                // The follow-up call runs outside the synchronized block, so the lock is not held
                // while it runs. Example: invoking twice with the same transition reaches f only
                // once.
                if (isNew) {
                    PreviewAnimationClock.f(transition, clock);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AnimationSearch search = this.animationSearch;
                Transition transition = (Transition) argument;
                PreviewAnimationClock clock = (PreviewAnimationClock) search.a.invoke();
                clock.getClass();
                Object lock = clock.i;
                boolean isNew;
                synchronized (lock) {
                    isNew = !clock.h.contains(transition);
                    if (isNew) {
                        clock.h.add(transition);
                    }
                }
                if (isNew) {
                    PreviewAnimationClock.c(transition, clock);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AnimationSearch search = this.animationSearch;
                Transition transition = (Transition) argument;
                PreviewAnimationClock clock = (PreviewAnimationClock) search.a.invoke();
                Function0 function0 = search.b;
                clock.getClass();
                // Only transitions whose transition.a.a() value is a Boolean are tracked; any
                // other value returns Unit without adding to h or calling d.
                if (transition.a.a() instanceof Boolean) {
                    Object lock = clock.i;
                    boolean isNew;
                    synchronized (lock) {
                        isNew = !clock.h.contains(transition);
                        if (isNew) {
                            clock.h.add(transition);
                        }
                    }
                    if (isNew) {
                        // search.b is read before the type check and handed to d along with the
                        // transition and the clock.
                        PreviewAnimationClock.d(transition, function0, clock);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AnimationSearch search = this.animationSearch;
                // The argument is tracked as a plain Object with no cast, and a newly seen object
                // leads to clock.a() rather than a per-type helper; cases 4 and 5 do the same
                // after casting.
                PreviewAnimationClock clock = (PreviewAnimationClock) search.a.invoke();
                Object lock = clock.i;
                boolean isNew;
                synchronized (lock) {
                    isNew = !clock.h.contains(argument);
                    if (isNew) {
                        clock.h.add(argument);
                    }
                }
                if (isNew) {
                    clock.a();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AnimationSearch search = this.animationSearch;
                TargetBasedAnimation targetBasedAnimation = (TargetBasedAnimation) argument;
                PreviewAnimationClock clock = (PreviewAnimationClock) search.a.invoke();
                Object lock = clock.i;
                boolean isNew;
                synchronized (lock) {
                    isNew = !clock.h.contains(targetBasedAnimation);
                    if (isNew) {
                        clock.h.add(targetBasedAnimation);
                    }
                }
                if (isNew) {
                    clock.a();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AnimationSearch search = this.animationSearch;
                DecayAnimation decayAnimation = (DecayAnimation) argument;
                PreviewAnimationClock clock = (PreviewAnimationClock) search.a.invoke();
                Object lock = clock.i;
                boolean isNew;
                synchronized (lock) {
                    isNew = !clock.h.contains(decayAnimation);
                    if (isNew) {
                        clock.h.add(decayAnimation);
                    }
                }
                if (isNew) {
                    clock.a();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                AnimationSearch search = this.animationSearch;
                AnimationSearch.AnimateXAsStateSearchInfo info = (AnimationSearch.AnimateXAsStateSearchInfo) argument;
                PreviewAnimationClock clock = (PreviewAnimationClock) search.a.invoke();
                clock.getClass();
                // The Animatable inside the info object is the key stored in h, not the info
                // itself, so two info objects wrapping the same Animatable register once; b still
                // receives the whole info.
                Animatable animatable = info.a;
                Object lock = clock.i;
                boolean isNew;
                synchronized (lock) {
                    isNew = !clock.h.contains(animatable);
                    if (isNew) {
                        clock.h.add(animatable);
                    }
                }
                if (isNew) {
                    PreviewAnimationClock.b(info, clock);
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimationSearch search = this.animationSearch;
                AnimationSearch.InfiniteTransitionSearchInfo info = (AnimationSearch.InfiniteTransitionSearchInfo) argument;
                PreviewAnimationClock clock = (PreviewAnimationClock) search.a.invoke();
                clock.getClass();
                // Likewise the InfiniteTransition held in info.a is the key, while e receives the
                // whole info object.
                InfiniteTransition infiniteTransition = info.a;
                Object lock = clock.i;
                boolean isNew;
                synchronized (lock) {
                    isNew = !clock.h.contains(infiniteTransition);
                    if (isNew) {
                        clock.h.add(infiniteTransition);
                    }
                }
                if (isNew) {
                    PreviewAnimationClock.e(info, clock);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
