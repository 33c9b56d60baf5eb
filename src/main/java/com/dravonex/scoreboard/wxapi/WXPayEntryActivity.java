/*
 * Receives WeChat Pay results. The SDK routes the launching intent, or a later one, to onResp.
 * Only pay responses are acted on: each shows a toast, and a success also stores a pending flag in
 * MMKV and broadcasts "com.action.onWeixinPaySuccess" before the activity closes.
 */
package com.dravonex.scoreboard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.dravonex.scoreboard.MyApplication;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Created with an empty app id and never registered; the instance is used only for
        // handleIntent.
        api = WXAPIFactory.createWXAPI(this, "");
        api.handleIntent(getIntent(), this);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    
    @Override
    public void onReq(BaseReq baseReq) {
    
    }
    
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = resp.errCode;
            Log.d(TAG, "resp.errCode" + errCode);
            // errCode 0 means success and -1 means failure; other codes close the activity without
            // a toast.
            if (errCode == 0) {
                Toast.makeText(MyApplication.Companion.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                //保存支付成功状态
                MMKV.defaultMMKV().encode("wx_pay_pending", true);
                Intent intent = new Intent("com.action.onWeixinPaySuccess");
                sendBroadcast(intent);
            } else if (errCode == -1) {
                Toast.makeText(MyApplication.Companion.getContext(), "支付失败", Toast.LENGTH_SHORT).show();
            }
            // Responses that are not pay responses skip finish and leave the activity open.
            finish();
        }
    }
    
}
