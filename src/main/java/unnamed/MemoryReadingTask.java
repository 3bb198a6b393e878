/*
 * A Runnable that takes one memory reading by calling b on the stored MemoryGaugeCollector with
 * the stored Timer. It hands a non-null result to the collector's b.add. Both selector values run
 * the same steps, so the int given to the constructor does not change behavior. Each run adds at
 * most one reading.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryReadingTask implements Runnable {
    public final MemoryGaugeCollector this$0;
    public final int this_collectSystemMetric;
    public final Timer val$sessionBoundaryTimer;

    public MemoryReadingTask(MemoryGaugeCollector collector, Timer timer, int selector) {
        this.this_collectSystemMetric = selector;
        this.this$0 = collector;
        this.val$sessionBoundaryTimer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.this_collectSystemMetric) {
            case 0: {
                AndroidLogger logger = MemoryGaugeCollector.f;
                AndroidMemoryReading reading = this.this$0.b(this.val$sessionBoundaryTimer);
                // A null result adds nothing; only an actual reading reaches this$0.b.add.
                if (reading != null) {
                    this.this$0.b.add(reading);
                }
                return;
            }
            default: {
                AndroidLogger logger = MemoryGaugeCollector.f;
                AndroidMemoryReading reading = this.this$0.b(this.val$sessionBoundaryTimer);
                if (reading != null) {
                    this.this$0.b.add(reading);
                }
                return;
            }
        }
    }
}
