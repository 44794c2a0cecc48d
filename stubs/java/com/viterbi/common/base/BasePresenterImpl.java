// Stand-in for the com.viterbi base library (not served): runs a request off the main thread and
// hands its result to the callback on the main thread.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.error.ErrorMessage;
import com.viterbi.common.network.ApiService;
import com.viterbi.common.network.BaseCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenterImpl<V extends IBaseView> implements IBasePresenter {
    protected V view;
    protected ApiService apiService = new ApiService();
    protected Gson gson = new Gson();

    public BasePresenterImpl(V view) {
        this.view = view;
    }

    /** Subscribes on an io thread; the result, or the failure, then view.hideLoading(), on the main thread. */
    public void execute(Observable<?> observable, BaseCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    callback.onSuccess(data);
                    view.hideLoading();
                }, throwable -> {
                    callback.onFailure(new ErrorMessage("网络请求失败：" + throwable.getMessage()));
                    view.hideLoading();
                });
    }
}
