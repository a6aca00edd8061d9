package com.caldevo.corporate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The start command of the README (not a test: surefire's default run skips it). It does the
 * host's part: boots the server stand-in on a free loopback port and points the app at it
 * (system property stub.server.url), lets Robolectric create the application and launch
 * LauncherActivity, runs the main looper until the launcher has opened the first screen (login on
 * a fresh install) or shown its empty state, prints that screen's title and visible texts, and
 * writes its screenshot to target/startapp.png. Robolectric's default graphics do not rasterise
 * (and its native graphics need system fonts this host lacks), so the picture is drawn here from
 * the laid-out views: their bounds, background colours, texts, hints, buttons and switches.
 * <p>
 * Run: {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    static {
        System.setProperty("java.awt.headless", "true");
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

    /** Draws the window's laid-out views into an image and writes it as PNG. */
    private static File screenshot(View root, File file) throws Exception {
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        paint(g, root);
        g.dispose();
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        return file;
    }

    private static boolean canDrawText = true;

    /** Paints one visible view (background, frame, text) and then its children. */
    private static void paint(Graphics2D g, View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() <= 0 || v.getHeight() <= 0) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int x = at[0];
        int y = at[1];
        Drawable background = v.getBackground();
        if (background instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) background).getColor(), true));
            g.fillRect(x, y, v.getWidth(), v.getHeight());
        }
        if (v instanceof CompoundButton) {
            g.setColor(((CompoundButton) v).isChecked() ? new Color(0x3F51B5) : new Color(0xBBBBBB));
            g.fillRoundRect(x + v.getWidth() - 44, y + v.getHeight() / 2 - 8, 36, 16, 16, 16);
        } else if (v instanceof Button) {
            g.setColor(new Color(0xDDDDDD));
            g.fillRoundRect(x + 2, y + 2, v.getWidth() - 4, v.getHeight() - 4, 8, 8);
        } else if (v instanceof EditText) {
            g.setColor(new Color(0x888888));
            g.setStroke(new BasicStroke(1));
            g.drawLine(x + 2, y + v.getHeight() - 4, x + v.getWidth() - 2, y + v.getHeight() - 4);
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            boolean hint = t.getText().length() == 0 && t.getHint() != null;
            String text = hint ? t.getHint().toString() : t.getText().toString();
            if (!text.isEmpty() && canDrawText) {
                try {
                    g.setColor(hint ? new Color(0x999999) : new Color(t.getCurrentTextColor(), true));
                    g.setFont(new Font(Font.SANS_SERIF, t.getTypeface() != null && t.getTypeface().isBold() ? Font.BOLD : Font.PLAIN,
                            Math.max(8, Math.round(t.getTextSize()))));
                    java.awt.FontMetrics fm = g.getFontMetrics();
                    boolean centred = v instanceof Button && !(v instanceof CompoundButton);
                    int left = centred ? x + (v.getWidth() - fm.stringWidth(text)) / 2 : x + t.getPaddingLeft();
                    int baseline = centred || v instanceof CompoundButton
                            ? y + (v.getHeight() + fm.getAscent() - fm.getDescent()) / 2
                            : y + t.getPaddingTop() + fm.getAscent();
                    g.drawString(text, left, baseline);
                } catch (Throwable noFonts) {
                    // a JDK without fonts: the picture keeps the boxes, the printed texts say the rest
                    canDrawText = false;
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                paint(g, group.getChildAt(i));
            }
        }
    }
}
