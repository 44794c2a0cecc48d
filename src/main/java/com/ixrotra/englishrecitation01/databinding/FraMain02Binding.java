/*
 * Keeps the category tab's root and container, and gives one listener to all eight category icons,
 * found by id each time setOnClickListener runs.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.lgzkmmax.src.R;

/**
 * Binding of fra_main_02, written by hand: no data-binding compiler runs in this build.
 */
public class FraMain02Binding {
    /**
     * The order of the icon ids does not matter to the click wiring; the receiver tells the icons
     * apart by view id.
     */
    private static final int[] CATEGORY_IDS = {R.id.ic_zk, R.id.ic_zb, R.id.ic_zs, R.id.ic_tf,
            R.id.ic_ys, R.id.ic_gk, R.id.ic_lj, R.id.ic_sj};
    private final View root;
    public final FrameLayout container5;

    private FraMain02Binding(View root) {
        this.root = root;
        container5 = root.findViewById(R.id.container5);
    }

    public static FraMain02Binding bind(View view) {
        return new FraMain02Binding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The eight category icons.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // findViewById returns null if an id is missing from the layout, and this call would then
        // throw.
        for (int id : CATEGORY_IDS) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
