package com.ixrotra.englishrecitation01;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixrotra.englishrecitation01.dao.DatabaseManager;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Helpers of the Robolectric tests: waiting for Room, Rx and the network, the stand-in server and
 * the app's key for it, and a fresh database for every test.
 */
public abstract class AppTestSupport {
    protected static final String APPID = "test-appid";
    protected static final String SECRET = "test-secret";

    /** Starts the stand-in server, points the app's requests at it and stores its key and secret. */
    protected static StandInServer startServer(String secret) throws Exception {
        StandInServer server = new StandInServer(0, APPID, SECRET);
        System.setProperty("viterbi.server", server.address());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("vtb_baidu_type_translate_recording_key", APPID)
                .putString("vtb_baidu_type_translate_recording_secret", secret).commit();
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Launches the activity that the manifest names as the launcher. */
    protected static Activity startApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The fragment the activity shows now. */
    protected static Fragment visible(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @After
    public void closeDatabase() throws Exception {
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseManager database = (DatabaseManager) instance.get(null);
        if (database != null) {
            database.close();
            instance.set(null, null);
        }
        System.clearProperty("viterbi.server");
    }
}
