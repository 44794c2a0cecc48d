package com.ixrotra.englishrecitation01.ui.mime.main;

import com.viterbi.common.base.IBasePresenter;

public interface ThreeMainPresenter extends IBasePresenter {
    /**
     * Fetches the JSON file that the data host names for this getOssUrlByDataId address and hands
     * it to ThreeMainView.queryJsonSuccess with the same address.
     */
    void queryJson(String url);
}
