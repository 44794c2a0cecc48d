/*
 * Draws the app's first screen without a device. Native graphics mode makes Robolectric paint real
 * pixels, and the mdpi qualifier makes one dp equal one pixel, so the 360 by 640 layout matches
 * the bitmap exactly. printTexts walks the view tree depth first and skips any view that is not
 * VISIBLE, together with all of its children.
 */
package com.ixrotra.englishrecitation01;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.StandInServer;

/**
 * The app's start here (README): starts the stand-in server, launches the manifest's launcher
 * activity in Robolectric, prints the texts the main window shows and draws it to
 * target/main-window.png. Run only by name: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Start extends AppTestSupport {
    @Test
    public void start() throws Exception {
        StandInServer server = startServer(SECRET);
        try {
            Activity activity = startApp();
            // Running the main looper first lets work posted during startup finish before the
            // window is measured.
            shadowOf(Looper.getMainLooper()).idle();
            View window = activity.getWindow().getDecorView();
            // The decor view is measured and laid out by hand with EXACTLY specs, because nothing
            // here runs a frame pass to size it.
            window.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 360, 640);
            System.out.println("Main window of " + activity.getClass().getName() + ":");
            printTexts(window);
            Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target folder must already
            // exist for the stream to open.
            try (OutputStream out = new FileOutputStream("target/main-window.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/main-window.png");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so that blank views print no empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
