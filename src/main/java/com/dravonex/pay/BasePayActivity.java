/*
 * Alipay checkout base for activities. realPay runs the blocking SDK payment on a new thread, tags
 * the result map with the caller's order id and posts it to mhandler. The handler builds a
 * PayResult and passes the id to the subclass's payNotify only when the status is "9000".
 * Subclasses supply the abstract hooks.
 */
package com.dravonex.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public abstract class BasePayActivity extends AppCompatActivity {
    public static final int SDK_PAY_FLAG = 1;

    public BasePayActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public abstract void payNotify(String id);

    public abstract int getPrice();

    public abstract int getcontentView();

    public abstract void startAliPay(int price, String id);

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it is
     * bound to that thread's looper and handleMessage runs there, not on the pay thread.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // realPay put this id into the map, so the callback can tell which order
                    // finished.
                    String rapResult = payResult.getId();
                    Log.d("TAG", "id rapResult :" + rapResult);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payNotify(rapResult);
                    }
                    break;
                }

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    protected void realPay(String id, String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BasePayActivity.this);
                // payV2 blocks until the payment flow ends, which is why it runs on its own
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The order id travels inside the result map under "id" so the handler can hand it
                // to payNotify.
                result.put("id", id);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mhandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
