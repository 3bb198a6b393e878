package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;

import standin.services.StandInServer;

/**
 * The app's start in its host (README, "Start"): the Application of the manifest, then its launcher activity, then the
 * screen the launcher opens; then Ben signs in and opens the app from the launcher again, up to the main activity,
 * and taps each of its four tabs. A picture of each screen and tab goes to target/start/. Not a test: surefire runs
 * it only by name.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        System.out.println("services stand-in at " + server.start());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = show(launch);
            for (int step = 0; step < 3; step++) {
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null) break;
                activity = show(next);
            }
            // Ben signs in, then opens the app from the launcher again: the main activity, a picture of each tab.
            PlandayActivity main = JobSessionKt.startMain(server, "ben@harbourcafe.example.com", "9002");
            String[] tabs = {"Overview", "Messages", "Schedule", "More"};
            for (int tab = 0; tab < tabs.length; tab++) {
                int index = tab;
                main.getBottomNavigation().getViewAtPosition(index).performClick();
                JobSessionKt.awaitUntil("tab " + tabs[index], 30_000, () -> main.getViewPager().getCurrentItem() == index
                        && main.getPagerAdapter().getItem(index).isResumed());
                if (index == 3) {
                    // The More rows show once the tab has read what the user may open.
                    JobSessionKt.awaitUntil("More rows", 30_000, () -> {
                        View news = main.findViewById(planday.feature.more.R.id.item_news);
                        return news != null && news.isShown();
                    });
                }
                ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
                picture(main, "PlandayActivity-" + tabs[index]);
            }
        } finally {
            server.stop();
        }
    }

    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        picture(activity, type.getSimpleName());
        return activity;
    }

    /** Draws [activity]'s window to target/start/[name].png. */
    private static void picture(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shown: " + activity.getClass().getName() + " -> " + file);
    }
}
