package com.splunk.mint;

import android.app.Application;

/**
 * Stand-in for the crash reporting service: starting a session does nothing.
 */
public class Mint {

    public static void initAndStartSession(Application application, String apiKey) {
    }
}
