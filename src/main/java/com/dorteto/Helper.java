package com.dorteto;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class Helper {

    private static SimpleDateFormat mSimpleDateFormatShortLocaleUs;
    private static SimpleDateFormat mSimpleDateFormatLongLocaleUs;

    private Helper() {
        super();
    }

    public static boolean isSdkGreaterOrEquals29() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isSdkGreaterOrEquals26() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Formats with the pattern "mm:ss", so only minutes and seconds are shown; any whole hours in
     * the value are dropped. The value is a duration, so it is read in UTC, whatever the device's
     * time zone.
     */
    public static String getDateFormatPatternShort(int timeInMs) {
        // The formatter is created on first use and then reused by every later call.
        if (mSimpleDateFormatShortLocaleUs == null) {
            mSimpleDateFormatShortLocaleUs = new SimpleDateFormat("mm:ss", Locale.US);
            mSimpleDateFormatShortLocaleUs.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return mSimpleDateFormatShortLocaleUs.format(timeInMs);
    }

    /**
     * Same as the short form but with "HH:mm:ss", and it takes a long so larger values fit.
     */
    public static String getDateFormatPatternLong(long timeInMs) {
        if (mSimpleDateFormatLongLocaleUs == null) {
            mSimpleDateFormatLongLocaleUs = new SimpleDateFormat("HH:mm:ss", Locale.US);
            mSimpleDateFormatLongLocaleUs.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return mSimpleDateFormatLongLocaleUs.format(timeInMs);
    }
}
