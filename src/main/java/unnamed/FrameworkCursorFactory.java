/*
 * Adapts a SectionHeaderContent function object to SQLiteDatabase.CursorFactory. Each cursor
 * request passes its database, driver, edit table and query to invoke, in that order, and the
 * result is returned as a Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SectionHeaderContent delegate;

    public FrameworkCursorFactory(SectionHeaderContent delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        String[] values = FrameworkSQLiteDatabase.b;
        // A result that is not a Cursor throws ClassCastException; a null result is returned as
        // null.
        return (Cursor) this.delegate.invoke(database, driver, editTable, query);
    }
}
