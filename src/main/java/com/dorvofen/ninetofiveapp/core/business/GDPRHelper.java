package com.dorvofen.ninetofiveapp.core.business;

public class GDPRHelper {

    public static GDPRHelper instance;
    public boolean consentGiven;

    /**
     * Created on first call and reused by every later call.
     */
    public static GDPRHelper getInstance() {

        if (instance == null) {
            instance = new GDPRHelper();
        }

        return instance;
    }
}
