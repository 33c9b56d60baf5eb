package com.dravonex.scoreboard;

import backend.StandInServer;
import com.dravonex.scoreboard.service.NetManager;
import com.dravonex.scoreboard.websocket.WebSocketConfig;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

/**
 * One backend stand-in for the whole test run. start() points the current test's app at it through
 * the app's own setting (WebSocketConfig's server URLs) and drops the NetManager that an earlier test
 * may have built with another base URL.
 */
public final class TestBackend {
    private static StandInServer server;

    public static synchronized StandInServer start() throws Exception {
        if (server == null) server = StandInServer.start(0);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        WebSocketConfig config = WebSocketConfig.Companion.getInstance();
        config.setHttpServerUrl(server.url());
        config.setWebSocketServerUrl(server.url().replace("http://", "ws://") + "/light");
        java.lang.reflect.Field instance = NetManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        return server;
    }
}
