/*
 * Callbacks the essays tab gets from its presenter: the downloaded JSON with the address it was
 * asked for, and a list of key entries.
 */
package com.ixrotra.englishrecitation01.ui.mime.main;

import com.viterbi.common.base.IBaseView;
import com.ixrotra.englishrecitation01.entitys.BaiDuKeyEntity;

import java.util.List;

public interface ThreeMainView extends IBaseView {
    void queryJsonSuccess(String url, String json);

    void queryBaiduKeySuccess(List<BaiDuKeyEntity> baiDuKeyEntities);
}
