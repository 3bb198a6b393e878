package unnamed;

import io.reactivex.functions.Action;

import planday.util.logger.TLog;

/**
 * onComplete of the employee detail screen's employee type load: the types are stored by
 * EmployeeService and the progress is closed by the doFinally action, so completion is only
 * logged.
 */
public final class CompletionAction implements Action {

    @Override // io.reactivex.functions.Action
    public final void run() {
        TLog.printInfo("Employee types load completed");
    }
}
