/*
 * Shows every ImageEntity in the database as a vertical list of essays and opens EssayShowActivity
 * for the tapped one. initView reads the rows and builds the adapter, and bindEvent then attaches
 * the item click to that adapter, so initView has to run first. The back icon closes the screen.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.essay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lgzkmmax.src.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.englishrecitation01.adapter.ImageAdapter;
import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.databinding.ActivityEssayMoreBinding;
import com.ixrotra.englishrecitation01.entitys.ImageEntity;

import java.util.List;

public class EssayMoreActivity extends WrapperBaseActivity<ActivityEssayMoreBinding, IBasePresenter> {

    private List<ImageEntity> imageEntities;
    private ImageAdapter imageAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The item's data object is cast to ImageEntity because the adapter is built over
        // imageEntities.
        imageAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                EssayShowActivity.start(mContext, (ImageEntity) data);
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("今日短文");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        // The rows are read once here, and nothing in this activity reloads the list afterwards.
        imageEntities = DatabaseManager.getInstance(mContext).getImageDao().getAll();
        imageAdapter = new ImageAdapter(mContext, imageEntities, R.layout.item_base_translate_01);
        binding.rvEssayMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvEssayMore.addItemDecoration(new ItemDecorationPading(16));
        binding.rvEssayMore.setAdapter(imageAdapter);
        AdManager.getInstance().showAd(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back icon is handled; the right title is made visible, but taps on it do
        // nothing here.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_essay_more);
    }
}
