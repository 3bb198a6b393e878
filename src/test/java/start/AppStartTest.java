package start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.services.StandInServer;

/** The start job: the manifest's Application, then its launcher, which leads to pre-login when no account is saved. */
@RunWith(HostRunner.class)
public class AppStartTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void withNoSavedAccountTheLauncherLeadsToPreLogin() {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(PlandayApplication.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Advances the main looper by ten seconds and runs every task due by then, so delayed work
        // the launcher posts has run.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        // Null if nothing was started; the next line then fails.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(PreLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing launcher class fails the test as an assertion, not as a checked exception.
            throw new AssertionError(e);
        }
    }
}
