/*
 * Builds composable content for a MoreFragment, with the behavior chosen by type. Types 0 and 1
 * wrap a new MoreScreenContent of type 2 or 3 in OrbitTheme, so those outer lambdas only add
 * theming. Type 2 shows a feedback sign-up banner with two actions, and type 3 shows a
 * release-note banner with one. Each action is a MoreFragmentAction on the same fragment. Every
 * case skips its content and calls composer.F when composer.q returns false for the incoming
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.more.list.view.MoreFragment;
import planday.ui.components.contentstructure.IconStampStyle;
import planday.ui.components.feedbacks.BannerKt;
import planday.ui.components.theming.OrbitThemeKt;

public final class MoreScreenContent implements Function2 {

    public final int type;
    public final MoreFragment fragment;

    public MoreScreenContent(MoreFragment moreFragment, int i2) {
        this.type = i2;
        this.fragment = moreFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The second argument to q is false only when the low two bits of changed equal 2.
                // For example, changed 2 gives false, and changed 0 or 3 gives true.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // The key passed to ComposableLambdaKt.b here differs from the one in case 1,
                    // and so does the nested type, 2 against 3.
                    OrbitThemeKt.OrbitTheme(48, 1, composer, ComposableLambdaKt.b(-180446806, new MoreScreenContent(this.fragment, 2), composer));
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer2.q(changed & 1, (changed & 3) != 2)) {
                    OrbitThemeKt.OrbitTheme(48, 1, composer2, ComposableLambdaKt.b(2008374355, new MoreScreenContent(this.fragment, 3), composer2));
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer3.q(changed & 1, (changed & 3) != 2)) {
                    Integer valueOf = Integer.valueOf(planday.feature.more.R.drawable.thumb_up);
                    IconStampStyle iconStampStyle = IconStampStyle.Info;
                    MoreFragment moreFragment2 = this.fragment;
                    // A new MoreFragmentAction is built and stored through r only when A returns
                    // true for the fragment or y returns Composer.Companion.a. Otherwise the
                    // object from y is used, so the action is not rebuilt on every pass.
                    boolean A2 = composer3.A(moreFragment2);
                    Object y2 = composer3.y();
                    if (A2 || y2 == Composer.Companion.a) {
                        y2 = new MoreFragmentAction(moreFragment2, 1);
                        composer3.r(y2);
                    }
                    Function0 function0 = (Function0) y2;
                    // The second action, of kind 2, goes through the same check as the first,
                    // which is of kind 1.
                    boolean A3 = composer3.A(moreFragment2);
                    Object y3 = composer3.y();
                    if (A3 || y3 == Composer.Companion.a) {
                        y3 = new MoreFragmentAction(moreFragment2, 2);
                        composer3.r(y3);
                    }
                    // The fixed English strings are passed directly, not taken from resources.
                    // function0 and the kind 2 action follow "READ MORE" and "NO THANKS" in the
                    // argument list, in that order.
                    BannerKt.Banner("Improve your experience", "Sign up to share your feedback and help shape new features. Opt out anytime!", null, valueOf, iconStampStyle, "READ MORE", "NO THANKS", function0, (Function0) y3, composer3, 1794102, 4);
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer4.q(changed & 1, (changed & 3) != 2)) {
                    // Header, body and button text come from string resources, unlike the fixed
                    // English text in case 2.
                    String b = StringResources_androidKt.b(composer4, planday.feature.more.R.string.Earnings_ReleaseNote_Header);
                    String b2 = StringResources_androidKt.b(composer4, planday.feature.more.R.string.Earnings_ReleaseNote_Body);
                    String b3 = StringResources_androidKt.b(composer4, planday.feature.more.R.string.MobileCommonTerms_GotIt);
                    MoreFragment moreFragment = this.fragment;
                    boolean A = composer4.A(moreFragment);
                    Object y = composer4.y();
                    if (A || y == Composer.Companion.a) {
                        y = new MoreFragmentAction(moreFragment, 0);
                        composer4.r(y);
                    }
                    // Only one action, of kind 0, is passed here. The other optional arguments
                    // that take an object before the composer are null.
                    BannerKt.Banner(b, b2, null, null, null, b3, null, (Function0) y, null, composer4, 0, 348);
                } else {
                    composer4.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
