package com.prilania.commonlibrary.utils;

/**
 * The app's package and name, set by the app's Application when it starts.
 */
public class AppConfigInfo {

    public static String APPLICATION_ID = "";

    public static String APP_NAME = "";
}
