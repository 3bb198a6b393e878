/*
 * A parallel operator whose rail subscribers are also Subscriptions and Runnables. Each rail
 * subscriber keeps the upstream subscription in a, a volatile terminal flag in b with any error in
 * d, and a volatile cancel flag in e. Every signal path goes through the inherited AtomicInteger
 * counter, where only the caller that raises it from zero continues. subscribe checks the incoming
 * subscriber array with b and allocates a second array of the same length.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public abstract static class BaseRunOnSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {
        private static final long serialVersionUID = 9222303586456402150L;
        public Subscription a;
        /**
         * Volatile terminal flag: onComplete and onError set it, and onNext and later terminal
         * signals check it.
         */
        public volatile boolean b;
        /**
         * Holds the throwable given to onError and stays null when the rail completes normally.
         */
        public Throwable d;
        /**
         * Volatile cancel flag, so that only the first cancel acts.
         */
        public volatile boolean e;
        public int i;

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            // Only the first cancel flips e and cancels upstream a; later calls do nothing.
            if (!this.e) {
                this.e = true;
                this.a.cancel();
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onComplete() {
            // A repeated onComplete is ignored once b is set.
            if (this.b) {
                return;
            }
            this.b = true;
            // Counter gate: if another caller is already past zero, this one only raises the
            // count, for example from 1 to 2, and returns.
            if (getAndIncrement() != 0) {
                return;
            }
            throw null;
        }

        @Override // org.reactivestreams.Subscriber
        public final void onError(Throwable th) {
            if (this.b) {
                // An error after termination can't go downstream, so it is handed to
                // RxJavaPlugins.b.
                RxJavaPlugins.b(th);
                return;
            }
            // d is written before the volatile b, so any thread that reads b as true also sees
            // this error.
            this.d = th;
            this.b = true;
            if (getAndIncrement() != 0) {
                return;
            }
            throw null;
        }

        @Override // org.reactivestreams.Subscriber
        public final void onNext(T t) {
            // Items that arrive after a terminal signal are dropped.
            if (this.b) {
                return;
            }
            throw null;
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long j) {
            // Only positive request amounts pass validate; others stop here.
            if (SubscriptionHelper.validate(j)) {
                BackpressureHelper.a(null, j);
                // The same gate as the terminal signals, so a request made while another caller is
                // past zero only raises the count.
                if (getAndIncrement() != 0) {
                    return;
                }
                throw null;
            }
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {
    }

    /**
     * Rail subscriber that inherits all signal handling from BaseRunOnSubscriber and adds
     * onSubscribe and run.
     */
    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {
        private static final long serialVersionUID = 1075119423897941642L;

        @Override // org.reactivestreams.Subscriber
        public final void onSubscribe(Subscription subscription) {
            // validate accepts the subscription only while a is unset, so a second onSubscribe is
            // rejected.
            if (SubscriptionHelper.validate(this.a, subscription)) {
                this.a = subscription;
                throw null;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            throw null;
        }
    }

    /**
     * A second rail subscriber with the same onSubscribe guard as RunOnSubscriber.
     */
    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {
        private static final long serialVersionUID = 1075119423897941642L;

        @Override // org.reactivestreams.Subscriber
        public final void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.a, subscription)) {
                this.a = subscription;
                throw null;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            throw null;
        }
    }

    @Override // io.reactivex.parallel.ParallelFlowable
    public final int a() {
        throw null;
    }

    @Override // io.reactivex.parallel.ParallelFlowable
    public void subscribe(Subscriber<? super T>[] subscriberArr) {
        // When b rejects the array, nothing is subscribed.
        if (!b(subscriberArr)) {
            return;
        }
        int length = subscriberArr.length;
        // One new slot for each incoming subscriber.
        Subscriber[] subscriberArr2 = new Subscriber[length];
        if (length > 0) {
            throw null;
        }
        throw null;
    }
}
