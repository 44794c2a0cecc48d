// Stand-in for the com.viterbi base library (not served): the app's name and version as the
// package manager reports them.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager packageManager = getPackageManager();
        try {
            String version = packageManager.getPackageInfo(getPackageName(), 0).versionName;
            UserPrivacyOrAgreementActivity.showPage(this, "关于我们",
                    getApplicationInfo().loadLabel(packageManager) + "\n版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
