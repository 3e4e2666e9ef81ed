/*
 * Reads parameters from the properties file named by the system property, not from Umeng's server;
 * an unreadable file leaves none.
 */
package com.umeng.onlineconfig;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Small replacement for Umeng's online-parameter SDK, which is not served here. The parameters that
 * the app's owner would set on the server are read from a local Java properties file instead,
 * whose path the system property "onlineconfig.file" names.
 */
public class OnlineConfigAgent {
    public static final String FILE_PROPERTY = "onlineconfig.file";

    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    private Properties params = new Properties();

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    /** Fetches the parameters; with no setting or no readable file there are none. */
    public void updateOnlineConfig(Context context) {
        Properties fetched = new Properties();
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                fetched.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        params = fetched;
    }

    /** The fetched value of the key, or "" when there is none. */
    public String getConfigParams(Context context, String key) {
        return params.getProperty(key, "");
    }
}
