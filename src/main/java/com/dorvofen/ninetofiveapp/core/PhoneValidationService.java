/*
 * Checks a phone number against the server with HTTP Basic credentials built from a username and
 * password; the connector runs the request and reports the result to the listener, so nothing is
 * returned here.
 */
package com.dorvofen.ninetofiveapp.core;

import android.util.Base64;

import com.dorvofen.ninetofiveapp.core.biz.BaseService;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.PhoneValidationServerConnector;
import com.dorvofen.ninetofiveapp.ui.customs.SignUpForm;

public class PhoneValidationService extends BaseService<PhoneValidationServerConnector, BaseRepository> {
    /**
     * Constructor for Service
     */
    protected PhoneValidationService() {
        super(PhoneValidationServerConnector.class, null);
    }

    public final void validatePhoneNumberWithCredentials(String username, String password, String phoneNumber, final SignUpForm.PhoneValidationListener listener) {
        String credentials = String.format("%s:%s", username, password);
        // NO_WRAP keeps the Base64 text on one line, as a header value needs; for username a and
        // password b the header becomes Basic YTpi.
        String auth = String.format("Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
        mServerConnector.validatePhoneNumber(auth, phoneNumber, listener);
    }
}
