/*
 * Walks the app from launch to the home screen. The first activity comes from launch(), and each
 * later one from next(). Every activity on the way is passed to show, which prints it and saves a
 * screenshot. The loop stops successfully at QYHomeActivity and taps the skip link on the guide.
 * If next() yields null first, the test fails. The screens counter is the only state kept between
 * captures.
 */
package com.daldatec.notebook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.daldatec.notebook.mvp.activity.AppGuideActivity;
import com.daldatec.notebook.mvp.activity.QYHomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user who taps its icon (README: "Start the app"): Robolectric creates
 * QiyuApplication, launches MainActivity from the manifest's launcher entry and runs the main
 * looper; each activity the app starts is followed, printed (its name and visible texts) and
 * saved as a PNG under target/screens/. On a first run the guide's skip link is tapped, so the
 * run ends on the home screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppHost {

    /**
     * Counts captures within one test run, so the PNG names sort in the order the screens were
     * visited.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        while (activity != null) {
            show(activity);
            if (activity instanceof QYHomeActivity) {
                return;
            }
            if (activity instanceof AppGuideActivity) {
                tap(activity, "跳过");
            }
            activity = next();
        }
        // Reached only when next() returned null before any home activity appeared.
        throw new AssertionError("The app did not reach the home screen");
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity));
        // Bitmap.createBitmap throws on a zero width or height, so a decor view that has not been
        // laid out still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // Under the class's native graphics mode, drawing the decor view produces real pixels in
        // the bitmap.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the third capture, if it is the guide, is saved as 3-AppGuideActivity.png.
        File file = new File(dir, (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect. The try block closes
            // the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file.getAbsolutePath());
    }
}
