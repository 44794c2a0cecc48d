// Stand-in for the com.viterbi base library (not served): the answer of one request.
package com.viterbi.common.network;

import com.viterbi.common.error.ErrorMessage;
import com.viterbi.common.utils.ToastUtils;

public abstract class BaseCallback {
    public abstract void onSuccess(Object data);

    /** Tells the user what went wrong. */
    public void onFailure(ErrorMessage message) {
        ToastUtils.showToast(message.getMessage());
    }
}
