// Stand-in for the com.viterbi base library (not served): a fragment whose layout is bound to the
// binding class B named in the subclass's declaration.
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<B, P extends IBasePresenter> extends Fragment {
    protected B binding;
    protected P presenter;
    protected Context mContext;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        View root = inflater.inflate(onSetLayoutId(), container, false);
        binding = (B) WrapperBaseActivity.bind(this, root);
        initView();
        bindEvent();
        return root;
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void skipAct(Class<?> clz) {
        skipAct(clz, null);
    }

    protected void skipAct(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** The loading dialog is the host activity's. */
    public void showLoadingDialog() {
        if (getActivity() instanceof WrapperBaseActivity) {
            ((WrapperBaseActivity<?, ?>) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof WrapperBaseActivity) {
            ((WrapperBaseActivity<?, ?>) getActivity()).hideLoadingDialog();
        }
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
