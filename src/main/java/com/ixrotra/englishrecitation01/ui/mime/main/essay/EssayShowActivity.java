/*
 * Shows one essay passed in through start and translates a selected span of its text when the user
 * long-presses it. The translation comes back through getTransSuccess, which opens a bottom dialog
 * where the user can add the pair to the collection table or remove it. The right title button
 * opens a full-screen list of all saved pairs. The presenter is created in initView, so a long
 * press relies on initView having run.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.essay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lgzkmmax.src.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.englishrecitation01.adapter.MyCollectionAdapter;
import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.databinding.ActivityEssayShowBinding;
import com.ixrotra.englishrecitation01.databinding.ItemTextBinding;
import com.ixrotra.englishrecitation01.entitys.CollectionEntity;
import com.ixrotra.englishrecitation01.entitys.ImageEntity;
import com.ixrotra.englishrecitation01.entitys.TransResultDTO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class EssayShowActivity extends WrapperBaseActivity<ActivityEssayShowBinding, TranslatePresenter> implements EssayView {

    /**
     * Binding of the latest translation dialog. Each showTranslationDialog call replaces it, and
     * the add button's listener reads this field rather than a copy.
     */
    private ItemTextBinding itemTextBinding;

    /**
     * Language codes sent as from and to with every translation: English to Chinese.
     */
    private String defaultFrom = "en";
    private String defaultTo = "zh";

    /**
     * Builds a dialog around the inflated view and anchors it to the bottom. The transparent
     * window background lets the layout's own background show.
     */
    private AlertDialog createDialog(ItemTextBinding itemBinding) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(itemBinding.getRoot()).create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setGravity(Gravity.BOTTOM);
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return alertDialog;
    }

    /**
     * Opens the list of saved pairs. The adapter starts with no data and showlist fills it when
     * the database read finishes, so the dialog can appear before the rows arrive.
     */
    private void showCollectionDialog() {
        Dialog dialog = new Dialog(mContext, R.style.NormalDialogStyle);
        dialog.setContentView(R.layout.dialog_my_collection);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
        RecyclerView rvList = dialog.findViewById(R.id.dataRec);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        MyCollectionAdapter adapter = new MyCollectionAdapter(mContext, null, R.layout.rec_item_colleciton);
        rvList.setAdapter(adapter);
        showlist(adapter);
        dialog.show();
    }

    /**
     * Whether the pair in the open translation dialog is saved. It is set from the database when
     * the dialog opens and flipped after each add or remove tap.
     */
    private boolean isCollection = false;

    /**
     * Reads all collection rows on an io thread and passes them to the adapter's addAllAndClear on
     * the main thread.
     */
    private void showlist(MyCollectionAdapter adapter) {
        Observable.create(new ObservableOnSubscribe<List<CollectionEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CollectionEntity>> emitter) throws Exception {
                List<CollectionEntity> list = DatabaseManager.getInstance(mContext).getCollectionDao().getAll();
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CollectionEntity>>() {
                    @Override
                    public void accept(List<CollectionEntity> list) throws Exception {
                        adapter.addAllAndClear(list);
                    }
                }, new Consumer<Throwable>() {
                    // A failed read is ignored, and the adapter is left as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Starts the screen with the essay as the "entity" extra, which initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, ImageEntity entity) {
        Intent intent = new Intent(context, EssayShowActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the currently selected span of the content is sent for translation, in
                // whichever order its handles lie.
                String message = binding.tvContent.getText().subSequence(Math.min(binding.tvContent.getSelectionStart(), binding.tvContent.getSelectionEnd()), Math.max(binding.tvContent.getSelectionStart(), binding.tvContent.getSelectionEnd())).toString();
                // A selection longer than 50 characters is refused with a toast, and the long
                // press is still consumed.
                if (message.length() > 50) {
                    ToastUtils.showToast("选择的文本过长，请选择不超过" + 50 + "个字符的文本");
                    return true;
                }
                // An empty selection sends no request; for example, start and end both at 5 give
                // an empty string.
                if (!message.isEmpty()) {
                    LogUtils.log("长按文本：" + message);
                    presenter.translate(mContext, message, defaultFrom, defaultTo);
                }
                return true;
            }
        });
    }

    @Override
    public void getTransSuccess(TransResultDTO transResultDTO) {
        // A null result opens no dialog.
        if (transResultDTO != null) {
            showTranslationDialog(transResultDTO);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        createPresenter(new EssayPresenter(this));
        // Without an entity, the screen keeps its empty layout and gets no title text, content or
        // ad.
        ImageEntity entity = (ImageEntity) getIntent().getSerializableExtra("entity");
        if (entity == null) {
            return;
        }
        binding.include.setTitleStr("每日短文");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.setTitleRight("生词本");
        binding.tvChinese.setText(entity.getChineseTitle());
        binding.tvEnglish.setText(entity.getEnglishTitle());
        Glide.with(this).load(entity.getUrl()).into(binding.ivImage);
        binding.tvContent.setText(entity.getContent());
        // Making the text selectable is what gives the long-press handler a selection span to
        // read.
        binding.tvContent.setTextIsSelectable(true);
        AdManager.getInstance().showAdInContainer(this, binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            showCollectionDialog();
        }
    }

    /**
     * Shows the source and translated text and chooses the add icon by whether the collection
     * table already holds the pair, looked up by both texts.
     */
    public void showTranslationDialog(TransResultDTO transResultDTO) {
        itemTextBinding = ItemTextBinding.inflate(LayoutInflater.from(mContext));
        AlertDialog dialog = createDialog(itemTextBinding);

        itemTextBinding.tvSelectText.setText(transResultDTO.getSrc());
        itemTextBinding.tvTranslationText.setText(transResultDTO.getDst());
        CollectionEntity entity = DatabaseManager.getInstance(mContext).getCollectionDao().findByText(transResultDTO.getSrc(), transResultDTO.getDst());
        if (entity != null) {
            itemTextBinding.ivAdd.setImageResource(R.mipmap.ic_unadd_text);
            isCollection = true;
        } else {
            itemTextBinding.ivAdd.setImageResource(R.mipmap.ic_add_text);
            isCollection = false;
        }
        // Each tap does the opposite of the current state and then flips isCollection, so repeated
        // taps alternate between insert and delete.
        itemTextBinding.ivAdd.setOnClickListener((view) -> {
            String str;
            if (isCollection) {
                // Deletes the row that holds this pair now: the one found when the dialog opened is
                // gone, or was never there, once the pair has been added or removed here.
                DatabaseManager.getInstance(mContext).getCollectionDao().delete(DatabaseManager.getInstance(mContext).getCollectionDao().findByText(transResultDTO.getSrc(), transResultDTO.getDst()));
                itemTextBinding.ivAdd.setImageResource(R.mipmap.ic_add_text);
                str = "取消成功";
            } else {
                CollectionEntity collectionEntity = new CollectionEntity();
                collectionEntity.setText1(transResultDTO.getSrc());
                collectionEntity.setText2(transResultDTO.getDst());
                // This branch inserts a new row each time it runs, and the icon and flag then
                // switch so that the next tap removes it.
                DatabaseManager.getInstance(mContext).getCollectionDao().insert(collectionEntity);
                itemTextBinding.ivAdd.setImageResource(R.mipmap.ic_unadd_text);
                str = "加入成功";
            }
            ToastUtils.showToast(str);
            isCollection = !isCollection;
        });

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_essay_show);
    }
}
