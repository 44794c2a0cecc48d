/*
 * Keeps the "mine" tab's switch and privacy-setting row, and gives one listener to the five
 * setting rows, found by id each time setOnClickListener runs.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.View;
import android.widget.CompoundButton;

import com.lgzkmmax.src.R;

/**
 * Binding of fra_main_my, written by hand: no data-binding compiler runs in this build.
 */
public class FraMainMyBinding {
    /**
     * The privacy-setting row is both in this list and kept as a field, so it can be hidden or
     * shown by its field and still take clicks.
     */
    private static final int[] ROW_IDS = {R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi,
            R.id.ll_yinsi_setting, R.id.ll_mine_message, R.id.ll_mine_about_us};
    private final View root;
    public final CompoundButton stGxh;
    public final View llYinsiSetting;

    private FraMainMyBinding(View root) {
        this.root = root;
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }

    public static FraMainMyBinding bind(View view) {
        return new FraMainMyBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The agreement, privacy, privacy-guide, feedback and about rows.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // Each id must exist in the layout, or findViewById returns null and the call throws.
        for (int id : ROW_IDS) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
