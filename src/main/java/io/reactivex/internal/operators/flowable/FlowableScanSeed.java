/*
 * A Flowable operator built on a subscriber that is also the downstream Subscription.
 * ScanSeedSubscriber keeps the upstream subscription in b and a volatile terminal flag in a. It
 * uses its inherited AtomicInteger as a work-in-progress counter, so only the caller that raises
 * it from zero continues. Throwables raised while subscribing are reported to the subscriber
 * through EmptySubscription.error.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    protected FlowableScanSeed() {
        super(null);
    }

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -1776795561228106469L;
        public volatile boolean a;
        public Subscription b;

        public final void a() {
            // getAndIncrement returns the previous count, so only a call that finds 0 goes on; a
            // concurrent call sees 1 or more, just adds to the count and returns.
            if (getAndIncrement() != 0) {
                return;
            }
            throw null;
        }

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            // Upstream is cancelled first, then the same counter gate as a() decides whether this
            // caller continues.
            this.b.cancel();
            if (getAndIncrement() != 0) {
                return;
            }
            throw null;
        }

        @Override // org.reactivestreams.Subscriber
        public final void onComplete() {
            // Flag a makes terminal signals one-shot: a repeated onComplete, or any completion
            // after an error, is ignored.
            if (this.a) {
                return;
            }
            this.a = true;
            a();
        }

        @Override // org.reactivestreams.Subscriber
        public final void onError(Throwable th) {
            // An error after termination can't go downstream, so it is handed to RxJavaPlugins.b
            // instead.
            if (this.a) {
                RxJavaPlugins.b(th);
                return;
            }
            this.a = true;
            a();
        }

        @Override // org.reactivestreams.Subscriber
        public final void onNext(T t) {
            if (this.a) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                // Upstream is cancelled before onError so that no further items arrive after the
                // failure.
                Exceptions.a(th);
                this.b.cancel();
                onError(th);
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onSubscribe(Subscription subscription) {
            // validate accepts the subscription only while b is still unset, so a second
            // onSubscribe is rejected.
            if (SubscriptionHelper.validate(this.b, subscription)) {
                this.b = subscription;
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long j) {
            // validate(j) rejects non-positive amounts, so only positive requests reach
            // BackpressureHelper.a.
            if (SubscriptionHelper.validate(j)) {
                BackpressureHelper.a(null, j);
                throw null;
            }
        }
    }

    @Override // io.reactivex.Flowable
    public final void a(Subscriber subscriber) {
        try {
            throw null;
        } catch (Throwable th) {
            // EmptySubscription.error gives the subscriber an empty subscription and then the
            // error, so it still receives onSubscribe before onError.
            Exceptions.a(th);
            EmptySubscription.error(th, subscriber);
        }
    }
}
