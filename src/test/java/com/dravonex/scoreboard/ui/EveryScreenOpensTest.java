/*
 * Starts every activity and service listed in the app's package info under Robolectric, collecting
 * each failure instead of stopping at the first. Before the loops it logs in and stores three
 * games through GameTestSupport, so screens that read a game id from their intent find a stored
 * game. The third game is created with the online switch on. A map from screen class to Bundle
 * supplies the extras each screen's callers pass, and screens not in the map get a bare intent.
 * All failures are joined into one assertion message, so a single run reports every screen that
 * broke.
 */
package com.dravonex.scoreboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.dravonex.scoreboard.service.SwitchNetManager;
import com.dravonex.scoreboard.ui.detail.GameBadmintonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Every Activity and Service the manifest declares opens, started as Android starts it, without a crash. */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenOpensTest {
    @Test
    public void everyDeclaredActivityAndServiceStarts() throws Exception {
        String pid = GameTestSupport.login("everyscreen");
        String local = GameTestSupport.createLocalGame(pid, 1, "甲", "乙");
        String doubles = GameTestSupport.createLocalGame(pid, 52, "甲", "乙");
        // The switch is a shared singleton setting, so it is set back off right after this create
        // and the rest of the test runs with it off.
        SwitchNetManager.Companion.getInstance().setOnlineGame(true);
        String multi = GameTestSupport.createLocalGame(pid, 100, "甲", "乙");
        SwitchNetManager.Companion.getInstance().setOnlineGame(false);
        // the extras each screen's callers start it with
        Map<Class<?>, Bundle> extras = new HashMap<>();
        // Keys are exact classes, and the loop looks them up with the class loaded from the
        // declared name, so a separately declared subclass does not get its parent's extras.
        extras.put(CreateGameActivity.class, bundle("intent_create_type", CreateGameActivity.CREATE_TYPE.NORMAL));
        extras.put(GameHorizonActivity.class, bundle("intent_game_id", local, "intent_game_type", 1));
        extras.put(GameXYActivity.class, bundle("intent_game_id", local, "intent_game_type", 101));
        // The doubles game is passed with the same type it was created with, so the board reads a
        // matching stored game.
        extras.put(GameBadmintonActivity.class, bundle("intent_game_id", doubles, "intent_game_type", 52));
        extras.put(JoinMultiGameActivity.class, bundle("intent_game_id", multi, "intent_game_type", 100));
        extras.put(RecuitActivity.class, bundle("intent_game_id", multi));
        extras.put(LeagueActivity.class, bundle("intent_league_id", 1, "intent_league_name", "联赛"));
        extras.put(PlayBookActivity.class, bundle("intent_palybook_url", "", "intent_game_name", "战术板"));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Both flags are needed because PackageInfo leaves the activities or services array null
        // when its flag is not requested, and the loops below would then throw.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo a : info.activities) {
            Intent intent = new Intent().setComponent(new ComponentName(app, a.name));
            // Class.forName and asSubclass run outside the try, so a declared name that cannot be
            // loaded or is not an Activity aborts the whole test instead of being collected.
            Class<? extends Activity> type = Class.forName(a.name).asSubclass(Activity.class);
            if (extras.containsKey(type)) intent.putExtras(extras.get(type));
            try {
                // setup() runs create, start, postCreate, resume and visible, so an exception in
                // any of those lifecycle steps lands in the catch below.
                Robolectric.buildActivity(type, intent)
                        .setup().get();
            } catch (Throwable e) {
                // Catching Throwable also records Errors such as assertion or linkage errors, and
                // the loop goes on to the next screen.
                failed.add(a.name + ": " + e);
            }
        }
        for (ServiceInfo s : info.services) {
            try {
                // Services get only create and one start command, with flags 0 and start id 1, and
                // no extras.
                Robolectric.buildService(Class.forName(s.name).asSubclass(Service.class),
                        new Intent().setComponent(new ComponentName(app, s.name))).create().startCommand(0, 1);
            } catch (Throwable e) {
                failed.add(s.name + ": " + e);
            }
        }
        // Without this lower bound, a short or empty activity list would leave the failure list
        // empty and the test would pass.
        assertTrue(info.activities.length > 40);
        // The message lists one failure per line and is shown only when the count is not zero.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /**
     * Reads the arguments as key, value pairs. Integer and String values get typed puts, and
     * anything else must be Serializable, as the CREATE_TYPE enum is. For example,
     * bundle("intent_game_id", local, "intent_game_type", 1) makes one String extra and one int
     * extra. An odd count throws ArrayIndexOutOfBoundsException at the last key, and a non-String
     * key throws ClassCastException.
     */
    private static Bundle bundle(Object... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Integer) b.putInt((String) pairs[i], (Integer) v);
            else if (v instanceof String) b.putString((String) pairs[i], (String) v);
            else b.putSerializable((String) pairs[i], (java.io.Serializable) v);
        }
        return b;
    }
}
