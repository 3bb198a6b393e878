/*
 * Creates unstarted threads that all carry one fixed name; variant 0 also raises their priority.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int variant;

    /**
     * Every thread from one factory gets threadName unchanged, so all threads it makes share that
     * name.
     */
    public NamedThreadFactory(String threadName, int variant) {
        this.variant = variant;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.threadName;
        // Variant 0 raises the priority to Thread.MAX_PRIORITY. Other variants keep
        // the priority inherited from the thread calling newThread.
        switch (this.variant) {
            case 0:
                // The thread is returned unstarted, and its daemon status is inherited from the
                // thread that calls newThread.
                Thread thread = new Thread(runnable, str);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            default:
                int i2 = Util.SDK_INT;
                return new Thread(runnable, str);
        }
    }
}
