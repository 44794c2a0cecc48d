package com.ixrotra.englishrecitation01.utils;

public class VTBTimeUtils {
    /**
     * The time now, in milliseconds since the epoch.
     */
    public static Long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
