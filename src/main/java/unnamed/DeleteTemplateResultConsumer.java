/*
 * Logs the result of deleting a template and then runs a completion action. Kind 0 treats the
 * emitted value as the Boolean success result; any other kind treats it as the Throwable of a
 * failure. Both paths log the department and template ids as a warning and run onDone, so the same
 * action fires after success and after failure.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

public final class DeleteTemplateResultConsumer implements Consumer {
    public final Action onDone;
    public final long departmentId;
    public final long templateId;
    public final int kind;

    public DeleteTemplateResultConsumer(long departmentId, long templateId, Action action, int kind) {
        this.kind = kind;
        this.departmentId = departmentId;
        this.templateId = templateId;
        this.onDone = action;
    }

    @Override
    public final void accept(Object value) throws Exception {
        long department;
        long template;
        switch (this.kind) {
            default:
                Throwable throwable = (Throwable)value;
                department = this.departmentId;
                template = this.templateId;
                StringBuilder stringBuilder = new StringBuilder("Delete template failed, department:");
                stringBuilder.append(department);
                stringBuilder.append(" templateId:");
                stringBuilder.append(template);
                TLog.printWarning(stringBuilder.toString());
                // onDone runs before the throwable is logged, so an exception thrown by onDone
                // skips logThrowable.
                this.onDone.run();
                TLog.logThrowable(throwable);
                return;
            case 0:
                break;
        } 
        // The value must be a Boolean here or the cast throws ClassCastException.
        Boolean deleted = (Boolean)value;
        department = this.departmentId;
        template = this.templateId;
        StringBuilder successBuilder = new StringBuilder("Delete template SUCCESS, department:");
        successBuilder.append(department);
        successBuilder.append(" templateId:");
        successBuilder.append(template);
        TLog.printWarning(successBuilder.toString());
        this.onDone.run();
    }
}
