/*
 * Drives the history screens against the local store. Each test logs in a fresh user and creates
 * and finishes games through SwitchNetManager. It then opens HistoryGameActivity with the extra
 * the Home menu passes, and clicks through list rows and LDialog fragments. Results are checked
 * against the screen's getListDisplay and binding views, and against what getGameLocal returns
 * from the store. open waits for an exact row count, and dialog waits for a fragment tagged
 * LDialog, so each step reads settled state.
 */
package com.dravonex.scoreboard.ui;

import static com.dravonex.scoreboard.ui.GameTestSupport.await;
import static com.dravonex.scoreboard.ui.GameTestSupport.clickItem;
import static com.dravonex.scoreboard.ui.GameTestSupport.login;
import static com.dravonex.scoreboard.ui.GameTestSupport.text;
import static com.dravonex.scoreboard.ui.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.service.NetManager;
import com.dravonex.scoreboard.service.RetrofitService;
import com.dravonex.scoreboard.service.SwitchNetManager;
import com.dravonex.scoreboard.service.request.RequestCreateGame;
import com.dravonex.scoreboard.service.request.RequestJoinGame;
import com.dravonex.scoreboard.service.response.IGameResponse;
import com.dravonex.scoreboard.widget.NeedPayDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My games (Home → my games → created), their results, series and deletes; the other history screens. */
@RunWith(RobolectricTestRunner.class)
public class HistoryGameTest {

    /**
     * Unlike createLocalGame, this sets team1 and team2 as the starting scores, which the
     * win-rate, resume and series tests read back. It also passes an optional group id.
     */
    static String create(String pid, int type, int team1, int team2, String groupid) throws Exception {
        RequestCreateGame request = new RequestCreateGame();
        request.setPid(pid);
        request.setType(type);
        request.setName("历史" + type);
        request.setTeam1name("红队");
        request.setTeam2name("蓝队");
        request.setTeam1(team1);
        request.setTeam2(team2);
        request.setGroupid(groupid);
        // Without the pause, two games could share a start time, and the newest-first order the
        // tests index into could change between runs.
        Thread.sleep(5); // games sort by their start time
        return await(SwitchNetManager.Companion.getInstance().createGame(request));
    }

    static void finish(String id) throws Exception {
        await(SwitchNetManager.Companion.getInstance().finishGame(id));
    }

    static List<IGameResponse> stored() throws Exception {
        return await(SwitchNetManager.Companion.getInstance().getGameLocal());
    }

    /** Opens the screen as Home → my games → created does, and waits for the list. */
    static HistoryGameActivity open(int rows) throws Exception {
        // Forced off so the screen runs in local mode whatever an earlier step left set.
        SwitchNetManager.Companion.getInstance().setOnlineGame(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryGameActivity.class)
                .putExtra("intent_create_type", CreateGameActivity.CREATE_TYPE.MULTITEAM);
        HistoryGameActivity history = Robolectric.buildActivity(HistoryGameActivity.class, intent).setup().get();
        // Waiting for an exact size, not just a non-empty list, keeps the test from reading before
        // every created game has loaded. If the count never matches, waitFor fails after 10 s.
        waitFor(() -> history.getListDisplay().size() == rows);
        return history;
    }

    /** The newest LDialog's view. */
    static View dialog(FragmentActivity activity) throws Exception {
        // requireView throws IllegalStateException if the found dialog fragment has no view yet.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("LDialog") != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("LDialog");
        return dialog.requireView();
    }

    @Test
    public void listsCreatedGamesWithWinRateAndFiltersBySport() throws Exception {
        String pid = login("history_rate");
        // Scores of 3:1, 1:2 and 2:2 give one win, one loss and one draw. The rate counts the win
        // out of all three games (33%), while the detail counts only the win and the loss.
        finish(create(pid, 1, 3, 1, null));
        finish(create(pid, 2, 1, 2, null));
        finish(create(pid, 1, 2, 2, null));
        HistoryGameActivity history = open(3);
        // a draw is neither a win nor a loss
        assertEquals("33%", text(history.getBinding().tvRate));
        assertEquals("1胜1负", text(history.getBinding().tvRateDetail));

        history.getBinding().ivChangeType.performClick();
        clickItem(dialog(history).findViewById(R.id.list), 1); // 足球
        waitFor(() -> history.getListDisplay().size() == 1);
        assertEquals(2, history.getListDisplay().get(0).getType());
        // The only game left scored 1:2, so the rate falls to 0%.
        assertEquals("0%", text(history.getBinding().tvRate));
    }

    @Test
    public void advancedFiltersArePaidAndShowTheirChips() throws Exception {
        // Both games stay unfinished and are still listed.
        String pid = login("history_filter");
        create(pid, 1, 1, 0, null);
        create(pid, 2, 0, 1, null);
        HistoryGameActivity history = open(2);
        // The top bar's right button opens the options LDialog. Option three is gated by the pay
        // flag: unpaid, it shows NeedPayDialog, and after setPay(true) the same view opens a
        // text-entry LDialog.
        history.getBinding().commontopbar.findViewById(R.id.tv_right).performClick();
        View options = dialog(history);
        options.findViewById(R.id.tv_option_three).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NeedPayDialog);
        LoginModel.Companion.get().setPay(true);
        options.findViewById(R.id.tv_option_three).performClick();
        View enter = dialog(history);
        ((TextView) enter.findViewById(R.id.et_enter_content)).setText("历史2");
        enter.findViewById(R.id.btnOK).performClick();
        // create names each game after its type, so the entered name matches only the type-2 game.
        waitFor(() -> history.getListDisplay().size() == 1);
        View chip = Ui.item(history.getBinding().listHignOption, 0);
        assertEquals("比赛名称：历史2", text(chip.findViewById(R.id.tv_number)));
        // Removing the chip drops the filter, and the list returns to both games.
        chip.findViewById(R.id.iv_delete).performClick();
        waitFor(() -> history.getListDisplay().size() == 2);
    }

    @Test
    public void resumingAnUnfinishedGameOpensItsScore() throws Exception {
        String pid = login("history_resume");
        finish(create(pid, 1, 5, 0, null));
        // The unfinished game is created last, so it sorts to the top row, which is checked by id
        // below.
        String id = create(pid, 1, 7, 4, null);
        HistoryGameActivity history = open(2);
        assertEquals(Integer.parseInt(id), history.getListDisplay().get(0).getId());
        clickItem(history.getBinding().recycleview, 0);
        // getNextStartedActivity only records the intent, so the board is built from that intent
        // by hand to use its extras.
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(GameHorizonActivity.class.getName(), next.getComponent().getClassName());
        GameHorizonActivity game = Robolectric.buildActivity(GameHorizonActivity.class, next).setup().get();
        // Polling isOptionable means the scores are read only after the board has loaded the
        // stored 7:4 game.
        waitFor(game::isOptionable);
        assertEquals("7", text(game.getBinding().scoreA));
        assertEquals("4", text(game.getBinding().scoreB));
    }

    @Test
    public void deletingAsksFirstEachTime() throws Exception {
        String pid = login("history_delete");
        finish(create(pid, 1, 1, 0, null));
        finish(create(pid, 1, 2, 0, null));
        HistoryGameActivity history = open(2);
        // Each pass deletes the top row and checks that the store still holds left + 1 games
        // before confirming: 2 on the first pass and 1 on the second. The list then shrinks to
        // left rows.
        for (int left = 1; left >= 0; left--) {
            clickItem(history.getBinding().recycleview, 0);
            // btn_Close in the row dialog opens a confirmation LDialog, so nothing is deleted
            // before positiveButton is clicked.
            dialog(history).findViewById(R.id.btn_Close).performClick();
            View confirm = dialog(history);
            assertEquals("确定删除这场本地比赛吗？", text(confirm.findViewById(R.id.title)));
            assertEquals(left + 1, stored().size());
            confirm.findViewById(R.id.positiveButton).performClick();
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable.
            int rows = left;
            waitFor(() -> history.getListDisplay().size() == rows);
        }
    }

    @Test
    public void aSeriesShowsItsGamesFinishesAllAndIsDeletedWhole() throws Exception {
        String pid = login("history_series");
        String first = create(pid, 1, 3, 1, null);
        // Setting the first game's group id to its own id makes it the head of a series, and the
        // next two games join by passing that id.
        await(SwitchNetManager.Companion.getInstance().changeGroupId(Integer.parseInt(first), Integer.parseInt(first)));
        finish(first);
        finish(create(pid, 1, 0, 2, first));
        create(pid, 1, 1, 0, first); // the newest game of the series is still being played
        HistoryGameActivity history = open(1);
        IGameResponse group = history.getListDisplay().get(0);
        // The three grouped games collapse into one list row with o_type 1, whose counter shows 3.
        assertEquals(1, group.getO_type());
        RecyclerView rows = history.getBinding().recycleview;
        assertEquals("3", text(Ui.item(rows, 0).findViewById(R.id.tv_group_number)));

        clickItem(rows, 0);
        View series = dialog(history);
        RecyclerView games = series.findViewById(R.id.recyclerview);
        assertEquals(3, games.getAdapter().getItemCount());
        // The games scored 3:1, 0:2 and 1:0, so team 1 took two games and team 2 one, even though
        // the last game is unfinished.
        assertEquals("2", text(series.findViewById(R.id.tv_group_team1)));
        assertEquals("1", text(series.findViewById(R.id.tv_group_team2)));
        TextView finishAll = series.findViewById(R.id.tv_finish_all);
        assertEquals(View.VISIBLE, finishAll.getVisibility());
        finishAll.performClick();
        // The wait needs the single row to show a nonzero isfinish. The loop below then checks
        // every stored game, not just the row.
        waitFor(() -> history.getListDisplay().size() == 1 && history.getListDisplay().get(0).getIsfinish() != 0);
        for (IGameResponse game : stored()) assertNotEquals(0, game.getIsfinish());

        // Deleting the row removes the whole series, leaving both the list and the store empty.
        clickItem(rows, 0);
        dialog(history).findViewById(R.id.tv_delete).performClick();
        dialog(history).findViewById(R.id.positiveButton).performClick();
        waitFor(() -> history.getListDisplay().isEmpty());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void theOtherHistoryScreensOpenAndList() throws Exception {
        String pid = login("history_local");
        create(pid, 1, 1, 0, null);
        create(pid, 2, 0, 1, null);
        // Opened with no extras. With one 1:0 game and one 0:1 game, the rate is 50%.
        GameLocalHistoryActivity local = Robolectric.buildActivity(GameLocalHistoryActivity.class).setup().get();
        waitFor(() -> local.getListDisplay().size() == 2);
        assertEquals("50%", text(local.binding.tvRate));
        local.binding.ivChangeType.performClick();
        clickItem(dialog(local).findViewById(R.id.list), 1); // 足球
        waitFor(() -> local.getListDisplay().size() == 1);

        // online: a game created today (calendar) and joined (tree)
        RetrofitService service = NetManager.Companion.getInstance().getService();
        // These calls use the Retrofit service directly rather than SwitchNetManager, so the game
        // is made on the backend, which the calendar and tree screens are expected to list.
        RequestCreateGame request = new RequestCreateGame();
        request.setPid(pid);
        request.setType(1);
        request.setName("今天的比赛");
        String gameId = service.createGame(request).blockingFirst().data;
        service.joinGame(new RequestJoinGame(gameId, "history_local", pid, 1)).blockingFirst();
        NBHistoryGameActivity calendar = Robolectric.buildActivity(NBHistoryGameActivity.class).setup().get();
        // Each screen is waited on for exactly one entry, the game created just above.
        waitFor(() -> calendar.getDayList().size() == 1);
        HistoryTreeActivity tree = Robolectric.buildActivity(HistoryTreeActivity.class).setup().get();
        waitFor(() -> tree.getDates().size() == 1);
        assertEquals("今天的比赛", tree.getDates().get(0).getName());
    }
}
