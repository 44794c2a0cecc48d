/*
 * Presenter contract that translates text from one language code to another for a view.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.essay;

import android.content.Context;

import com.viterbi.common.base.IBasePresenter;

public interface TranslatePresenter extends IBasePresenter {
    void translate(Context context, String text, String defaultFrom, String defaultTo);
}
