// Stand-in for the com.viterbi base library (not served): what a presenter asks of its screen.
package com.viterbi.common.base;

public interface IBaseView {
    void showLoadingDialog();

    void hideLoading();
}
