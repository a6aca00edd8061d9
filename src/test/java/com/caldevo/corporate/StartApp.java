package com.caldevo.corporate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command of the README (not a test: surefire's default run skips it). It does the
 * host's part: boots the server stand-in on a free loopback port and points the app at it
 * (system property stub.server.url), lets Robolectric create the application and launch
 * LauncherActivity, runs the main looper until the launcher has opened the first screen (login on
 * a fresh install) or shown its empty state, prints that screen's title and visible texts, and
 * writes its screenshot to target/startapp.png.
 * <p>
 * Run: {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    static {
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware");
        TestSupport.server();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in at " + System.getProperty("stub.server.url"));
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Activity[] screen = new Activity[1];
        TestSupport.waitFor(() -> {
            Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
            if (next != null) {
                screen[0] = TestSupport.open(next.getComponent().getClassName(), next);
                return true;
            }
            // the start chain failed: the launcher itself shows why
            return launcher.findViewById(com.tpconnects.vensimaltravelsvesion1.R.id.btnRetry).getVisibility() == View.VISIBLE;
        });
        Activity shown = screen[0] != null ? screen[0] : launcher;
        TestSupport.idleFor(1000);

        System.out.println("Screen: " + shown.getClass().getSimpleName());
        System.out.println("Title: " + shown.getTitle());
        View root = shown.getWindow().getDecorView();
        for (String text : visibleTexts(root, new ArrayList<>())) {
            System.out.println("  " + text);
        }
        File png = screenshot(root, new File("target/startapp.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Texts of the visible text views (hints of empty fields in brackets), in layout order. */
    private static List<String> visibleTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) {
                out.add(t.getText().toString());
            } else if (t instanceof EditText && t.getHint() != null) {
                out.add("[" + t.getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                visibleTexts(g.getChildAt(i), out);
            }
        }
        return out;
    }

    /** Draws the window's views into a bitmap and writes it as PNG. */
    private static File screenshot(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : root.getResources().getDisplayMetrics().heightPixels;
        if (root.getWidth() <= 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
