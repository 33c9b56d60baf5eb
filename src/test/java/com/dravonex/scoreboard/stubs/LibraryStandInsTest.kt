package com.dravonex.scoreboard.stubs

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.binioter.guideview.GuideBuilder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.util.SimpleComponent
import com.jiangkang.ktools.audio.VoiceSpeaker
import com.jiangkang.ktools.audio.VoiceTemplate
import com.nightonke.boommenu.BoomButtons.OnBMClickListener
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton
import com.nightonke.boommenu.BoomMenuButton
import com.plattysoft.leonids.ParticleSystem
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibraryStandInsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun ldialogInflatesPlacesAndDismisses() {
        var negative = false
        LDialog.init(activity.supportFragmentManager)
            .setLayoutRes(R.layout.layout_finish_game_makesure)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.5f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener { holder, dialog ->
                setText(holder, R.id.title, "确定重新开始？")
                holder.setText(R.id.message, R.string.make_sure_startagain)
                holder.setOnClickListener(R.id.negativeButton) { v: View? ->
                    negative = true
                    dialog.dismiss()
                }
            }
            .show()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("确定重新开始？", dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(activity.getString(R.string.make_sure_startagain), dialog.findViewById<TextView>(R.id.message).text.toString())
        val params = dialog.window!!.attributes
        assertEquals(Gravity.BOTTOM, params.gravity)
        assertEquals(activity.resources.displayMetrics.widthPixels / 2, params.width)
        assertEquals(R.style.LDialogBottomAnimation, params.windowAnimations)

        dialog.findViewById<View>(R.id.negativeButton).performClick()
        idle()
        assertTrue(negative)
        assertFalse(dialog.isShowing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun ldialogTakesAViewHandlerListenerObject() {
        var dialogSeen: BaseLDialog<*>? = null
        LDialog.init(activity.supportFragmentManager)
            .setLayoutRes(R.layout.layout_finish_game_makesure)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    dialogSeen = dialog
                    holder.getView<TextView>(R.id.positiveButton).text = "好"
                }
            })
            .show()
        idle()
        assertTrue(dialogSeen is LDialog)
        assertEquals("好", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positiveButton).text.toString())
    }

    @Test
    fun boomMenuOpensOnClickAndReportsThePickedIndex() {
        val picked = ArrayList<Int>()
        val listener = OnBMClickListener { picked.add(it) }
        val bmb = BoomMenuButton(activity)
        bmb.addBuilder(TextOutsideCircleButton.Builder().normalImageRes(R.mipmap.ic_erase).normalText("输入比分").listener(listener))
        bmb.addBuilder(TextOutsideCircleButton.Builder().normalText("重置比分").listener(listener))
        bmb.performClick()
        val menu = ShadowDialog.getLatestDialog()
        assertTrue(menu.isShowing)
        val grid = menu.findViewById<View>(android.R.id.content).let { (it as ViewGroup).getChildAt(0) as GridLayout }
        assertEquals(2, grid.childCount)
        val second = grid.getChildAt(1) as TextView
        assertEquals("重置比分", second.text.toString())
        second.performClick()
        assertEquals(listOf(1), picked)
        assertFalse(menu.isShowing)
    }

    @Test
    fun guideShowsOverTheTargetAndGoesOnTap() {
        val target = TextView(activity)
        activity.setContentView(target)
        val events = ArrayList<String>()
        GuideBuilder().setTargetView(target).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(50)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() { events.add("shown") }
                override fun onDismiss() { events.add("dismiss") }
            })
            .addComponent(SimpleComponent("长按这里锁定比分"))
            .createGuide().show(activity)
        val decor = activity.window.decorView as ViewGroup
        val mask = decor.getChildAt(decor.childCount - 1) as ViewGroup
        assertEquals("长按这里锁定比分", mask.findViewById<TextView>(R.id.tv_guide).text.toString())
        assertEquals(listOf("shown"), events)
        mask.performClick()
        assertEquals(null, mask.parent)
        assertEquals(listOf("shown", "dismiss"), events)
    }

    @Test
    fun tagFlowLayoutWrapsTagsIntoRows() {
        val items = mutableListOf("a", "b", "c")
        val layout = TagFlowLayout(activity)
        val adapter = object : TagAdapter<String>(items) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View =
                TextView(activity).apply { text = t; layoutParams = ViewGroup.MarginLayoutParams(40, 20) }
        }
        layout.adapter = adapter
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout.layout(0, 0, 100, layout.measuredHeight)
        assertEquals(40, layout.measuredHeight)
        assertEquals(40, layout.getChildAt(1).left)
        assertEquals(20, layout.getChildAt(2).top)
        items.removeAt(0)
        adapter.notifyDataChanged()
        assertEquals(2, layout.childCount)
        assertEquals("b", (layout.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun voiceSpeakerReadsTheScore() {
        VoiceSpeaker.speak(VoiceTemplate().numStringOne("3").numStringTwo("5").gen())
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(listOf("3", "比", "5"), tts.spokenTextList)
    }

    @Test
    fun particlesFlyOutAndAreRemoved() {
        val emitter = View(activity)
        activity.setContentView(emitter)
        val decor = activity.window.decorView as ViewGroup
        val before = decor.childCount
        ParticleSystem(activity, 8, R.mipmap.ic_erase, 1000).setSpeedRange(0.2f, 0.5f).oneShot(emitter, 8)
        assertEquals(before + 8, decor.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(before, decor.childCount)
    }
}
