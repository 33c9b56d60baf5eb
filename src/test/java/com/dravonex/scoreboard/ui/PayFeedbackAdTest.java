/*
 * Checks the paid-membership flow, the feedback screens and the rewarded-ad screen by driving real
 * activities and dialogs under Robolectric against a local backend. Before each test a fresh
 * account is registered, logged in and marked unpaid through the shared LoginModel singleton.
 * Clicks are made on found views, and asynchronous results are awaited with Ui.until, which keeps
 * idling the main looper until a toast, a finishing state or a list size appears. The outcome is
 * then read back from toasts, MMKV, LoginModel or the feedback records the backend kept.
 */
package com.dravonex.scoreboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StandInServer;
import com.draletec.yutils.YUtils;
import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.TestBackend;
import com.dravonex.scoreboard.service.NetManager;
import com.dravonex.scoreboard.service.RetrofitService;
import com.dravonex.scoreboard.service.request.LoginRequest;
import com.dravonex.scoreboard.service.response.PlayerResponse;
import com.dravonex.scoreboard.widget.NeedPayDialog;
import com.dravonex.scoreboard.widget.PayIntentionDialog;
import com.dravonex.scoreboard.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** VIP purchase, feedback and the rewarded ad, each from the screen the user starts it on. */
@RunWith(RobolectricTestRunner.class)
public class PayFeedbackAdTest {
    /**
     * Set in logIn and read only by stored, which scans the feedback records this backend has
     * received.
     */
    private StandInServer server;

    @Before
    public void logIn() throws Exception {
        // The backend must be up before any Retrofit call below, because register and login block
        // on its answers.
        server = TestBackend.start();
        YUtils.initialize(RuntimeEnvironment.getApplication());
        RetrofitService service = NetManager.Companion.getInstance().getService();
        String name = "pay" + System.nanoTime() % 100000000 + "@example.com";
        service.register(new LoginRequest(name, "abc123")).blockingFirst();
        // blockingFirst waits for the first emission, so the id is known before LoginModel is
        // filled in.
        PlayerResponse player = service.login(new LoginRequest(name, "abc123", "d")).blockingFirst().data;
        LoginModel.Companion.get().setId(player.getId());
        // Each test starts unpaid whatever order the runner picks, since the feedback test later
        // sets the flag to true.
        LoginModel.Companion.get().setPay(false);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The pay-method sheet (an LDialog) the OK button opens. */
    private static View paySheet(AppCompatActivity activity) throws InterruptedException {
        // Idling first lets the fragment transaction that shows the sheet run; otherwise the
        // fragment list would not hold it yet.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first added DialogFragment is taken as the sheet, so only one dialog fragment
            // may be showing at this point.
            if (f instanceof DialogFragment && f.isAdded()) return f.getView();
        }
        throw new AssertionError("no pay sheet");
    }

    @Test
    public void buyingVipWithEachMethodEndsUnpaid() throws Exception {
        AppCompatActivity game = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NeedPayDialog gate = new NeedPayDialog(game, R.style.BottomSheetDialogStyle);
        gate.show();
        gate.findViewById(R.id.btnPay).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after this one.
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(MyPayActivity.class.getName(), next.getComponent().getClassName());

        MyPayActivity pay = Robolectric.buildActivity(MyPayActivity.class, next).setup().get();
        RecyclerView plans = pay.findViewById(R.id.recyclerView2);
        // Three plans are listed; position 1 is the yearly plan whose name and price are checked,
        // and position 2 is priced separately.
        assertEquals(3, plans.getAdapter().getItemCount());
        View year = Ui.item(plans, 1);
        assertEquals("年度会员（首年特惠）", ((TextView) year.findViewById(R.id.tv_pay_option_name)).getText().toString());
        assertEquals("￥18", ((TextView) year.findViewById(R.id.tv_pay_option_price)).getText().toString());
        assertEquals("￥68", ((TextView) Ui.item(plans, 2).findViewById(R.id.tv_pay_option_price)).getText().toString());

        // With no plan chosen yet, OK only shows a toast and opens no sheet, so the selection must
        // come after this check.
        pay.findViewById(R.id.btnOK).performClick();
        assertEquals("请选择会员套餐", toast());
        year.performClick();

        // Alipay: the server refuses the order, and its message is shown
        pay.findViewById(R.id.btnOK).performClick();
        paySheet(pay).findViewById(R.id.tv_alipay).performClick();
        // The order request runs off the main thread, so the toast appears only after the looper
        // has been idled repeatedly.
        Ui.until(() -> "暂不支持在线支付".equals(toast()));
        assertFalse(LoginModel.Companion.get().isPay());

        // WeChat: the order goes to WeChat's pay host, which can't be reached
        pay.findViewById(R.id.btnOK).performClick();
        paySheet(pay).findViewById(R.id.tv_weixinpay).performClick();
        Ui.until(() -> "连接错误".equals(toast()));
        // The pending pay type is stored as 2 in MMKV before the WeChat request fails.
        assertEquals(2, MMKV.defaultMMKV().decodeInt("wx_pending_pay_type", -1));
        assertFalse(LoginModel.Companion.get().isPay());
        // WeChat answering "paid": the server is asked, and it does not confirm
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // The entry screen is started with the intent Ui.fromWeChat builds from a PayResp with
        // errCode 0, and the app then asks the server, which does not confirm.
        Robolectric.buildActivity(WXPayEntryActivity.class, Ui.fromWeChat(pay, WXPayEntryActivity.class, paid)).setup();
        Ui.until(() -> "操作失败，请稍后重试".equals(toast()));
        assertFalse(LoginModel.Companion.get().isPay());

        // the VIP agreement
        pay.findViewById(R.id.tv_vip_xieyi).performClick();
        Intent agreement = shadowOf(pay).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        assertEquals("《会员服务协议》", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // ReadyPayActivity is only checked to inflate a layout containing the WeChat pay view.
        assertNotNull(Robolectric.buildActivity(ReadyPayActivity.class).setup().get().findViewById(R.id.payWx));
    }

    @Test
    public void feedbackIsStoredOnTheStandIn() throws Exception {
        // The id is read before any later step changes LoginModel, and is used for all three
        // stored checks.
        String userId = LoginModel.Companion.get().getId();
        FadeBackActivity screen = Robolectric.buildActivity(FadeBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FadeBackActivity.class)).setup().get();
        RecyclerView options = screen.findViewById(R.id.recyclerView);
        // The feedback options load asynchronously; five rows must be present before position 1
        // can be clicked.
        Ui.until(() -> options.getAdapter().getItemCount() == 5);

        // Submitting with nothing chosen and no text gives a toast and keeps the screen open.
        screen.findViewById(R.id.btn_fade_back).performClick();
        assertEquals("请输入内容", toast());
        Ui.item(options, 1).performClick();
        screen.findViewById(R.id.btn_fade_back).performClick();
        Ui.until(screen::isFinishing);
        assertEquals("反馈成功，感谢您的意见", toast());
        // Choosing a listed option is stored with type 1, while free text from the league screens
        // below is stored with type 0.
        assertTrue(stored(userId, "计分操作不够方便", 1));

        // from the league screens: free text only
        Intent league = new Intent(RuntimeEnvironment.getApplication(), FadeBackActivity.class);
        // Extra value 1 switches the screen to free-text mode with the league hint.
        league.putExtra("intent_fade_back_type", 1);
        FadeBackActivity text = Robolectric.buildActivity(FadeBackActivity.class, league).setup().get();
        EditText content = text.findViewById(R.id.et_fade_content);
        assertEquals("请写下您对联赛功能的意见和建议", content.getHint().toString());
        content.setText("希望支持淘汰赛加赛");
        text.findViewById(R.id.btn_fade_back).performClick();
        Ui.until(text::isFinishing);
        assertTrue(stored(userId, "希望支持淘汰赛加赛", 0));

        // the survey after a payment offers the pay-intention options only
        LoginModel.Companion.get().setPay(true);
        Activity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayIntentionDialog survey = new PayIntentionDialog(main);
        survey.show();
        RecyclerView choices = survey.findViewById(R.id.rv_options);
        // Four pay-intention options load asynchronously before one can be picked.
        Ui.until(() -> choices.getAdapter().getItemCount() == 4);
        Ui.item(choices, 1).performClick();
        survey.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> !survey.isShowing());
        assertTrue(stored(userId, "价格偏高", 1));
    }

    /**
     * A record matches only if all three fields agree; type is boxed to Integer, so equals
     * succeeds only when the stored value is an Integer of the same value.
     */
    private boolean stored(String userId, String content, int type) {
        for (Map<String, Object> f : server.feedback()) {
            if (userId.equals(f.get("userid")) && content.equals(f.get("content")) && f.get("type").equals(type)) return true;
        }
        return false;
    }

    @Test
    public void rewardedAdScreenReturnsWhenTheAdFails() {
        // No ad is ever delivered here, so once the main looper idles the screen finishes itself.
        ADActivity ad = Robolectric.buildActivity(ADActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
    }
}
