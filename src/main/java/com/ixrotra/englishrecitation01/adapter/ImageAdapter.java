/*
 * Shows essay rows in a RecyclerView. For each ImageEntity the base adapter passes to onBind,
 * Glide loads the image from the entity's URL and the two title views get the Chinese and English
 * titles.
 */
package com.ixrotra.englishrecitation01.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lgzkmmax.src.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.englishrecitation01.entitys.ImageEntity;

import java.util.List;

/**
 * An essay row: its image and its Chinese and English titles.
 */
public class ImageAdapter extends BaseRecylerAdapter<ImageEntity> {
    public ImageAdapter(Context context, List<ImageEntity> imageEntities, int layoutId) {
        super(context, imageEntities, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, ImageEntity item, int position) {
        // Glide loads asynchronously. Targeting the row's own ImageView lets a recycled row's new
        // load replace the earlier one.
        Glide.with(context).load(item.getUrl()).into(holder.itemView.<ImageView>findViewById(R.id.iv_image));
        holder.itemView.<TextView>findViewById(R.id.tv_chinese).setText(item.getChineseTitle());
        holder.itemView.<TextView>findViewById(R.id.tv_english).setText(item.getEnglishTitle());
    }
}
