/*
 * Serves as the personal settings tab. It shows a switch that reads and writes the personalization
 * flag through CoreManager, and it sends taps on its rows to the agreement, privacy, feedback and
 * about screens. initView sets up the switch and hides the privacy-settings row. bindEvent gives
 * the binding the single handler onClickCallback, which picks the target screen by view id.
 * onResume reports this page to CoreManager as PageType.MY.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lgzkmmax.src.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.ixrotra.englishrecitation01.common.App;
import com.ixrotra.englishrecitation01.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean personalized = CoreManager.getInstance().isPersonalized(getActivity());
        // The stored value is applied before the listener is attached, so this first setChecked
        // does not write the flag back through setPersonalized.
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalized(getActivity(), isChecked);
            }
        });
        // This row is hidden, so the ll_yinsi_setting case in onClickCallback runs only if
        // something makes the row visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the feedback and about cases set clz. The agreement, privacy and settings cases act
        // on their own and leave it null, as do unmatched ids, so for them the skipAct call at the
        // end is skipped.
        Class clz = null;
        switch (view.getId()) {
            //条款
            case R.id.ll_mine_tiaokuan:
                // The agreement and privacy screens share one activity, and the "type" extra tells
                // them apart, using the name of the matching ShowType constant.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.agreement.name());
                intent.putExtra("replayCompanyName", "示例网络工作室");
                intent.putExtra("replayAppName", "识日词典");

                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
                break;
            //隐私
            case R.id.ll_mine_yinsi:
                Intent yinsi_intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                yinsi_intent.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.privacy.name());
                yinsi_intent.putExtra("replayCompanyName", "示例网络工作室");
                yinsi_intent.putExtra("replayAppName", "识日词典");

                // Unlike the agreement case, the privacy screen also receives the channel type
                // from App, alongside the privacy text.
                yinsi_intent.putExtra("channelType", App.channelType);
                yinsi_intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(yinsi_intent);
                break;

            //隐私指南
            case R.id.ll_yinsi_setting:
                new com.viterbi.common.utils.PrivacySettingHelper(getActivity()).show();
                break;

            //消息
            case R.id.ll_mine_message:
                clz = FeedbackActivity.class;
                break;
            case R.id.ll_mine_about_us:
                clz = AboutActivity.class;
                break;
        }
        if (clz != null) {
            // Feedback and about need no extras, so they go through skipAct rather than a
            // hand-built Intent.
            skipAct(clz);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.MY);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
