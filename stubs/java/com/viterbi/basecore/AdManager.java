// Stand-in for the com.viterbi basecore ad manager (not served): ads are not rebuilt, so these
// calls show nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity) {
    }

    public void showAdInContainer(Activity activity, ViewGroup container) {
    }
}
