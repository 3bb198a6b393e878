/*
 * Runs one of four actions on a PreLoginActivity, chosen by kind: log the portal-login-selected
 * event and launch the OpenID flow, press back, request discovery for the portal URL, or finish
 * the activity. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.domain.analytics.entities.AnalyticsEventEntity;

public final class PreLoginActivityAction implements Function0 {
    public final int kind;
    public final PreLoginActivity activity;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // logEvent runs before launchOpenIdFlow, so the event is logged even if launching
                // throws.
                this.activity.getLogAnalyticsEventUseCase()
                        .logEvent(AnalyticsEventEntity.Login.PortalLoginSelected.Companion.getEvent());
                this.activity.launchOpenIdFlow();
                return Unit.INSTANCE;
            }
            case 1: {
                int stability = PreLoginActivity.$stable;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 2: {
                int stability = PreLoginActivity.$stable;
                this.activity.getViewModel().requestDiscoveryForDeepLink(this.activity.getPortalUrl());
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 finishes the activity.
            default: {
                int stability = PreLoginActivity.$stable;
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
    }

    public PreLoginActivityAction(final PreLoginActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
