/*
 * Captures an HTTP/2 connection, a stream id and an error code, and when invoked returns whatever
 * one of two static Http2Connection methods returns for them. It uses h when kind is 0 and b for
 * every other kind; nothing is computed here beyond choosing the method.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2StreamAction implements Function0 {
    public final int kind;
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public Http2StreamAction(Http2Connection connection, int streamId, ErrorCode errorCode, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Http2Connection.h(this.connection, this.streamId, this.errorCode);
            default:
                return Http2Connection.b(this.connection, this.streamId, this.errorCode);
        }
    }
}
