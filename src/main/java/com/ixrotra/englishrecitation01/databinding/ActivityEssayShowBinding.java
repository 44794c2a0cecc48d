/*
 * Looks up the views of the essay reading screen once, in the private constructor: the title bar,
 * both titles, the image, the essay text and a FrameLayout container. bind is the only way to
 * create one, and only the title bar takes clicks.
 */
package com.ixrotra.englishrecitation01.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lgzkmmax.src.R;

/**
 * Binding of activity_essay_show, written by hand: no data-binding compiler runs in this build.
 */
public class ActivityEssayShowBinding {
    private final View root;
    public final IncludeTitleBarBinding include;
    public final TextView tvChinese;
    public final TextView tvEnglish;
    public final ImageView ivImage;
    public final TextView tvContent;
    public final FrameLayout container5;

    private ActivityEssayShowBinding(View root) {
        this.root = root;
        include = IncludeTitleBarBinding.bind(root.findViewById(R.id.include));
        tvChinese = root.findViewById(R.id.tv_chinese);
        tvEnglish = root.findViewById(R.id.tv_english);
        ivImage = root.findViewById(R.id.iv_image);
        tvContent = root.findViewById(R.id.tv_content);
        // container5 is a plain FrameLayout; this class puts nothing into it, so whatever fills it
        // must add its own child views.
        container5 = root.findViewById(R.id.container5);
    }

    public static ActivityEssayShowBinding bind(View view) {
        return new ActivityEssayShowBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The content and image views get no listener, so text selection or touches on them must be
     * wired separately.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
    }
}
