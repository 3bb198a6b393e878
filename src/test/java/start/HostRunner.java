package start;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host: like Android, it creates the manifest's content providers before
 * Application.onCreate (Firebase's and androidx.startup's start there). Robolectric's environment
 * can do this but leaves it off by default. Each test starts the app as a new process would: the
 * process-wide Picasso singleton that a test's application set is cleared after the test. Once the Application is
 * created, {@link HostDevice} gives the process what the device gives it (process state, push token), Play
 * services report themselves available ({@link PlayServicesAvailable}), and the job scheduler runs the jobs it is
 * given ({@link JobsRunOnDevice}).
 */
public class HostRunner extends RobolectricTestRunner {

    static {
        // The process's last handler of an uncaught exception, as Android's runtime has one: it logs the thread's
        // crash (as the JVM does with none). The handlers that the app's libraries install (Crashlytics', Intercom's)
        // hand on to it; with none, Crashlytics' ends the JVM, and with it every test left in the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("FATAL EXCEPTION: " + thread.getName());
            e.printStackTrace();
        });
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        Class<?>[] withPlayServices = java.util.Arrays.copyOf(shadows, shadows.length + 2);
        withPlayServices[shadows.length] = PlayServicesAvailable.class;
        withPlayServices[shadows.length + 1] = JobsRunOnDevice.class;
        return withPlayServices;
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        ClassLoader app = bootstrappedMethod.getDeclaringClass().getClassLoader();
        Object application = app.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
        app.loadClass("start.HostDevice").getMethod("start", app.loadClass("android.app.Application")).invoke(null, application);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Field picasso = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("com.squareup.picasso.Picasso").getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }
}
