/*
 * Each call runs one read picked by variant: 2 loads the stored remote config JSON into a
 * ConfigContainer while holding the storage client's lock, 5 fetches the portals through
 * PlandayDatabaseService, and any other value returns the RemoteConfigComponent's "firebase"
 * instance. target must have the type its branch casts to, or call() throws ClassCastException.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.PlandayDatabaseService;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DepartmentCallable's variants 2 (read the remote config file), 5 (fetch the portals) and 6 (the
 * remote config instance registered under "firebase") in a class of their own.
 */
public final class StorageReadCallable implements Callable {
    public final int variant;
    public final Object target;

    public StorageReadCallable(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 2:
                ConfigStorageClient configStorageClient = (ConfigStorageClient) target;
                // Locking the client object keeps this read from interleaving with any other block
                // that synchronizes on the same client.
                synchronized (configStorageClient) {
                    ConfigContainer configContainer = null;
                    FileInputStream fileInputStream = null;
                    try {
                        try {
                            fileInputStream = configStorageClient.a.openFileInput(configStorageClient.b);
                            int available = fileInputStream.available();
                            // The buffer is sized from available(). An empty file therefore gives
                            // an empty string, which the JSONObject constructor rejects, so the
                            // result is null.
                            byte[] bytes = new byte[available];
                            fileInputStream.read(bytes, 0, available);
                            configContainer = ConfigContainer.copyOf(new JSONObject(new String(bytes, "UTF-8")));
                            fileInputStream.close();
                        } catch (JSONException | FileNotFoundException unused) {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                        // Stays null when the file does not exist or holds invalid JSON. Both
                        // cases close the stream and return null instead of throwing.
                        return configContainer;
                    } catch (Throwable e) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw e;
                    }
                }
            case 5:
                return PlandayDatabaseService.fetchPortals((PlandayDatabaseService) target);
            default:
                return ((RemoteConfigComponent) target).get("firebase");
        }
    }
}
