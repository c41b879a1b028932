package com.dalledex.zentevo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.LocalServer;

import com.dalledex.zentevo.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import stub.StubServer;

/**
 * The start: Robolectric, as the app's host, creates MainApplication and then MainActivity and
 * lets them run against the backend stand-in (the one that -Dzentevo.server names, else one
 * started here). Then it prints the texts on the screen and writes the screen to
 * target/start-screen.png. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = null;
        if (LocalServer.url() == null) {
            server = StubServer.start(0);
            System.setProperty(LocalServer.PROPERTY, server.baseUrl());
        }
        System.out.println("Server: " + LocalServer.url());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Lets the app's own threads (network, database) finish what the start set going.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            List<View> roots = rootViews();
            if (roots.isEmpty()) {
                roots.add(activity.getWindow().getDecorView());
            }
            System.out.println("Screen texts:");
            for (View root : roots) {
                System.out.println(root == roots.get(0) ? " (activity)" : " (dialog over it)");
                printTexts(root);
            }
            writePng(roots, new File("target/start-screen.png"));
            System.out.println("Screen image: " + new File("target/start-screen.png").getAbsolutePath());
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    /** The windows on the screen, bottom first: the activity's and any dialog's over it. */
    @SuppressWarnings("unchecked")
    private static List<View> rootViews() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) views.get(instance));
        // The activity's own window first, then the windows over it.
        roots.sort((a, b) -> Integer.compare(type(a), type(b)));
        return roots;
    }

    private static int type(View root) {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        return params instanceof android.view.WindowManager.LayoutParams
                ? ((android.view.WindowManager.LayoutParams) params).type : 0;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(List<View> roots, File file) throws Exception {
        View base = roots.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            root.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
