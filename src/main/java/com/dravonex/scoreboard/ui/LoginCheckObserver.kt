package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.draletec.yutils.ToastUtil

/**
 * The server says whether this device's login is still valid. An invalid one is logged out and the
 * screen closes; a failed check (no network) keeps local games going.
 */
class LoginCheckObserver(private val activity: CreateGameActivity) : BaseYObserver<BaseBean<Boolean>>(activity, false) {
    override fun onSuccess(o: BaseBean<Boolean>) {
        if (o.data == false) {
            LoginModel.get().logout()
            ToastUtil.show(activity.getString(R.string.tip_login_invalid))
            activity.finish()
        }
    }

    override fun onError(msg: String?) {
    }
}
