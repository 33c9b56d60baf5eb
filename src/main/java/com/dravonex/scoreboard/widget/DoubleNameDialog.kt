/*
 * A bottom sheet dialog that is also the BaseView handed to its network observer, with progress
 * and error hooks that do nothing. fadeback sends a feedback text for the logged-in user and
 * reports the outcome in toasts. dates holds FadeOption entries and starts empty.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseView
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.FadeOption
import com.dravonex.scoreboard.service.request.RequestFadeback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DoubleNameDialog(val mycontext: Context) : BottomSheetDialog(mycontext),BaseView {
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        LayoutInflater.from(context).inflate(R.layout.layout_double_create, null)

    }

    /**
     * Does nothing unless LoginModel has an id. The request is marked type 1, runs on a new thread
     * and delivers its result on the main thread. There a toast appears only if data is true,
     * while onError shows the returned message.
     */
    private fun fadeback(content: String) {
        LoginModel.get().id?.let {
            val fadeback = RequestFadeback()
            fadeback.content = content
            fadeback.userid = it
            fadeback.type = 1
            NetManager.instance.service.fadeback(fadeback)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseYObserver<BaseBean<Boolean>>(this) {
                    override fun onSuccess(o: BaseBean<Boolean>?) {
                        if (o?.data!!)
                            Toast.makeText(context, "反馈成功", Toast.LENGTH_SHORT).show()
                    }

                    override fun onError(msg: String?) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

                    }

                })
        }
    }

    /**
     * The dialog passes itself to BaseYObserver, which is why it carries these hooks; here none of
     * them has a body.
     */
    override fun hideProgressDialog() {
    }

    override fun showProgressDialog() {
    }

    override fun onError(result: BaseBean<Any>) {
    }



    val dates = mutableListOf<FadeOption>()
}
