/*
 * Drives the league screens under Robolectric while seeding and checking data through the league
 * HTTP service. Each test first gets a freshly registered, logged-in user. It builds the data it
 * needs with blocking API calls, then walks the activities: each screen is built from the intent
 * the previous one started, which next() takes. Server replies arrive on other threads, so waitFor
 * polls a condition while running the main looper. List rows are read or clicked only after a
 * forced RecyclerView layout, and dialogs are found as LDialog fragments through dialogView.
 */
package com.dravonex.scoreboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.yutils.YUtils;
import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.TestBackend;
import com.dravonex.scoreboard.service.LegueService;
import com.dravonex.scoreboard.service.NetManager;
import com.dravonex.scoreboard.service.bean.CLeague;
import com.dravonex.scoreboard.service.bean.RequestCreateCG;
import com.dravonex.scoreboard.service.bean.RequestCreateLeague;
import com.dravonex.scoreboard.service.request.LoginRequest;
import com.dravonex.scoreboard.service.request.RequestCreatePlayer;
import com.dravonex.scoreboard.service.RetrofitService;
import com.dravonex.scoreboard.widget.AddGameSecondStyleDialogFragment;
import com.panyan.fang.app.base.BaseException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import top.limuyang2.ldialog.LDialog;

/** Leagues and players through the league screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LeagueTest {
    /**
     * League endpoints from the shared NetManager; every call here ends in blockingFirst, so
     * seeding is done before any screen is built.
     */
    private LegueService api;
    /**
     * The logged-in user's numeric id, used as owner in create requests and as the key for list
     * queries.
     */
    private int userId;

    /**
     * Runs before each test; the nanoTime suffix gives every test a new account, so lists such as
     * listLeague(userId) start empty and the size checks below can expect exact counts.
     */
    @Before
    public void logIn() throws Exception {
        TestBackend.start();
        YUtils.initialize(RuntimeEnvironment.getApplication());
        String name = "league" + System.nanoTime();
        RetrofitService service = NetManager.Companion.getInstance().getService();
        service.register(new LoginRequest(name, "abc123")).blockingFirst();
        // Registration alone does not set the current user; the login reply's id goes into
        // LoginModel, which the screens read, and is parsed back into userId below.
        LoginModel.Companion.get().setId(service.login(new LoginRequest(name, "abc123", "t")).blockingFirst().data.getId());
        userId = Integer.parseInt(LoginModel.Companion.get().getId());
        api = NetManager.Companion.getInstance().getLeagueService();
    }

    /**
     * The three players go into the user's roster by API; the league itself is created through
     * CreateLeagueActivity by picking the first game and the first league type.
     */
    @Test
    public void roundRobinOfThreeFromCreationToRanking() throws Exception {
        for (String p : new String[]{"甲", "乙", "丙"}) newPlayer(p);
        CreateLeagueActivity create = Robolectric.buildActivity(CreateLeagueActivity.class).setup().get();
        clickItem(create.binding.rvGame, 0);
        clickItem(create.binding.rvLeague, 0);
        create.binding.etName.setText("三人循环赛");
        create.binding.vcPing.findViewById(R.id.tv_left).performClick(); // a draw is worth 1
        create.binding.commontopbar.getmRightTv().performClick();
        // The create screen finishes once its save succeeds, and only then is the league in the
        // preset list.
        waitFor(create::isFinishing);

        LeaguePresetActivity preset = Robolectric.buildActivity(LeaguePresetActivity.class).setup().get();
        LeaguePresetFragment list = fragment(preset, LeaguePresetFragment.class);
        waitFor(() -> list.getDates().size() == 1);
        assertEquals("三人循环赛", texts(list.binding.listview, R.id.tv_item).get(0));
        clickItem(list.binding.listview, 0);
        // Tapping the row starts LeagueActivity; building it from that intent carries the row's
        // league extras.
        LeagueActivity league = Robolectric.buildActivity(LeagueActivity.class, next(preset)).setup().get();

        // entrants: the three players, added one by one from my roster
        league.switchFragment(1);
        CPlayerFragment entrants = fragment(league, CPlayerFragment.class);
        entrants.binding.btnOK.performClick();
        CPlayerActivity add = Robolectric.buildActivity(CPlayerActivity.class, next(league)).setup().get();
        // left counts the roster players not yet entered, 3, 2, 1; each pass enters the first one,
        // so after the pass with left = 3 the entrant list holds 4 - 3 = 1, and after the last it
        // holds 3.
        for (int i = 3; i > 0; i--) {
            int left = i;
            waitFor(() -> add.getDatesStore().size() == left);
            clickItem(add.binding.listview2, 0);
            add.binding.btnOK.performClick();
            waitFor(() -> add.getDates().size() == 4 - left);
        }

        league.switchFragment(0);
        CLeagueFragment games = fragment(league, CLeagueFragment.class);
        generate(games);
        waitFor(() -> games.getDates().size() == 3);
        // Three entrants give three pairings, and the generate button stays disabled afterwards.
        assertFalse(games.binding.tvGenerate.isEnabled()); // generated once: 3 games, no second time

        // score takes row position and the two scores; the expected rows below fit one point for a
        // win or a draw and minus one for a loss: 甲 draw plus win = 2, 乙 draw plus win = 2, 丙 two
        // losses = -2.
        score(league, games, 0, 0, 0);  // 甲-乙 draw
        score(league, games, 1, 3, 0);  // 甲-丙
        score(league, games, 2, 2, 0);  // 乙-丙
        assertRanking(league, "甲 正负值:2", "乙 正负值:2", "丙 正负值:-2");
        // After the re-score, 甲 has two wins = 2, 乙 a loss and a win = 0, 丙 is unchanged at -2.
        score(league, games, 0, 2, 1);  // the 0-0 becomes a win for 甲
        assertRanking(league, "甲 正负值:2", "乙 正负值:0", "丙 正负值:-2");
    }

    /**
     * A knockout league (leaguetype 1) is made by API with four entrants, so generating gives two
     * games for the first round.
     */
    @Test
    public void knockoutOfFourToItsChampion() throws Exception {
        int leagueId = newLeague("四人淘汰赛", 1);
        for (String p : new String[]{"甲", "乙", "丙", "丁"}) api.joinCplayerLeague(leagueId, newPlayer(p)).blockingFirst();
        LeagueActivity league = open(leagueId, "四人淘汰赛", 1, false);
        CLeagueFragment games = fragment(league, CLeagueFragment.class);
        generate(games);
        waitFor(() -> games.getDates().size() == 2);

        games.binding.tvShowSpinner.performClick();
        clickItem(dialogView(league).findViewById(R.id.listview), 0); // 半决赛
        waitFor(() -> "半决赛".equals(games.binding.tvShowSpinner.getText().toString()));
        score(league, games, 0, 3, 1);  // 甲 beats 乙
        score(league, games, 1, 0, 2);  // 丁 beats 丙
        // Once every game of the round has a result, a confirm dialog appears; nextRound accepts
        // it and then the generate confirmation.
        nextRound(league);
        // The final is the single game whose level is 1; the winners of the two semi-finals meet
        // there in entry order.
        waitFor(() -> games.getDates().size() == 1 && games.getDates().get(0).getLevel() == 1);
        assertEquals("总决赛", games.binding.tvShowSpinner.getText().toString());
        assertEquals(List.of("甲", "丁"), List.of(texts(games.binding.listview, R.id.team1name).get(0),
                texts(games.binding.listview, R.id.team2name).get(0)));

        score(league, games, 0, 2, 1);
        nextRound(league);
        // After the final is scored, confirming again shows the winner dialog instead of another
        // round.
        waitFor(() -> dialogView(league) != null && dialogView(league).findViewById(R.id.tv_winner_name) != null);
        assertEquals("甲", ((TextView) dialogView(league).findViewById(R.id.tv_winner_name)).getText().toString());
    }

    /**
     * Three entrants are joined by API and one is removed through the entrant list, so the
     * hand-added game can only pair the remaining two.
     */
    @Test
    public void endingALeagueWithAnUnscoredGameIsRefused() throws Exception {
        int leagueId = newLeague("两人赛", 0);
        for (String p : new String[]{"甲", "乙", "丙"}) api.joinCplayerLeague(leagueId, newPlayer(p)).blockingFirst();
        LeagueActivity league = open(leagueId, "两人赛", 0, false);
        league.switchFragment(1);
        CPlayerFragment entrants = fragment(league, CPlayerFragment.class);
        waitFor(() -> entrants.getDates().size() == 3);
        clickItem(entrants.binding.listview, 2);
        dialogView(league).findViewById(R.id.tv_delete).performClick(); // 丙 leaves the league
        waitFor(() -> entrants.getDates().size() == 2);

        league.switchFragment(0);
        CLeagueFragment games = fragment(league, CLeagueFragment.class);
        games.binding.tvAddGame.performClick();
        // The add-game dialog is a fragment added asynchronously, so fragment() may return null
        // until it is attached.
        waitFor(() -> fragment(league, AddGameSecondStyleDialogFragment.class) != null);
        View add = fragment(league, AddGameSecondStyleDialogFragment.class).getView();
        ((Spinner) add.findViewById(R.id.spiner2)).setSelection(1);
        // Lets the spinner's selection callback run before OK reads the chosen team.
        idle();
        add.findViewById(R.id.btnOk).performClick();
        waitFor(() -> games.getDates().size() == 1);
        assertEquals(List.of("甲", "乙"), List.of(texts(games.binding.listview, R.id.team1name).get(0),
                texts(games.binding.listview, R.id.team2name).get(0)));

        // Ending is refused while a game has no score: the screen shows the server's message as a
        // toast and stays open.
        league.binding.commontopbar.getmRightTv().performClick();
        dialogView(league).findViewById(R.id.positiveButton).performClick();
        idle();
        assertEquals("还存在未完成的比赛", ShadowToast.getTextOfLatestToast());
        assertFalse(league.isFinishing());
        try {
            // The same refusal through the API: blockingFirst surfaces it as a RuntimeException,
            // and the test expects its cause to be the BaseException that carries the message.
            api.finishLeague(leagueId).blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertEquals("还存在未完成的比赛", ((BaseException) e.getCause()).getErrorMsg());
        }
        // The refused request must leave the league unfinished (isfinish 0).
        assertEquals(0, league(leagueId).getIsfinish());

        // Deleting the only game leaves nothing unscored, so the second end request succeeds and
        // isfinish becomes 1.
        clickItem(games.binding.listview, 0);
        dialogView(league).findViewById(R.id.btnDelete).performClick(); // the unscored game goes
        waitFor(() -> games.getDates().isEmpty());
        league.binding.commontopbar.getmRightTv().performClick();
        dialogView(league).findViewById(R.id.positiveButton).performClick();
        waitFor(() -> league(leagueId).getIsfinish() == 1);

        // the other league screens, opened directly
        LeagueListActivity list = Robolectric.buildActivity(LeagueListActivity.class).setup().get();
        waitFor(() -> list.getDates().size() == 1);
        assertEquals(List.of("已结束"), texts(list.binding.listview, R.id.tv_isfinish));
        // A bare FragmentActivity serves as the launcher, so the intent built by
        // LeagueRankActivity's startActivity can be captured with next(from).
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LeagueRankActivity.Companion.startActivity(from, leagueId);
        LeagueRankActivity rank = Robolectric.buildActivity(LeagueRankActivity.class, next(from)).setup().get();
        // The ranking lists only the two players still entered, since 丙 left before any game.
        waitFor(() -> rank.getDates().size() == 2);
        assertEquals(List.of("甲", "乙"), texts(rank.binding.listview, R.id.item_rank_name));
        // Checks only that the settings screen can be set up without any extras.
        Robolectric.buildActivity(LeagueSettingActivity.class).setup();

        // Reopened as finished, the top-bar action becomes deletion; confirming it empties the
        // user's league list on the server.
        LeagueActivity ended = open(leagueId, "两人赛", 0, true);
        assertEquals("删除联赛", ended.binding.commontopbar.getmRightTv().getText().toString());
        ended.binding.commontopbar.getmRightTv().performClick();
        dialogView(ended).findViewById(R.id.positiveButton).performClick();
        waitFor(() -> api.listLeague(userId).blockingFirst().data.isEmpty());
        // the service's by-id form of the delete request is a call Retrofit can make
        api.deleteLeague(leagueId);
    }

    /**
     * The game is created by API before the screen opens, so the list shows it on first load.
     */
    @Test
    public void aGameKeptOnTheScoreboardBringsItsResultBack() throws Exception {
        int leagueId = newLeague("记分牌赛", 0);
        int a = newPlayer("甲"), b = newPlayer("乙");
        api.joinCplayerLeague(leagueId, a).blockingFirst();
        api.joinCplayerLeague(leagueId, b).blockingFirst();
        RequestCreateCG game = new RequestCreateCG();
        game.setTeam1(a);
        game.setTeam2(b);
        game.setLeagueid(leagueId);
        api.createCGame(game).blockingFirst();
        LeagueActivity league = open(leagueId, "记分牌赛", 0, false);
        CLeagueFragment games = fragment(league, CLeagueFragment.class);
        waitFor(() -> games.getDates().size() == 1);

        clickItem(games.binding.listview, 0);
        dialogView(league).findViewById(R.id.btnScoreboard).performClick();
        // The game id is set once the scoreboard game for this league game exists; only then has
        // the result-expecting start been made.
        waitFor(() -> !league.getGameid().isEmpty());
        // Other activities may have been started for a result first, so intents are consumed until
        // the one with GO_SCOBOARD.
        ShadowActivity.IntentForResult started = shadowOf(league).getNextStartedActivityForResult();
        while (started.requestCode != LeagueActivity.GO_SCOBOARD) started = shadowOf(league).getNextStartedActivityForResult();
        assertEquals(GameHorizonActivity.class.getName(), started.intent.getComponent().getClassName());
        GameHorizonActivity board = Robolectric.buildActivity(GameHorizonActivity.class, started.intent).setup().get();
        waitFor(board::isOptionable);
        assertEquals("甲", board.getBinding().tvTeama.mText.getText().toString());
        // scoreA adds one point to team 1 and triRight three to team 2, giving 1 to 3.
        board.getBinding().scoreA.performClick();
        board.getBinding().triRight.performClick();
        waitFor(() -> "3".equals(board.getBinding().scoreB.getText().toString()));
        board.finish();

        // Delivers RESULT_OK for the scoreboard request, which makes the league screen reload; the
        // game then shows as finished with 1 and 3.
        shadowOf(league).receiveResult(started.intent, android.app.Activity.RESULT_OK, null);
        waitFor(() -> games.getDates().get(0).getIsfinish() == 1);
        assertEquals(List.of("1", "3"), List.of(texts(games.binding.listview, R.id.tv_team1).get(0),
                texts(games.binding.listview, R.id.tv_team2).get(0)));
    }

    /**
     * The preset screen's top-bar action opens the feedback screen with type 1, checked before the
     * roster part.
     */
    @Test
    public void myRosterAddEditDelete() throws Exception {
        LeaguePresetActivity preset = Robolectric.buildActivity(LeaguePresetActivity.class).setup().get();
        preset.binding.commontopbar.getmRightTv().performClick();
        Intent feedback = next(preset);
        assertEquals(FadeBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(1, feedback.getIntExtra("intent_fade_back_type", 0));

        preset.switchFragment(1);
        PlayerPresetFragment roster = fragment(preset, PlayerPresetFragment.class);
        roster.binding.floatingAdd.performClick();
        idle();
        View dialog = dialogView(preset);
        ((EditText) dialog.findViewById(R.id.et_add_player)).setText("小明");
        // Picks the fifth icon; the saved player's avatar must equal that entry of the fragment's
        // icon list.
        clickItem(dialog.findViewById(R.id.listview), 4);
        dialog.findViewById(R.id.tv_add_player_save).performClick();
        waitFor(() -> roster.getDates().size() == 1);
        String avatar = roster.getDates().get(0).getAvatar();
        assertEquals(roster.getIcons().get(4), avatar);

        // Tapping a row opens an action dialog; edit opens the add dialog again, prefilled with
        // the current name.
        clickItem(roster.binding.listview, 0);
        dialogView(preset).findViewById(R.id.tv_edit).performClick();
        idle();
        dialog = dialogView(preset);
        EditText name = dialog.findViewById(R.id.et_add_player);
        assertEquals("小明", name.getText().toString());
        name.setText("小红");
        clickItem(dialog.findViewById(R.id.listview), 6);
        dialog.findViewById(R.id.tv_add_player_save).performClick();
        waitFor(() -> "小红".equals(roster.getDates().get(0).getName()));
        assertEquals(roster.getIcons().get(6), roster.getDates().get(0).getAvatar());
        assertEquals(List.of("小红"), texts(roster.binding.listview, R.id.tv_item));

        clickItem(roster.binding.listview, 0);
        dialogView(preset).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> roster.getDates().isEmpty());
        // The delete reaches the server too: the user's player list there is empty.
        assertTrue(api.listCPlayerUser(userId).blockingFirst().data.isEmpty());
    }

    // ---- helpers

    private int newPlayer(String name) {
        // Creates a roster player by API with a fixed avatar and returns the new id, which the
        // reply carries as a string in data.
        RequestCreatePlayer r = new RequestCreatePlayer();
        r.setName(name);
        r.setAvatar("default3");
        r.setUserid(userId);
        return Integer.parseInt(api.createCPlayer(r).blockingFirst().data);
    }

    private int newLeague(String name, int leaguetype) {
        // Creates a league by API with the given name and leaguetype, type 1 and both win and lose
        // set to 1; returns the id parsed from the reply.
        RequestCreateLeague r = new RequestCreateLeague();
        r.setName(name);
        r.setType(1);
        r.setLeaguetype(leaguetype);
        r.setWin(1);
        r.setLose(1);
        r.setUserid(userId);
        return Integer.parseInt(api.createLeague(r).blockingFirst().data);
    }

    private CLeague league(int id) {
        // Looks the league up in the user's list each time, so its state is as the server has it
        // now; an absent id fails the test instead of returning null.
        for (CLeague l : api.listLeague(userId).blockingFirst().data) if (l.getId() == id) return l;
        throw new AssertionError("no league " + id);
    }

    private LeagueActivity open(int id, String name, int leaguetype, boolean isfinish) {
        // Opens LeagueActivity as another screen would, through its startActivity helper, so the
        // extras are the ones that helper sets.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LeagueActivity.Companion.startActivity(from, name, id, leaguetype, isfinish, 1, 1, 0);
        return Robolectric.buildActivity(LeagueActivity.class, next(from)).setup().get();
    }

    /** Taps 生成赛程 (or accepts the next round) and confirms; the confirmation runs for about two seconds. */
    private static void generate(CLeagueFragment games) throws InterruptedException {
        games.binding.tvGenerate.performClick();
        // Both the generate tap and the next-round accept lead to the same confirmation dialog.
        confirm();
    }

    private static void confirm() throws InterruptedException {
        // Idles first so the dialog is shown before ShadowDialog is asked for the latest one; the
        // wait ends only when that dialog is dismissed.
        idle();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.btn_Ok).performClick();
        waitFor(() -> !sure.isShowing());
    }

    private static void nextRound(FragmentActivity a) throws InterruptedException {
        // The round-complete dialog appears only after the last score reply, so the wait lasts
        // until an LDialog with a positive button is up.
        waitFor(() -> dialogView(a) != null && dialogView(a).findViewById(R.id.positiveButton) != null);
        dialogView(a).findViewById(R.id.positiveButton).performClick();
        confirm();
    }

    private static void score(FragmentActivity a, CLeagueFragment games, int position, int s1, int s2) throws InterruptedException {
        // The id is read before the click because the list reloads after saving; the wait then
        // matches the game by id, finished and with both scores, not by position.
        int id = games.getDates().get(position).getId();
        clickItem(games.binding.listview, position);
        View dialog = dialogView(a);
        ((EditText) dialog.findViewById(R.id.et_1)).setText("" + s1);
        ((EditText) dialog.findViewById(R.id.et_2)).setText("" + s2);
        dialog.findViewById(R.id.btnOK).performClick();
        waitFor(() -> games.getDates().stream().anyMatch(g -> g.getId() == id && g.getIsfinish() == 1
                && g.getTeam1() == s1 && g.getTeam2() == s2));
    }

    /** The ranking page as it shows once reloaded: name and points per row. */
    private static void assertRanking(LeagueActivity league, String... expected) throws InterruptedException {
        // Polls for up to five seconds, reloading with requestDate and rebuilding rows as name
        // plus level text until they equal the expected list; the last rows are what gets
        // asserted.
        league.switchFragment(2);
        CRankFragment rank = fragment(league, CRankFragment.class);
        RecyclerView rv = rank.getView().findViewById(R.id.listview);
        List<String> rows = new ArrayList<>();
        long end = System.currentTimeMillis() + 5_000;
        while (!rows.equals(List.of(expected)) && System.currentTimeMillis() < end) {
            rank.requestDate();
            Thread.sleep(50);
            idle();
            // Pairs the two text lists by index, so each laid-out row must have both views.
            List<String> names = texts(rv, R.id.item_rank_name), levels = texts(rv, R.id.item_rank_level);
            rows.clear();
            for (int i = 0; i < names.size(); i++) rows.add(names.get(i) + " " + levels.get(i));
        }
        assertEquals(List.of(expected), rows);
        // Switches back to the games tab, which later score calls read.
        league.switchFragment(0);
        idle();
    }

    private static Intent next(FragmentActivity a) {
        // Consumes the next started intent, so a second call returns the one after it; null means
        // nothing was started and fails the test.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Idles first so pending fragment transactions are committed; the first fragment of the
        // type is returned, or null if none is attached.
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    /** The view of the newest LDialog on screen. */
    private static View dialogView(FragmentActivity a) {
        // Keeps the last LDialog in the fragment manager's list that has a view, or null if none
        // is shown.
        idle();
        View view = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof LDialog && f.getView() != null) view = f.getView();
        }
        return view;
    }

    private static void layout(RecyclerView rv) {
        // Robolectric does not lay out views by itself; measuring at 1080 by 4000 and laying out
        // creates the row views, and only rows that fit in that height become children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    private static void clickItem(RecyclerView rv, int position) {
        layout(rv);
        // Throws a NullPointerException if the position has no laid-out row.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static List<String> texts(RecyclerView rv, int id) {
        layout(rv);
        List<String> out = new ArrayList<>();
        // Reads the laid-out children in screen order and skips children that lack the view id.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where replies and UI callbacks are
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds with an AssertionError; each 20 ms sleep lets background work
        // go on, and idle then delivers its results so the condition can change.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            idle();
        }
    }
}
