/*
 * Lazily supplies one of two storage locations for a SecureTokenStorage, using its context. Kind 0
 * yields the auth-token SharedPreferences, and any other kind yields the encryption-key file in
 * the app's files directory.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

import planday.shared.shared.authentication.data.storage.SecureTokenStorage;

public final class AuthStorageSupplier implements Function0 {
    public final int kind;
    public final SecureTokenStorage storage;

    public AuthStorageSupplier(SecureTokenStorage secureTokenStorage, int i) {
        this.kind = i;
        this.storage = secureTokenStorage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read these preferences.
                return this.storage.context.getSharedPreferences("com.dorvofen.ninetofiveapp.auth_tokens", 0);
            default:
                return new File(this.storage.context.getFilesDir(), "com.dorvofen.ninetofiveapp.encryption_key");
        }
    }
}
