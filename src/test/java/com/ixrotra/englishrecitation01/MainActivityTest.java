package com.ixrotra.englishrecitation01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.ixrotra.englishrecitation01.ui.mime.main.MainActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.TwoMainFragment;
import com.lgzkmmax.src.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {
    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() throws Exception {
        StandInServer server = startServer(SECRET);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            assertTrue(visible(activity) instanceof OneMainFragment);
            assertTrue(activity.findViewById(R.id.tv_tab_one).isSelected());

            int[] tabs = {R.id.tv_tab_two, R.id.tv_tab_three, R.id.tv_tab_my, R.id.tv_tab_one};
            Class<?>[] shown = {TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class, OneMainFragment.class};
            for (int i = 0; i < tabs.length; i++) {
                activity.findViewById(tabs[i]).performClick();
                assertTrue(shown[i].isInstance(visible(activity)));
                assertTrue(activity.findViewById(tabs[i]).isSelected());
            }
            assertFalse(activity.findViewById(R.id.tv_tab_my).isSelected());
        } finally {
            server.stop();
        }
    }
}
