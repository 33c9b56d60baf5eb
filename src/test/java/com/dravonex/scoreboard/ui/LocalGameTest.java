/*
 * Covers local games: creating one through CreateGameActivity, scoring it on GameHorizonActivity,
 * rebuilding the board to see the score restored, and refusing a new game while one is unfinished.
 * It also checks sport rules on boards opened straight from a game id: for type 3 a side at 20 to
 * 20 needs a two-point lead before the crown shows, and for type 6 points run 15, 30, 40, then
 * advantage, then a game counted. Login, game creation, clicks, text reads and polling come from
 * the static helpers in GameTestSupport.
 */
package com.dravonex.scoreboard.ui;

import static com.dravonex.scoreboard.ui.GameTestSupport.clickItem;
import static com.dravonex.scoreboard.ui.GameTestSupport.createLocalGame;
import static com.dravonex.scoreboard.ui.GameTestSupport.login;
import static com.dravonex.scoreboard.ui.GameTestSupport.text;
import static com.dravonex.scoreboard.ui.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.databinding.ActivityGameHorizonBinding;
import com.dravonex.scoreboard.util.HistoryNameUtil;
import com.dravonex.scoreboard.widget.HasUnfinishDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A local game from the create screen to the scoreboard, kept in the Room database. */
@RunWith(RobolectricTestRunner.class)
public class LocalGameTest {

    /**
     * The started intent may name a subclass of GameHorizonActivity, so the class is loaded by
     * name and cast unchecked; the board is returned only once it accepts input.
     */
    @SuppressWarnings("unchecked")
    static GameHorizonActivity open(String gameId, int type) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GameHorizonActivity.Companion.startActivity(from, gameId, type);
        Intent intent = shadowOf(from).getNextStartedActivity();
        GameHorizonActivity game = (GameHorizonActivity) Robolectric.buildActivity(
                (Class<? extends GameHorizonActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        waitFor(game::isOptionable);
        return game;
    }

    @Test
    public void createBasketballScoreItAndFindTheScoreKept() throws Exception {
        // The new create screen defaults to local mode, and its first game item is basketball.
        login("game_basket");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGameActivity.class)
                .putExtra("intent_create_type", CreateGameActivity.CREATE_TYPE.NORMAL);
        CreateGameActivity create = Robolectric.buildActivity(CreateGameActivity.class, intent).setup().get();
        clickItem(create.binding.rvGame, 0);
        assertEquals("篮球", create.getSlectGameType().getName());
        assertEquals("本地模式", text(create.binding.tvNetworkMode));
        create.binding.etName.setText("周末赛");
        create.binding.etTeam1.setText("红队");
        create.binding.etTeam2.setText("蓝队");
        create.findViewById(R.id.tv_right).performClick();
        // Saving starts the board asynchronously; peek waits without consuming the intent, which
        // is then taken and reused to build the board twice.
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(GameHorizonActivity.class.getName(), next.getComponent().getClassName());
        // Saving also records the team names in the name history.
        assertTrue(HistoryNameUtil.Companion.getInstance().getTeamList().contains("红队"));

        ActivityController<GameHorizonActivity> controller = Robolectric.buildActivity(GameHorizonActivity.class, next).setup();
        GameHorizonActivity game = controller.get();
        ActivityGameHorizonBinding b = game.getBinding();
        waitFor(game::isOptionable);
        assertEquals("红队", text(b.tvTeama.mText));
        // scoreA adds 1, doubleLeft 2, reduceLeft takes 1 away and triRight adds 3 to team 2: A
        // goes 1, 3, 2 and B 3.
        b.scoreA.performClick();
        waitFor(() -> text(b.scoreA).equals("1"));
        b.doubleLeft.performClick();
        waitFor(() -> text(b.scoreA).equals("3"));
        b.reduceLeft.performClick();
        waitFor(() -> text(b.scoreA).equals("2"));
        b.triRight.performClick();
        waitFor(() -> text(b.scoreB).equals("3"));
        // a new game starts with no team fouls; a tap adds one to that side
        assertEquals("0犯规", text(b.tvSub1));
        b.tvSub1.performClick();
        assertEquals("1犯规", text(b.tvSub1));
        assertEquals("犯规0", text(b.tvSub2));
        // Destroying the board and building it again from the same intent must restore 2 and 3
        // from storage.
        controller.pause().stop().destroy();

        GameHorizonActivity again = Robolectric.buildActivity(GameHorizonActivity.class, next).setup().get();
        waitFor(() -> text(again.getBinding().scoreB).equals("3"));
        assertEquals("2", text(again.getBinding().scoreA));
        assertEquals("蓝队", text(again.getBinding().tvTeamb.mText));

        // while it is unfinished, a new local game is refused with the unfinished-game dialog
        CreateGameActivity second = Robolectric.buildActivity(CreateGameActivity.class, intent).setup().get();
        clickItem(second.binding.rvGame, 0);
        second.findViewById(R.id.tv_right).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HasUnfinishDialog);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void badmintonGameEndsAtItsLimit() throws Exception {
        String id = login("game_badminton");
        // Type 3 game created for the user; scoreOver sets a side's score directly, here both to
        // 20.
        GameHorizonActivity game = open(createLocalGame(id, 3, "甲", "乙"), 3);
        ActivityGameHorizonBinding b = game.getBinding();
        ImageView crown = b.tvTeama.findViewById(R.id.iv_left);
        game.scoreOver(20, 1);
        game.scoreOver(20, 2);
        waitFor(() -> text(b.scoreA).equals("20") && text(b.scoreB).equals("20"));
        b.scoreA.performClick();
        waitFor(() -> text(b.scoreA).equals("21"));
        // At 21 to 20 no crown is drawn; at 22 to 20, a two-point lead, the team A crown shows.
        assertNull(crown.getDrawable());
        b.scoreA.performClick();
        waitFor(() -> text(b.scoreA).equals("22"));
        assertNotNull(crown.getDrawable());
    }

    @Test
    public void tennisPointsWinAGameThroughDeuceAndAdvantage() throws Exception {
        String id = login("game_tennis");
        // Type 6: three points each gives 40 to 40.
        GameHorizonActivity game = open(createLocalGame(id, 6, "甲", "乙"), 6);
        ActivityGameHorizonBinding b = game.getBinding();
        for (String s : new String[]{"15", "30", "40"}) {
            b.scoreA.performClick();
            waitFor(() -> text(b.scoreA).equals(s));
        }
        for (String s : new String[]{"15", "30", "40"}) {
            b.scoreB.performClick();
            waitFor(() -> text(b.scoreB).equals(s));
        }
        b.scoreA.performClick();
        // The next point shows RD for the leader and a dash for the other side; one more wins the
        // game, which counts 1局 for A and resets both points to 0.
        waitFor(() -> text(b.scoreA).equals("RD") && text(b.scoreB).equals("-"));
        b.scoreA.performClick();
        waitFor(() -> text(b.tvSub1).equals("1局"));
        assertEquals("0", text(b.scoreA));
        assertEquals("0", text(b.scoreB));
        assertEquals("0局", text(b.tvSub2));
    }
}
