/*
 * Looks up the home tab's add control once, in the private constructor, and routes its clicks to a
 * listener.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.View;
import android.widget.TextView;

import com.lgzkmmax.src.R;

/**
 * Binding of fra_main_01, written by hand: no data-binding compiler runs in this build.
 */
public class FraMain01Binding {
    private final View root;
    /**
     * Despite its prefix, the view is looked up as a TextView; the layout must declare a TextView
     * or a subclass of it.
     */
    public final TextView ivAdd;

    private FraMain01Binding(View root) {
        this.root = root;
        ivAdd = root.findViewById(R.id.iv_add);
    }

    public static FraMain01Binding bind(View view) {
        return new FraMain01Binding(view);
    }

    public View getRoot() {
        return root;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        ivAdd.setOnClickListener(listener);
    }
}
