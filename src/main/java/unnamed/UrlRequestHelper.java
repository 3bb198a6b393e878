/*
 * Static helpers for building platform HTTP requests. They share one cached thread pool as the
 * executor for request callbacks and upload data. A request starts from newRequestBuilder and is
 * then adjusted by the setters, which act on the builder passed in.
 */
package unnamed;

import android.net.http.HttpEngine;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class UrlRequestHelper {
    /**
     * A cached pool creates threads on demand and reuses idle ones, so a callback never waits for
     * a free thread.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public static void setMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static UrlRequest.Builder newRequestBuilder(HttpEngine engine, String url, UrlRequest.Callback callback) {
        return engine.newUrlRequestBuilder(url, EXECUTOR, callback);
    }

    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder builder) {
        return builder.setDirectExecutorAllowed(true);
    }

    public static void setUploadProvider(UrlRequest.Builder builder, UploadDataProvider provider) {
        builder.setUploadDataProvider(provider, EXECUTOR);
    }

    public static void addRangeHeader(UrlRequest.Builder builder, String range) {
        // range follows the HTTP Range syntax, for example "bytes=0-1023" for the first 1024
        // bytes.
        builder.addHeader("Range", range);
    }

    public static void addHeader(UrlRequest.Builder builder, String key, String value) {
        builder.addHeader(key, value);
    }

    public static UrlRequest.Builder setIdlePriority(UrlRequest.Builder builder) {
        // 0 equals UrlRequest.REQUEST_PRIORITY_IDLE, the lowest request priority.
        return builder.setPriority(0);
    }
}
