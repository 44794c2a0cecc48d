package com.ixrotra.englishrecitation01.databinding;

import android.view.View;
import android.widget.TextView;

import com.lgzkmmax.src.R;

/**
 * Binding of include_title_bar, written by hand: no data-binding compiler runs in this build.
 */
public class IncludeTitleBarBinding {
    private final View root;
    public final TextView ivTitleBack;
    public final TextView tvTitle;
    public final TextView tvTitleRight;

    private IncludeTitleBarBinding(View root) {
        this.root = root;
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTitleRight = root.findViewById(R.id.tv_title_right);
    }

    public static IncludeTitleBarBinding bind(View view) {
        return new IncludeTitleBarBinding(view);
    }

    public View getRoot() {
        return root;
    }

    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }

    public void setTitleRight(String titleRight) {
        tvTitleRight.setText(titleRight);
    }

    /**
     * The back arrow and the right-hand text of the title bar.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        ivTitleBack.setOnClickListener(listener);
        tvTitleRight.setOnClickListener(listener);
    }
}
