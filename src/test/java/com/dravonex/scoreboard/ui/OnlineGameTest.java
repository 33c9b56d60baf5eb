/*
 * Tests online games across users: an owner creates a game, other users join it by code through
 * Home's join screen, and scores the owner sets reach their boards over WebSocketManager. It also
 * covers multi-team rooms with recruiting, removing a player and a result chart, the error toasts
 * for an unknown or ended code, and a debug socket screen. Mid-test calls to login switch the
 * current user before the next user's screens are built. Every board built through next() is
 * recorded in the static boards list, and closeBoards tears each one down after the test and
 * clears the list.
 */
package com.dravonex.scoreboard.ui;

import static com.dravonex.scoreboard.ui.GameTestSupport.await;
import static com.dravonex.scoreboard.ui.GameTestSupport.clickItem;
import static com.dravonex.scoreboard.ui.GameTestSupport.login;
import static com.dravonex.scoreboard.ui.GameTestSupport.text;
import static com.dravonex.scoreboard.ui.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletec.yutils.YUtils;
import com.dravonex.scoreboard.LastGameManager;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.service.NetManager;
import com.dravonex.scoreboard.service.SwitchNetManager;
import com.dravonex.scoreboard.service.request.RequestCreateGame;
import com.dravonex.scoreboard.service.response.PlayerResponse;
import com.dravonex.scoreboard.websocket.WebSocketManager;
import com.dravonex.scoreboard.websocket.WebSocketTestActivity;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Online games against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineGameTest {

    /** The view of the LDialog shown last. */
    private static View ldialog(FragmentActivity screen) throws InterruptedException {
        // Waits until the screen has any fragment, then returns the view of the last one added,
        // which is expected to be the dialog just opened.
        waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Waits for the start, then consumes it; the class check fails the test if a different
        // screen opened.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Game boards are kept for teardown in closeBoards; other screens are not.
        if (screen.get() instanceof BaseGameActivity) boards.add(screen);
        return screen.get();
    }

    /** The boards a test opened: each polls its game or holds the shared socket until it goes. */
    private static final List<ActivityController<?>> boards = new ArrayList<>();

    @After
    public void closeBoards() {
        // The list is static, so it must be emptied here or boards would carry into the next test.
        for (ActivityController<?> board : boards) board.pause().stop().destroy();
        boards.clear();
    }

    /** The join screen as Home's join button opens it. */
    private static JoinGameActivity joinScreen(String code) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches HomeFragment at once, so its join button can be found straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.Companion.getInstance()).commitNow();
        host.findViewById(R.id.btnJoinGameCustom).performClick();
        JoinGameActivity join = next(host, JoinGameActivity.class);
        join.binding.etInput.setText(code);
        // Returns the join screen without waiting; callers take the screen it starts with next or
        // wait for its toast.
        join.binding.btnOK.performClick();
        return join;
    }

    @Test
    public void theOwnersScoreReachesTheViewersBoard() throws Exception {
        login("online_owner");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGameActivity.class)
                .putExtra("intent_create_type", CreateGameActivity.CREATE_TYPE.NORMAL);
        CreateGameActivity create = Robolectric.buildActivity(CreateGameActivity.class, intent).setup().get();
        // a partner's name typed for doubles stays out of the basketball game picked after it
        clickItem(create.binding.rvGame, 8);
        create.binding.etTeam3.setText("黄队");
        clickItem(create.binding.rvGame, 0);
        create.binding.tvChangeNetwork.performClick();
        // Item 1 of the network dialog switches to online mode.
        clickItem(ldialog(create).findViewById(R.id.list), 1);
        assertEquals("联网模式", text(create.binding.tvNetworkMode));
        create.binding.etTeam1.setText("红队");
        create.binding.etTeam2.setText("蓝队");
        create.findViewById(R.id.tv_right).performClick();
        GameHorizonActivity owner = next(create, GameHorizonActivity.class);
        LastGameManager.INSTANCE.setOnline(false); // the next create screen of the run starts local again
        // The invite code is read only once the board accepts input and the shared socket is
        // connected.
        waitFor(() -> owner.isOptionable() && WebSocketManager.Companion.getInstance().isConnected());
        String code = text(owner.getBinding().tvInviteCodeDisplay);

        // a viewer enters the code on Home's join screen and watches without joining a team
        login("online_viewer");
        JoinGameActivity join = joinScreen(code);
        // The join-team box stays unchecked, so the viewer gets a read-only board.
        assertFalse(join.binding.checkbox.isChecked());
        GameHorizonActivity viewer = next(join, GameHorizonActivity.class);
        waitFor(() -> text(viewer.getBinding().tvTeama.mText).equals("红队"));
        assertFalse(viewer.isOptionable());

        owner.getBinding().scoreA.performClick();
        // Each owner tap must appear on the viewer's board: 1 for team 1, then 3 for team 2.
        waitFor(() -> text(viewer.getBinding().scoreA).equals("1"));
        owner.getBinding().triRight.performClick();
        waitFor(() -> text(viewer.getBinding().scoreB).equals("3"));
    }

    @Test
    public void aJoinerOfAMultiTeamGameFollowsTheOwnersBoard() throws Exception {
        // A type 101 game created by API; the owner opens its board with the returned code as game
        // id.
        String code = createOnline(login("online_xy_owner"), 101);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GameHorizonActivity.Companion.startActivity(from, code, 101);
        GameHorizonActivity owner = next(from, GameHorizonActivity.class);
        waitFor(() -> owner.isOptionable() && WebSocketManager.Companion.getInstance().isConnected());

        login("online_xy_viewer");
        // The same code on the join screen opens GameXYActivity for the viewer.
        GameXYActivity viewer = next(joinScreen(code), GameXYActivity.class);
        waitFor(() -> viewer.getGameresponse() != null);
        assertFalse(viewer.isOptionable());
        owner.getBinding().scoreA.performClick();
        // Waits for both boards so the owner's own display and the pushed update are both checked.
        waitFor(() -> text(viewer.getBinding().scoreA).equals("1") && text(owner.getBinding().scoreA).equals("1"));
    }

    @Test
    public void joinByAWrongOrAFinishedCodeSaysSo() throws Exception {
        String id = login("online_wrong");
        YUtils.initialize(RuntimeEnvironment.getApplication());
        // An unknown code shows the query-failed toast; a code for an ended game shows the
        // game-ended toast.
        joinScreen("98765");
        waitFor(() -> "查询失败，请确认比赛编码".equals(ShadowToast.getTextOfLatestToast()));

        String finished = createOnline(id, 1);
        await(NetManager.Companion.getInstance().getService().endGame(finished));
        joinScreen(finished);
        waitFor(() -> "该比赛已结束".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String createOnline(String pid, int type) throws InterruptedException {
        // Switches SwitchNetManager to online games before creating, then returns the reply of
        // createGame, which the tests use as the join code.
        SwitchNetManager.Companion.getInstance().setOnlineGame(true);
        RequestCreateGame request = new RequestCreateGame();
        request.setPid(pid);
        request.setType(type);
        request.setName("联网比赛");
        return await(SwitchNetManager.Companion.getInstance().createGame(request));
    }

    @SuppressWarnings("unchecked")
    private static void recruit(RecuitActivity recruit, String name) throws InterruptedException {
        RecyclerView list = recruit.binding.recyclerview;
        // the free players and the game's teams arrive by two requests, in either order
        waitFor(() -> list.getAdapter().getItemCount() > 0 && !recruit.getDateTeam().isEmpty());
        List<PlayerResponse> free = ((BaseQuickAdapter<PlayerResponse, ?>) list.getAdapter()).getData();
        // Taps every free player whose name matches; each tap asks to add that player to the game.
        for (int i = 0; i < free.size(); i++) if (free.get(i).getName().equals(name)) clickItem(list, i);
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clears toasts so the next call waits for its own success toast, not this one.
        ShadowToast.reset();
    }

    @Test
    public void multiTeamGameFromRoomToResult() throws Exception {
        String[] players = {"online_multi_a", "online_multi_b", "online_multi_c"};
        // The three players are logged in first so they exist as free players; the owner logs in
        // last and stays the current user.
        for (String p : players) login(p);
        String id = login("online_multi_owner");
        String code = createOnline(id, 100);

        JoinMultiGameActivity room = next(joinScreen(code), JoinMultiGameActivity.class);
        assertEquals(code, text(room.binding.tvCode));
        room.binding.tvStranger.performClick();
        RecuitActivity recruit = next(room, RecuitActivity.class);
        // Each recruit adds one player to team 1 in the order given, so the list reaches three.
        for (String p : players) recruit(recruit, p);
        waitFor(() -> room.getDatesTeam1().size() == 3);

        // the owner takes the last one out again
        clickItem(room.binding.recyclerview, 2);
        // The second option of the row's dialog removes that player; players[1] stays second.
        ldialog(room).findViewById(R.id.tv_option_two).performClick();
        waitFor(() -> room.getDatesTeam1().size() == 2);
        assertEquals(players[1], room.getDatesTeam1().get(1).getName());

        room.findViewById(R.id.tv_right).performClick();
        GameMultiActivity board = next(room, GameMultiActivity.class);
        waitFor(() -> board.isOptionable());
        RecyclerView scores = board.findViewById(R.id.recyclerview);
        // Tapping row 0 twice and row 1 once gives scores 2 and 1.
        clickItem(scores, 0);
        waitFor(() -> board.getMDates().get(0).getScore() == 1);
        clickItem(scores, 0);
        waitFor(() -> board.getMDates().get(0).getScore() == 2);
        clickItem(scores, 1);
        waitFor(() -> board.getMDates().get(1).getScore() == 1);

        board.findViewById(R.id.btnFinish).performClick();
        ldialog(board).findViewById(R.id.positiveButton).performClick();
        waitFor(() -> shadowOf(board).peekNextStartedActivity() != null);
        // Finishing may start the feedback screen first; if so that intent is dropped so next
        // finds the result screen.
        if (shadowOf(board).peekNextStartedActivity().getComponent().getClassName().endsWith("FadeBackActivity")) {
            shadowOf(board).getNextStartedActivity();
        }
        GameResultActivity result = next(board, GameResultActivity.class);
        PieChart pie = result.binding.picChart;
        // the chart and the winner row come from two requests: wait for both
        waitFor(() -> pie.getData() != null && result.binding.llWiner.getVisibility() == View.GONE);
        // The chart has one slice per remaining player; the first is players[0] with value 2.
        assertEquals(2, pie.getData().getDataSet().getEntries().size());
        assertEquals(2f, pie.getData().getDataSet().getEntries().get(0).getValue(), 0);
        assertEquals(players[0], pie.getData().getDataSet().getEntries().get(0).getLabel());

        // back in the room after the end, a stranger picked is told the game is over
        YUtils.initialize(RuntimeEnvironment.getApplication());
        // After the game has ended, the recruit screen still loads its list but shows the
        // game-ended toast.
        room.binding.tvStranger.performClick();
        RecuitActivity late = next(room, RecuitActivity.class);
        waitFor(() -> late.binding.recyclerview.getAdapter().getItemCount() > 0 && "该比赛已结束".equals(ShadowToast.getTextOfLatestToast()));
        // Toasts are reset before the tap, so the toast asserted after it comes from the tap
        // itself.
        ShadowToast.reset();
        clickItem(late.binding.recyclerview, 0);
        assertEquals("该比赛已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void debugScreenConnectsAndSendsAScoreOverRest() throws Exception {
        String id = login("online_debug");
        String game = createOnline(id, 1);
        // The shared socket is closed first, so the 已连接 status waited for follows this screen's
        // own connect.
        WebSocketManager.Companion.getInstance().disconnect();
        WebSocketTestActivity screen = Robolectric.buildActivity(WebSocketTestActivity.class).setup().get();
        // Each pair holds a view id, written as a string, and the text for that field; the ids are
        // parsed back before use.
        String[][] fields = {{"" + R.id.et_game_id, game}, {"" + R.id.et_team, "1"}, {"" + R.id.et_score, "5"},
                {"" + R.id.et_input, "1"}, {"" + R.id.et_pid, id}};
        for (String[] f : fields) ((EditText) screen.findViewById(Integer.parseInt(f[0]))).setText(f[1]);
        screen.findViewById(R.id.btn_connect).performClick();
        waitFor(() -> text(screen.findViewById(R.id.tv_connection_status)).equals("已连接"));
        screen.findViewById(R.id.btn_send_score_api).performClick();
        // the stand-in keeps the score and pushes it back over the socket
        waitFor(() -> ShadowToast.showedToast("收到分数更新: 队伍1——》5 队伍2——》0") && ShadowToast.showedToast("计分数据发送成功"));
        // The score kept by the server for team 1 is 5.
        assertEquals(5, NetManager.Companion.getInstance().getService().getGameByGameId(game).blockingFirst().data.getTeam1());
    }
}
