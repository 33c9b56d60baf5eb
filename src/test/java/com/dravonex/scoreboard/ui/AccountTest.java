/*
 * Walks the account flows through the real screens under Robolectric: logging in from the Mine
 * page, refused logins, registering, deleting the account from Settings, editing the profile,
 * logging out, WeChat sign-in and the paid-status check at start. Each test begins with a fresh
 * account name and a logged-out LoginModel. The screens talk to the local test backend, and the
 * test reaches the same backend through RetrofitService to set up accounts and check what the
 * server stored. Screens are chained by taking the Intent a click started and building the target
 * activity from it. Asynchronous results are awaited with Ui.until, either on the screen finishing
 * or on the latest toast.
 */
package com.dravonex.scoreboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.yutils.YUtils;
import com.dravonex.scoreboard.DataManager;
import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.TestBackend;
import com.dravonex.scoreboard.service.NetManager;
import com.dravonex.scoreboard.service.RetrofitService;
import com.dravonex.scoreboard.service.request.LoginRequest;
import com.dravonex.scoreboard.service.response.PlayerResponse;
import com.dravonex.scoreboard.wxapi.WXEntryActivity;
import com.dravonex.scoreboard.widget.PayIntentionDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mmkv.MMKV;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The account jobs, from the Mine page and the login screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Built in setUp after TestBackend.start(), so it targets the same backend as the screens.
     */
    private RetrofitService service;
    /**
     * An eleven-digit phone-style name, new for each test so that registrations on the shared
     * backend do not collide.
     */
    private String name;

    @Before
    public void setUp() throws Exception {
        // start() must run before NetManager.getInstance(), which it resets; otherwise the service
        // would keep an earlier base URL.
        TestBackend.start();
        YUtils.initialize(RuntimeEnvironment.getApplication());
        service = NetManager.Companion.getInstance().getService();
        // Clears any user a previous test left signed in, so each test starts logged out.
        LoginModel.Companion.get().logout();
        // For a non-negative nanoTime the remainder lies in 0..89999999, so the suffix has eight
        // digits. For example, 123456789012 % 90000000 is 66789012, plus 10000000 gives 76789012,
        // which makes 13976789012.
        name = "139" + (10000000 + System.nanoTime() % 90000000);
    }

    private static String toast() {
        // Only the most recent toast is visible, so a check must directly follow the action that
        // shows it, or wait on it with Ui.until.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The Mine page as the main screen's pager shows it. */
    private static FragmentActivity minePage() {
        // A fresh plain host on each call, so the fragment builds its views anew from the current
        // LoginModel; commitNow makes them exist before returning.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragment.Companion.getInstance()).commitNow();
        return host;
    }

    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // getNextStartedActivity removes the Intent it returns from the queue and gives null if
        // the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early if the click led somewhere other than the expected screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static LoginActivity submit(Intent intent, String name, String password) {
        // Each call builds a new LoginActivity from the same Intent, so the mode carried in its
        // "type" extra holds across attempts.
        LoginActivity screen = open(LoginActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_username)).setText(name);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        // The agreement box is ticked beforehand, because without it the screen refuses before it
        // looks at the fields.
        screen.findViewById(R.id.btnLogin).performClick();
        return screen;
    }

    private void loggedIn() {
        // The result is ignored, so this also works when the name is already registered.
        service.register(new LoginRequest(name, "abc123")).blockingFirst();
        PlayerResponse player = service.login(new LoginRequest(name, "abc123", "d")).blockingFirst().data;
        // Signs in by writing the id and name straight into LoginModel, without the login screen.
        LoginModel.Companion.get().setId(player.getId());
        LoginModel.Companion.get().setUsername(player.getName());
    }

    @Test
    public void logInFromTheMinePage() throws Exception {
        service.register(new LoginRequest(name, "abc123")).blockingFirst();
        FragmentActivity mine = minePage();
        // Logged out, the header shows the login prompt, and a tap on it opens LoginActivity in
        // mode 0.
        assertEquals("点击登录 / 注册", text(mine, R.id.tv_denglu));
        Intent login = click(mine, R.id.ll_avater);
        assertEquals(0, login.getIntExtra("type", -1));

        LoginActivity screen = submit(login, name, "abc123");
        // Login runs against the backend asynchronously; the screen finishes only after it
        // succeeds and has started MainActivity.
        Ui.until(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        LoginModel user = LoginModel.Companion.get();
        assertFalse(user.getId().isEmpty());
        assertEquals(name, user.getUsername());
        // A new account has the default avatar name and no paid status.
        assertEquals("ic_denglu", user.getAvater());
        assertFalse(user.isPay());

        // A new Mine page is built because the first one still shows its logged-out state.
        FragmentActivity back = minePage();
        assertEquals(name, text(back, R.id.tv_denglu));
        assertEquals("开通会员", text(back, R.id.tv_vip));
        assertEquals(View.VISIBLE, back.findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() throws Exception {
        service.register(new LoginRequest(name, "abc123")).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // A password made only of spaces counts as empty.
        submit(intent, name, "  ");
        assertEquals("请先填写密码", toast());
        submit(intent, "", "abc123");
        assertEquals("请先填写用户名", toast());

        // The refusal comes back asynchronously, so the toast is awaited; the screen stays open
        // and no id is stored.
        LoginActivity screen = submit(intent, name, "abc124");
        Ui.until(() -> "账号或密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals("", LoginModel.Companion.get().getId());

        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(false);
        // With the box unticked the click is refused at once, with no wait needed.
        screen.findViewById(R.id.btnLogin).performClick();
        assertEquals("请先阅读并同意隐私政策和用户协议", toast());
    }

    @Test
    public void registerFromTheLoginScreen() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The register link starts a second LoginActivity in mode 1.
        Intent register = click(login, R.id.tv_reigster);
        assertEquals(1, register.getIntExtra("type", 0));

        // Both malformed inputs are refused immediately: a name that is neither a phone number nor
        // an email, and a three-letter password.
        submit(register, "player01", "abc123");
        assertEquals("请输入正确的手机号或邮箱", toast());
        submit(register, name, "abc");
        assertEquals("账号或密码格式不正确", toast());

        LoginActivity screen = submit(register, name, "abc123");
        Ui.until(screen::isFinishing);
        assertEquals("注册成功", toast());
        // After registering, the next screen is started without a type extra.
        assertEquals(-1, shadowOf(screen).getNextStartedActivity().getIntExtra("type", -1));
        // The server now accepts the new account.
        assertEquals(name, service.login(new LoginRequest(name, "abc123", "d")).blockingFirst().data.getName());

        // A second registration of the same name is refused by the server, and the screen stays
        // open.
        LoginActivity again = submit(register, name, "abc456");
        Ui.until(() -> "该账号已被注册".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void deleteTheAccountFromSettings() throws Exception {
        loggedIn();
        // Settings is reached from the Mine page's security entry, and its unregister link opens
        // LoginActivity in mode 2.
        SettingActivity settings = open(SettingActivity.class, click(minePage(), R.id.tv_security));
        Intent unregister = click(settings, R.id.tv_unregister);
        assertEquals(2, unregister.getIntExtra("type", 0));

        LoginActivity screen = submit(unregister, "", "abc124");
        // In mode 2 the name field is hidden, so only the password is entered, and the signed-in
        // account is the one removed.
        assertEquals(View.GONE, screen.findViewById(R.id.et_username).getVisibility());
        Ui.until(() -> "操作失败，请稍后重试".equals(toast()));
        // A wrong password makes the deletion fail, and the user stays signed in.
        assertFalse(LoginModel.Companion.get().getId().isEmpty());

        screen = submit(unregister, "", "abc123");
        Ui.until(screen::isFinishing);
        // A successful deletion signs out locally, returns to LoginActivity and removes the
        // account on the server, whose login then gives null data.
        assertEquals("", LoginModel.Companion.get().getId());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(service.login(new LoginRequest(name, "abc123", "d")).blockingFirst().data);
    }

    @Test
    public void minePageOpensItsScreensEditsTheProfileAndLogsOut() throws Exception {
        loggedIn();
        FragmentActivity mine = minePage();
        // Signed in, the VIP entry opens MyPayActivity, the feedback entry passes type 0, and the
        // two agreement entries open PrivacyActivity with different text.
        assertEquals(MyPayActivity.class.getName(), click(mine, R.id.tv_vip).getComponent().getClassName());
        assertEquals(0, click(mine, R.id.tv_fade_back).getIntExtra("intent_fade_back_type", -1));
        assertEquals(JoinGroupActivity.class.getName(), click(mine, R.id.tv_join).getComponent().getClassName());
        assertTrue(text(open(PrivacyActivity.class, click(mine, R.id.tv_use_xieyi)), R.id.textContent).startsWith("用户协议"));
        assertTrue(text(open(PrivacyActivity.class, click(mine, R.id.tv_title_privaccy)), R.id.textContent).startsWith("隐私政策"));

        // the profile: nickname and avatar, saved on the server
        ChangeInfoActivity profile = open(ChangeInfoActivity.class, click(mine, R.id.ll_avater));
        ((EditText) profile.findViewById(R.id.et_name)).setText("小明 ");
        // Icon index 2 is the avatar expected after the list's third item is tapped.
        String avatar = DataManager.Companion.getInstance().getIcons().get(2);
        Ui.item(profile.findViewById(R.id.recycleview), 2).performClick();
        // tv_right saves the profile. The trailing space in the nickname is trimmed, and both
        // LoginModel and the server record the new values.
        profile.findViewById(R.id.tv_right).performClick();
        Ui.until(profile::isFinishing);
        assertEquals("小明", LoginModel.Companion.get().getNickname());
        assertEquals(avatar, LoginModel.Companion.get().getAvater());
        PlayerResponse saved = service.login(new LoginRequest(name, "abc123", "d")).blockingFirst().data;
        assertEquals("小明", saved.getNickname());
        assertEquals(avatar, saved.getAvatar());
        // A fresh Mine page shows the nickname in place of the account name.
        assertEquals("小明", text(minePage(), R.id.tv_denglu));

        // Logging out updates the page that is already open, and the VIP entry then leads to
        // LoginActivity instead.
        mine.findViewById(R.id.tv_logout).performClick();
        assertEquals("", LoginModel.Companion.get().getId());
        assertEquals("点击登录 / 注册", text(mine, R.id.tv_denglu));
        assertEquals(LoginActivity.class.getName(), click(mine, R.id.tv_vip).getComponent().getClassName());
    }

    @Test
    public void weChatSignInRunsUpToWeChatAndTakesItsAnswer() throws Exception {
        LoginActivity screen = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The agreement is checked first. Once it is ticked, the click stops at the check for an
        // installed WeChat app, which reports it missing in this environment.
        screen.findViewById(R.id.iv_weixin).performClick();
        assertEquals("请先阅读并同意隐私政策和用户协议", toast());
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        screen.findViewById(R.id.iv_weixin).performClick();
        assertEquals("您还没有安装微信", toast());

        // WeChat's answers to the SendAuth request: the user agreed (the code is taken, and the
        // token exchange with WeChat's host fails and closes the screen), or declined
        answer(screen, BaseResp.ErrCode.ERR_OK);
        // The toast shows the code handed back in the answer.
        assertEquals("auth-code", toast());
        answer(screen, BaseResp.ErrCode.ERR_USER_CANCEL);
        // Declining leaves the user signed out.
        assertEquals("", LoginModel.Companion.get().getId());
    }

    @Test
    public void theStartRechecksTheVipPassAndAsksWhyAfterAPayment() throws Exception {
        loggedIn();
        // The local paid flag is set true while the backend holds this new account as unpaid;
        // starting MainActivity rechecks with the server and clears the flag.
        LoginModel.Companion.get().setPay(true);
        MMKV.defaultMMKV().putBoolean("mmkv_pay_intention_shown", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.until(() -> !LoginModel.Companion.get().isPay());
        // Half a second of main-looper time lets the delayed PayIntentionDialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayIntentionDialog);

        // unpaid: the after-game ad is asked for, and the screen shows why there is none
        DataManager.Companion.getInstance().setShowFinishAd(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.until(() -> "暂无广告".equals(toast()));
    }

    /** Delivers WeChat's answer to the sign-in and waits until the entry screen closes. */
    private static void answer(Activity screen, int errCode) throws Exception {
        // Only errCode and code are set; Ui.fromWeChat packs the response into an Intent for
        // WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "auth-code";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                Ui.fromWeChat(screen, WXEntryActivity.class, resp)).setup().get();
        // Waiting for the entry screen to finish lets the handling of the answer complete before
        // the test checks its effects.
        Ui.until(entry::isFinishing);
    }
}
