/*
 * Runs the real app in a Robolectric JVM. The launcher intent starts the first activity, and the
 * newest dialog, if showing, is answered. Then each activity the current one started is built in
 * turn, and the final screen is drawn to a PNG. start, idle and dump serve every step.
 */
package com.dravonex.scoreboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric from its launcher, as Android does, prints what each screen shows
 * and saves a screenshot of the last one: mvn -q test -Dtest=AppLauncher (not a test: surefire runs
 * it only when named). The consent dialog of the first start is answered with "agree" unless
 * -Dagree=false.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // Resolves the activity whose manifest entry has the MAIN action and LAUNCHER category, as
        // the home screen would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(launch);
        // Only the newest dialog shown so far is checked, and isShowing skips one that has already
        // been dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== dialog over " + activity.getClass().getSimpleName() + ":");
            dump(dialog.getWindow().getDecorView(), "  ");
            if (Boolean.parseBoolean(System.getProperty("agree", "true"))) {
                dialog.findViewById(R.id.positiveButton).performClick();
            } else {
                dialog.findViewById(R.id.negativeButton).performClick();
            }
            // Lets the click's posted work finish before started activities are read.
            idle();
        }
        Intent next;
        // getNextStartedActivity takes each intent off the queue, so the loop ends when the
        // current activity started nothing more.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        // An activity that finished itself leaves nothing to draw, so no screenshot is taken.
        if (activity.isFinishing()) {
            System.out.println("=== " + activity.getClass().getSimpleName() + " finished: the app has left");
            return;
        }
        View root = activity.getWindow().getDecorView();
        String png = System.getProperty("screenshot", "target/screenshot.png");
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out, as setup() leaves it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + png);
    }

    private static Activity start(Intent intent) throws Exception {
        // The intent must name its component; an implicit intent makes getComponent null, and this
        // line then fails.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        System.out.println("=== " + type.getName() + " started; its screen:");
        dump(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    /**
     * About one second of real time in 50 rounds, so that background threads can post results back
     * to the main looper and have them run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void dump(View v, String indent) {
        // Hidden and gone views are skipped together with their children.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        int id = v.getId();
        // Resource ids carry a package in their top byte. Values from View.generateViewId stay
        // below 0x01000000 and have no entry name, so they print as numbers.
        return (id >>> 24) != 0 ? v.getResources().getResourceEntryName(id) : Integer.toString(id);
    }
}
