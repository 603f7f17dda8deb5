/*
 * Smoke test of the start-up path. It asks the package manager for the launcher intent, so the
 * activity under test is whatever the manifest names, not a class fixed in the test. The activity
 * is launched through AppTest.launch, its decor view is drawn into a bitmap, and the bitmap is
 * written as a PNG. The run fails when there is no launcher activity or when the drawn screen
 * holds too few distinct colours to be a real screen.
 */
package alvonex.android.memorise;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The start: the backend replacement runs, the manifest's App starts and is pointed at it, the launcher activity
 * (LoginActivity) opens, and a PNG of its screen is written (target/screenshots/start.png, or -Dscreenshot.file).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartSmoke extends AppTest {

    @Test
    public void startAndScreenshot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no activity with the LAUNCHER category. The
        // assert below turns that into a readable failure.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no LAUNCHER activity in AndroidManifest.xml", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());

        // With the configured qualifiers the screen is 360dp by 640dp at xhdpi (2 px per dp), so
        // the decor view is laid out at that size before it is drawn.
        View root = launch(cls, launch).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));

        // The system property overrides the path. A relative path resolves against the working
        // directory.
        File out = new File(System.getProperty("screenshot.file", "target/screenshots/start.png")).getAbsoluteFile();
        // Creates the screenshot folder on the first run. Without it, FileOutputStream would fail.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        Set<Integer> colors = new HashSet<>();
        // Samples every fourth pixel in each direction, about one pixel in 16. That is enough to
        // tell a rendered screen from a flat fill.
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                colors.add(bitmap.getPixel(x, y));
            }
        }
        System.out.println("screenshot: " + out + " " + bitmap.getWidth() + "x" + bitmap.getHeight()
                + ", app at " + backend.baseUrl());
        // A blank or single-colour window yields a handful of distinct values at most. More than
        // 10 means something with text or images was drawn.
        assertTrue("screenshot looks blank", colors.size() > 10);
    }
}
