/*
 * Shows word-book rows. For each CollectionEntity the base adapter passes to onBind, the selected
 * text and its translation go into the row's two text views.
 */
package com.ixrotra.englishrecitation01.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lgzkmmax.src.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.englishrecitation01.entitys.CollectionEntity;

import java.util.List;

/**
 * A word-book row: the selected text and its translation.
 */
public class MyCollectionAdapter extends BaseRecylerAdapter<CollectionEntity> {
    public MyCollectionAdapter(Context context, List<CollectionEntity> collectionEntities, int layoutId) {
        super(context, collectionEntities, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, CollectionEntity item, int position) {
        // The layout id given to the constructor must contain tv_text1 and tv_text2; otherwise
        // findViewById returns null and setText throws.
        holder.itemView.<TextView>findViewById(R.id.tv_text1).setText(item.getText1());
        holder.itemView.<TextView>findViewById(R.id.tv_text2).setText(item.getText2());
    }
}
