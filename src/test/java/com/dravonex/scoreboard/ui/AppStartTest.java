/*
 * Starts the app from its launcher Intent and checks the first-start consent dialog, the main
 * screen's tabs and the screens its buttons open. Each consent test clears the consent flag in
 * MMKV so that the dialog shows. Agreeing finishes the launcher and starts MainActivity, while
 * declining finishes it and starts nothing. The main screen is then built from the started Intent,
 * and each tab is selected in turn until ViewPager2 shows the matching fragment with its view.
 * Waits go through Ui.until because pages, dialogs and started activities appear only after posted
 * work runs.
 */
package com.dravonex.scoreboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.SmartListActivity;
import com.dravonex.scoreboard.LoginModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app starts from its launcher: the consent of the first start, then the main screen's four pages. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Activity launch() {
        // The Intent is resolved from the package's launcher entry, so this also checks that
        // TestActivity is the app's launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(TestActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(TestActivity.class, launch).setup().get();
    }

    @Test
    public void agreeingOpensTheMainScreenWhosePagesFollowTheTabs() throws Exception {
        // false makes the consent dialog appear on this start.
        MMKV.defaultMMKV().putBoolean("mmkv_privacy", false);
        Activity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.positiveButton).performClick();
        Ui.until(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavView);
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // logged out, a game button of Home asks for the login first
        LoginModel.Companion.get().logout();
        // Home's views exist only once its fragment is attached, so the button is awaited.
        Ui.until(() -> main.findViewById(R.id.btnStartGame) != null);
        main.findViewById(R.id.btnStartGame).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // items and pages pair up by index: selecting tab i must bring page i.
        int[] items = {R.id.main_light, R.id.main_anything, R.id.main_setting, R.id.main_mine};
        Class<?>[] pages = {HomeFragment.class, OtherElseFragment.class, SettingFragment.class, MineFragment.class};
        for (int i = 0; i < items.length; i++) {
            tabs.setSelectedItemId(items[i]);
            int page = i;
            // All three conditions are needed because the pager moves before its fragment is
            // attached and its view is created.
            Ui.until(() -> pager.getCurrentItem() == page && shown(main) != null
                    && pages[page].isInstance(shown(main)) && shown(main).getView() != null);
        }

        // agreed once: the next start asks no more
        ShadowDialog.reset();
        // After the reset, any dialog found would have to come from this second start.
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningLeavesTheApp() {
        MMKV.defaultMMKV().putBoolean("mmkv_privacy", false);
        Activity splash = launch();
        // Declining finishes the launcher without starting anything and leaves the consent flag
        // unset.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(MMKV.defaultMMKV().getBoolean("mmkv_privacy", false));
    }

    @Test
    public void theMainScreensEntriesOpenTheirScreens() throws Exception {
        // Signs in first, so the game buttons open their screens rather than LoginActivity.
        GameTestSupport.login("entries");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.until(() -> main.findViewById(R.id.btnStartGame) != null);
        Intent create = opens(main, main.findViewById(R.id.btnStartGame), CreateGameActivity.class);
        assertEquals(CreateGameActivity.CREATE_TYPE.NORMAL, create.getSerializableExtra("intent_create_type"));
        opens(main, main.findViewById(R.id.btnJoinGameCustom), JoinGameActivity.class);
        opens(main, main.findViewById(R.id.btnSetting), SettingGameActivity.class);
        // Mine game and multi game open dialogs, and the entries inside those dialogs start the
        // screens.
        main.findViewById(R.id.btnMineGame).performClick();
        opens(main, dialogView(R.id.ll_create), HistoryGameActivity.class);
        String[] more = {"hb_multi_game", "hb_tongji", "hb_playbook"};
        Class<?>[] moreScreens = {CreateGameActivity.class, SmartListActivity.class, CreatePlayBookActivity.class};
        // more and moreScreens pair up by index. Each id is looked up by its resource name, and
        // the dialog is reopened before each choice.
        for (int i = 0; i < more.length; i++) {
            main.findViewById(R.id.btnMultiGame).performClick();
            opens(main, dialogView(main.getResources().getIdentifier(more[i], "id", main.getPackageName())), moreScreens[i]);
        }

        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.main_anything);
        // Switching to the second tab attaches OtherElseFragment, whose buttons are awaited before
        // clicking.
        Ui.until(() -> main.findViewById(R.id.btnCount) != null);
        opens(main, main.findViewById(R.id.btnCount), CountAnyActivity.class);
        opens(main, main.findViewById(R.id.btnPlayBook), LeaguePresetActivity.class);
    }

    private static Intent opens(Activity from, View clicked, Class<?> screen) throws Exception {
        clicked.performClick();
        // peekNextStartedActivity leaves the Intent queued, so the wait does not consume it before
        // the check.
        Ui.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View dialogView(int id) throws Exception {
        // Waits until the latest dialog is shown and holds the view, since dialogs open after
        // posted work.
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The page ViewPager2 shows: its fragment is tagged "f" + the page's item id. */
    private static Fragment shown(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Null until the pager has attached the fragment for that item.
        return main.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }
}
