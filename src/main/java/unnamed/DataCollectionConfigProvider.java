/*
 * Builds a new DataCollectionConfigStorage on every get() call from the stored Context, a string
 * read through firebaseApp.d() and the app's Publisher; nothing is cached, so two calls give two
 * separate storage objects.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp firebaseApp;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Object lock;
        FirebaseApp firebaseApp = this.firebaseApp;
        lock = FirebaseApp.k;
        String firebaseAppId = firebaseApp.d();
        // The component is looked up by its class key and cast, so a null result passes into the
        // constructor as null.
        Publisher publisher = (Publisher) firebaseApp.d.get(Publisher.class);
        return new DataCollectionConfigStorage(this.context, firebaseAppId, publisher);
    }
}
