/*
 * Adapts static steps of AuthenticateService to RxJava callbacks. One instance can serve as a
 * Function through apply() or as a Consumer through accept(). It holds the service it forwards to
 * and an int that picks the step apply() runs.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.AuthenticateService;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import planday.shared.shared.profile.domain.entity.UserProfileEntity;

public final class AuthenticateServiceCallback implements Function, Consumer {
    // selects which AuthenticateService step apply() runs
    public final int kind;

    public AuthenticateServiceCallback(final AuthenticateService receiver, final int kind) {
        this.kind = kind;
        this.service = receiver;
    }

    public final AuthenticateService service;

    @Override
    public void accept(final Object value) {
        // Ignores kind, so every value goes to handleLoginResult. The value must be an Integer or
        // the cast throws ClassCastException.
        AuthenticateService.handleLoginResult(this.service, (Integer) value);
    }

    @Override
    public Object apply(final Object value) {
        Object result;
        switch (this.kind) {
            case 0: {
                result = AuthenticateService.logoutOpenIdCompleted(this.service, (Boolean) value);
                return result;
            }
            case 1: {
                result = AuthenticateService.processUserProfile(this.service, (UserProfileEntity) value);
                return result;
            }
            case 3: {
                result = AuthenticateService.onNeededDataLoginError(this.service, (Throwable) value);
                return result;
            }
        }
        // Reached for kind 2 and for any other kind not matched above. Each kind besides 0, 1 and
        // 3 casts the value to Boolean and runs logoutCompleted.
        result = AuthenticateService.logoutCompleted(this.service, (Boolean) value);
        return result;
    }
}
