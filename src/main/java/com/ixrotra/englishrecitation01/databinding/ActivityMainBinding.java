/*
 * Looks up the four bottom tabs of the main window once, in the private constructor.
 * setOnClickListener gives all four tabs the same listener, which tells them apart by view.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.View;
import android.widget.TextView;

import com.lgzkmmax.src.R;

/**
 * Binding of activity_main, written by hand: no data-binding compiler runs in this build.
 */
public class ActivityMainBinding {
    private final View root;
    public final TextView tvTabOne;
    public final TextView tvTabTwo;
    public final TextView tvTabThree;
    public final TextView tvTabMy;

    private ActivityMainBinding(View root) {
        this.root = root;
        // The field order here matches the tab order MainActivity builds its list in: home,
        // category, essays, mine.
        tvTabOne = root.findViewById(R.id.tv_tab_one);
        tvTabTwo = root.findViewById(R.id.tv_tab_two);
        tvTabThree = root.findViewById(R.id.tv_tab_three);
        tvTabMy = root.findViewById(R.id.tv_tab_my);
    }

    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The four tabs.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // One listener serves all four tabs, so the receiver has to work out which tab was clicked
        // from the view it is given.
        tvTabOne.setOnClickListener(listener);
        tvTabTwo.setOnClickListener(listener);
        tvTabThree.setOnClickListener(listener);
        tvTabMy.setOnClickListener(listener);
    }
}
