/*
 * Sends a piece of text to the Baidu translation API and hands the first result to the EssayView.
 * The request is signed with the MD5 of the key, the raw text, a salt and the secret, where the
 * key and secret are read from shared preferences. The untyped reply is converted to InputResult
 * before use.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.essay;

import android.content.Context;
import android.net.Uri;

import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.error.ErrorMessage;
import com.viterbi.common.network.BaseCallback;
import com.viterbi.common.utils.SPUtils;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.englishrecitation01.entitys.InputResult;
import com.ixrotra.englishrecitation01.utils.MD5;
import com.ixrotra.englishrecitation01.utils.VTBTimeUtils;

public class EssayPresenter extends BasePresenterImpl<EssayView> implements TranslatePresenter {
    public EssayPresenter(EssayView iView) {
        super(iView);
    }

    @Override
    public void translate(Context context, String text, String defaultFrom, String defaultTo) {
        view.showLoadingDialog();

        // The salt is turned into a string once, because the same value must go into both the sign
        // and the URL.
        String salt = VTBTimeUtils.currentDateParserLong().toString();
        // Both settings fall back to empty strings when unset, and the request is then still sent
        // with an empty appid.
        String baiduKey = SPUtils.getString(context, "vtb_baidu_type_translate_recording_key", "");
        String baiduSecret = SPUtils.getString(context, "vtb_baidu_type_translate_recording_secret", "");

        // The sign is built from the raw query text; only the URL carries it encoded
        String sign = MD5.md5(baiduKey + text + salt + baiduSecret);
        String url = "https://api.fanyi.baidu.com/api/trans/vip/translate?appid="
                + baiduKey
                + "&salt=" + salt + "&sign=" + sign + "&q=" + Uri.encode(text) + "&from=" + defaultFrom + "&to=" + defaultTo;

        execute(apiService.getData(url)
                , new BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The callback delivers an untyped object, so it is written back to JSON
                        // and read again as InputResult.
                        InputResult inputResult = gson.fromJson(gson.toJson(data), InputResult.class);
                        // Only the first translation is shown; a null or empty result list only
                        // shows a failure toast.
                        if (inputResult.getTrans_result() != null && inputResult.getTrans_result().size() > 0) {
                            view.getTransSuccess(inputResult.getTrans_result().get(0));
                        } else {
                            ToastUtils.showToast("翻译失败,请重试");
                        }

                    }

                    // Failures are passed to the base callback's own handling unchanged.
                    @Override
                    public void onFailure(ErrorMessage message) {
                        super.onFailure(message);
                    }
                });
    }
}
