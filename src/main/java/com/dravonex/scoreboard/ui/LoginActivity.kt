/*
 * Runs one screen in three modes chosen by the integer "type" extra: 0 is login with a WeChat
 * authorization option, 1 is registration and 2 is account deletion. onCreate sets mType and the
 * visible views for the mode. Login and register share one button listener that checks the input
 * and calls login or register, while unregister gets its own listener. Each network method passes
 * a service call and a BaseYObserver to addDisposable. On success, login fills the LoginModel
 * singleton, register reopens this screen in login mode, and unregister logs out first and then
 * reopens it.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dravonex.AppConstant
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.MyApplication
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityLoginBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.request.LoginRequest
import com.dravonex.scoreboard.service.response.PlayerResponse
import com.dravonex.scoreboard.util.PasswordUtil
import com.dravonex.scoreboard.util.PhoneUtil
import com.dravonex.scoreboard.util.UniqueID
import com.dravonex.scoreboard.wxapi.WXEntryActivity
import com.draletec.yutils.ToastUtil

class LoginActivity : BaseActivityMVC() {

    /**
     * Starts as LOGIN and is overwritten in onCreate; the shared button listener reads it at click
     * time to choose between login and register.
     */
    var mType = Type.LOGIN

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding =
            ActivityLoginBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        // A value other than 0, 1 or 2 matches no branch, so mType stays LOGIN and the shared
        // listener still applies, but no WeChat click handler is attached.
        val itype = intent.getIntExtra("type", 0)
        when (itype) {
            0 -> {
                mType = Type.LOGIN
                binding.tvReigster.visibility = View.VISIBLE
                binding.llLoginOther.visibility = View.VISIBLE
                // A flag of 1 hides the third-party login row and 2 hides the registration link;
                // any other value keeps both visible.
                when (AppConstant.APP_LOGIN_FLAG) {
                    1 -> binding.llLoginOther.visibility = View.GONE
                    2 -> binding.tvReigster.visibility = View.GONE
                    else -> {}
                }
                //微信登陆
                binding.ivWeixin.setOnClickListener(View.OnClickListener {
                    // The privacy checkbox must be ticked before any WeChat request is built.
                    if (!binding.checkbox.isChecked) {
                        ToastUtil.show(
                            getString(R.string.tip_privacy_not_select)
                        )
                        return@OnClickListener
                    }
                    // The API object is created on the first click and kept in MyApplication, so
                    // later clicks and other screens reuse the same instance.
                    if (MyApplication.Companion.getApi() == null) {
                        MyApplication.Companion.setApi(
                            WXAPIFactory.createWXAPI(
                                this,
                                WXEntryActivity.WX_APPID,
                                true
                            )
                        )
                    }
                    if (!MyApplication.Companion.getApi()!!.isWXAppInstalled()) {
                        Toast.makeText(this, getString(R.string.no_install_wx), Toast.LENGTH_SHORT)
                            .show()
                        return@OnClickListener
                    }
                    // 将应用的appId注册到微信
                    MyApplication.Companion.getApi()!!
                        .registerApp(WXEntryActivity.WX_APPID)
                    //发送授权登录信息
                    val req = SendAuth.Req()
                    // The scope asks WeChat for user-info authorization, and the state string is
                    // sent with the request and returned with WeChat's response.
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo"
                    MyApplication.Companion.getApi()!!.sendReq(req)
                })
            }
            1 -> {
                binding.tvTitle.text = getString(R.string.register)
                binding.btnLogin.setText(R.string.register)
                mType = Type.REGISTER
                binding.tvReigster.visibility = View.GONE
            }
            2 -> {
                binding.tvTitle.text = getString(R.string.title_unregister)
                binding.btnLogin.text = getString(R.string.tip_unreigster)
                mType = Type.UNREGISTER
                binding.tvReigster.visibility = View.GONE
                binding.etUsername.visibility = View.GONE
                binding.llCheck.visibility = View.GONE
                // The username field is hidden in this mode, so the account name comes from the
                // stored LoginModel instead of user input.
                binding.btnLogin.setOnClickListener(View.OnClickListener {
                    //注销账户
                    val password: String = binding.etPassword.text
                        .toString()
                        .trim { it <= ' ' }
                    // The password is trimmed first, so a password made only of spaces also counts
                    // as empty.
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.show("请先填写密码")
                        return@OnClickListener
                    }
                    val username = LoginModel.get()!!.username
                    // If no username is stored, the click does nothing and shows no message.
                    if (username != null) {
                        unregister(username, password)
                    }
                })
            }
        }

        // This runs after the mode branch, so its hiding of the third-party row overrides what the
        // branch set, in every mode.
        if (MyApplication.Companion.isGoogle()) {
            binding.llLoginOther.visibility = View.GONE
            binding.etUsername.hint = getString(R.string.please_input_uername_google)
            binding.tvPrivacy.visibility = View.GONE
            binding.tvAnd.visibility = View.GONE
        }
        // setOnClickListener keeps only the last listener, so returning here stops the shared
        // listener below from replacing the unregister listener.
        if (mType == Type.UNREGISTER) {
            return
        }
        binding.btnLogin.setOnClickListener(View.OnClickListener {
            // Trimming with it <= ' ' removes leading and trailing spaces and control characters
            // from both fields before any check.
            val username: String = binding.etUsername.text
                .toString()
                .trim { it <= ' ' }
            val password: String = binding.etPassword.text
                .toString()
                .trim { it <= ' ' }
            // In register mode these format checks run before the privacy and empty checks, and
            // both failures show the same tip_valid_password message.
            if (mType == Type.REGISTER) {
                //如果是注册功能
                if (!PasswordUtil.isUsernameValid(username)) {
                    ToastUtil.show(
                        getString(R.string.tip_valid_password)
                    )
                    return@OnClickListener
                }
                if (!PasswordUtil.isPasswordValid(password)) {
                    ToastUtil.show(
                        getString(R.string.tip_valid_password)
                    )
                    return@OnClickListener
                }
            }
            // In login mode the only checks are the privacy box and non-empty fields; the username
            // format is not checked.
            if (!binding.checkbox.isChecked) {
                ToastUtil.show(
                    getString(R.string.tip_privacy_not_select)
                )
                return@OnClickListener
            }
            if (TextUtils.isEmpty(username)) {
                ToastUtil.show("请先填写用户名")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show("请先填写密码")
                return@OnClickListener
            }
            if (mType == Type.LOGIN) {
                login(username, password)
            } else if (mType == Type.REGISTER) {
                register(username, password)
            }
        })
        // This opens a second instance of this activity in register mode on top of the current
        // one.
        binding.tvReigster.setOnClickListener { v ->
            val intent = Intent(v.context, LoginActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        binding.tvUseXieyi.setOnClickListener { v ->
            val intent = Intent(v.context, PrivacyActivity::class.java)
            // Privacy type 0 is passed to PrivacyActivity, and the separate privacy link opens
            // WebViewActivity instead.
            intent.putExtra("intent_privacy_type", 0)
            startActivity(intent)
        }
        binding.tvPrivacy.setOnClickListener { v ->
            WebViewActivity.startActivity(
                v.context
            )
        }
    }

    fun login(nameText: String, pssswordText: String) {
        // Only login sends this pseudo-unique ID as a third request field; register and unregister
        // use the two-argument LoginRequest.
        val uniquePsuedoID = UniqueID.getUniquePsuedoID()
        Log.d("TAG", "token:" + uniquePsuedoID)
        val loginRequest = LoginRequest(nameText, pssswordText, uniquePsuedoID)
        addDisposable(NetManager.Companion.getInstance()!!
            .service
            .login(loginRequest),
            object :
                BaseYObserver<BaseBean<PlayerResponse?>?>(this@LoginActivity, true) {
                override fun onSuccess(t: BaseBean<PlayerResponse?>?) {
                    val player = t?.data
                    // A null response bean and a bean with null data are both shown as the same
                    // username error.
                    if (player == null) {
                        ToastUtil.show(
                            getString(R.string.error_login_username)
                        )
                        return
                    }
                    // The player fields are copied into the LoginModel singleton one at a time,
                    // before the broadcast and before MainActivity opens.
                    LoginModel.get()!!.id = player.id
                    LoginModel.get()!!.username = player.name
                    LoginModel.get()!!.isPay = player.ispay
                    LoginModel.get()!!.nickname = player.nickname
                    LoginModel.get()!!.avater = player.avatar
                    LoginModel.get()!!.paytype = player.paytype
                    // The custom-action broadcast is sent before MainActivity starts, so its
                    // receivers learn of the login first.
                    var intent = Intent("com.action.onMessageEvent")
                    sendBroadcast(intent)
                    intent = Intent(this@LoginActivity, MainActivity::class.java)
                    startActivity(intent)
                    // Finishing removes the login screen, so Back from MainActivity does not
                    // return to it.
                    finish()
                }

                override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
    }

    fun register(nameText: String, pssswordText: String) {
        // The username must be either a mobile number or an email address. This runs after the
        // click handler's isUsernameValid check, so a name must pass both checks.
        if (!PhoneUtil.CheckMobilePhoneNum(nameText) && !PhoneUtil.isEmail(
                nameText
            )
        ) {
            Toast.makeText(this, R.string.please_input_uername, Toast.LENGTH_SHORT).show()
            return
        }
        addDisposable(NetManager.Companion.getInstance()!!
            .service
            .register(LoginRequest(nameText, pssswordText)),

            object :
                BaseYObserver<BaseBean<Boolean?>?>(this@LoginActivity, true) {

                override fun onSuccess(t: BaseBean<Boolean?>?) {

                    // Only code 200 counts as a reply. A data value of true shows the success
                    // message and false shows the overlay_register message, while any other code
                    // or a null bean shows fail_register.
                    if (t != null && t.code == 200) {
                        val flag = t.data
                        if (flag!!) {
                            ToastUtil.show(
                                getString(R.string.success_register)
                            )
                            // The intent carries no "type" extra, so getIntExtra returns 0 and the
                            // new instance opens in login mode.
                            val intent = Intent(this@LoginActivity, LoginActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            ToastUtil.show(
                                getString(R.string.overlay_register)
                            )
                        }
                    } else {
                        ToastUtil.show(
                            getString(R.string.fail_register)
                        )
                    }
                }

                override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
    }

    fun unregister(nameText: String, pssswordText: String) {
        addDisposable(NetManager.Companion.getInstance()!!
            .service
            .unregister(LoginRequest(nameText, pssswordText)), object :
            BaseYObserver<BaseBean<Boolean?>?>(this@LoginActivity, true) {

            override fun onSuccess(t: BaseBean<Boolean?>?) {

                // Only data equal to true counts as deleted; a null bean, null data or false all
                // fall through to the error_password message.
                if (t != null) {
                    val flag = t.data
                    if (flag == true) {
                        // The stored session is cleared before a fresh login-mode instance is
                        // started and this one finishes.
                        LoginModel.get()!!.logout()
                        val intent = Intent(this@LoginActivity, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                        return
                    }
                }
                ToastUtil.show(
                    getString(R.string.error_password)
                )
            }

            override fun onError(msg: String?) {
                ToastUtil.show(msg)
            }
        })
    }


    /**
     * onCreate maps the extra values 0, 1 and 2 to these constants with explicit branches, not
     * through their ordinals.
     */
    enum class Type {
        LOGIN, REGISTER, UNREGISTER
    }

}
