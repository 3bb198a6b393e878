package unnamed;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.models.network.response.EmployeeListResponse;

/**
 * target and argument are untyped. id 0 needs a BasicPlandayJobController and an
 * EmployeeListResponse (the Nexus branch is NexusConnectRunnable). A mismatch throws
 * ClassCastException when run.
 */
public final class HandleEmployeeListRunnable implements Runnable {
    public final int classId;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public HandleEmployeeListRunnable(Object target, Object argument, boolean flag, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                ((BasicPlandayJobController) this.target).handleEmployeeList((EmployeeListResponse) this.argument, this.flag);
                return;
        }
    }
}
