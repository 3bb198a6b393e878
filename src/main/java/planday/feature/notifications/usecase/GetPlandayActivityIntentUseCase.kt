/*
 * Contract that produces an Intent from a Context and is called with invoke syntax.
 */
package planday.feature.notifications.usecase

import android.content.Context
import android.content.Intent

public interface GetPlandayActivityIntentUseCase {
    public operator fun invoke(context: Context): Intent
}
