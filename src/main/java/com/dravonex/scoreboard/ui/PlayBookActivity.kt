/*
 * Shows a picture as the background of a drawing surface, with pen and eraser tools, undo and
 * redo, and saving the drawing to the photo album. The start method packs a URL, a name and a flag
 * into the Intent. onCreate reads them, stretches the SketchView to the screen and wires the
 * tools, then loads the picture through Glide. When the picture arrives, initBitmap scales it,
 * filters it and hands it to the views. The tool mode lives in mSketchView.mode, and the last
 * slider values are kept in fields so a popup reopens where it was left. initView must run before
 * initViewClickLisener, because the listeners and setSeekBarProgress use the views it looks up.
 */
package com.dravonex.scoreboard.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Toast

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.larswerkman.holocolorpicker.ColorPicker
import com.larswerkman.holocolorpicker.OpacityBar
import com.larswerkman.holocolorpicker.SVBar
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivityPlayBookBinding
import com.dravonex.scoreboard.palybook.SketchView
import com.dravonex.scoreboard.service.bean.PlayBackgroundBean
import com.dravonex.scoreboard.util.saveToAlbum

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class PlayBookActivity : BaseActivityMVC() {
    companion object {
        /**
         * Any caller with a Context can open the screen; the three extras use the same keys that
         * onCreate reads back.
         */
        fun start(
            context: Context,
            url: String,
            name: String,
            flag: Int,
        ) {
            val intent =
                Intent(context, PlayBookActivity::class.java).apply {
                    putExtra("intent_palybook_url", url)
                    putExtra("intent_game_name", name)
                    putExtra("intent_flag", flag)
                }
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityPlayBookBinding
    lateinit var strokeImageView: ImageView
    lateinit var eraserImageView: ImageView

    var url: String = ""
    var name: String = ""
    var flag: Int = 0
    /**
     * Set only on the save path, from the SketchView's bitmap just before the background write.
     */
    var bitmap: Bitmap? = null
    /**
     * Appended to the name to build the save file name, and raised after each save that found a
     * bitmap. Example: name "Final" saves as "Final0", then "Final1".
     */
    var count: Int = 0

    val dates: MutableList<PlayBackgroundBean> = ArrayList()

    lateinit var sketchPhoto: ImageView
    lateinit var stroke: ImageView
    lateinit var eraser: ImageView
    lateinit var undo: ImageView
    lateinit var redo: ImageView
    lateinit var erase: ImageView
    lateinit var sketchSave: ImageView
    lateinit var ivOriginal: ImageView
    lateinit var ivPainted: ImageView
    lateinit var mSketchView: SketchView
    /**
     * The sketch-filtered copy of dstBmp, or dstBmp itself when filtering throws.
     */
    private var grayBmp: Bitmap? = null
    /**
     * The loaded picture scaled to the screen by initBitmap; this unfiltered copy is what the
     * SketchView receives.
     */
    private var dstBmp: Bitmap? = null
    private var progressBar: ProgressBar? = null
    /**
     * Raw slider values, not clamped, so the slider reopens at what the user left even when 0 was
     * clamped to 1 for drawing.
     */
    private var seekBarStrokeProgress = 0
    private var seekBarEraserProgress = 0
    /**
     * The intrinsic width of the circle drawable, taken as the largest brush size that progress
     * 100 maps to.
     */
    private var size = 0
    private var mColorPicker: ColorPicker? = null
    /**
     * The picker colour when a popup opened; on dismiss it becomes the picker's old-centre colour.
     */
    private var oldColor = 0
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private lateinit var popupStrokeLayout: View
    private lateinit var popupEraserLayout: View
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPlayBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.commontopbar.setTitleText(R.string.title_play_book)

        initView()
        url = intent.getStringExtra("intent_palybook_url").toString()
        name = intent.getStringExtra("intent_game_name").toString()
        flag = intent.getIntExtra("intent_flag", 0)
        // The SketchView is given the full screen width and height in pixels, not the size of its
        // parent.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels
        // This cast assumes the SketchView sits inside a FrameLayout; any other parent throws
        // ClassCastException here.
        val layoutParams = mSketchView!!.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = mScreenWidth
        layoutParams.height = mScreenHeight
        mSketchView.layoutParams = layoutParams
        initViewClickLisener()
        loadImage(url)
        super.onCreate(savedInstanceState)
    }

    private fun initView() {
        stroke = findViewById(R.id.sketch_stroke)!!
        eraser = findViewById(R.id.sketch_eraser)!!
        undo = findViewById(R.id.sketch_undo)!!
        redo = findViewById(R.id.sketch_redo)!!
        erase = findViewById(R.id.sketch_erase)!!
        sketchSave = findViewById(R.id.sketch_save)!!
        sketchPhoto = findViewById(R.id.sketch_photo)!!
        ivPainted = findViewById(R.id.iv_painted)!!
        ivOriginal = findViewById(R.id.iv_original)!!
        mSketchView = findViewById(R.id.sketchview)!!
        mSketchView.setOnDrawChangedListener(object : SketchView.OnDrawChangedListener {
            override fun onDrawChanged() {
            }
        })


    }

    /**
     * Tapping a tool's button once selects that tool, and tapping it again while selected opens
     * its size popup. The other button is dimmed to 0.4 alpha to show which tool is active.
     */
    private fun initViewClickLisener() {
        sketchPhoto.setOnClickListener {
        }
        stroke.setOnClickListener { view ->
            if (mSketchView.mode == 0) {
                showPopup(view, 0)
            } else {
                mSketchView.mode = 0
                setAlpha(eraser, 0.4f)
                setAlpha(stroke, 1.0f)
            }
        }

        eraser.setOnClickListener { view ->
            if (mSketchView.mode == 1) {
                showPopup(view, 1)
            } else {
                mSketchView.mode = 1
                setAlpha(stroke, 0.4f)
                setAlpha(eraser, 1.0f)
            }
        }

        erase.setOnClickListener {
            mSketchView.addPlayerPoint()
        }

        undo.setOnClickListener {

            mSketchView.undo()

        }

        redo.setOnClickListener {

            mSketchView.redo()

        }
        // The save name is the game name followed by the save counter.
        sketchSave.setOnClickListener {
            save(name + count)
        }
        // Each popup layout is inflated once and reused by every PopupWindow that showPopup
        // creates, so the slider and colour picker keep their state between openings.
        var inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupStrokeLayout = inflater.inflate(R.layout.popup_sketch_stroke, null)
        inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupEraserLayout = inflater.inflate(R.layout.popup_sketch_eraser, null)
        // Both layouts use the id stroke_circle, so each lookup must go through its own layout.
        strokeImageView = popupStrokeLayout.findViewById<View>(R.id.stroke_circle) as ImageView
        eraserImageView = popupEraserLayout.findViewById<View>(R.id.stroke_circle) as ImageView
        // size must be set before the two setSeekBarProgress calls below, which scale against it.
        size = resources.getDrawable(R.drawable.circle).intrinsicWidth
        // Default sizes: progress 7 for the pen (mode 0) and 50 for the eraser (mode 1). These
        // also set the preview circles and the SketchView sizes.
        setSeekBarProgress(7, 0)
        setSeekBarProgress(50, 1)
        mColorPicker = popupStrokeLayout.findViewById<View>(R.id.stroke_color_picker) as ColorPicker
        mColorPicker!!.addSVBar(popupStrokeLayout.findViewById<View>(R.id.sv_bar) as SVBar)
        mColorPicker!!.addOpacityBar(popupStrokeLayout.findViewById<View>(R.id.opacity_bar) as OpacityBar)
        // Each colour change goes straight to the SketchView, so the pen colour updates while the
        // popup is still open.
        mColorPicker!!.setOnColorChangedListener { color ->
            mSketchView.setStrokeColor(color)
        }
        // The picker starts from the SketchView's current colour as both its current and its old
        // colour.
        mColorPicker!!.color = mSketchView.getStrokeColor()
        mColorPicker!!.setOldCenterColor(mSketchView.getStrokeColor())
    }


    /**
     * Shared by both loads, it only hides the progress bar. Returning false lets Glide go on and
     * call the target, so initBitmap still runs on success.
     */
    private val listner: RequestListener<Bitmap> = object :  RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean,
        ): Boolean {
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
            return false
        }


        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: com.bumptech.glide.load.DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
            return false
        }
    }

    fun getListner(): RequestListener<Bitmap> {
        return listner
    }

    /**
     * The spinner drawable is the placeholder while the bitmap loads. centerCrop is applied before
     * initBitmap rescales the result.
     */
    private fun loadImage(url: String) {
        progressBar = findViewById(R.id.progressbar)
        val circularProgressDrawable = CircularProgressDrawable(this)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()
        // An empty URL falls back to the bundled bg_empty drawable, so initBitmap runs either way.
        if (TextUtils.isEmpty(url)) {
            Glide.with(this)
                .asBitmap()
                .load(R.drawable.bg_empty)
                .centerCrop()
                .placeholder(circularProgressDrawable as Drawable)
                .listener(listner)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?,
                    ) {
                        initBitmap(resource)
                    }
                })
        } else {
            val image_uri = Uri.parse(url)

            Glide.with(this)
                .asBitmap()
                .load(image_uri).centerCrop().placeholder(circularProgressDrawable as Drawable)
                .listener(listner)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?,
                    ) {
                        initBitmap(resource)
                    }
                })
        }


    }

    fun setAlpha(v: View, alpha: Float) {
        v.alpha = alpha
    }


    /**
     * A new PopupWindow is built on each call around the shared layout for the given state (1 for
     * eraser, anything else for pen). Being focusable, it takes input until it is dismissed.
     */
    private fun showPopup(anchor: View, state: Int) {
        val eraser: PopupWindow
        val isEraser = state == 1
        oldColor = mColorPicker!!.color
        val dm = DisplayMetrics()
        this@PlayBookActivity.windowManager.defaultDisplay.getMetrics(dm)
        eraser = PopupWindow(this@PlayBookActivity)
        eraser.contentView = if (isEraser) popupEraserLayout else popupStrokeLayout
        eraser.width = ViewGroup.LayoutParams.WRAP_CONTENT
        eraser.height = ViewGroup.LayoutParams.WRAP_CONTENT
        eraser.isFocusable = true
        // If the colour changed while the popup was open, the colour from before is shown as the
        // picker's old colour.
        eraser.setOnDismissListener {
            if (mColorPicker!!.color != oldColor) {
                mColorPicker!!.setOldCenterColor(oldColor)
            }
        }
        eraser.setBackgroundDrawable(BitmapDrawable())
        eraser.showAsDropDown(anchor)
        // Both layouts use the id stroke_seekbar, so the layout is chosen first and the id looked
        // up inside it.
        val seekBar = if (isEraser) popupEraserLayout.findViewById<View>(R.id.stroke_seekbar) as SeekBar else popupStrokeLayout.findViewById<View>(R.id.stroke_seekbar) as SeekBar
        // The listener is attached before the progress is restored. Restoring a value that differs
        // from the bar's current one then goes through setSeekBarProgress again.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean,
            ) {
                setSeekBarProgress(progress, state)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Puts back the last value stored for this tool.
        seekBar.progress = if (isEraser) seekBarEraserProgress else seekBarStrokeProgress
    }

    /**
     * Maps progress 0–100 to a brush size relative to size. It resizes that tool's preview circle
     * inside a box about size pixels wide and passes the same size to the SketchView for the given
     * mode (0 pen, else eraser).
     */
    protected fun setSeekBarProgress(progress: Int, eraserOrStroke: Int) {
        var clampedProgress = progress
        // Progress 0 or 1 becomes 1, so the brush never drops to zero width. Progress 0 still maps
        // to size/100 rounded.
        if (clampedProgress <= 1) {
            clampedProgress = 1
        }
        // Example with size 100: progress 7 gives newSize 7, and (100 − 7) / 2 gives margin 46 by
        // integer division.
        val newSize = Math.round(size / 100f * clampedProgress)
        val margin = Math.round(((size - newSize) / 2).toFloat())
        val layoutParams = LinearLayout.LayoutParams(newSize, newSize)
        layoutParams.setMargins(margin, margin, margin, margin)
        if (eraserOrStroke == 0) {
            strokeImageView.layoutParams = layoutParams
            seekBarStrokeProgress = progress
        } else {
            eraserImageView.layoutParams = layoutParams
            seekBarEraserProgress = progress
        }
        mSketchView.setSize(newSize, eraserOrStroke)
    }


    /**
     * Scales the picture evenly so one side fills the screen. With flag 2 the height matches the
     * screen height; otherwise the width matches the screen width. Example: a 540×960 picture on a
     * 1080×2340 screen scales by 2.0 to 1080×1920. With flag 2 it scales by 2340/960 ≈ 2.44, to
     * about 1316×2340.
     */
    private fun initBitmap(bitmap: Bitmap) {
        val wm = windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        val height: Int = dm.heightPixels

        // 得到图片原始的高宽
        val rawHeight = bitmap.height
        val rawWidth = bitmap.width

        // 设置图片显示的高宽
        var newWidth = 0
        var newHeight = 0
        // Only the side that the chosen scale uses matters; the other target side is ignored.
        if (flag == 2) {
            newHeight = height
            newWidth = height
        } else {
            newWidth = width
            newHeight = width
        }

        // 计算缩放的比例
        val scaleHeight = newHeight.toFloat() / rawHeight
        val scaleWidth = newWidth.toFloat() / rawWidth
        // flag 2 fits the screen height, otherwise the screen width
        val scale = if (flag == 2) scaleHeight else scaleWidth

        val matrix = Matrix()
        matrix.postScale(scale, scale)

        // The filter flag set to true smooths the pixels while scaling.
        dstBmp = Bitmap.createBitmap(bitmap, 0, 0, rawWidth, rawHeight, matrix, true)
        // Without OpenGL ES 2 GPUImage throws: the court then stays unfiltered.
        grayBmp = try {
            val bitmapDrawable = GPUImage(this)
            val filter = GPUImageSketchFilter()
            bitmapDrawable.setFilter(filter)
            bitmapDrawable.getBitmapWithFilterApplied(dstBmp)
        } catch (e: RuntimeException) {
            dstBmp
        }
        // 150 of 255 leaves the SketchView background partly transparent.
        mSketchView!!.background.alpha = 150

        // The filtered copy goes to ivPainted and the scaled original to ivOriginal.
        ivPainted.setImageBitmap(grayBmp)
        ivOriginal.setImageBitmap(dstBmp)

        // ivOriginal fades from opaque to invisible over 2000 ms.
        ObjectAnimator.ofFloat(ivOriginal, "alpha", 1f, 0f).setDuration(2000).start()
        Log.d("TAG23", "dstBmp not null")
        // The SketchView receives the scaled, unfiltered bitmap, not the filtered one.
        mSketchView!!.setmBitmap(dstBmp)
    }


    // Asks for confirmation, then saves the sketch to the album in the background
    fun save(imgName: String) {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                // Fills the title with the save name. Cancel only closes the dialog; confirm
                // closes it and starts the save.
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    setText(
                        holder,
                        R.id.title,
                        String.format(
                            getString(R.string.title_save_background),
                            imgName,
                        ),
                    )
                    setOnClickListener(holder, R.id.negativeButton) { dialog.dismiss() }
                    setOnClickListener(holder, R.id.positiveButton) {
                        dialog.dismiss()
                        // The bitmap is read on the main thread, before the background work
                        // starts, so the save uses the drawing as it was when confirmed.
                        bitmap = mSketchView!!.getmBitmap()


                        // doInBackground writes the PNG off the main thread, and onPostExecute
                        // shows its result as a toast on the main thread. A null result, meaning
                        // no bitmap, shows nothing.
                        object : AsyncTask<Any?, Any?, Any?>() {
                            override fun onPostExecute(o: Any?) {
                                super.onPostExecute(o)
                                if (o != null) {
                                    Toast.makeText(this@PlayBookActivity, o.toString(), Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun doInBackground(vararg params: Any?): Any? {
                                var str: String
                                if (bitmap != null) {
                                    bitmap!!.saveToAlbum(this@PlayBookActivity, "$imgName.png", "test", 75)  //保存并压缩到相册
                                    // The counter rises after the save call returns, whatever that
                                    // call reports, so the next default name differs even if this
                                    // save had no visible effect.
                                    count++
                                    str =
                                        this@PlayBookActivity.getString(R.string.save_pic_success) + imgName
                                    return str
                                }
                                return null
                            }
                        }.execute("")


                    }
                }
            })
            .show()
    }
}
