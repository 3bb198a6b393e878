/*
 * A no-argument callback holding one target object and one long, which invoke passes to an
 * operation chosen by kind: a ShaderBrush method for 0, a static Http2Connection method for 1, a
 * static RealWebSocket method for 2, and TopActionBarKt.g with a Window for any other kind. The
 * target must have the type its kind expects, or the cast in invoke throws ClassCastException.
 */
package unnamed;

import android.view.Window;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import io.intercom.android.sdk.m5.components.TopActionBarKt;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class DeferredValueSupplier implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * The single long argument forwarded to whichever operation the kind selects.
     */
    public final long value;

    public DeferredValueSupplier(Object o, long l, int i) {
        kind = i;
        target = o;
        value = l;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        long value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kind 0 casts to Brush and then to ShaderBrush, so a Brush of another type
                    // fails on the second cast.
                    Brush brush = (Brush) target;
                    int paintFlag = AndroidTextPaint.j;
                    return ((ShaderBrush) brush).b(value);
                }
            case 1:
                return Http2Connection.e((Http2Connection) target, value);
            case 2:
                return RealWebSocket.d((RealWebSocket) target, value);
            default:
                return TopActionBarKt.g((Window) target, value);
        }
    }
}
