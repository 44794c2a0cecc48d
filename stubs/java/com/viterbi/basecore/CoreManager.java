// Stand-in for the com.viterbi basecore library (not served): keeps the personalised switch in the
// default preferences. Ads are not rebuilt, so the page and container calls show nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String KEY_PERSONALIZED = "core_personalized";

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isPersonalized(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }
}
