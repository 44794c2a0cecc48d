// Stand-in for the com.viterbi base library (not served): a debug log line.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String message) {
        Log.d("LogUtils", message);
    }
}
