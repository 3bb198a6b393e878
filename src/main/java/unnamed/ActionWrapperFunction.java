/*
 * Wraps a Kotlin no-argument function so one class can serve many call sites. The actionKind field
 * decides, at invoke time, what happens to the wrapped function's result. Most kinds run the
 * function only for its side effect and return Unit. Kind 8 reads the result as a Number and keeps
 * it within 0..1. Kinds 20 to 22 hand the function itself to ReactionsComponentKt and return what
 * comes back. Both fields are final and set in the constructor, so a given instance always behaves
 * the same way.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapperFunction implements Function0 {

	/**
	 * Selects the branch in invoke. Any value without its own case, such as 29 or -1, falls to the
	 * default and behaves like kind 0.
	 */
	public final int actionKind;
	public final Function0 action;

	public ActionWrapperFunction(int actionKind, Function0 action) {
		this.actionKind = actionKind;
		this.action = action;
	}

	@Override
	public final Object invoke() {
		switch (this.actionKind) {
			case 0: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 1: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 2: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 3: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 4: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 5: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 6: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 7: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 8: {
				// Kind 8 needs the wrapped function to return a Number. For example, 1.7 yields
				// 1.0, -0.2 yields 0.0 and 0.4 is returned as it is, boxed as a Float. A NaN
				// result fails both comparisons and comes back as NaN.
				final float indicatorValue = ProgressIndicatorKt.a;
				// Clamp the progress to the range 0..1
				float progress = ((Number) action.invoke()).floatValue();
				if (progress < 0.0F) {
					progress = 0.0F;
				}
				return progress > 1.0F ? 1.0F : progress;
			}
			case 9: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 10: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 11: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 12: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 13: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 14: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 15: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 16: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 17: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 18: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 19: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			// Kinds 20, 21 and 22 pass the function itself, not its result, to
			// ReactionsComponentKt and return that call's value directly. The result of invoke is
			// therefore not always Unit.
			case 20: {
				return ReactionsComponentKt.g(action);
			}
			case 21: {
				return ReactionsComponentKt.b(action);
			}
			case 22: {
				return ReactionsComponentKt.e(action);
			}
			case 23: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 24: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 25: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 26: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 27: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			case 28: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
			default: {
				final Function0 action = this.action;
				action.invoke();
				return Unit.INSTANCE;
			}
		}
	}
}
