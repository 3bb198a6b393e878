/*
 * Dialog dismiss listener whose action depends on the variant given at construction, with the
 * stored target cast to match. Variant 0 offers Unit to a coroutine ProducerScope. Variant 1
 * clears a PlandayActivity's popup timer and active dialog. Any other value restarts from the
 * splash screen, starting from a PreLoginActivity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;

import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity;
import com.dorvofen.ninetofiveapp.ui.activities.splash.PlandaySplashScreenActivity;

import kotlin.Unit;

import kotlinx.coroutines.channels.ProducerScope;

public final class DismissAction implements DialogInterface.OnDismissListener {
    public final int variant;
    public final Object target;

    public DismissAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object owner = this.target;
        switch (this.variant) {
            // offer does not suspend, so the dismiss callback returns at once.
            case 0:
                ((ProducerScope) owner).offer(Unit.INSTANCE);
                break;
            case 1:
                PlandayActivity plandayActivity = (PlandayActivity) owner;
                CountDownTimer countDownTimer = plandayActivity.popupCountDownTimer;
                // The timer may already be null, for instance after an earlier dismiss cleared it,
                // so cancel is guarded. The field and the active dialog are reset either way.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                plandayActivity.popupCountDownTimer = null;
                plandayActivity.setActiveDialog(null);
                break;
            default:
                Context context = (PreLoginActivity) owner;
                // Restart from the splash screen in a fresh task
                Intent intent = new Intent(context, (Class<?>) PlandaySplashScreenActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK. Combined, they finish every
                // activity in the existing task before the splash screen starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                break;
        }
    }
}
