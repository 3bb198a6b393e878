/*
 * A dialog click handler that writes two preferences in one editor: a comma-separated list of user
 * ids under messageUserId, and the upgrade's last-updated value under messageLastUpdated.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgrade;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

public final class UserIdPreferenceUpdater implements DialogInterface.OnClickListener {
    public final SharedPreferences prefs;
    public final String currentUserIds;
    public final String userId;
    public final VersionUpgrade upgrade;

    public UserIdPreferenceUpdater(SharedPreferences prefs, String currentUserIds, String userId,
            VersionUpgrade upgrade) {
        this.prefs = prefs;
        this.currentUserIds = currentUserIds;
        this.userId = userId;
        this.upgrade = upgrade;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final SharedPreferences prefs = this.prefs;
        final SharedPreferences.Editor edit = prefs.edit();
        final String currentUserIds = this.currentUserIds;
        final boolean empty = currentUserIds.isEmpty();
        final String userId = this.userId;
        // With no stored ids, the list becomes just userId. Otherwise userId is appended only when
        // hasUserSeenMessage returns false; for example, "a,b" with the new id "c" becomes
        // "a,b,c".
        if (empty) {
            edit.putString("messageUserId", userId);
        }
        else {
            String concat;
            if (!PlandayUtils.hasUserSeenMessage(prefs, userId)) {
                concat = currentUserIds + "," + userId;
            }
            else {
                concat = currentUserIds;
            }
            edit.putString("messageUserId", concat);
        }
        edit.putString("messageLastUpdated", this.upgrade.getLastUpdated());
        // apply commits both keys together and writes them asynchronously.
        edit.apply();
    }
}
