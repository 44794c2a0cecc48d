/*
 * Looks up the views of the word-selection screen once, in the private constructor, and keeps them
 * in fields; bind is the only way to create one. setOnClickListener gives the title bar and the
 * confirm button the same listener.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.View;
import android.widget.ListView;

import com.lgzkmmax.src.R;

/**
 * Binding of activity_english_select, written by hand: no data-binding compiler runs in this build.
 */
public class ActivityEnglishSelectBinding {
    private final View root;
    public final IncludeTitleBarBinding include;
    public final ListView lvWords;
    public final View btConfirm;

    private ActivityEnglishSelectBinding(View root) {
        this.root = root;
        // The title bar is bound from its own root, so its ids are searched only inside the
        // included layout.
        include = IncludeTitleBarBinding.bind(root.findViewById(R.id.include));
        lvWords = root.findViewById(R.id.lv_words);
        btConfirm = root.findViewById(R.id.bt_confirm);
    }

    public static ActivityEnglishSelectBinding bind(View view) {
        return new ActivityEnglishSelectBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The caller tells confirm from the title bar's views by view id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
        btConfirm.setOnClickListener(listener);
    }
}
