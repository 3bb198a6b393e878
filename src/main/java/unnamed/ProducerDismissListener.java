package unnamed;

import android.content.DialogInterface;

/**
 * Dismiss callback handed to AuthenticationUiUtils.showErrorDialog; callers pass it as a lambda.
 * Written from its callers.
 */
public interface ProducerDismissListener extends DialogInterface.OnDismissListener {
}
