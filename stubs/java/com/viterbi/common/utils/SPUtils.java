// Stand-in for the com.viterbi base library (not served): reads the app's default preferences.
package com.viterbi.common.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SPUtils {
    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}
