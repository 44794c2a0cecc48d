// Stand-in for the com.viterbi base library (not served): the same toast under its other name.
package com.viterbi.common.utils;

public class ToastUtil {
    public static void show(String message) {
        ToastUtils.showToast(message);
    }
}
