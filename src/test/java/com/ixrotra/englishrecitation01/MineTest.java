/*
 * Tests of the mine tab, reached by tapping tv_tab_my. One test checks that the st_gxh switch
 * starts checked and is still unchecked after a tap and a fresh launch. The other taps each row.
 * Through open it checks which screen is started, builds that screen from the intent, backs out
 * with the home button and compares the text the screen shows with the terms, privacy and about
 * text.
 */
package com.ixrotra.englishrecitation01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixrotra.englishrecitation01.common.App;
import com.ixrotra.englishrecitation01.ui.mime.main.MainActivity;
import com.lgzkmmax.src.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestSupport {
    private static MainActivity openMine() throws Exception {
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.tv_tab_my).performClick();
        return main;
    }

    /** Taps the row and opens the screen it starts; returns the text that screen shows. */
    private static String open(MainActivity main, int row, Class<? extends Activity> screen) {
        main.findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The recorded intent is replayed into an activity that Robolectric builds, so the
        // screen's own setup runs with the extras the row put in.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // android.R.id.home is the action bar's up button, and the assertion that follows shows it
        // finishes the screen.
        activity.findViewById(android.R.id.home).performClick();
        assertTrue(activity.isFinishing());
        return ((TextView) activity.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void personalisedSwitchIsKept() throws Exception {
        CompoundButton personalised = openMine().findViewById(R.id.st_gxh);
        assertTrue(personalised.isChecked());
        personalised.performClick();
        // A second launch builds the tab anew, so the unchecked state must come from stored
        // settings and not from the old view.
        assertFalse(((CompoundButton) openMine().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity main = openMine();
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
        // App.appTerms and App.appPrivacy are format strings filled with the same two names, and
        // the screens must show the formatted result.
        assertEquals(String.format(App.appTerms, "示例网络工作室", "识日词典"),
                open(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class));
        assertEquals(String.format(App.appPrivacy, "示例网络工作室", "识日词典"),
                open(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class));
        assertEquals("英语背诵\n版本 1.0", open(main, R.id.ll_mine_about_us, AboutActivity.class));
        // The feedback screen is only checked to open and close; its text is not compared.
        open(main, R.id.ll_mine_message, FeedbackActivity.class);
    }
}
