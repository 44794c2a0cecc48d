/*
 * Acts as the home tab, turning its one button into either an entry for adding words or an entry
 * for memorizing the words already chosen. initView builds EnglishViewModel from the database's
 * English DAO. bindEvent uses that ViewModel, so it relies on initView having run first. Each
 * emission of the study-list selection is cached in englishEntities and passed to updateUI.
 * onClickCallback then reads back the button text to decide where to go.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.fra;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lgzkmmax.src.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.dao.EnglishDao;
import com.ixrotra.englishrecitation01.databinding.FraMain01Binding;
import com.ixrotra.englishrecitation01.entitys.EnglishEntity;
import com.ixrotra.englishrecitation01.ui.mime.main.MainActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.english.EnglishMemorizeActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.english.EnglishViewModel;
import com.ixrotra.englishrecitation01.ui.mime.main.english.EnglishViewModelFactory;
import com.ixrotra.englishrecitation01.utils.MediaPlayerUtil;

import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    private List<EnglishEntity> englishEntities;
    private EnglishEntity data;
    private MediaPlayerUtil playerUtil;
    private boolean isPlay;
    private int num = 0;
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    EnglishViewModel englishViewModel;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        englishViewModel.getQueryByIsSelecStudy().observe(this, new Observer<List<EnglishEntity>>() {
            @Override
            public void onChanged(List<EnglishEntity> englishEntities) {
                OneMainFragment.this.englishEntities = englishEntities;
                updateUI(englishEntities);
            }
        });
    }

    @Override
    public void initView() {
        EnglishDao englishDao = DatabaseManager.getInstance(mContext).getEnglishDao();
        EnglishViewModelFactory factory = new EnglishViewModelFactory(englishDao);
        englishViewModel = new ViewModelProvider(this, factory).get(EnglishViewModel.class);
    }

    private void updateUI(List<EnglishEntity> englishEntities) {
        // The label written here is the state that the click handler tests, so both strings must
        // stay identical. An empty list sets the add-words text, and a list of, say, 5 entries
        // sets the selected-words text.
        if (englishEntities.size() > 0) {

            binding.ivAdd.setText("已选单词");
        } else {
            binding.ivAdd.setText("添加新单词到学习列表");

        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_add) {
            // A tap on the add-words label asks the host to switch to its category page, but only
            // when the host is MainActivity. Any other label opens EnglishMemorizeActivity.
            if (binding.ivAdd.getText().toString().equals("添加新单词到学习列表")){
                if(requireActivity() instanceof MainActivity){
                    ((MainActivity)requireActivity()).skipfenlei();
                }

            }else {
                skipAct(EnglishMemorizeActivity.class);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each main tab reports its own PageType on resume; this one reports ONE.
        CoreManager.getInstance().onPageResume(getActivity(), PageType.ONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

}
