/*
 * Sends WeChat Pay requests and builds the values such a request needs. pay takes a WxOrder and
 * registers its app id. It then checks through checkWxEnable that the installed WeChat supports
 * payment and sends a PayReq copied field by field from the order. The static helpers make a
 * random nonce, a timestamp in seconds and MD5 signatures that end with the fixed API key. The
 * instance holds no state, so the lazily created singleton only groups pay.
 */
package com.dravonex.pay.wx;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Random;

public class WxPay {
    private static final String TAG = "WxPay";
    private static final String WX_API_KEY = "YOUR_WX_API_KEY";
    private static WxPay instance;


    public static WxPay getInstance() {
        if (instance == null) {
            instance = new WxPay();
        }
        return instance;
    }

    private WxPay() {

    }

    /**
     * A null order returns silently; the user is shown nothing.
     */
    public void pay(Activity context, WxOrder order) {
        if (order == null) {
            return;
        }

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, order.getAppid(), false);
        //将该app注册到微信
        wxapi.registerApp(order.getAppid());
        //判断是否支持微信支付
        if (!checkWxEnable(context, wxapi)) {
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = order.getAppid();
        payReq.partnerId = order.getPartnerid();
        payReq.prepayId = order.getPrepayid();
        payReq.nonceStr = order.getNoncestr();
        payReq.timeStamp = order.getTimestamp();
        payReq.packageValue = order.getPackageValue();
        payReq.sign = order.getSign();

        wxapi.sendReq(payReq);

    }

    private static boolean checkWxEnable(Activity context, IWXAPI wxapi) {
        //判断是否支持微信支付
        boolean result = true;
        int wxSdkVersion = wxapi.getWXAppSupportAPI();
        // Zero or less is treated as not installed, and any other value below the threshold as too
        // old; both show a toast and stop the payment.
        if (wxSdkVersion < 570425345) {
            if (wxSdkVersion <= 0) {
                Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "微信版本过低", Toast.LENGTH_SHORT).show();
            }
            result = false;
        }

        return result;
    }

    public static String get_nonce_str() {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // Each of the 32 characters is drawn uniformly from the 62-character alphabet, so the
        // nonce is always 32 letters or digits.
        for (int i = 0; i < 32; i++) {
            int number = random.nextInt(62);// [0,62)
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 生成订单orderInfo的签名
     */
    public static String genSign(OrederSendInfo orderInfo) {
        StringBuffer sb = new StringBuffer();
        // No separator is inserted before "key=", so the order's toString text must already end
        // with one; this variant returns the digest without changing its case.
        sb.append(orderInfo.toString());
        sb.append("key=" + WX_API_KEY);

        String sign = MD5.getMessageDigest(sb.toString().getBytes());
        return sign;
    }

    /**
     * 生成订单orderInfo的签名（大写）
     */
    public static String genSign(WxOrder orderInfo) {
        StringBuffer sb = new StringBuffer();
        // Same joining rule as the overload above, but the hex digest is uppercased.
        sb.append(orderInfo.toString());
        sb.append("key=" + WX_API_KEY);

        String sign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();

        return sign;
    }

    /**
     * 生成支付请求payReq的签名
     */
    public static String genSign(PayReq payReq) {

        // Fields are appended in ascending name order, and package is always the literal
        // Sign=WXPay, not payReq.packageValue.
        StringBuffer sb = new StringBuffer();
        sb.append("appid=" + payReq.appId + "&");
        sb.append("noncestr=" + payReq.nonceStr + "&");
        sb.append("package=Sign=WXPay&");
        sb.append("partnerid=" + payReq.partnerId + "&");
        sb.append("prepayid=" + payReq.prepayId + "&");
        sb.append("timestamp=" + payReq.timeStamp);
        sb.append("&key=" + WX_API_KEY);

        String sign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return sign;

    }

    public static String getTimeStamp() {
        // Whole seconds since the epoch: 1700000000123 ms becomes "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }
}
