/*
 * Looks up the views of the word-memorizing screen once, in the private constructor, and keeps
 * them in fields; bind is the only way to create one. setOnClickListener sends the title bar's
 * clicks and the learned button's clicks to one listener.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.View;
import android.widget.TextView;

import com.lgzkmmax.src.R;

/**
 * Binding of activity_english_memorize, written by hand: no data-binding compiler runs in this build.
 */
public class ActivityEnglishMemorizeBinding {
    private final View root;
    public final IncludeTitleBarBinding include;
    public final TextView tvWord;
    public final TextView tvMeaning;
    public final View btLearned;

    private ActivityEnglishMemorizeBinding(View root) {
        this.root = root;
        // The title bar is bound from its own root, found by the include id, so its child views
        // are searched only inside it.
        include = IncludeTitleBarBinding.bind(root.findViewById(R.id.include));
        tvWord = root.findViewById(R.id.tv_word);
        tvMeaning = root.findViewById(R.id.tv_meaning);
        btLearned = root.findViewById(R.id.bt_learned);
    }

    public static ActivityEnglishMemorizeBinding bind(View view) {
        return new ActivityEnglishMemorizeBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * One listener serves both views, so the caller must tell them apart by view id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
        btLearned.setOnClickListener(listener);
    }
}
