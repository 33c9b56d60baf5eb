package com.dravonex.scoreboard.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.widget.TextView;

import com.draletec.yutils.ToastUtil;
import com.draletec.yutils.YUtils;
import com.dravonex.AppConstant;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.websocket.ScoreApiCallback;
import com.dravonex.scoreboard.websocket.ScoreApiService;
import com.dravonex.scoreboard.widget.MyProgressDialog;
import com.google.gson.reflect.TypeToken;
import com.panyan.fang.app.base.BaseException;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Converter;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    /** Sets its content before super.onCreate, as many screens do. */
    public static class ContentFirstActivity extends FullScreenActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            TextView view = new TextView(this);
            view.setId(android.R.id.text1);
            setContentView(view);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void fullScreenActivityAcceptsContentBeforeOnCreateAndShowsTheLoadingDialog() {
        ContentFirstActivity activity = Robolectric.buildActivity(ContentFirstActivity.class).setup().get();
        assertTrue(activity.findViewById(android.R.id.text1) instanceof TextView);

        MyProgressDialog dialog = new MyProgressDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("加载中…", ((TextView) dialog.findViewById(R.id.tv_y_loading)).getText().toString());
    }

    @Test
    public void converterParsesCode200AndThrowsTheServerError() throws Exception {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        Converter<ResponseBody, ?> converter = BaseConverterFactory.create().responseBodyConverter(
                new TypeToken<Map<String, Object>>() { }.getType(), new Annotation[0], retrofit);
        MediaType json = MediaType.get("application/json");

        Map<?, ?> ok = (Map<?, ?>) converter.convert(ResponseBody.create(json, "{\"code\":200,\"message\":\"ok\",\"data\":\"7\"}"));
        assertEquals("7", ok.get("data"));
        try {
            converter.convert(ResponseBody.create(json, "{\"code\":401,\"message\":\"请先登录\"}"));
            fail();
        } catch (BaseException e) {
            assertEquals(401, e.getErrorCode());
            assertEquals("请先登录", e.getErrorMsg());
        }

        @SuppressWarnings("unchecked")
        Converter<Object, RequestBody> request = (Converter<Object, RequestBody>) BaseConverterFactory.create()
                .requestBodyConverter(Map.class, new Annotation[0], new Annotation[0], retrofit);
        Buffer buffer = new Buffer();
        request.convert(Map.of("gameid", "3")).writeTo(buffer);
        assertEquals("{\"gameid\":\"3\"}", buffer.readUtf8());
    }

    @Test
    public void scoreIsPostedToTheServersScoreEndpoint() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] received = new String[2];
        server.createContext("/", exchange -> {
            received[0] = exchange.getRequestURI().getPath();
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                received[1] = out.toString(StandardCharsets.UTF_8);
            }
            byte[] answer = "{\"code\":200,\"data\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            CountDownLatch done = new CountDownLatch(1);
            String[] result = new String[1];
            ScoreApiService.Companion.getInstance().sendScore("12", 1, "5", 3, 0,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/light", new ScoreApiCallback() {
                        @Override
                        public void onSuccess(String response) {
                            result[0] = response;
                            done.countDown();
                        }

                        @Override
                        public void onFailure(String error) {
                            result[0] = "failure: " + error;
                            done.countDown();
                        }
                    });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals("{\"code\":200,\"data\":true}", result[0]);
            assertEquals("/light/socre", received[0]);
            JSONObject body = new JSONObject(received[1]);
            assertEquals("12", body.getString("gameid"));
            assertEquals(1, body.getInt("team"));
            assertEquals("5", body.getString("pid"));
            assertEquals(3, body.getInt("socre"));
            assertEquals(0, body.getInt("input"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void toastShowsOnTheApplication() {
        YUtils.initialize(RuntimeEnvironment.getApplication());
        ToastUtil.show("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appConstantKeepsPaidFeaturesClosed() {
        assertFalse(AppConstant.Companion.getAPP_GOOGLE_FREE());
        assertTrue(AppConstant.Companion.getApp_OP_VIP());
        assertFalse(AppConstant.Companion.getAPP_FREE_NUMBER_GAME());
    }
}
