/*
 * Offers two buttons that each open an external chat app, first checking through `checkApkExist`
 * that its package is installed and showing a toast when it is not. One button launches the
 * `com.tencent.mm` app at its launcher screen. The other opens a group-join deep link in the
 * `com.tencent.mobileqq` app.
 */
package com.dravonex.scoreboard.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivityJoinGroupBinding

class JoinGroupActivity : BaseActivityMVC() {
    lateinit var binding: ActivityJoinGroupBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityJoinGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding!!.tvJoinWeixin.setOnClickListener(View.OnClickListener {
            weixinGroup()
        })
        binding!!.tvJoinQq.setOnClickListener(View.OnClickListener {
            if (checkApkExist(
                    this@JoinGroupActivity,
                    "com.tencent.mobileqq"
                )
            ) {
                // The install check only confirms that the package is present; `joinQQGroup` still
                // catches a failed launch if no app handles the link.
                joinQQGroup("YOUR_QQ_GROUP_KEY")
            } else {
                Toast.makeText(this@JoinGroupActivity, "未安装QQ", Toast.LENGTH_SHORT).show()
            }
        })
        super.onCreate(savedInstanceState)
    }

    /**
     * 加入QQ群
     *
     * @param key 群的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    fun joinQQGroup(key: String): Boolean {
        val intent = Intent()
        // The key is inserted unescaped at the end of a URL-encoded web address carried inside the
        // app URI.
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        // `startActivity` throws when no installed app handles the URI, which turns into a false
        // return.
        return try {
            startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            // 未安装手Q或安装的版本不支持
            false
        }
    }

    /**
     * Only brings up the app's launcher screen by explicit component; no group is joined through
     * it.
     */
    fun weixinGroup() {
        if (checkApkExist(this@JoinGroupActivity, "com.tencent.mm")) {
            //创建一个意图
            val intent = Intent()
            //组件名
            val cn = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            //给意图设置动作
            intent.action = Intent.ACTION_MAIN
            //给意图设置种类
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            //给意图设置标志
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //将组件名添加到意图中
            intent.component = cn
            //通过意图激活第三方应用程序
            startActivity(intent)
        } else {
            Toast.makeText(this@JoinGroupActivity, "本机未安装微信应用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    fun checkApkExist(context: Context, packageName: String): Boolean {
        // An empty package name returns false without a lookup.
        if ("" == packageName) return false
        return try {
            // `getApplicationInfo` throws `NameNotFoundException` for an absent package. The
            // uninstalled-packages flag also matches a package removed with its data kept, so such
            // a package counts as present.
            context.packageManager
                .getApplicationInfo(
                    packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES
                )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
