/*
 * Exercises the tools around the horizontal score board: the paid operation menu and countdown
 * clock, lock, first-run guide and sound picker. It also covers finishing single games and series,
 * the daily play-again limit, screenshot sharing, the BallService floating overlay and the doubles
 * board. Each test logs in, creates a local game with GameTestSupport and opens it through
 * LocalGameTest.open. It drives the board by clicking views, dialogs and LDialog fragments while
 * advancing the main looper's clock. Shared settings in LoginModel, DataManager and MMKV are set
 * before the board opens, and several are put back at the end so later tests see them unchanged.
 */
package com.dravonex.scoreboard.ui;

import static com.dravonex.scoreboard.ui.GameTestSupport.await;
import static com.dravonex.scoreboard.ui.GameTestSupport.clickItem;
import static com.dravonex.scoreboard.ui.GameTestSupport.createLocalGame;
import static com.dravonex.scoreboard.ui.GameTestSupport.login;
import static com.dravonex.scoreboard.ui.GameTestSupport.text;
import static com.dravonex.scoreboard.ui.GameTestSupport.waitFor;
import static com.dravonex.scoreboard.ui.LocalGameTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.DataManager;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.config.BasketballConfig;
import com.dravonex.scoreboard.databinding.ActivityGameHorizonBinding;
import com.dravonex.scoreboard.service.BallService;
import com.dravonex.scoreboard.service.SwitchNetManager;
import com.dravonex.scoreboard.ui.detail.GameBadmintonActivity;
import com.dravonex.scoreboard.widget.InputScoreDialog;
import com.dravonex.scoreboard.widget.NeedPayDialog;
import com.dravonex.scoreboard.widget.SelectTimeDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The tools of the scoreboard. */
@RunWith(RobolectricTestRunner.class)
public class InGameToolsTest {

    /** The view of the LDialog shown last. */
    private static View ldialog(GameHorizonActivity game) throws InterruptedException {
        // Returns the view of the last fragment in the manager's list, taken as the dialog just
        // shown. It waits only until any fragment exists.
        waitFor(() -> !game.getSupportFragmentManager().getFragments().isEmpty());
        List<Fragment> shown = game.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    /**
     * Opens the overflow dialog and clicks the child at index inside its content frame's first
     * child. As the steps below show, 0 inputs a score, 1 sets the timer, 2 switches sides and 3
     * resets. Unpaid, item 0 gives NeedPayDialog.
     */
    private static void menu(GameHorizonActivity game, int index) {
        game.getBinding().nbLayout.getBtnOther().performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index).performClick();
    }

    @Test
    public void operationMenuInputsCountsDownSwitchesSidesAndResets() throws Exception {
        String id = login("tools_menu");
        // four periods, set as the settings page sets them
        BasketballConfig four = DataManager.Companion.getInstance().getBasketBall();
        // The config is read, changed and written back through setBasketBall. The test puts the
        // default back at its end.
        four.setTurn(4);
        DataManager.Companion.getInstance().setBasketBall(four);
        GameHorizonActivity game = open(createLocalGame(id, 1, "甲", "乙"), 1);
        ActivityGameHorizonBinding b = game.getBinding();
        // the menu is a paid tool
        menu(game, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NeedPayDialog);
        // The pay flag is shared, so the test sets it back to false at the end.
        LoginModel.Companion.get().setPay(true);

        menu(game, 0);
        InputScoreDialog input = (InputScoreDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etScore)).setText("15");
        // btnTeam2 applies the entered 15 to the second team's score.
        input.findViewById(R.id.btnTeam2).performClick();
        waitFor(() -> text(b.scoreB).equals("15"));

        menu(game, 2);
        // Switching sides shows as a right-to-left layout direction on llTwo.
        assertEquals(View.LAYOUT_DIRECTION_RTL, b.llTwo.getLayoutDirection());

        menu(game, 1);
        SelectTimeDialog time = (SelectTimeDialog) ShadowDialog.getLatestDialog();
        // Picks the first time option. The later check of 590 s after 10 s of looper time shows
        // the clock started at 600 s.
        clickItem(time.findViewById(R.id.listview), 0);
        time.findViewById(R.id.btnSure).performClick();
        assertTrue(game.isCounting());
        assertEquals(View.VISIBLE, b.chro.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        long left = b.chro.getRemainTime() / 1000;
        // A delta of 1 allows for rounding when the remaining milliseconds are divided down to
        // seconds.
        assertEquals(590, left, 1);
        // tap the clock: pause, tap again: go on
        b.chro.performClick();
        assertEquals("暂停计时", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_input_score)));
        ShadowDialog.getLatestDialog().findViewById(R.id.ivStartTime).performClick();
        // While paused, the remaining seconds must not move across another 10 s of looper time.
        assertFalse(game.isCounting());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(left, b.chro.getRemainTime() / 1000);
        b.chro.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivStartTime).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Resumed, the clock loses about 10 more seconds, to roughly 580.
        assertEquals(left - 10, b.chro.getRemainTime() / 1000, 1);
        // the period runs out: the local game goes on to period 2, and the stopped clock offers a start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        waitFor(() -> text(b.tvQuarter).equals("第2节"));
        b.chro.performClick();
        assertEquals("开始计时", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_input_score)));

        // The reset item takes team 2 back from 15 to 0.
        menu(game, 3);
        waitFor(() -> text(b.scoreB).equals("0"));
        LoginModel.Companion.get().setPay(false);
        // getDefualt restores the stored basketball config, so the four-period setting does not
        // carry into other tests.
        DataManager.Companion.getInstance().setBasketBall(BasketballConfig.getDefualt());
    }

    @Test
    public void lockGuideAndSounds() throws Exception {
        String id = login("tools_lock");
        // A false flag makes the board show its first-run guide, and clicking through both steps
        // sets the flag back to true.
        MMKV.defaultMMKV().putBoolean("mmkv_first_guide", false);
        GameHorizonActivity game = open(createLocalGame(id, 2, "甲", "乙"), 2);
        ActivityGameHorizonBinding b = game.getBinding();
        // the first-run guide: two steps, then never again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // The guide is taken to be the last child of the decor view, and each click advances one
        // step.
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        assertTrue(MMKV.defaultMMKV().getBoolean("mmkv_first_guide", false));

        // A long press toggles the lock. While locked, the sound button is gone and a tap on the
        // score must leave it at 0.
        b.nbLayout.getBtnLock().performLongClick();
        assertTrue(game.isLock());
        assertEquals(View.GONE, b.nbLayout.getBtnSound().getVisibility());
        b.scoreA.performClick();
        // The sleep and idle give any delayed score update a chance to run before the score is
        // checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", text(b.scoreA));
        b.nbLayout.getBtnLock().performLongClick();
        assertFalse(game.isLock());

        // sounds: a paid one is refused to an unpaid user, the free one (read the score) is chosen
        b.nbLayout.getBtnSound().performLongClick();
        Dialog sounds = ShadowDialog.getLatestDialog();
        RecyclerView list = sounds.findViewById(R.id.listview);
        // Row 3 is a paid sound. Unpaid, it opens NeedPayDialog and leaves the selection null,
        // while row 0 is accepted.
        clickItem(list, 3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NeedPayDialog);
        assertNull(game.getSelectSoundResponse());
        clickItem(list, 0);
        assertEquals("播放比分", game.getSelectSoundResponse().getName());
        LoginModel.Companion.get().setPay(true);
        b.nbLayout.getBtnSound().performLongClick();
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.listview), 3);
        // Once paid, row 3 is accepted and its file becomes the selection.
        assertEquals("shaozi.mp3", game.getSelectSoundResponse().getUrl());
        b.nbLayout.getBtnSound().performClick();
        LoginModel.Companion.get().setPay(false);
    }

    @Test
    public void finishASingleGame() throws Exception {
        String id = login("tools_finish");
        // A zero fade count is what makes this finish the first one.
        MMKV.defaultMMKV().putInt("mmkv_fade", 0);
        // setGameGroupCount(1, 1) here, versus (3, 1) in the series test, decides whether
        // finishing closes the board or goes on to a next game.
        LoginModel.Companion.get().setGameGroupCount(1, 1);
        String gameId = createLocalGame(id, 1, "甲", "乙");
        GameHorizonActivity game = open(gameId, 1);
        game.getBinding().nbLayout.getBtnPlay().performClick();
        // The first LDialog is the game info. Its positive button opens a confirmation whose
        // positive button finishes the game.
        View info = ldialog(game);
        assertEquals("本地比赛没有邀请码", text(info.findViewById(R.id.tv_game_code)));
        info.findViewById(R.id.positiveButton).performClick();
        ldialog(game).findViewById(R.id.positiveButton).performClick();
        waitFor(game::isFinishing);
        // the first finish asks for feedback
        assertEquals(FadeBackActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // The stored game is read back to confirm that isfinish was written as 1.
        assertEquals(1, await(SwitchNetManager.Companion.getInstance().requestGameINfo(gameId)).getIsfinish());
    }

    @Test
    public void seriesGoesOnToTheNextGame() throws Exception {
        String id = login("tools_series");
        LoginModel.Companion.get().setGameGroupCount(3, 1);
        String first = createLocalGame(id, 1, "甲", "乙");
        GameHorizonActivity game = open(first, 1);
        game.getBinding().nbLayout.getBtnPlay().performClick();
        ldialog(game).findViewById(R.id.positiveButton).performClick();
        View series = ldialog(game);
        // After confirming, the series dialog labels the game just played as the first.
        assertEquals("第1局", text(series.findViewById(R.id.tv_number)));
        series.findViewById(R.id.positiveButton).performClick();
        // The wait needs both a new id and a loaded response with that same id, so the asserts see
        // the next game rather than a half-swapped one.
        waitFor(() -> !first.equals(game.getId()) && game.getGameresponse().getId() == Integer.parseInt(game.getId()));
        // The current game counter moves from 1 to 2.
        assertEquals(2, LoginModel.Companion.get().getGameCurrent());
        assertEquals(1, await(SwitchNetManager.Companion.getInstance().requestGameINfo(first)).getIsfinish());
        // The next game keeps the first game's team names.
        assertEquals("甲", game.getGameresponse().getTeam1name());
    }

    @Test
    public void playAgainThreeTimesADayAndShareTheSummary() throws Exception {
        String id = login("tools_again");
        LoginModel.Companion.get().setGameGroupCount(1, 1);
        String gameId = createLocalGame(id, 2, "甲", "乙");
        // The game's group id is set to its own id, as in the history series test.
        await(SwitchNetManager.Companion.getInstance().changeGroupId(Integer.parseInt(gameId), Integer.parseInt(gameId)));
        GameHorizonActivity game = open(gameId, 2);
        // Storing today's date with a count of 3 puts the counter at its limit before the first
        // click.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        MMKV.defaultMMKV().putString("mmkv_play_again_date", today);
        MMKV.defaultMMKV().putInt("mmkv_play_again_count", 3);

        // a group of local games gets its summary; the fourth play-again of the day is refused
        game.getBinding().nbLayout.getBtnPlay().performClick();
        View summary = ldialog(game);
        summary.findViewById(R.id.negativeButton).performClick();
        // The summary's negative button asks to play again, and at a count of 3 it is refused with
        // NeedPayDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NeedPayDialog);

        // At a count of 2, play again passes. The negative button, then a confirmation's positive
        // button, start a new game, the counter is written as 3 and the old game is finished.
        MMKV.defaultMMKV().putInt("mmkv_play_again_count", 2);
        game.getBinding().nbLayout.getBtnPlay().performClick();
        ldialog(game).findViewById(R.id.negativeButton).performClick();
        ldialog(game).findViewById(R.id.positiveButton).performClick();
        waitFor(() -> !gameId.equals(game.getId()) && game.getGameresponse().getId() == Integer.parseInt(game.getId()));
        assertEquals(3, MMKV.defaultMMKV().getInt("mmkv_play_again_count", 0));
        assertEquals(1, await(SwitchNetManager.Companion.getInstance().requestGameINfo(gameId)).getIsfinish());

        // Earlier started activities are cleared, so the next recorded intent is the share
        // chooser.
        shadowOf(game).clearNextStartedActivities();
        game.getBinding().nbLayout.getBtnPlay().performClick();
        ldialog(game).findViewById(R.id.btn_share_screenshot).performClick();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The image travels as EXTRA_STREAM inside the chooser's EXTRA_INTENT, as a content URI
        // under the app's FileProvider authority.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dravonex.scoreboard.fileprovider", image.getAuthority());
    }

    @Test
    public void floatingScoreboardShowsAndChangesTheScore() throws Exception {
        String id = login("tools_ball");
        String gameId = createLocalGame(id, 1, "甲", "乙");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BallService.class)
                .setAction(BallService.ACTION_GAME_BALL)
                .putExtra(BallService.PARAM_GAME_ID, gameId)
                .putExtra(BallService.PARAM_GAME_TYPE, 1);
        // The service is given the action and game extras in its intent, then created and sent one
        // start command.
        ServiceController<BallService> controller = Robolectric.buildService(BallService.class, intent).create().startCommand(0, 1);
        // mViewRoot is private, so reflection reaches the overlay view, and renaming that field
        // breaks this test.
        Field root = BallService.class.getDeclaredField("mViewRoot");
        root.setAccessible(true);
        View overlay = (View) root.get(controller.get());
        TextView score = overlay.findViewById(R.id.tvRec);
        // The overlay shows the score as team1:team2, starting at 0:0. A tap on team 2 makes it
        // 0:1.
        waitFor(() -> text(score).equals("0:0"));
        overlay.findViewById(R.id.imgTeam2).performClick();
        waitFor(() -> text(score).equals("0:1"));
        controller.destroy();
    }

    @Test
    public void leavingAnUnfinishedBoardStartsTheFloatingBallWhenSwitchedOn() throws Exception {
        String id = login("tools_ball_leave");
        String gameId = createLocalGame(id, 1, "甲", "乙");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameHorizonActivity.class)
                .putExtra("intent_game_id", gameId).putExtra("intent_game_type", 1);
        ActivityController<GameHorizonActivity> board = Robolectric.buildActivity(GameHorizonActivity.class, intent).setup();
        // The board must have loaded the game before the lifecycle steps below.
        waitFor(board.get()::isOptionable);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Services started during setup are cleared, so only a start caused by leaving the board
        // is seen.
        app.clearStartedServices();
        board.pause().stop();
        // With the ball setting off, pausing and stopping start no service.
        assertNull(app.getNextStartedService());

        DataManager.Companion.getInstance().setIsBall(true);
        // With the setting on, leaving again starts BallService with this game's id. The setting
        // is turned off at once so other tests see it off.
        board.restart().resume().pause().stop();
        DataManager.Companion.getInstance().setIsBall(false);
        Intent ball = app.getNextStartedService();
        assertEquals(BallService.class.getName(), ball.getComponent().getClassName());
        assertEquals(gameId, ball.getStringExtra(BallService.PARAM_GAME_ID));
    }

    @Test
    public void doublesBoardOpensFromItsType() throws Exception {
        String id = login("tools_doubles");
        // Type 53 opens GameBadmintonActivity. Team names are split at + into players: tvTeama
        // shows team 1's first player and tvTeamd team 2's second.
        GameHorizonActivity game = open(createLocalGame(id, 53, "张+李", "王+赵"), 53);
        assertTrue(game instanceof GameBadmintonActivity);
        GameBadmintonActivity board = (GameBadmintonActivity) game;
        assertEquals("张", text(board.getTvTeama().mText));
        assertEquals("赵", text(board.getTvTeamd().mText));
        ImageView serveA = board.getTvTeama().findViewById(R.id.iv_left);
        ImageView serveB = board.getTvTeamb().findViewById(R.id.iv_right);
        // team 1 serves and wins the rally: it keeps the serve and its players change courts
        board.getScoreA().performClick();
        waitFor(() -> text(board.getScoreA()).equals("1"));
        // After team 1's point, tvTeama shows the other team-1 player, and the current team stays
        // 1.
        assertEquals("李", text(board.getTvTeama().mText));
        assertEquals(1, board.getCurentTeam());
        // team 2 wins the next rally and takes the serve
        board.getScoreB().performClick();
        waitFor(() -> text(board.getScoreB()).equals("1"));
        assertEquals(2, board.getCurentTeam());
        // The serve marker is checked by drawable type: team B's right icon now holds a bitmap,
        // and team A's left icon does not.
        assertTrue(serveB.getDrawable() instanceof BitmapDrawable);
        assertFalse(serveA.getDrawable() instanceof BitmapDrawable);
    }
}
