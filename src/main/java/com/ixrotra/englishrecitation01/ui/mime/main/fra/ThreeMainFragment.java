/*
 * Acts as the reading tab, filling a vertical list with up to 20 image entries, each paired with a
 * stored text, all fetched as JSON through ThreeMainPresenterImpl. The two downloads are chained.
 * When the text table is empty, texts are fetched first and saved to the database, and only then
 * is the image list fetched. queryJsonSuccess tells the two replies apart by the URL it receives.
 * The two flags record which stage is done, and checkAndLoadImageData is the one gate that starts
 * the image request. The image reply is sampled, merged with the stored texts by position, saved,
 * and shown; a tap on an item opens EssayShowActivity.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lgzkmmax.src.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.englishrecitation01.adapter.ImageAdapter;
import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.databinding.FraMain03Binding;
import com.ixrotra.englishrecitation01.entitys.BaiDuKeyEntity;
import com.ixrotra.englishrecitation01.entitys.ImageEntity;
import com.ixrotra.englishrecitation01.entitys.TextEntity;
import com.ixrotra.englishrecitation01.ui.mime.main.ThreeMainPresenter;
import com.ixrotra.englishrecitation01.ui.mime.main.ThreeMainPresenterImpl;
import com.ixrotra.englishrecitation01.ui.mime.main.ThreeMainView;
import com.ixrotra.englishrecitation01.ui.mime.main.essay.EssayMoreActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.essay.EssayShowActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, ThreeMainPresenter> implements ThreeMainView {
    /**
     * This is the backing list given to imageAdapter, and showList refills it in place.
     */
    private List<ImageEntity> imageEntities ;
    private ImageAdapter imageAdapter;
    /**
     * Set once texts are in the database, either already at start or after the text reply has been
     * stored.
     */
    private boolean isTextDataLoaded = false;
    /**
     * Set when images already exist at start, or at the moment the image request is sent.
     */
    private boolean isImageDataLoaded = false;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // imageAdapter is created in initView, so this call relies on initView having run first.
        imageAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                EssayShowActivity.start(mContext,(ImageEntity)obj);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
         imageEntities = new ArrayList<>();
         imageAdapter = new ImageAdapter(mContext,imageEntities,R.layout.item_base_translate);
        binding.rvJz.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        binding.rvJz.addItemDecoration(new ItemDecorationPading(16));
        binding.rvJz.setAdapter(imageAdapter);

        // The presenter must exist before the queries below. getCount returns its value directly,
        // so both counts are read before any request goes out.
        createPresenter(new ThreeMainPresenterImpl(this));
        long textSize = DatabaseManager.getInstance(mContext).getTextDao().getCount();
        // With no stored texts, the text request goes out and the image request waits for its
        // reply. Otherwise texts count as loaded, and the gate may start the image request at
        // once.
        if (textSize == 0){
            presenter.queryJson("http://resource.data-host.example/data/getOssUrlByDataId?dataId=BRRASWUS1066091870649856000");

        }else {
            isTextDataLoaded = true;
            checkAndLoadImageData();
        }
        long imageSize = DatabaseManager.getInstance(mContext).getImageDao().getCount();
        // Both branches call the same gate. With an empty image table, it fetches images once
        // texts are loaded. With stored images, the flag is set first, so the gate sends nothing.
        if (imageSize == 0){
            checkAndLoadImageData();

        }else {
            isImageDataLoaded = true;
            checkAndLoadImageData();
        }

        CoreManager.getInstance().loadIntoContainer(getActivity(), binding.container);

    }

    /**
     * Picks count distinct entries at random by drawing indexes until count different ones are
     * collected. For example, 50 entries with count 20 yields 20 entries in draw order. When count
     * is at least the list size, the input list itself is returned. A null or empty input gives an
     * empty list.
     */
    private List<ImageEntity> getRandomData(List<ImageEntity> allImageEntities, int count) {
        List<ImageEntity> randomData = new ArrayList<>();
        if (allImageEntities != null && !allImageEntities.isEmpty()) {
            Random random = new Random();
            int totalImages = allImageEntities.size();
            if (count >= totalImages) {
                return allImageEntities;
            }
            List<Integer> selectedIndices = new ArrayList<>();
            while (selectedIndices.size() < count) {
                int index = random.nextInt(totalImages);
                // A repeated index is drawn again, so each entry is picked at most once. The loop
                // ends because count is below totalImages at this point.
                if (!selectedIndices.contains(index)) {
                    selectedIndices.add(index);
                }
            }
            for (Integer index : selectedIndices) {
                randomData.add(allImageEntities.get(index));
            }
        }
        return randomData;
    }

    /**
     * Images are requested only after texts exist, because the image branch of queryJsonSuccess
     * reads texts from the database. The flag is set at the request, so it is made only once.
     */
    private void checkAndLoadImageData() {
        if (isTextDataLoaded && !isImageDataLoaded) {
            isImageDataLoaded = true;
            presenter.queryJson("http://resource.data-host.example/data/getOssUrlByDataId?dataId=CZPKZIOC1066091919496720384");
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_more) {
            skipAct(EssayMoreActivity.class);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.THREE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> baiDuKeyEntities) {

    }

    @Override
    public void queryJsonSuccess(String url,String json) {
        if ("http://resource.data-host.example/data/getOssUrlByDataId?dataId=BRRASWUS1066091870649856000".equals(url)) {
            // The TypeToken subclass keeps the generic element type, so Gson builds TextEntity
            // objects rather than maps.
            Type type = new TypeToken<List<TextEntity>>(){}.getType();
            List<TextEntity> textEntities = new Gson().fromJson(json, type);
            DatabaseManager.getInstance(mContext).getTextDao().insertAll(textEntities);
            // Texts are stored before the flag is set, so the image branch can read them from the
            // database.
            isTextDataLoaded = true;
            checkAndLoadImageData();
        } else if ("http://resource.data-host.example/data/getOssUrlByDataId?dataId=CZPKZIOC1066091919496720384".equals(url)) {
            Type type = new TypeToken<List<ImageEntity>>(){}.getType();
            List<ImageEntity> allImageEntities = new Gson().fromJson(json, type);
            List<ImageEntity> chosenEntities = getRandomData(allImageEntities, 20);
            if (chosenEntities.isEmpty()) {
                LogUtil.e("ThreeMainFragment", "没有选择到随机图片");
                return;
            }

            // Texts are read back from the database rather than taken from the earlier reply, so
            // this also works when they were stored on a previous run.
            List<TextEntity> textEntities = DatabaseManager.getInstance(mContext).getTextDao().getAll();
            if (textEntities == null || textEntities.isEmpty()) {
                LogUtil.e("ThreeMainFragment", "没有找到中文文本数据");
                return;
            }

            // Images and texts are paired by position: image i gets text i. With 20 images and 12
            // texts, images 0 to 11 get titles and content, and images 12 to 19 get empty titles
            // and empty content.
            for (int i = 0; i < chosenEntities.size(); i++) {
                ImageEntity imageEntity = chosenEntities.get(i);
                String content = "";
                if (i < textEntities.size()) {
                    TextEntity textEntity = textEntities.get(i);
                    imageEntity.setChineseTitle(textEntity.getChineseTitle());
                    imageEntity.setEnglishTitle(textEntity.getEnglishTitle());
                    content = textEntity.getContent();
                } else {
                    LogUtil.w("ThreeMainFragment", "文本数量不足，无法为图片 " + i + " 设置中文和藏语文本");
                    imageEntity.setChineseTitle("");
                    imageEntity.setEnglishTitle("");
                }
                imageEntity.setContent(content);
            }
            // The merged entries are saved before they are displayed.
            DatabaseManager.getInstance(mContext).getImageDao().insertAll(chosenEntities);
            showList(chosenEntities);
        }
    }

    public void showList(List<ImageEntity> chosenEntities) {
        // The shared list is cleared and refilled before it is handed to the adapter, so it holds
        // only the latest selection.
        imageEntities.clear();
        imageEntities.addAll(chosenEntities);
        imageAdapter.addAllAndClear(imageEntities);
    }


}
