/*
 * Inflates and binds one item_text view, which shows a selected text, its translation and an add
 * icon.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lgzkmmax.src.R;

/**
 * Binding of item_text, written by hand: no data-binding compiler runs in this build.
 */
public class ItemTextBinding {
    private final View root;
    public final TextView tvSelectText;
    public final TextView tvTranslationText;
    public final ImageView ivAdd;

    private ItemTextBinding(View root) {
        this.root = root;
        tvSelectText = root.findViewById(R.id.tv_select_text);
        tvTranslationText = root.findViewById(R.id.tv_translation_text);
        ivAdd = root.findViewById(R.id.iv_add);
    }

    public static ItemTextBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent does not attach the view and drops the root's layout
        // parameters from the XML, so the view that receives it sets its own size.
        return new ItemTextBinding(inflater.inflate(R.layout.item_text, null));
    }

    public View getRoot() {
        return root;
    }
}
