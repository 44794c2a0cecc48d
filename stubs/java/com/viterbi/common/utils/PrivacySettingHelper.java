// Stand-in for the com.viterbi base library (not served): the privacy guide, a plain dialog.
package com.viterbi.common.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class PrivacySettingHelper {
    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity).setTitle("隐私设置")
                .setMessage("个性化推荐可在“我的”页面打开或关闭。").setPositiveButton("确定", null).show();
    }
}
