/*
 * Starts the app as one Robolectric test on a 411x891dp xxhdpi screen, with native graphics so
 * that drawing makes real pixels. It grants storage access, then optionally copies the files of a
 * folder named by the media system property into DCIM so the app's media queries can find them.
 * Once the activity has settled, it draws the window to a PNG, prints the video and audio counts
 * from HomeActivity's static lists and walks the views to print every visible text.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavel.videomp3.view.ui.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host, Robolectric: ApplicationLoader and HomeActivity from the manifest.
 * Writes target/home-screen.png and prints the texts on the screen. Not one of the tests: the
 * README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The device: its media provider, storage access granted, and the media files of the
        // folder given as -Dmedia=FOLDER on the storage.
        grantStorage();
        // With no -Dmedia set, the copy is skipped and the app starts on empty storage.
        String media = System.getProperty("media");
        if (media != null) {
            File from = new File(media);
            // The files go in a DCIM subfolder named after the source folder.
            File to = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), from.getName());
            to.mkdirs();
            for (File file : from.listFiles()) {
                // Only plain files are copied; subfolders are not descended into.
                if (file.isFile()) {
                    Files.copy(file.toPath(), new File(to, file.getName()).toPath());
                }
            }
        }
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the startup work posted on the main looper so the screen is filled in before it is
        // drawn.
        idle();

        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view, so the image matches the configured screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // These static lists stay null until the app loads them, hence the checks.
        if (HomeActivity.videoListInfo != null) {
            System.out.println("Videos found: " + HomeActivity.videoListInfo.paths.size());
        }
        if (HomeActivity.audioListInfo != null) {
            System.out.println("Audio files found: " + HomeActivity.audioListInfo.paths.size());
        }
        System.out.println("Texts on the screen:");
        printTexts(screen);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; views are visited depth-first in child order, so the lines
        // follow the layout's order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
