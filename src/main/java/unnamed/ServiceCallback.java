package unnamed;

import com.dorvofen.biz.utils.Optional;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import planday.util.logger.TLog;

/**
 * Fallbacks and callbacks of the employee detail screens' lookups (MultiFunction's types 16 to 24
 * in a class of their own). As an onErrorReturn function, kind 18 (the supervisor lookup, an
 * Optional employee) yields an empty Optional (MultiFunction returned null, which onErrorReturn
 * rejects) and kinds 16, 17, 21 to 24 (departments, employee types, roles, permissions by id) an
 * empty mutable list, so a failed lookup shows nothing instead of failing the screen. As a
 * consumer, kind 20 is the error handler of the employee's department update (logged), and kind
 * 19 receives the employee types loaded from the server, which EmployeeService has already stored,
 * and discards them.
 */
public final class ServiceCallback<T> implements Function<Throwable, T>, Consumer<Object> {
    public final int kind;

    public ServiceCallback(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Function
    @SuppressWarnings("unchecked")
    public final T apply(Throwable throwable) {
        TLog.logThrowable(throwable);
        if (kind == 18) {
            return (T) new Optional(null);
        }
        return (T) new ArrayList();
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        if (kind == 20) {
            Throwable throwable = (Throwable) value;
            TLog.printWarning("Unable update department information for employee");
            TLog.logThrowable(throwable);
        }
    }
}
