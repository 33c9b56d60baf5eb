/*
 * Checks that scoreboard settings persist and are applied: the basketball period length saved on
 * the game settings screen reaches a new local game's clock, the settings fragment saves each
 * change at once, paid font styles are refused to unpaid users, reset restores defaults, and the
 * floating ball needs the overlay permission. settingsPage hosts SettingFragment in a plain
 * AppCompatActivity, and values are read back through DataManager, ConfigFactory and the views.
 * The shared idle helper drains the main looper so posted work and dialogs finish before the
 * assertions.
 */
package com.dravonex.scoreboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravonex.scoreboard.DataManager;
import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.config.ConfigFactory;
import com.dravonex.scoreboard.widget.CommonTopBar;
import com.dravonex.scoreboard.widget.SmartisianSwitchLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * Tests share the DataManager, ConfigFactory and LoginModel singletons, so each test sets the
 * state it relies on before checking.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreboardSettingsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * commitNow attaches the fragment synchronously, so requireView works as soon as this returns.
     */
    private static SettingFragment settingsPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingFragment page = (SettingFragment) SettingFragment.Companion.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        return page;
    }

    /**
     * The dialog fragment is looked up under the tag "LDialog" after idling, because showing it is
     * posted to the main looper.
     */
    private static void confirmLDialog(AppCompatActivity activity) {
        idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("LDialog");
        dialog.requireView().findViewById(R.id.positiveButton).performClick();
        idle();
    }

    @Test
    public void basketballPeriodLengthSavedForTheNextGame() throws Exception {
        SettingGameActivity screen = Robolectric.buildActivity(SettingGameActivity.class).setup().get();
        // Confirms the screen's binding was inflated with the compat text views.
        assertTrue(screen.binding.tvRight instanceof AppCompatTextView); // inflated with the compat widgets
        View time = screen.findViewById(R.id.valuechangelayout);
        assertEquals("40", ((TextView) time.findViewById(R.id.tv_middle)).getText().toString());
        // Two presses of tv_left raise the shown 40 to 42 here, and the right text of the top bar
        // then saves it and finishes.
        time.findViewById(R.id.tv_left).performClick();
        time.findViewById(R.id.tv_left).performClick();
        ((CommonTopBar) screen.findViewById(R.id.commontopbar)).getmRightTv().performClick();
        assertTrue(screen.isFinishing());
        assertEquals(42, ConfigFactory.Companion.getConfig(1).getTime());
        String id = GameTestSupport.login("settings_basket");
        // A new local basketball game reads the saved length, so its clock starts from 42 minutes.
        GameHorizonActivity game = LocalGameTest.open(GameTestSupport.createLocalGame(id, 1, "甲", "乙"), 1);
        game.startTime();
        idle();
        long clock = game.getBinding().chro.getRemainTime();
        // After starting, the remaining time must lie between 41 and 42 minutes, that is above
        // 2,460,000 ms and at most 2,520,000 ms.
        assertTrue(clock > 41 * 60000L && clock <= 42 * 60000L);

        // On the settings page every press is saved at once: "−" saves the value it shows.
        View page = settingsPage().requireView();
        time = page.findViewById(R.id.valuechangelayout);
        time.findViewById(R.id.tv_right).performClick();
        assertEquals("41", ((TextView) time.findViewById(R.id.tv_middle)).getText().toString());
        // The settings page saves into config 101, separate from config 1 that the game settings
        // screen wrote.
        assertEquals(41, ConfigFactory.Companion.getConfig(101).getTime());
    }

    @Test
    public void paidFontStyleRefusedToUnpaidUser() {
        LoginModel.Companion.get().setPay(false);
        View page = settingsPage().requireView();
        RecyclerView fonts = page.findViewById(R.id.recyclerview);
        // entries: types 1, 0, 3, 4, 5, 6
        layout(fonts).getChildAt(2).performClick();
        assertEquals(3, DataManager.Companion.getInstance().getFontStyle_2());
        // Entry at index 3 is type 4; for an unpaid user the stored style stays 3 and a pay-needed
        // toast follows.
        layout(fonts).getChildAt(3).performClick();
        assertEquals(3, DataManager.Companion.getInstance().getFontStyle_2());
        // The toast is posted, so the looper must idle before it can be read.
        idle();
        assertEquals(page.getContext().getString(R.string.tip_need_pay), ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView layout(RecyclerView list) {
        // An unspecified height lets the list measure past a screen's height, so the rows can be
        // reached as children by index.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void resetRestoresTheDeclaredDefaults() {
        DataManager data = DataManager.Companion.getInstance();
        // Non-default values are set first so that the reset can be seen to change each of them
        // back.
        data.setShowTeamName(false);
        data.setIsPoint(true);
        com.tencent.mmkv.MMKV.defaultMMKV().putString("mmkv_setting_color_one", "#000000");
        SettingFragment page = settingsPage();
        View view = page.requireView();
        View foul = view.findViewById(R.id.valuFoulBasket);
        // tv_left raises the foul limit from 5 to 6 before the reset.
        foul.findViewById(R.id.tv_left).performClick();
        assertEquals(6, data.getBasketBall().getCriminal());

        // The first tv_right found in the page acts as the reset button; it asks for confirmation
        // in an LDialog.
        view.findViewById(R.id.tv_right).performClick();
        confirmLDialog((AppCompatActivity) page.requireActivity());
        assertEquals(5, data.getBasketBall().getCriminal());
        // The value shown on screen is refreshed too, not only the stored one.
        assertEquals("5", ((TextView) foul.findViewById(R.id.tv_middle)).getText().toString());
        assertTrue(data.getShowTeamNmae());
        assertFalse(data.getIsPoint());
        assertEquals("#fc766a", data.getColorOne());
        assertEquals(1, data.getFontStyle_2());
        assertEquals(150, data.getFontSize());
    }

    @Test
    public void floatingBallTurnsOnOnlyWithTheOverlayPermission() {
        LoginModel.Companion.get().setPay(true);
        SettingFragment page = settingsPage();
        SmartisianSwitchLayout ball = page.requireView().findViewById(R.id.switchLayoutBall);
        // Without the overlay permission, checking the switch opens the overlay permission
        // settings instead of turning the ball on.
        ball.getmSwitch().setChecked(true);
        Intent overlay = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // A cancelled result leaves the ball off.
        shadowOf(page.requireActivity()).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertFalse(DataManager.Companion.getInstance().getIsBall());

        ShadowSettings.setCanDrawOverlays(true);
        // The switch is unchecked first so that checking it again is a real change and runs its
        // listener with the permission now granted.
        ball.getmSwitch().setChecked(false);
        ball.getmSwitch().setChecked(true);
        assertTrue(DataManager.Companion.getInstance().getIsBall());
    }

    @Test
    public void optionScreenShowsItsLayout() {
        // OptionActivity is only checked to inflate a layout with its OK button.
        OptionActivity option = Robolectric.buildActivity(OptionActivity.class).setup().get();
        assertNotNull(option.findViewById(R.id.btnok));
    }
}
