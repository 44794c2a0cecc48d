/*
 * Shows every word of one category in a multiple-choice list and, on confirm, sets the study flag
 * on the checked words. The observed query rebuilds the rows and replaces englishEntities, whose
 * indices match the list positions read at confirm time. Back and confirm both close the screen.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.english;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.lgzkmmax.src.R;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.dao.EnglishDao;
import com.ixrotra.englishrecitation01.databinding.ActivityEnglishSelectBinding;
import com.ixrotra.englishrecitation01.entitys.EnglishEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the words of the category sent as "type"; the words the user checks go into the study list.
 */
public class EnglishSelectActivity extends WrapperBaseActivity<ActivityEnglishSelectBinding, IBasePresenter> {
    private EnglishDao englishDao;
    /**
     * This starts as an empty list, so a confirm before the query answers writes nothing.
     */
    private List<EnglishEntity> englishEntities = new ArrayList<>();

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        binding.include.setTitleStr(type);
        // Multiple-choice mode makes the ListView remember a checked state per position, which the
        // confirm step reads.
        binding.lvWords.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        englishDao = DatabaseManager.getInstance(mContext).getEnglishDao();
        EnglishViewModel viewModel = new ViewModelProvider(this, new EnglishViewModelFactory(englishDao)).get(EnglishViewModel.class);
        viewModel.getSelectedEntities(type).observe(this, entities -> {
            // Rows are built in the same order as entities, so list position i is always
            // entities.get(i).
            englishEntities = entities;
            List<String> rows = new ArrayList<>();
            for (EnglishEntity entity : entities) {
                rows.add(entity.getEnglish() + "  " + entity.getChinese());
            }
            // A new adapter is set on every emission, so the rows always reflect the latest query
            // result.
            binding.lvWords.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_multiple_choice, rows));
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.bt_confirm) {
            // The array maps positions to checked state; a position with no entry reads as false.
            SparseBooleanArray checked = binding.lvWords.getCheckedItemPositions();
            List<EnglishEntity> chosen = new ArrayList<>();
            for (int i = 0; i < englishEntities.size(); i++) {
                // Only checked rows are written. Words left unchecked keep their stored flag, so
                // confirming never removes a word from the study list. For example, checking rows
                // 0 and 2 of five updates just those two words.
                if (checked.get(i)) {
                    englishEntities.get(i).setSelecStudy(true);
                    chosen.add(englishEntities.get(i));
                }
            }
            // All chosen words go to the database in one update; with nothing checked, the empty
            // array changes no rows.
            englishDao.update(chosen.toArray(new EnglishEntity[0]));
            finish();
        } else if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_english_select);
    }
}
