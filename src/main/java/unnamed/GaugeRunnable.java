/*
 * Packages a GaugeManager, a session id and a process state so that a Firebase Performance gauge
 * task can run later on whatever executes this Runnable. classId 0 calls GaugeManager.d and any
 * other value calls GaugeManager.a. Both receive the same three captured values.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeRunnable implements Runnable {
    // selects which GaugeManager task run() performs
    public final int classId;
    public final GaugeManager gaugeManager;
    public final ApplicationProcessState processState;
    public final String sessionId;

    public GaugeRunnable(GaugeManager gaugeManager, String sessionId, ApplicationProcessState processState, int classId) {
        this.classId = classId;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.processState = processState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                GaugeManager.d(this.gaugeManager, this.sessionId, this.processState);
                break;
            default:
                GaugeManager.a(this.gaugeManager, this.sessionId, this.processState);
                break;
        }
    }
}
