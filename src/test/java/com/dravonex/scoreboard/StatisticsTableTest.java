/*
 * Drives the statistics screens as a user would and checks the results in Room. tapCell turns a
 * cell position into touch coordinates, and waitFor polls each asynchronous save or load while
 * draining the main looper.
 */
package com.dravonex.scoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.alibaba.fastjson.JSON;
import com.bin.david.form.core.SmartTable;
import com.dravonex.scoreboard.dao.AppDatabase;
import com.dravonex.scoreboard.dao.ITable;
import com.dravonex.scoreboard.ui.TestDBActivity;
import com.dravonex.scoreboard.widget.CommonTopBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Statistics tables: create one from the list, change cells, add rows and columns, save, reopen, delete. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTableTest {
    /**
     * The login id set before the screens open, and tables() reads the rows stored under it.
     */
    private static final String UID = "stats-user";
    /**
     * Room refuses main-thread queries by default, so this instance is read only through tables().
     */
    private final AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "scoreboard").build();

    @Test
    public void createChangeSaveReopenAndDelete() throws Exception {
        LoginModel.Companion.get().setId(UID);
        SmartListActivity list = Robolectric.buildActivity(SmartListActivity.class).setup().get();
        ((CommonTopBar) list.findViewById(R.id.commontopbar)).getmRightTv().performClick();
        idle();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.etInputName)).setText("训练统计");
        nameDialog.findViewById(R.id.btnOK).performClick();
        Intent create = shadowOf(list).getNextStartedActivity();

        SmartActivity smart = Robolectric.buildActivity(SmartActivity.class, create).setup().get();
        SmartTable<?> table = smart.findViewById(R.id.smarttable);
        // A fresh table has 5 rows, and in the first mode each tap adds 1, so cell (0,0) ends at
        // 2.
        tapCell(table, 5, 0, 0);
        tapCell(table, 5, 0, 0);
        // After the switch a tap subtracts 1, so column 1, row 2 becomes -1.
        smart.findViewById(R.id.switchButton).performClick();
        tapCell(table, 5, 1, 2);
        smart.findViewById(R.id.addRow).performClick();
        // Eleven clicks, for i = 3..13, take the 3 starting columns to 14; addRow has made 6 rows,
        // hence rows 6 from here on.
        for (int i = 3; i < 14; i++) smart.findViewById(R.id.addColumn).performClick();
        // the 14th column has a title and can be renamed
        tapCell(table, 6, 13, -1);
        // The option dialog from the title tap, whose first option opens the rename dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_option_one).performClick();
        idle();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etInputName)).setText("后卫");
        rename.findViewById(R.id.btnOK).performClick();
        smart.findViewById(R.id.saveOut).performClick();
        // Saving writes in the background, so the test polls until the row appears.
        waitFor(() -> tables().size() == 1);
        smart.findViewById(R.id.saveOut).performClick();
        Thread.sleep(300);
        List<ITable> saved = tables();
        assertEquals("saving twice keeps one table", 1, saved.size());
        ITable row = saved.get(0);
        assertEquals("训练统计", row.getName());
        // Data is stored as JSON Integer[][] indexed [column][row], hence 14 columns of 6 rows.
        Integer[][] data = JSON.parseObject(row.getData(), Integer[][].class);
        assertEquals(14, data.length);
        assertEquals(6, data[0].length);
        assertEquals(2, (int) data[0][0]);
        assertEquals(-1, (int) data[1][2]);
        assertEquals("后卫", JSON.parseObject(row.getColumn(), String[].class)[13]);

        // reopen from the list: the values are kept and change on from there
        list = Robolectric.buildActivity(SmartListActivity.class).setup().get();
        // A final copy for the lambdas, since list is reassigned; its rows load asynchronously.
        SmartListActivity reopened = list;
        waitFor(() -> reopened.getList().size() == 1);
        RecyclerView rv = list.findViewById(R.id.listview);
        // row() binds position 0 directly, so no layout pass of the RecyclerView is needed.
        assertEquals("训练统计", ((TextView) row(rv).findViewById(R.id.tv_type)).getText().toString());
        row(rv).findViewById(R.id.layout_content).performClick();
        smart = Robolectric.buildActivity(SmartActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // a title tapped first thing offers the rename
        tapCell(smart.findViewById(R.id.smarttable), 6, 0, -1);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_option_one));
        // One more tap turns the saved 2 into 3, so the reopened screen adds, whatever mode was
        // set before saving.
        tapCell(smart.findViewById(R.id.smarttable), 6, 0, 0);
        smart.findViewById(R.id.saveOut).performClick();
        waitFor(() -> JSON.parseObject(tables().get(0).getData(), Integer[][].class)[0][0] == 3);
        // Saving the reopened table updates its row instead of inserting a second one.
        assertEquals(1, tables().size());
        assertEquals(-1, (int) JSON.parseObject(tables().get(0).getData(), Integer[][].class)[1][2]);

        // The delete button must remove the table from both the database and the list, and waitFor
        // checks the two together.
        row(rv).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> tables().isEmpty() && reopened.getList().isEmpty());
    }

    @Test
    public void declaredDebugScreensOpen() throws Exception {
        Robolectric.buildActivity(SmartTableActivity.class).setup();
        TestDBActivity testDb = Robolectric.buildActivity(TestDBActivity.class).setup().get();
        testDb.findViewById(R.id.tv_insert).performClick();
        // String.valueOf turns a missing toast into "null", which keeps the loop waiting.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("succes"));
        testDb.findViewById(R.id.tv_refresh).performClick();
        waitFor(() -> testDb.getDates().size() == 1);
    }

    /** A tap on the cell of column col, row row (-1: the column's title) of a table of rows rows. */
    private static void tapCell(SmartTable<?> table, int rows, int col, int row) {
        // Every cell is taken as a 50 dp square.
        float cell = 50 * table.getResources().getDisplayMetrics().density;
        table.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the whole content height; what remains after padding
        // and the data rows is the header area. At density 1, a height of 330 with no padding and
        // 5 rows leaves 80 px.
        float headers = table.getMeasuredHeight() - table.getPaddingTop() - table.getPaddingBottom() - cell * rows;
        float x = table.getPaddingLeft() + cell * col + cell / 2;
        // A title tap lands 4 px above the first row, inside the header. A cell tap lands at the
        // cell's centre, e.g. row 2 at headers + 125 at density 1.
        float y = table.getPaddingTop() + headers + (row < 0 ? -4 : cell * row + cell / 2);
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 10 ms apart, make a tap.
        table.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The list's first row as the adapter binds it. */
    private static View row(RecyclerView rv) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    private List<ITable> tables() {
        try {
            // get() blocks until the query ends, and failures come back unchecked so that the
            // lambdas given to waitFor can call this.
            return Executors.newSingleThreadExecutor().submit((Callable<List<ITable>>) () -> db.userDao().getTable(UID)).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Checks the condition first, then every 20 ms with the main looper drained, and fails
        // with "timed out" after 5 s.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }
}
