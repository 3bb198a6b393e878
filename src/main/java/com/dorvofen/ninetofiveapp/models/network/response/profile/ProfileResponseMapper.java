/*
 * Converts between the wire-level LegacyProfileResponse and BPUserProfile in both directions. It
 * moves the same five sections across through their getters and setters, and a null input returns
 * null.
 */
package com.dorvofen.ninetofiveapp.models.network.response.profile;

import com.dorvofen.ninetofiveapp.models.network.profile.BPUserProfile;

public class ProfileResponseMapper{

    /**
     * Personal details arrive here as a typed object built from the stored JSON tree, so the
     * response must hold a non-null personal_details.
     */
    public BPUserProfile transform(LegacyProfileResponse profile){
        if(profile != null){
            BPUserProfile userProfile = new BPUserProfile();

            userProfile.setPreferences(profile.getPreferences());
            userProfile.setPersonalDetails(profile.getPersonalDetails());
            userProfile.setPortal(profile.getPortal());
            userProfile.setSecurity(profile.getSecurity());
            userProfile.setSettings(profile.getSettings());

            return userProfile;
        }else{
            return null;
        }
    }

    /**
     * setPersonalDetails turns the typed details back into a JSON tree on the new response.
     */
    public LegacyProfileResponse transform(BPUserProfile userProfile){
        if(userProfile != null){
            LegacyProfileResponse profile = new LegacyProfileResponse();
            profile.setPreferences(userProfile.getPreferences());
            profile.setPersonalDetails(userProfile.getPersonalDetails());
            profile.setPortal(userProfile.getPortal());
            profile.setSecurity(userProfile.getSecurity());
            profile.setSettings(userProfile.getSettings());
            return profile;
        }else{
            return null;
        }


    }


}
