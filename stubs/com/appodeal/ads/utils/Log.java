/*
 * Stand-in for the Appodeal ad SDK's log settings (the SDK is not served here and no ad service is
 * rebuilt): only the level that AppodealService sets.
 */
package com.appodeal.ads.utils;

public class Log {
    public enum LogLevel {
        verbose
    }
}
