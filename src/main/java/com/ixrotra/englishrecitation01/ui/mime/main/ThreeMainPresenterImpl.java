/*
 * Runs the two-step essay download for the view: ask the data host for a file address, fetch that
 * file, and return it as JSON text together with the address that was asked for.
 */
package com.ixrotra.englishrecitation01.ui.mime.main;

import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.network.BaseCallback;

import java.util.Map;

public class ThreeMainPresenterImpl extends BasePresenterImpl<ThreeMainView> implements ThreeMainPresenter {
    public ThreeMainPresenterImpl(ThreeMainView view) {
        super(view);
    }

    /**
     * The data host answers the file's address in "data"; the file itself is then downloaded.
     */
    @Override
    public void queryJson(String url) {
        view.showLoadingDialog();
        // flatMap starts the second request only after the first succeeds. The first answer is
        // read as a map, and its "data" value, turned into a string, is the address fetched next.
        execute(apiService.getData(url).flatMap(answer -> apiService.getData(String.valueOf(((Map<?, ?>) answer).get("data"))))
                , new BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The downloaded object is serialized back to a JSON string with the base
                        // presenter's Gson, and the original address goes with it so the view can
                        // match the answer to its request.
                        view.queryJsonSuccess(url, gson.toJson(data));
                    }
                });
    }
}
