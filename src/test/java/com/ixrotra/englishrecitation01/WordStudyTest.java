/*
 * Robolectric tests of word study: picking words for the study list, the home and category buttons
 * that react to that list, and memorising words until the list is empty. launch starts the app
 * before each test and keeps its MainActivity and the EnglishDao. study marks words as selected
 * straight through the DAO. value reads a Room LiveData once by observing it while the main looper
 * runs. Room delivers results on later turns of the looper, so assertions about the UI wait for
 * labels or fields instead of checking them at once.
 */
package com.ixrotra.englishrecitation01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixrotra.englishrecitation01.dao.DatabaseManager;
import com.ixrotra.englishrecitation01.dao.EnglishDao;
import com.ixrotra.englishrecitation01.entitys.EnglishEntity;
import com.ixrotra.englishrecitation01.ui.mime.main.MainActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.english.EnglishMemorizeActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.english.EnglishSelectActivity;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.TwoMainFragment;
import com.lgzkmmax.src.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordStudyTest extends AppTestSupport {
    private MainActivity main;
    private EnglishDao dao;

    @Before
    public void launch() throws Exception {
        main = (MainActivity) startApp();
        // DatabaseManager hands out one instance until AppTestSupport clears it, so this is the
        // same DAO the app itself uses.
        dao = DatabaseManager.getInstance(main).getEnglishDao();
    }

    /**
     * Room's LiveData only runs its query while it has an active observer, so an empty observer is
     * attached for the wait and removed afterwards.
     */
    private static <T> T value(LiveData<T> liveData) throws InterruptedException {
        Observer<T> observer = value -> { };
        liveData.observeForever(observer);
        waitFor(() -> liveData.getValue() != null);
        liveData.removeObserver(observer);
        return liveData.getValue();
    }

    /** Puts the first count words of the category into the study list, as the select screen does. */
    private void study(String type, int count) throws InterruptedException {
        // subList needs at least count stored words of that type, or it throws
        // IndexOutOfBoundsException.
        List<EnglishEntity> words = value(dao.getSelectedByType(type)).subList(0, count);
        for (EnglishEntity word : words) {
            word.setSelecStudy(true);
        }
        // The changed flags only count once update writes them back. The home label then follows
        // through the app's own observers.
        dao.update(words.toArray(new EnglishEntity[0]));
    }

    private List<String> studyList() throws InterruptedException {
        List<String> words = new ArrayList<>();
        for (EnglishEntity word : value(dao.getSelected())) {
            words.add(word.getEnglish());
        }
        return words;
    }

    private void waitForHomeLabel(String label) throws InterruptedException {
        // The home button's label is read as text; it changes with whether the study list is
        // empty.
        waitFor(() -> label.equals(((TextView) main.findViewById(R.id.iv_add)).getText().toString()));
    }

    @Test
    public void homeButtonFollowsTheStudyList() throws Exception {
        main.findViewById(R.id.iv_add).performClick();
        assertTrue(visible(main) instanceof TwoMainFragment);
        // With an empty study list the home button switches to the word tab and starts no
        // activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        study("高考英语", 2);
        // Waiting for the label makes sure the home fragment has seen the new list before the next
        // tap.
        waitForHomeLabel("已选单词");
        main.findViewById(R.id.tv_tab_one).performClick();
        main.findViewById(R.id.iv_add).performClick();
        assertEquals(EnglishMemorizeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categorySendsItsLabelUnlessAStudyIsOpen() throws Exception {
        // Room's queries wait until the early tap is done, so the study list is not known yet.
        List<Runnable> held = new ArrayList<>();
        // The delegate parks each disk task in held instead of running it, while main-thread posts
        // still go through the main looper.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                held.add(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                new Handler(Looper.getMainLooper()).post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread();
            }
        });
        MainActivity early;
        try {
            early = (MainActivity) startApp();
            early.findViewById(R.id.tv_tab_two).performClick();
            early.findViewById(R.id.ic_lj).performClick();
        } finally {
            // The delegate is reset in finally, so a failing tap cannot leave Room's tasks parked
            // for the rest of the test.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        assertNull(shadowOf(early).getNextStartedActivity());
        // The parked tasks are handed to the restored default executor, so the queries they hold
        // still finish.
        held.forEach(ArchTaskExecutor.getInstance()::executeOnDiskIO);

        main.findViewById(R.id.tv_tab_two).performClick();
        // englishEntities is the fragment's private copy of the study list, read by reflection;
        // null means no query has answered yet.
        Field cached = TwoMainFragment.class.getDeclaredField("englishEntities");
        cached.setAccessible(true);
        Object fragment = visible(main);
        waitFor(() -> get(cached, fragment) != null);
        main.findViewById(R.id.ic_lj).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EnglishSelectActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped category's label reaches EnglishSelectActivity as the type extra.
        assertEquals("英语六级", intent.getStringExtra("type"));

        study("英语六级", 1);
        // The test waits until the cached list holds the new word, so the next tap sees an open
        // study.
        waitFor(() -> !((List<?>) get(cached, fragment)).isEmpty());
        main.findViewById(R.id.ic_zk).performClick();
        assertEquals("本次学习尚未结束！", ShadowToast.getTextOfLatestToast());
        // While a study is open, another category only shows a toast and starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Wraps the checked exception so the field can be read inside the BooleanSupplier lambdas
     * passed to waitFor.
     */
    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void pickedWordsAndOnlyThoseJoinTheStudyList() throws Exception {
        EnglishSelectActivity select = Robolectric.buildActivity(EnglishSelectActivity.class,
                new Intent(main, EnglishSelectActivity.class).putExtra("type", "雅思考试")).setup().get();
        ListView list = select.findViewById(R.id.lv_words);
        // The test waits until all five words of the category are in the list before checking
        // rows.
        waitFor(() -> list.getCount() == 5);
        list.setItemChecked(0, true);
        // Rows 0 and 3 are checked, and the study list must hold exactly those two words in that
        // order, so rows 1, 2 and 4 stay out.
        list.setItemChecked(3, true);
        select.findViewById(R.id.bt_confirm).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Arrays.asList("sustainable", "leisure"), studyList());
        waitForHomeLabel("已选单词");
    }

    @Test
    public void learningEveryWordEndsTheStudy() throws Exception {
        // Two words are studied, and the memorize screen must show them one per learned tap:
        // habitat, then migrate.
        study("托福考试", 2);
        waitForHomeLabel("已选单词");
        EnglishMemorizeActivity memorize = Robolectric.buildActivity(EnglishMemorizeActivity.class).setup().get();
        TextView word = memorize.findViewById(R.id.tv_word);
        waitFor(() -> "habitat".equals(word.getText().toString()));
        assertEquals("栖息地", ((TextView) memorize.findViewById(R.id.tv_meaning)).getText().toString());
        memorize.findViewById(R.id.bt_learned).performClick();
        waitFor(() -> "migrate".equals(word.getText().toString()));
        memorize.findViewById(R.id.bt_learned).performClick();
        // After the last word the screen finishes itself, and the study list must then be empty.
        waitFor(memorize::isFinishing);
        assertTrue(studyList().isEmpty());
        // Once the list is empty, the home label returns to the text it shows for an empty list.
        waitForHomeLabel("添加新单词到学习列表");
    }
}
