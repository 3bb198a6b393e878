/*
 * Installs the app's profile through ProfileInstaller. Kind 0 only moves the work to a background
 * thread by resubmitting itself as kind 1, and kind 1 or any other value performs the install on
 * the current thread.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallTask implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileInstallTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The pool has at most one thread, no core threads, zero keep-alive and an
                // unbounded queue, so its one thread can end as soon as the kind 1 copy finishes.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ProfileInstallTask(this.context, 1));
                break;
            default:
                Context context = this.context;
                SwitchableExecutor switchableExecutor = new SwitchableExecutor(0);
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                // Called with a new SwitchableExecutor, ProfileInstaller's shared diagnostics
                // callback a, and false as the last argument.
                ProfileInstaller.b(context, switchableExecutor, diagnosticsCallback, false);
                break;
        }
    }
}
