/*
 * Stand-in for the Realm Java library (io.realm.internal), written from the app's calls, not the real
 * library. The real library generates proxy subclasses of the models; this stand-in stores the model
 * objects themselves, so no object implements this interface and the models' checks for it stay false.
 */
package io.realm.internal;

import io.realm.RealmModel;

/** Interface of the generated proxies, as the models name it. */
public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
