/*
 * Shows the study list one word at a time from an observed query. initView builds the ViewModel on
 * the word DAO and observes the selected words, always showing the first one. The learned button
 * clears that word's flag and writes it back. The query then emits the shorter list, so the next
 * word appears without any manual refresh. When the list is empty the screen closes.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.english;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lgzkmmax.src.R;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.dao.EnglishDao;
import com.ixrotra.englishrecitation01.databinding.ActivityEnglishMemorizeBinding;
import com.ixrotra.englishrecitation01.entitys.EnglishEntity;

/**
 * Goes through the study list one word at a time. A word marked as learned leaves the list; when
 * the list is empty the study is over and the screen closes.
 */
public class EnglishMemorizeActivity extends WrapperBaseActivity<ActivityEnglishMemorizeBinding, IBasePresenter> {
    private EnglishDao englishDao;
    private EnglishEntity current;

    @Override
    public void initView() {
        binding.include.setTitleStr("背单词");
        englishDao = DatabaseManager.getInstance(mContext).getEnglishDao();
        // The factory hands the DAO to the ViewModel, so its LiveData survives a configuration
        // change.
        EnglishViewModel viewModel = new ViewModelProvider(this, new EnglishViewModelFactory(englishDao)).get(EnglishViewModel.class);
        viewModel.getQueryByIsSelecStudy().observe(this, entities -> {
            // This also covers opening with no selected words: the first emission is empty and the
            // screen closes at once.
            if (entities.isEmpty()) {
                finish();
                return;
            }
            // The word on screen is always the first of the current list, so the order is whatever
            // order the query returns.
            current = entities.get(0);
            binding.tvWord.setText(current.getEnglish());
            binding.tvMeaning.setText(current.getChinese());
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // current is null until the first emission, so a tap that early is ignored.
        if (v.getId() == R.id.bt_learned && current != null) {
            current.setSelecStudy(false);
            englishDao.update(current);
        } else if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_english_memorize);
    }
}
