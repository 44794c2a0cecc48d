// Stand-in for the com.viterbi base library (not served): shows the user agreement or the privacy
// policy that the extras carry, with the company and app names put in for %1$s and %2$s.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum ShowType {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = ShowType.privacy.name().equals(intent.getStringExtra("type"));
        String document = intent.getStringExtra(privacy ? "app_privacy" : "app_terms");
        showPage(this, privacy ? "隐私政策" : "用户协议", String.format(document,
                intent.getStringExtra("replayCompanyName"), intent.getStringExtra("replayAppName")));
    }

    /** A page of the base library: a back button (android.R.id.home), a title and a text (android.R.id.message). */
    static void showPage(Activity activity, String title, String text) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(32, 32, 32, 32);
        TextView back = new TextView(activity);
        back.setId(android.R.id.home);
        back.setText("返回");
        back.setOnClickListener(v -> activity.finish());
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(20);
        TextView textView = new TextView(activity);
        textView.setId(android.R.id.message);
        textView.setText(text);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(textView);
        page.addView(back);
        page.addView(titleView);
        page.addView(scrollView);
        activity.setContentView(page);
    }
}
