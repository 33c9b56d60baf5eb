/*
 * Exercises the counters feature through CountAnyActivity, EditCountActivity and GroupActivity
 * under Robolectric. Counters are added through the edit screen, stepped by tap and long press,
 * reordered and reset, all kept in CountManager. Groups are added up to the unpaid limit of two,
 * and the current one is then deleted. Many actions post work to the main looper or commit dialog
 * fragments later, so the helpers idle the looper before reading views. RecyclerView rows are
 * measured and laid out by hand so that row i exists as child i.
 */
package com.dravonex.scoreboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravonex.scoreboard.CountManager;
import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CountersTest {

    private static void idle() {
        // Runs everything posted to the main looper, such as adapter updates and fragment commits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int i) {
        // The list is laid out anew on every call, 1080 pixels wide with unbounded height, so
        // every row has a child view showing the latest data and child i is row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(i);
    }

    private static String text(RecyclerView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    private static void save(Activity screen) {
        ((CommonTopBar) screen.findViewById(R.id.commontopbar)).getmRightTv().performClick();
        idle();
    }

    private static View ldialog(FragmentActivity activity) {
        // Idles first so a pending dialog fragment commit has run; gives null when no fragment
        // tagged LDialog is present.
        idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("LDialog");
        return dialog == null ? null : dialog.requireView();
    }

    private static void addCounter(CountAnyActivity page, String name, String step, String reset) {
        page.findViewById(R.id.iv_add).performClick();
        // The add button starts EditCountActivity, and that Intent is used to build the edit
        // screen.
        Intent intent = shadowOf(page).getNextStartedActivity();
        EditCountActivity edit = Robolectric.buildActivity(EditCountActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.etCountName)).setText(name);
        ((EditText) edit.findViewById(R.id.etCountIncrease)).setText(step);
        ((EditText) edit.findViewById(R.id.etCountReset)).setText(reset);
        save(edit);
        assertTrue(edit.isFinishing());
        // Hands the page a cancelled result for the edit Intent, as the edit screen's return
        // would, then idles so the list refreshes.
        shadowOf(page).receiveResult(intent, Activity.RESULT_CANCELED, null);
        idle();
    }

    @Test
    public void addStepReorderAndResetCounters() {
        // The counters go into their own group, which is selected before the page is built.
        CountManager.Companion.getInstance().changeCurrentGroup("counters-job");
        CountAnyActivity page = Robolectric.buildActivity(CountAnyActivity.class).setup().get();
        // Each new counter starts at its reset value: 10 for the first and 0 for the second.
        addCounter(page, "俯卧撑", "2", "10");
        addCounter(page, "跳绳", "1", "0");
        RecyclerView list = page.findViewById(R.id.listview);
        assertEquals("俯卧撑", text(list, 0, R.id.tv_title));
        assertEquals("跳绳", text(list, 1, R.id.tv_title));

        // a tap steps by the counter's own step: right adds, left takes away
        row(list, 0).findViewById(R.id.fl_right).performClick();
        row(list, 1).findViewById(R.id.fl_left).performClick();
        // 10 plus the step 2 is 12, and 0 minus the step 1 is -1.
        assertEquals("12", text(list, 0, R.id.tv_main));
        assertEquals("-1", text(list, 1, R.id.tv_main));
        // a long press offers 1x/2x/3x the step
        row(list, 0).findViewById(R.id.fl_right).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_three).performClick();
        // Three times the step 2, added to 12, gives 18.
        assertEquals("18", text(list, 0, R.id.tv_main));

        // dragging the first row below the second keeps that order after a reload
        CountAnyFragment fragment = (CountAnyFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // itemMove is called on the fragment directly in place of a touch drag; loadCountLocal
        // then rereads the stored list.
        fragment.itemMove(0, 1);
        CountManager.Companion.getInstance().loadCountLocal();
        assertEquals("跳绳", CountManager.Companion.getInstance().getAcouts().get(0).getName());

        page.findViewById(R.id.iv_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the reset item, and the confirmation in
        // LDialog is then accepted.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.option_reset));
        ldialog(page).findViewById(R.id.positiveButton).performClick();
        idle();
        // Reset restores each counter's reset value in the new order: 0 for the second counter,
        // now first, and 10 for the first counter.
        assertEquals("0", text(list, 0, R.id.tv_main));
        assertEquals("10", text(list, 1, R.id.tv_main));

        // the floating menu: its main button opens the items, the third adds a counter
        ViewGroup fab = page.findViewById(R.id.myfab);
        fab.getChildAt(3).performClick();
        fab.getChildAt(2).performClick();
        assertEquals(EditCountActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Once it has started EditCountActivity, the add item is hidden again.
        assertEquals(View.GONE, fab.getChildAt(2).getVisibility());
    }

    @Test
    public void emptyNameAndThirdUnpaidGroupRefused() {
        int before = CountManager.Companion.getInstance().getAcouts().size();
        // An empty counter name is refused with a toast; the screen stays open and nothing is
        // added.
        EditCountActivity edit = Robolectric.buildActivity(EditCountActivity.class,
                new Intent().putExtra("itent_param_count", "")).setup().get();
        save(edit);
        assertFalse(edit.isFinishing());
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        assertEquals(before, CountManager.Companion.getInstance().getAcouts().size());

        // Unpaid, the group screen allows two groups, and each newly added group becomes current.
        LoginModel.Companion.get().setPay(false);
        GroupActivity groups = Robolectric.buildActivity(GroupActivity.class).setup().get();
        for (String name : new String[]{"家务", "运动"}) {
            groups.findViewById(R.id.addNewGroup).performClick();
            View dialog = ldialog(groups);
            ((EditText) dialog.findViewById(R.id.et_enter_name)).setText(name);
            dialog.findViewById(R.id.btnOK).performClick();
            idle();
        }
        assertEquals(2, CountManager.Companion.getInstance().listGroup().size());
        assertEquals("运动", CountManager.Companion.getInstance().getCurrentGroup());
        // A third attempt opens no dialog and only shows the limit toast.
        groups.findViewById(R.id.addNewGroup).performClick();
        assertNull(ldialog(groups));
        assertEquals("非VIP用户最多创建2个组", ShadowToast.getTextOfLatestToast());
        assertEquals(2, CountManager.Companion.getInstance().listGroup().size());

        // deleting the current group switches to the one that remains
        RecyclerView list = groups.findViewById(R.id.listview);
        // Row order is not assumed: the row whose tv_number shows the current group is found
        // first.
        int current = "运动".equals(text(list, 0, R.id.tv_number)) ? 0 : 1;
        row(list, current).findViewById(R.id.iv_menu).performClick();
        // Delete is chosen from the row's menu dialog and then confirmed in LDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ldialog(groups).findViewById(R.id.positiveButton).performClick();
        idle();
        assertEquals("家务", CountManager.Companion.getInstance().getCurrentGroup());
    }
}
