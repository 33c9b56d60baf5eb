/*
 * A profile screen whose buttons open the profile, membership, settings, feedback, policy, group
 * and store screens, and one that logs out. The profile, membership and settings buttons go
 * through a login check first. showUser refreshes the name, avatar, membership state and the
 * buttons that need a login, both on every resume and right after logout. The view binding lives
 * only from onCreateView to onDestroyView.
 */
package com.dravonex.scoreboard.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dravonex.scoreboard.BuildConfig
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.FragmentMineBinding
import com.dravonex.scoreboard.util.CheckLoginClick
import com.dravonex.scoreboard.util.ViewUtil

/**
 * 我的：登录信息、会员、反馈、协议、账号安全、加群、退出登录
 */
class MineFragment : Fragment() {
    private var _binding: FragmentMineBinding? = null
    /**
     * Throws if it is used outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        fun getInstance(): Fragment {
            return MineFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 未登录时打开登录，已登录时修改资料
        binding.llAvater.setOnClickListener(object : CheckLoginClick() {
            override fun clickAfterLogin(v: View) {
                startActivity(Intent(v.context, ChangeInfoActivity::class.java))
            }
        })
        binding.tvVip.setOnClickListener(object : CheckLoginClick() {
            override fun clickAfterLogin(v: View) {
                startActivity(Intent(v.context, MyPayActivity::class.java))
            }
        })
        binding.tvSecurity.setOnClickListener(object : CheckLoginClick() {
            override fun clickAfterLogin(v: View) {
                startActivity(Intent(v.context, SettingActivity::class.java))
            }
        })
        binding.tvFadeBack.setOnClickListener {
            // Feedback opens without a login check, unlike the three buttons above.
            FadeBackActivity.startActivity(it.context, 0)
        }
        binding.tvUseXieyi.setOnClickListener {
            val intent = Intent(it.context, PrivacyActivity::class.java)
            // The extra's value, 0 here and 1 below, tells PrivacyActivity which of two texts to
            // show.
            intent.putExtra("intent_privacy_type", 0)
            startActivity(intent)
        }
        binding.tvTitlePrivaccy.setOnClickListener {
            val intent = Intent(it.context, PrivacyActivity::class.java)
            intent.putExtra("intent_privacy_type", 1)
            startActivity(intent)
        }
        binding.tvJoin.setOnClickListener {
            startActivity(Intent(it.context, JoinGroupActivity::class.java))
        }
        binding.tvRateApp.setOnClickListener {
            openMarket(requireContext().packageName)
        }
        binding.tvLogout.setOnClickListener {
            LoginModel.get().logout()
            // Called directly because logging out does not cause a resume, so the screen would
            // otherwise keep showing the old user.
            showUser()
        }
        binding.tvAboutApp.text = getString(R.string.title_version, BuildConfig.VERSION_NAME)
        // 推荐的其他应用
        binding.diversionlayout.setType(1)
        binding.diversionlayout.setOnClickListener {
            openMarket(binding.diversionlayout.packageName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen becomes visible, so changes made in the profile or pay screens
        // show on return.
        showUser()
    }

    private fun showUser() {
        // A non-empty user id counts as logged in, whatever the other stored fields hold.
        val login = !LoginModel.get().id.isNullOrEmpty()
        if (login) {
            val nickname = LoginModel.get().nickname
            binding.tvDenglu.text =
                if (nickname.isNullOrEmpty()) LoginModel.get().username else nickname
        } else {
            binding.tvDenglu.setText(R.string.tip_denglu)
        }
        val avatar = ViewUtil.getResource(LoginModel.get().avater, resources)
        // A result of 0 means no drawable matched the stored avatar name, so the default icon is
        // shown.
        binding.ivAvater.setImageResource(if (avatar != 0) avatar else R.mipmap.ic_denglu)
        val pay = LoginModel.get().isPay
        binding.ivVip.setImageResource(if (pay) R.mipmap.ic_vip else R.mipmap.ic_hvip)
        binding.tvVip.setText(if (pay) R.string.title_vip else R.string.title_novip)
        // Account security and logout are shown only to a logged-in user.
        binding.tvSecurity.visibility = if (login) View.VISIBLE else View.GONE
        binding.tvLogout.visibility = if (login) View.VISIBLE else View.GONE
    }

    private fun openMarket(packageName: String) {
        // Opens the store page for the given package through the market scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without an app that handles market links, a toast is shown instead of a crash.
            Toast.makeText(requireContext(), "尚未安装应用市场，无法评分", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on.
        _binding = null
    }
}
