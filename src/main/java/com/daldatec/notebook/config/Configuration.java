/*
 * Holds a fixed BASE_URL and LOGCAT, a non-final flag changeable at runtime.
 */
package com.daldatec.notebook.config;

public class Configuration {
    public static final String BASE_URL = "https://portal.app.example/";
    public static boolean LOGCAT = true;
}
