/*
 * Starts the app against the test server and walks the bottom tabs. The home tab and
 * OneMainFragment must show first. Then each tab, tapped in turn, must show its own fragment and
 * become selected. The final tap goes back to home, after which the tab tapped just before it must
 * no longer be selected.
 */
package com.ixrotra.englishrecitation01;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrotra.englishrecitation01.ui.mime.main.MainActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.TwoMainFragment;
import com.lgzkmmax.src.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {
    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() throws Exception {
        StandInServer server = startServer(SECRET);
        try {
            MainActivity activity = (MainActivity) startApp();
            assertTrue(visible(activity) instanceof OneMainFragment);
            assertTrue(activity.findViewById(R.id.tv_tab_one).isSelected());

            // tabs and shown are parallel arrays. Ending on tv_tab_one checks that switching back
            // to the first fragment works after the others.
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
