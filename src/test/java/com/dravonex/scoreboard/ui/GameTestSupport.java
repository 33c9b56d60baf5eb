/*
 * Helpers shared by the UI tests. login starts TestBackend, signs a user in, fills the LoginModel
 * singleton and returns the user id, which createLocalGame then takes as pid to store a game
 * through SwitchNetManager. await and waitFor bring asynchronous Rx results back to the test
 * thread by running the Robolectric main looper until a condition holds. login therefore comes
 * first in each test.
 */
package com.dravonex.scoreboard.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.TestBackend;
import com.dravonex.scoreboard.base.BaseBean;
import com.dravonex.scoreboard.service.NetManager;
import com.dravonex.scoreboard.service.RetrofitService;
import com.dravonex.scoreboard.service.SwitchNetManager;
import com.dravonex.scoreboard.service.request.LoginRequest;
import com.dravonex.scoreboard.service.request.RequestCreateGame;
import com.dravonex.scoreboard.util.UniqueID;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

/** Log-in, waiting for the app's Rx work, and a local game made the way the create screen makes it. */
final class GameTestSupport {

    /** Registers and logs in name on the backend stand-in (the create screen checks the login there). */
    static String login(String name) throws Exception {
        TestBackend.start();
        RetrofitService service = NetManager.Companion.getInstance().getService();
        // The registration result is ignored. The login call then adds a device id as its third
        // argument.
        service.register(new LoginRequest(name, "abc123")).blockingFirst();
        String id = service.login(new LoginRequest(name, "abc123", UniqueID.getUniquePsuedoID())).blockingFirst().data.getId();
        LoginModel.Companion.get().setId(id);
        LoginModel.Companion.get().setUsername(name);
        LoginModel.Companion.get().setPay(false);
        // Resets the shared online switch, so each test starts in local mode whatever an earlier
        // test left set.
        SwitchNetManager.Companion.getInstance().setOnlineGame(false);
        return id;
    }

    /**
     * Polls the condition every 20 ms for up to 10 s, running the main looper's queued work before
     * each check so that callbacks posted there get to run. On timeout it fails the test.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T> T await(Observable<BaseBean<T>> observable) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        // A response whose data is null looks the same as no response, so it ends in the 10 s
        // timeout failure.
        observable.subscribe(b -> result.set(b.data));
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /**
     * Fills the request with a fixed name and turn 1, and returns the new game's id as a String.
     */
    static String createLocalGame(String pid, int type, String team1, String team2) throws InterruptedException {
        RequestCreateGame request = new RequestCreateGame();
        request.setPid(pid);
        request.setType(type);
        request.setName("测试比赛");
        request.setTeam1name(team1);
        request.setTeam2name(team2);
        request.setTurn(1);
        return await(SwitchNetManager.Companion.getInstance().createGame(request));
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void clickItem(RecyclerView list, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Calls the adapter's item-click listener directly, so the row need not be laid out. If no
        // listener is set, this throws NullPointerException.
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }
}
