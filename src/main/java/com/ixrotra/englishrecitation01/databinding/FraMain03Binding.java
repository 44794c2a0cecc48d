/*
 * Looks up the essays tab's views once, in the private constructor: a RecyclerView of essays, a
 * container, and the "more" control, which is the only view given a listener.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.src.R;

/**
 * Binding of fra_main_03, written by hand: no data-binding compiler runs in this build.
 */
public class FraMain03Binding {
    private final View root;
    public final RecyclerView rvJz;
    public final FrameLayout container;
    /**
     * Only the view's base type is needed, because it is used just as a click target.
     */
    public final View tvMore;

    private FraMain03Binding(View root) {
        this.root = root;
        rvJz = root.findViewById(R.id.rv_jz);
        container = root.findViewById(R.id.container);
        tvMore = root.findViewById(R.id.tv_more);
    }

    public static FraMain03Binding bind(View view) {
        return new FraMain03Binding(view);
    }

    public View getRoot() {
        return root;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvMore.setOnClickListener(listener);
    }
}
