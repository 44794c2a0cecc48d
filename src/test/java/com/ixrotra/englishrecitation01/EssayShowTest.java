/*
 * Robolectric tests of translating a selected span of an essay. Each test calls translate, which
 * starts the test server with a chosen secret, opens EssayShowActivity on a fixed English text,
 * selects a span and long-presses it. The main test checks the translation dialog and toggles the
 * phrase into and out of the word book through CollectionDao. It then opens the word book list.
 * The other two tests cover a selection over the length limit and a wrong secret. stopServer runs
 * after every test and uses the server that translate set, so each test must go through translate.
 */
package com.ixrotra.englishrecitation01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.englishrecitation01.dao.CollectionDao;
import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.entitys.ImageEntity;
import com.ixrotra.englishrecitation01.ui.mime.main.essay.EssayShowActivity;
import com.lgzkmmax.src.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EssayShowTest extends AppTestSupport {
    private static final String CONTENT = "Every morning the river is quiet. A gentle wind moves over the water and the village wakes up slowly.";
    private StandInServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the essay and long-presses the selection of its content, dragged from start to end. */
    private EssayShowActivity translate(String secret, int start, int end) throws Exception {
        // The secret is stored next to the app key. The server was built with SECRET, so any other
        // value makes the translation fail, which the wrong-secret test relies on.
        server = startServer(secret);
        ImageEntity essay = new ImageEntity();
        essay.setChineseTitle("早晨的河流");
        essay.setContent(CONTENT);
        // The essay travels as the serializable extra "entity", the same key EssayTest reads from
        // the intent the essay list starts.
        EssayShowActivity activity = Robolectric.buildActivity(EssayShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EssayShowActivity.class).putExtra("entity", essay)).setup().get();
        TextView content = activity.findViewById(R.id.tv_content);
        // setSelection sets the anchor and extendSelection moves the other end, so start may be
        // larger than end. With 32 and 14 the selection still covers characters 14 to 31, "the
        // river is quiet".
        Selection.setSelection((Spannable) content.getText(), start);
        Selection.extendSelection((Spannable) content.getText(), end);
        content.performLongClick();
        return activity;
    }

    /**
     * Returns the resource id the add button's drawable was made from, which tells whether the
     * dialog offers to add the phrase or to remove it.
     */
    private static int icon(Dialog dialog) {
        return shadowOf(((ImageView) dialog.findViewById(R.id.iv_add)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void translatedSelectionGoesInAndOutOfTheWordBook() throws Exception {
        // Selected backwards: the start handle lies after the end handle.
        EssayShowActivity activity = translate(SECRET, 32, 14);
        // The translation comes back from the server asynchronously, so the test polls until the
        // latest dialog holds the add button.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_add) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("the river is quiet", ((TextView) dialog.findViewById(R.id.tv_select_text)).getText().toString());
        assertEquals("the 河流 is 安静的", ((TextView) dialog.findViewById(R.id.tv_translation_text)).getText().toString());
        assertEquals(R.mipmap.ic_add_text, icon(dialog));

        CollectionDao collectionDao = DatabaseManager.getInstance(activity).getCollectionDao();
        dialog.findViewById(R.id.iv_add).performClick();
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_unadd_text, icon(dialog));
        // findByText matches on both the source text and its translation, so this reads back the
        // row just added.
        assertEquals("the 河流 is 安静的", collectionDao.findByText("the river is quiet", "the 河流 is 安静的").getText2());
        dialog.findViewById(R.id.iv_add).performClick();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertNull(collectionDao.findByText("the river is quiet", "the 河流 is 安静的"));
        // A third tap adds the phrase back, so the word book opened next holds exactly one entry.
        dialog.findViewById(R.id.iv_add).performClick();

        activity.findViewById(R.id.tv_title_right).performClick();
        RecyclerView book = ShadowDialog.getLatestDialog().findViewById(R.id.dataRec);
        // The word book's list fills after the dialog opens, so the test waits for its single row.
        waitFor(() -> book.getChildCount() == 1);
        assertEquals("the 河流 is 安静的", ((TextView) book.getChildAt(0).findViewById(R.id.tv_text2)).getText().toString());
    }

    @Test
    public void overLongSelectionSendsNothing() throws Exception {
        // Selecting 0 to 51 gives 51 characters, one more than the limit the toast names. No
        // request is sent, so no dialog ever appears.
        translate(SECRET, 0, 51);
        assertEquals("选择的文本过长，请选择不超过50个字符的文本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongSecretGivesTheFailureToast() throws Exception {
        translate("wrong-secret", 14, 32);
        waitFor(() -> "翻译失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        // Beyond the toast, the dialog opened by the long press must end up dismissed and not left
        // showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
