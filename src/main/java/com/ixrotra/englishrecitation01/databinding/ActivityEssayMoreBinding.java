/*
 * Looks up the views of the full essay list screen once, in the private constructor: the title bar
 * and the RecyclerView. Clicks go only to the title bar, through setOnClickListener.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.src.R;

/**
 * Binding of activity_essay_more, written by hand: no data-binding compiler runs in this build.
 */
public class ActivityEssayMoreBinding {
    private final View root;
    public final IncludeTitleBarBinding include;
    public final RecyclerView rvEssayMore;

    private ActivityEssayMoreBinding(View root) {
        this.root = root;
        include = IncludeTitleBarBinding.bind(root.findViewById(R.id.include));
        rvEssayMore = root.findViewById(R.id.rv_essay_more);
    }

    public static ActivityEssayMoreBinding bind(View view) {
        return new ActivityEssayMoreBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The RecyclerView gets no listener here; row clicks have to be handled through its adapter.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
    }
}
