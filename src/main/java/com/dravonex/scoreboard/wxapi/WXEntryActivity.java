/*
 * Runs the WeChat sign-in callback flow. The SDK passes the auth response to onResp. On success,
 * the authorization code goes to getAccessToken, which exchanges it over HTTP for an openid and
 * access token. The openid is then sent to the app's login service by wxLogin. A successful login
 * copies the player fields into LoginModel, broadcasts an event and opens MainActivity. Any other
 * response closes the activity. The openid and accessToken fields carry the exchange result from
 * the HTTP callback thread to wxLogin.
 */
package com.dravonex.scoreboard.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.base.BaseBean;
import com.dravonex.scoreboard.base.BaseView;
import com.dravonex.scoreboard.base.BaseYObserver;
import com.dravonex.scoreboard.service.NetManager;
import com.dravonex.scoreboard.service.request.LoginRequest;
import com.dravonex.scoreboard.service.response.PlayerResponse;
import com.dravonex.scoreboard.ui.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, BaseView {
    
    private static final String TAG = "WXEntryActivity";
    /**
     * Static so that isWxAppInstalledAndSupported can register with it without an instance;
     * onCreate and getAccessToken read the same value.
     */
    public static String WX_APPID = "";
    private String WX_APP_SECRET = "";
    private IWXAPI api = null;
    
    /**
     * Filled from the token-exchange JSON on OkHttp's callback thread, then passed to wxLogin.
     */
    String openid = "";
    String accessToken = "";
    
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
    
    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("", "");
        // Requests started from the WeChat side are not handled; the activity just closes.
        finish();
    }
    
    @Override
    public void onResp(BaseResp baseResp) {
        // A null response is ignored and leaves the activity open.
        if (baseResp != null) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //用户同意
                    String code = ((SendAuth.Resp) baseResp).code;
                    // The activity stays open after this point and is closed later by the HTTP
                    // callback in getAccessToken.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getAccessToken(code);
                        }
                    }).start();
                    Log.d(TAG, "login Weixin" + code);
                    Toast.makeText(this, code + "", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //取消
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //拒绝
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }
    
    /**
     * Builds a throwaway IWXAPI with a null app id, registers WX_APPID on it and returns only
     * isWXAppInstalled; no version check is made.
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp(WX_APPID);
        boolean isInstalled = msgApi.isWXAppInstalled();
        return isInstalled;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, WX_APPID, true);
        api.registerApp(WX_APPID);
    
        try {
            // handleIntent returns false when the launching intent holds no SDK data, and then the
            // activity closes. An exception is only printed, which leaves the activity open.
            boolean result = api.handleIntent(getIntent(), this);
            if (!result) {
                Log.d(TAG, "参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult...");
        super.onActivityResult(requestCode, resultCode, data);
        // Feeds the returned data intent back to the SDK, so a result delivered this way also
        // reaches onResp.
        api.handleIntent(data, this);
    }
    
    private void getAccessToken(String jsCode) {
        // The URL is built by plain concatenation with no URL encoding. With appid A and code C
        // the query is ?appid=A&secret=…&code=C&grant_type=authorization_code.
        StringBuffer stringBuffer = new StringBuffer("https://api.weixin.qq.com/sns/oauth2/access_token");
        stringBuffer.append("?appid=" + WX_APPID)
                .append("&secret=" + WX_APP_SECRET)
                .append("&code=" + jsCode)
                .append("&grant_type=authorization_code");
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(stringBuffer.toString()).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the activity closes with no message.
                finish();
            }
        
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body. A reply without "openid" or "access_token" makes
                // getString throw JSONException, which is only printed, and then finish still
                // runs.
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    openid = jsonObject.getString("openid");
                    accessToken = jsonObject.getString("access_token");
                    // Called on OkHttp's callback thread; the observeOn in wxLogin moves the login
                    // result to the main thread.
                    wxLogin(openid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs as soon as wxLogin has been subscribed, without waiting for its result.
                finish();
            }
        });
    }
    
    private void wxLogin(String openid) {
        // The request is sent on a new thread and its result is observed on the main thread.
        // BaseYObserver receives this activity as its BaseView, plus a true flag.
        NetManager.Companion.getInstance().getService()
                .wxLogin(new LoginRequest(openid, "123456"))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseYObserver<BaseBean<PlayerResponse>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<PlayerResponse> o) {
                        // Only o itself is checked for null; o.data is dereferenced directly.
                        if (null != o) {
                            LoginModel.Companion.get().setId(o.data.getId());
                            LoginModel.Companion.get().setUsername(o.data.getName());
                            LoginModel.Companion.get().setPay(o.data.isIspay());
                            LoginModel.Companion.get().setNickname(o.data.getNickname());
                            LoginModel.Companion.get().setAvater(o.data.getAvatar());
                            LoginModel.Companion.get().setPaytype(o.data.getPaytype());
        
                            // Receivers registered for "com.action.onMessageEvent" learn that the
                            // login state has changed.
                            Intent eventIntent = new Intent("com.action.onMessageEvent");
                            sendBroadcast(eventIntent);
        
                            Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                        }
                    }
        
                    // Login errors produce no feedback.
                    @Override
                    public void onError(String msg) {
        
                    }
                });
    }
    
    /**
     * Builds a userinfo request from the token and openid. Both callbacks ignore the outcome, and
     * unionid is not used.
     */
    private void getWXUserInfo(String openid, String access_token, String unionid) {
        StringBuffer stringBuffer = new StringBuffer("https://api.weixin.qq.com/sns/userinfo");
        stringBuffer.append("?access_token=" + access_token)
                .append("&openid=" + openid);
        Log.d("", openid + "");
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(stringBuffer.toString()).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            
            }
        
            @Override
            public void onResponse(Call call, Response response) throws IOException {
            
            }
        });
    }
    
    /**
     * The BaseView hooks are empty, so the progress and error callbacks from BaseYObserver have no
     * visible effect here.
     */
    @Override
    public void hideProgressDialog() {
    
    }
    
    @Override
    public void onError(BaseBean<Object> result) {
    
    }
    
    @Override
    public void showProgressDialog() {
    
    }
}
