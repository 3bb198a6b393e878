/*
 * Guava supplier whose kind, fixed at construction, decides what each get call creates. Kind 0
 * gives a new executor, kind 1 a random session id string, and kind 2 a new DefaultLoadControl.
 * Any other kind throws IllegalStateException.
 */
package unnamed;

import android.util.Base64;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class SupplierFactory implements Supplier {
    public final int kind;

    public SupplierFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Supplier supplier = DataSourceBitmapLoader.a;
                return MoreExecutors.b(Executors.newSingleThreadExecutor());
            case 1:
                byte[] bytes = new byte[12];
                DefaultPlaybackSessionManager.i.nextBytes(bytes);
                // Flag value 10 is Base64.URL_SAFE (8) plus NO_WRAP (2). The 12 bytes encode to
                // exactly 16 characters, with no padding and no line break.
                return Base64.encodeToString(bytes, 10);
            case 2:
                return new DefaultLoadControl();
            default:
                throw new IllegalStateException();
        }
    }
}
