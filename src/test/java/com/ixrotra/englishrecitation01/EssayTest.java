/*
 * Robolectric tests of the essay tab and the screen that lists more essays. The first test serves
 * the tab from the test server. It checks that the twenty listed images take their titles and
 * contents from the twenty stored texts, in order, and take their urls from the server. The second
 * test points requests at a closed port to get the failure toast. It then passes image JSON
 * straight to ThreeMainFragment.queryJsonSuccess with fewer texts than images. The third test
 * fills the image table directly and checks that the more screen lists the stored essays and opens
 * them. AppTestSupport closes and clears DatabaseManager after each test.
 */
package com.ixrotra.englishrecitation01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.entitys.ImageEntity;
import com.ixrotra.englishrecitation01.entitys.TextEntity;
import com.ixrotra.englishrecitation01.ui.mime.main.MainActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.essay.EssayMoreActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.essay.EssayShowActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.ThreeMainFragment;
import com.lgzkmmax.src.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EssayTest extends AppTestSupport {
    /**
     * This is passed as the first argument of queryJsonSuccess; with it, the fragment stores the
     * JSON entries as image rows.
     */
    private static final String IMAGES = "http://resource.data-host.example/data/getOssUrlByDataId?dataId=CZPKZIOC1066091919496720384";

    private static MainActivity openEssayTab() throws Exception {
        MainActivity main = (MainActivity) startApp();
        // Tapping the third tab shows ThreeMainFragment, whose loading of texts and images is what
        // each test here waits on.
        main.findViewById(R.id.tv_tab_three).performClick();
        return main;
    }

    private static ImageEntity essay(String title) {
        ImageEntity essay = new ImageEntity();
        essay.setChineseTitle(title);
        return essay;
    }

    @Test
    public void essayTabListsTwentyEssaysFromTheDataHost() throws Exception {
        StandInServer server = startServer(SECRET);
        try {
            MainActivity main = openEssayTab();
            RecyclerView list = main.findViewById(R.id.rv_jz);
            // The test also waits for the latest dialog to close, so the stored texts and images
            // are in place before they are read.
            waitFor(() -> list.getAdapter().getItemCount() == 20 && !ShadowDialog.getLatestDialog().isShowing());
            DatabaseManager database = DatabaseManager.getInstance(main);
            List<TextEntity> texts = database.getTextDao().getAll();
            List<ImageEntity> images = database.getImageDao().getAll();
            assertEquals(20, texts.size());
            // The image table can hold more rows than were listed, so only its last 20 are
            // compared, paired by position with the 20 texts.
            List<ImageEntity> listed = images.subList(images.size() - 20, images.size());
            for (int i = 0; i < 20; i++) {
                assertEquals(texts.get(i).getEnglishTitle(), listed.get(i).getEnglishTitle());
                assertEquals(texts.get(i).getContent(), listed.get(i).getContent());
                assertTrue(listed.get(i).getUrl().startsWith(server.address() + "/img/"));
            }

            list.getChildAt(0).performClick();
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // checked exactly once.
            Intent show = shadowOf(main).getNextStartedActivity();
            assertEquals(EssayShowActivity.class.getName(), show.getComponent().getClassName());
            assertEquals(texts.get(0).getContent(), ((ImageEntity) show.getSerializableExtra("entity")).getContent());
            main.findViewById(R.id.tv_more).performClick();
            assertEquals(EssayMoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedRequestsAreToldAndImagesBeyondTheTextsGetNone() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so requests to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("viterbi.server", "http://127.0.0.1:" + closedPort);
        MainActivity main = openEssayTab();
        // String.valueOf turns a missing toast into "null", so the check does not throw before any
        // toast exists.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络请求失败")
                && !ShadowDialog.getLatestDialog().isShowing());

        DatabaseManager database = DatabaseManager.getInstance(main);
        TextEntity text = new TextEntity();
        text.setChineseTitle("唯一");
        text.setContent("only text");
        // One text against three images shows how images that have no matching text are filled.
        database.getTextDao().insertAll(Arrays.asList(text));
        ((ThreeMainFragment) visible(main)).queryJsonSuccess(IMAGES, "[{\"url\":\"a\"},{\"url\":\"b\"},{\"url\":\"c\"}]");
        List<ImageEntity> images = database.getImageDao().getAll();
        assertEquals(3, images.size());
        assertEquals(1, images.stream().filter(image -> "only text".equals(image.getContent())).count());
        // The two images without a text get empty content and an empty Chinese title, not null.
        assertEquals(2, images.stream().filter(image -> "".equals(image.getContent()) && "".equals(image.getChineseTitle())).count());
        // The list still shows all three images, including those that have no text.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_jz)).getAdapter().getItemCount());
    }

    @Test
    public void moreScreenListsWhatIsStoredAndOpensAnEssay() throws Exception {
        DatabaseManager database = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // The rows are written straight to the database, so the more screen shows only what is
        // stored.
        database.getImageDao().insertAll(Arrays.asList(essay("第一篇"), essay("第二篇")));
        EssayMoreActivity more = Robolectric.buildActivity(EssayMoreActivity.class).setup().get();
        RecyclerView list = more.findViewById(R.id.rv_essay_more);
        waitFor(() -> list.getChildCount() == 2);
        // Index 1 is the second essay inserted, so the title check also shows the list keeps
        // insertion order.
        list.getChildAt(1).performClick();
        Intent show = shadowOf(more).getNextStartedActivity();
        assertEquals("第二篇", ((ImageEntity) show.getSerializableExtra("entity")).getChineseTitle());
        // This is checked before the back tap, so the final assertion proves that iv_title_back
        // finishes the screen.
        assertFalse(more.isFinishing());
        more.findViewById(R.id.iv_title_back).performClick();
        assertTrue(more.isFinishing());
    }
}
