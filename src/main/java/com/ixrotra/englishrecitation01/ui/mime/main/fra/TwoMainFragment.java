/*
 * Acts as the category tab, offering eight exam word lists and opening EnglishSelectActivity for
 * the chosen one. It does so only when the current study list is empty. initView builds
 * EnglishViewModel from the database's English DAO and places CoreManager content in container5.
 * bindEvent uses that ViewModel, so it must run after initView. onClickCallback reads the list
 * cached by the observer and refuses a new category while any words remain selected.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lgzkmmax.src.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.dao.EnglishDao;
import com.ixrotra.englishrecitation01.databinding.FraMain02Binding;
import com.ixrotra.englishrecitation01.entitys.EnglishEntity;
import com.ixrotra.englishrecitation01.ui.mime.main.english.EnglishSelectActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.english.EnglishViewModel;
import com.ixrotra.englishrecitation01.ui.mime.main.english.EnglishViewModelFactory;

import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    /**
     * This is null until the first observer delivery, and onClickCallback treats null as not
     * ready.
     */
    private List<EnglishEntity> englishEntities;

    private EnglishViewModel viewModel;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Caches the current study list. Clicks before the first delivery here do nothing, since
        // englishEntities is only set in this observer.
        viewModel.getQueryByIsSelecStudy().observe(this, new Observer<List<EnglishEntity>>() {
            @Override
            public void onChanged(List<EnglishEntity> englishEntities) {
                TwoMainFragment.this.englishEntities =englishEntities;
            }
        });
    }

    @Override
    public void initView() {
        EnglishDao englishDao = DatabaseManager.getInstance(mContext).getEnglishDao();
        EnglishViewModelFactory factory = new EnglishViewModelFactory(englishDao);
        viewModel = new ViewModelProvider(this, factory).get(EnglishViewModel.class);
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        // Without a delivered list the tap is ignored rather than treated as an empty list.
        if (englishEntities == null) {
            return;
        }
        int id = view.getId();
        // Each of the eight ids repeats the same check. A non-empty study list shows a toast and
        // stops, and an empty one sets the label for that category. For example, with 3 selected
        // words a tap on ic_tf only shows the toast. With none, it opens the select screen
        // carrying the ic_tf label.
        Bundle bundle = new Bundle();
        String type = "";
        if (id == R.id.ic_zk) {
            if (englishEntities.size() != 0) {
                ToastUtil.show("本次学习尚未结束！");
                return;

            }
                type = "中考英语";

        } else if (id == R.id.ic_zb) {
            if (englishEntities.size() != 0) {
                ToastUtil.show("本次学习尚未结束！");
                return;

            }
                type = "专八考试";
        }else  if (id == R.id.ic_zs) {
            if (englishEntities.size() != 0) {
                ToastUtil.show("本次学习尚未结束！");
                return;

            }
                type = "专四考试";
        }else if (id == R.id.ic_tf) {
            if (englishEntities.size() != 0) {
                ToastUtil.show("本次学习尚未结束！");
                return;

            }
                type = "托福考试";
        }else if (id == R.id.ic_ys) {
            if (englishEntities.size() != 0) {
                ToastUtil.show("本次学习尚未结束！");
                return;

            }
                type = "雅思考试";
        }else  if (id == R.id.ic_gk) {
            if (englishEntities.size() != 0) {
                ToastUtil.show("本次学习尚未结束！");
                return;

            }
                type = "高考英语";
        }else  if (id == R.id.ic_lj) {
            if (englishEntities.size() != 0) {
                ToastUtil.show("本次学习尚未结束！");
                return;

            }
                type = "英语六级";
        }else  if (id == R.id.ic_sj) {
            if (englishEntities.size() != 0) {
                ToastUtil.show("本次学习尚未结束！");
                return;

            }
                type = "英语四级";
        } else {
            return;
        }

        // The chosen label travels under the key "type" in the bundle that skipAct passes to
        // EnglishSelectActivity.
        bundle.putString("type",type);

        skipAct(EnglishSelectActivity.class,bundle);


    }

    @Override
    public void onResume() {
        super.onResume();
        // This tab reports itself to CoreManager as PageType.TWO on every resume.
        CoreManager.getInstance().onPageResume(getActivity(), PageType.TWO);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }


}
