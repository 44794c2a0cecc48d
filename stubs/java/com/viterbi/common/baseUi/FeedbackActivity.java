// Stand-in for the com.viterbi base library's feedback screen (not served): the maker's feedback
// service is not rebuilt, so this page only says so.
package com.viterbi.common.baseUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserPrivacyOrAgreementActivity.showPage(this, "意见反馈", "反馈服务暂不可用。");
    }
}
