/*
 * Opens a SQLite connection at the stored path through the Room driver wrapper. Mode 0 also makes
 * that connection query-only before returning it.
 */
package unnamed;

import androidx.room.BaseRoomConnectionManager;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

public final class ReadOnlyConnectionProvider implements Function0 {
    public final int mode;
    public final BaseRoomConnectionManager.DriverWrapper wrapper;
    public final String path;

    public ReadOnlyConnectionProvider(final BaseRoomConnectionManager.DriverWrapper wrapper, final String path, final int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                // Any mode other than 0 returns the connection exactly as the wrapper opened it.
                return this.wrapper.open(this.path);
            }
            case 0: {
                final SQLiteConnection connection = this.wrapper.open(this.path);
                // query_only = 1 makes SQLite refuse changes to the database on this connection.
                // It runs before the return, so no caller gets the connection writable, and an
                // error from open or execSQL propagates.
                SQLite.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            }
        }
    }
}
