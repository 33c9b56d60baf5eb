/*
 * Checks the tactics board end to end: a court list from the local backend, a chosen court drawn
 * as the board background, strokes with undo and redo, pen colour, a player marker, the eraser and
 * saving the result as a PNG through the content resolver. The test samples pixel (100, 50), which
 * lies on the path every stroke call draws, and compares it with the court colour read before
 * drawing. waitFor and idle pump the main looper so asynchronous loads, toasts and dialogs settle
 * before each check.
 */
package com.dravonex.scoreboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.TestBackend;
import com.dravonex.scoreboard.palybook.SketchView;
import com.dravonex.scoreboard.widget.CommonTopBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

/** The tactics board: pick a court from the backend, draw, undo, redo, save to the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayBookTest {

    @Test
    public void drawUndoRedoAndSaveToTheAlbum() throws Exception {
        // The backend must be running before CreatePlayBookActivity requests its court list.
        TestBackend.start();
        CreatePlayBookActivity create = Robolectric.buildActivity(CreatePlayBookActivity.class).setup().get();
        RecyclerView grid = create.findViewById(R.id.rvGame);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        // the ad stand-in never fills: its error shows and the screen goes on
        assertEquals(TTAdManager.ERROR_NO_AD_MESSAGE, ShadowToast.getTextOfLatestToast());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The adapter's click listener is invoked directly for position 0, choosing the first
        // court without laying out the grid.
        adapter.getOnItemClickListener().onItemClick(adapter, grid, 0);
        ((CommonTopBar) create.findViewById(R.id.commontopbar)).getmRightTv().performClick();
        // The top bar's right text starts PlayBookActivity; its intent also carries the game name
        // used for the saved file.
        Intent board = shadowOf(create).getNextStartedActivity();
        PlayBookActivity play = Robolectric.buildActivity(PlayBookActivity.class, board).setup().get();
        // The progress bar goes away once the court image has loaded, and only then is the
        // bitmap's background meaningful.
        waitFor(() -> play.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        idle();
        SketchView sketch = play.findViewById(R.id.sketchview);
        // Taken before any drawing, this colour is the reference that undo and the eraser must
        // restore.
        int court = sketch.getmBitmap().getPixel(100, 50);
        assertNotEquals("the court from the backend is drawn", Color.WHITE, court);
        // The stroke runs from x 50 to 150 at y 50, so it covers the sampled pixel at x 100.
        stroke(sketch);
        assertEquals(Color.RED, sketch.getmBitmap().getPixel(100, 50));
        play.findViewById(R.id.sketch_undo).performClick();
        assertEquals(court, sketch.getmBitmap().getPixel(100, 50));
        play.findViewById(R.id.sketch_redo).performClick();
        assertEquals(Color.RED, sketch.getmBitmap().getPixel(100, 50));
        // the pen's colour from the popup's picker, a player marker, then the eraser over the line
        play.findViewById(R.id.sketch_stroke).performClick();
        // The colour picker lives in the popup the stroke button opened, found through the
        // application's latest popup window.
        ColorPicker picker = shadowOf(play.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.stroke_color_picker);
        picker.setColor(Color.BLUE);
        play.findViewById(R.id.sketch_erase).performClick();
        // The marker is drawn around the bitmap centre, so this pixel, 72 left and 9 up from the
        // centre, takes the blue picked above.
        assertEquals(Color.BLUE, sketch.getmBitmap().getPixel(sketch.getmBitmap().getWidth() / 2 - 72, sketch.getmBitmap().getHeight() / 2 - 9));
        play.findViewById(R.id.sketch_eraser).performClick();
        stroke(sketch);
        // The eraser restores the court beneath the red line, not a blank colour.
        assertEquals(court, sketch.getmBitmap().getPixel(100, 50));
        // Undoing and then redoing the erase must leave the court showing again.
        play.findViewById(R.id.sketch_undo).performClick();
        play.findViewById(R.id.sketch_redo).performClick();
        assertEquals(court, sketch.getmBitmap().getPixel(100, 50));
        stroke(sketch);

        // Output written by the app to this uri lands in the stream registered below, where the
        // saved bytes can be inspected.
        Uri album = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(play.getContentResolver());
        resolver.registerOutputStream(album, png);
        play.findViewById(R.id.sketch_save).performClick();
        idle();
        // Saving asks for confirmation; the positive button of the latest dialog carries on with
        // the write.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The saved file is named after the game name passed to the board, followed by "0".
        String name = board.getStringExtra("intent_game_name") + "0";
        waitFor(() -> ("图片已保存：" + name).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(name + ".png", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        byte[] bytes = png.toByteArray();
        // A PNG file starts with byte 0x89 followed by the letters P, N, G, so bytes 1 to 3
        // identify the format.
        assertTrue(bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');
    }

    /** A finger drawn from (50, 50) to (150, 50). */
    private static void stroke(SketchView sketch) {
        // All four events share this down time, and their event times step by 10 ms so they read
        // as one gesture.
        long t = SystemClock.uptimeMillis();
        sketch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        sketch.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 50, 0));
        sketch.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 50, 0));
        sketch.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 150, 50, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the condition before pumping, then sleeps 20 ms and idles the main looper each round,
     * failing after 10 seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The assertion fails the test with "timed out" once the deadline passes and the
            // condition is still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }
}
