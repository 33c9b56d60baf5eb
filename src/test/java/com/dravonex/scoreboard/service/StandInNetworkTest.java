/*
 * Drives the app's Retrofit service end to end against the local test backend, blocking on each
 * observable. One account is registered and signed in. A game is created under its player id and
 * read back field by field. A refused payment is checked to bring the server's message through the
 * app's BaseException. TestBackend.start() must run first, because it repoints the server URLs and
 * clears the cached NetManager that getInstance() then rebuilds.
 */
package com.dravonex.scoreboard.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dravonex.scoreboard.TestBackend;
import com.dravonex.scoreboard.service.request.LoginRequest;
import com.dravonex.scoreboard.service.request.RequestCreateGame;
import com.dravonex.scoreboard.service.request.RequestPay;
import com.dravonex.scoreboard.service.response.IGameResponse;
import com.dravonex.scoreboard.service.response.PlayerResponse;
import com.panyan.fang.app.base.BaseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own networking (NetManager, RetrofitService, the converters) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StandInNetworkTest {

    @Test
    public void registerLoginCreateAndFetchAGame() throws Exception {
        TestBackend.start();
        // Taken after start(), so the NetManager built here uses the backend's URL rather than one
        // cached by an earlier test.
        RetrofitService service = NetManager.Companion.getInstance().getService();

        // The number is fixed, so no other test on the shared backend may register it; the first
        // registration answers true and the repeat false.
        assertTrue(service.register(new LoginRequest("13800000000", "abc123")).blockingFirst().data);
        assertFalse(service.register(new LoginRequest("13800000000", "abc123")).blockingFirst().data);
        // A wrong password is answered with null data, not with an error.
        assertNull(service.login(new LoginRequest("13800000000", "wrong", "device-1")).blockingFirst().data);
        PlayerResponse player = service.login(new LoginRequest("13800000000", "abc123", "device-1")).blockingFirst().data;
        assertEquals("13800000000", player.getName());
        assertFalse(player.isIspay());
        // validateLogin pairs the player id with the device id that was given at login.
        assertTrue(service.validateLogin(player.getId(), "device-1").blockingFirst().data);

        RequestCreateGame request = new RequestCreateGame();
        request.setName("周末篮球");
        request.setType(1);
        request.setPid(player.getId());
        request.setTeam1name("红队");
        request.setTeam2name("蓝队");
        request.setTurn(1);
        // createGame answers with the new game's id as a string while the game carries it as a
        // number, hence the "" + concatenation below; pid likewise needs parseInt on the string
        // player id.
        String gameId = service.createGame(request).blockingFirst().data;
        IGameResponse game = service.getGameByGameId(gameId).blockingFirst().data;
        assertEquals(gameId, "" + game.getId());
        assertEquals("周末篮球", game.getName());
        assertEquals("蓝队", game.getTeam2name());
        assertEquals(Integer.parseInt(player.getId()), game.getPid());
        assertEquals(0, game.getIsfinish());

        // another code comes back as the app's BaseException with the server's message
        try {
            // blockingFirst rethrows the failed call wrapped in a RuntimeException, so the
            // server's message is read from its cause.
            service.pay(new RequestPay("18", player.getId())).blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertEquals("暂不支持在线支付", ((BaseException) e.getCause()).getErrorMsg());
        }
    }
}
