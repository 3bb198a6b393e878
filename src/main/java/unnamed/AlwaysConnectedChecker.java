package unnamed;

import coil3.network.ConnectivityChecker;

/**
 * isOnline() returns true on every call, whatever the device state.
 */
public final class AlwaysConnectedChecker implements ConnectivityChecker {
    @Override
    public final boolean isOnline() {
        return true;
    }
}
