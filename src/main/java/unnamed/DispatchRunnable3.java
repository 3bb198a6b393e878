/*
 * Runnable that carries a target, an int code and an argument and dispatches on variant. Variants
 * 0 and 1 deliver to the captured activity result registry: 0 calls its a with the code and the
 * synchronous result's a, 1 calls its b with the code, result code 0 (Activity.RESULT_CANCELED)
 * and an Intent with the intent-sender request action whose exception extra holds the
 * IntentSender.SendIntentException. Variant 2 forwards code and argument to the profile writer's
 * b, 3 passes the dispatcher's a and b plus the code to the listener's P, and any other variant
 * calls PlandayActivity.scrollPagerWhenReady with the ViewPager and the code.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.viewpager.widget.ViewPager;

import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;

public final class DispatchRunnable3 implements Runnable {
    public final int variant;
    public final Object target;
    public final int code;
    public final Object argument;

    public DispatchRunnable3(Object obj, int i, Object obj2, int i2) {
        this.variant = i2;
        this.target = obj;
        this.code = i;
        this.argument = obj2;
    }

    /**
     * Stores the same fields as the constructor above; only the parameter order of code and
     * argument differs, and run does not depend on which constructor was used.
     */
    public DispatchRunnable3(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.argument = obj2;
        this.code = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        int i2 = this.code;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((ComponentActivity$activityResultRegistry$1) obj2).a(i2, ((ActivityResultContract.SynchronousResult) obj).a);
                return;
            case 1:
                ((ComponentActivity$activityResultRegistry$1) ((ActivityResultRegistry) obj2)).b(i2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) obj));
                return;
            case 2:
                ((DeviceProfileWriter) obj2).b.b(i2, obj);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) obj2;
                ((DrmSessionEventListener) obj).P(eventDispatcher.a, eventDispatcher.b, i2);
                return;
            default:
                PlandayActivity plandayActivity = (PlandayActivity) obj2;
                ViewPager viewPager = (ViewPager) obj;
                String str = PlandayActivity.showOpenShiftsKey;
                plandayActivity.scrollPagerWhenReady(viewPager, i2);
                return;
        }
    }
}
