/*
 * View contract that receives the first translation result from the presenter.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.essay;

import com.viterbi.common.base.IBaseView;
import com.ixrotra.englishrecitation01.entitys.TransResultDTO;

public interface EssayView extends IBaseView {
    void getTransSuccess(TransResultDTO transResultDTO);
}
