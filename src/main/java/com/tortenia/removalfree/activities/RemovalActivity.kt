/*
 * Runs the photo-editing screen. It decodes the image named by the "imageUri" extra and keeps
 * three bitmaps: an untouched original, a committed result and a working result. The user brushes
 * over an area, and that area is filled either by the native content-aware fill or by a server
 * inpainting call, depending on the AI switch. A finished stroke goes from the TouchImageView
 * callback through a crop of the mask and of the matching bitmap region into removeObject or
 * serverLamaCoroutine, and undo snapshots are capped at five. Filter, adjustment, frame and crop
 * tools run as fragments that report back through EditingListener. The window stays untouchable
 * while work runs until enableUIAfterInpainting clears the flag.
 */
package com.tortenia.removalfree.activities

import adclient.AdRequestConfig
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.google.android.gms.internal.play_billing.l0_2
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.tortenia.removalfree.R
import com.tortenia.removalfree.databinding.ActivityRemovalBinding
import com.tortenia.removalfree.fragment.BottomToolsFragment
import com.tortenia.removalfree.touchview.TouchImageView

import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Dispatchers
import base.BaseActivity
import app.util2.BillingUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import remoteconfig.ConfigPatterns
import security.KeyStoreHelper
import adjustment.AdjustmentFragment
import adjustment.CropRotateFragment
import adjustment.PhotoFilterFragment
import adjustment.PhotoFrameFragment
import app.activity.ProgressTables
import app.activity.RemovalRunnable
import app.activity.RemovalResultCoroutine
import app.activity.loadBitmap
import app.activity.removeObject
import app.activity.saveImage
import app.emoji.ViewBindingUtils
import app.splitinstall.SignatureVerifier
import tips.AnchorTipRunnable
import tips.TipBalloonBuilder
import listeners.BottomToolsListener
import listeners.EditingListener
import pathmask.PathMaskListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.crypto.Cipher

import kotlin.math.max

import org.json.JSONException
import org.json.JSONObject

class RemovalActivity: BaseActivity(), PathMaskListener, BottomToolsListener, EditingListener {
    /**
     * Assigned first thing in onCreate; onDestroy still checks isInitialized before touching the
     * views.
     */
    lateinit var mViewBinding: ActivityRemovalBinding

    /**
     * Brush mask in view pixels, read from the TouchImageView's drawing cache at the end of each
     * stroke and then cropped to the area the image covers.
     */
    private lateinit var mPathMaskBitmap: Bitmap
    /**
     * The image as decoded, kept unmodified; the compare button shows it while no tool is open.
     */
    lateinit var mOriginBitmap: Bitmap
    /**
     * Working result shown on screen. Share, save and getEditorSourceBitmap read it, and it is
     * replaced by copies rather than edited in place by the handlers here.
     */
    lateinit var mResultBitmap: Bitmap
    /**
     * Committed result. Close, cancel and undo-to-empty restore from it, while accept and
     * didFinishEditingWithImage overwrite it. Its size also drives the mask geometry in
     * onPathMaskSystemViewDidFinishTouching.
     */
    private lateinit var mLastResultBitmap: Bitmap
    /**
     * Window rectangle of the magnifier at its normal place, rebuilt by adjustImageViewSize each
     * time the window gains focus.
     */
    private lateinit var mZoomImageViewTopLeftRect: Rect
    /**
     * Same size and height as the top-left rectangle, moved against the right edge of the image
     * view; the magnifier jumps here when the finger enters the top-left one.
     */
    private lateinit var mZoomImageViewTopRightRect: Rect

    /**
     * Undo snapshots for the open removal tool. Selecting a removal tool resets it to empty, and
     * pushHistorySnapshot keeps only the newest maxHistorySize entries.
     */
    lateinit var mRemovedHistoryList:List<Bitmap>
    lateinit var mPreferences: SharedPreferences
    private lateinit var mBottomToolsFragment : BottomToolsFragment
    /**
     * True while a removal tool or an editing fragment is open; it decides whether pressing
     * compare shows the committed result or the original.
     */
    private var mIsEditing = false

    /**
     * True for object removal, false for line removal; it picks both the brush-size table and the
     * radio button drawables in onRadioButtonClicked.
     */
    private var mIsDeleteObject = true

    /**
     * Request code that onRequestPermissionsResult matches to resume a save after the storage
     * permission dialog.
     */
    private val WRITE_EXTERNAL_STORAGE_CODE = 1003

    /**
     * Only one fill runs at a time: both fill paths cancel this job before launching a new one,
     * and onDestroy cancels it.
     */
    private var inpaintingJob: Job? = null
    /**
     * Cancelled and replaced by each save, and cancelled in onDestroy.
     */
    private var saveJob: Job? = null
    /**
     * Set asynchronously by initReview; while it is null, rateUsWithinApp does nothing.
     */
    private var reviewInfo: ReviewInfo? = null
    /**
     * Assigned in initReview before its request is made, so any non-null reviewInfo implies this
     * is initialized.
     */
    private lateinit var reviewManager: ReviewManager

     /**
      * The native methods resolve against the libraries loaded in the companion init block, which
      * runs before any instance exists.
      */
     external fun stringJNITest(): String
     external fun opencvJNITest(originAddr: Long, resultAddr: Long): String
    private external fun contentAwareFillWithCrop(originAddr: Long, maskAddr: Long, resultAddr: Long)
    private external fun contentAwareFillWithCropBitmap(origin: Bitmap, mask: Bitmap): Bitmap

    val tag = "RemovalActivity"


    /**
     * The order matters: the binding must exist before showLoadingState touches its views. Touches
     * stay blocked until the loaded image is shown. A null savedInstanceState marks a fresh start,
     * the only case in which the bottom tools fragment is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivityRemovalBinding.inflate(LayoutInflater.from(this))
        setContentView(mViewBinding.getRoot())

        mPreferences = getSharedPreferences("MyPreferences", MODE_PRIVATE)

        showLoadingState(true)

        loadImageAndInitialize(savedInstanceState == null)

    }

    /**
     * Blocks or releases all touches on the window together with showing or hiding the
     * indeterminate spinner and its "processing" text.
     */
    fun showLoadingState(isLoading: Boolean) {
        if (isLoading) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            mViewBinding.progressText.visibility = View.VISIBLE
            mViewBinding.progressText.text = getString(R.string.ORProcessing)
            mViewBinding.circularProgressBar.visibility = View.VISIBLE
            mViewBinding.circularProgressBar.indeterminateMode = true
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mViewBinding.progressText.visibility = View.GONE
            mViewBinding.circularProgressBar.visibility = View.GONE
            mViewBinding.circularProgressBar.indeterminateMode = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadImageAndInitialize(shouldShowBottomToolsFragment: Boolean) {
        // A missing or blank extra ends in the error dialog, whose callback finishes the screen,
        // so nothing below runs without a URI.
        val uriString =
            intent?.getStringExtra("imageUri") ?: return showImageLoadErrorAndFinish()
        if (uriString.isBlank()) {
            return showImageLoadErrorAndFinish()
        }

        val imageUri = Uri.parse(uriString)
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // The decode cap is chosen from the device's capability.
        val isLowMemoryDevice = activityManager.isLowRamDevice
        val processorCount = Runtime.getRuntime().availableProcessors()
        val memoryClassMB = activityManager.memoryClass

        // Any one weak signal picks the smaller cap. For example, 8 cores, a 256 MB memory class
        // and no low-RAM flag give 2560, while a 3-core device gets 1024 whatever its memory.
        val optimalDecodeSize = if (isLowMemoryDevice || processorCount < 4 || memoryClassMB < 128) {
            1024
        } else {
            2560
        }

        // loadBitmap does the decoding within maxSize and receives the flag that decides whether
        // bottom tools are attached.
        ViewBindingUtils.lifecycleScope(this)
            .launch {
                loadBitmap(
                    removalActivity = this@RemovalActivity,
                    showBottomTools = shouldShowBottomToolsFragment,
                    imageUri = imageUri,
                    maxSize = optimalDecodeSize
                )
            }
    }

    /**
     * Unblocks touches first so the alert can be answered; its callback closes the screen.
     */
    fun showImageLoadErrorAndFinish() {
        showLoadingState(false)
        BillingUtils.showAlert(
            this,
            getString(R.string.ORIAPErrorTitle),
            getString(R.string.ORPermissionPhoto),
            { finish() },
            8
        )
    }

    /**
     * Skipped on recreation because the fragment manager restores fragments it already holds.
     */
    fun attachBottomToolsFragmentIfNeeded(shouldAttach: Boolean) {
        if (!shouldAttach) {
            return
        }

        // Listener is set before the add so tool selections reach this activity as soon as the
        // fragment is shown.
        mBottomToolsFragment = BottomToolsFragment().also { fragment ->
            fragment.listener = this@RemovalActivity
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.removal_fragment_container, mBottomToolsFragment)
        transaction.commit()
    }

    /**
     * The original is kept by reference, while the result and the committed result are independent
     * mutable copies. Editing one therefore never changes the others, and the history starts
     * empty.
     */
    fun initializeBitmaps(bitmap: Bitmap) {
        mOriginBitmap = bitmap
        val bitmapConfig = safeBitmapConfig(bitmap)
        mResultBitmap = bitmap.copy(bitmapConfig, true)
        mLastResultBitmap = bitmap.copy(bitmapConfig, true)
        mRemovedHistoryList = emptyList()
    }

    /**
     * Called once the bitmap is ready. It shows the image, wires every button, reflects paid
     * access and shows an ad otherwise. It also schedules a delayed action.
     */
    fun initUI() {
        val actionbar = getSupportActionBar()
        if (actionbar != null) {
            actionbar.setTitle(getString(R.string.RemovalTitle))
            actionbar.setDisplayHomeAsUpEnabled(true)
        }

        mViewBinding.progressText.visibility = View.GONE

        mViewBinding.circularProgressBar.visibility = View.GONE
        mViewBinding.circularProgressBar.indeterminateMode = false

        mViewBinding.imageView.setImageBitmap(mOriginBitmap)
        mViewBinding.imageView.setEnabled(true)
        // Registers this activity as the path-mask delegate, so stroke callbacks arrive in the
        // PathMaskListener methods below.
        mViewBinding.imageView.setDelegate(this)

        if (BillingUtils.hasPaidAccess(this)) {
            mViewBinding.watermarkButton.visibility = View.INVISIBLE
        } else {
            mViewBinding.watermarkButton.visibility = View.VISIBLE
            mViewBinding.adContainer.loadAd(AdRequestConfig())
        }

        // Holding compare shows the committed result while a tool is open, or the original
        // otherwise; releasing shows the working result again.
        mViewBinding.compareButton.setOnTouchListener{ view, motionEvent ->
            when (motionEvent?.getAction()) {
                MotionEvent.ACTION_DOWN -> {
                    if (mIsEditing) {
                        mViewBinding.imageView.setImageBitmap(mLastResultBitmap)
                    } else {
                        mViewBinding.imageView.setImageBitmap(mOriginBitmap)
                    }
                    mViewBinding.compareButton.setImageResource(R.drawable.btn_compare_sel)
                }

                MotionEvent.ACTION_UP -> {
                    mViewBinding.imageView.setImageBitmap(mResultBitmap)
                    mViewBinding.compareButton.setImageResource(R.drawable.btn_compare)
                }
            }
            // Passing the event on to the view keeps the button's own press handling, and it is
            // treated as handled when no view is given.
            return@setOnTouchListener view?.onTouchEvent(motionEvent) ?: true
        }

        mViewBinding.shareButton.setOnClickListener { onShareResultImage() }

        mViewBinding.watermarkButton.setOnClickListener{
            val preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
            // The discount flag and its timestamp are written only on the first tap; later taps
            // only open the purchase screen.
            val hasAppliedDiscount = preferences.getBoolean ("kDefaultsFirstTimeDiscountFiredOnce", false)

            if (!hasAppliedDiscount) {
                val preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = preferences.edit()

                // The timestamp is stored in seconds, not milliseconds.
                val now_sec = System.currentTimeMillis() / 1000
                editor.putBoolean("kDefaultsFirstTimeDiscountFiredOnce", true)
                editor.putLong("kDefaultsFirstTimeDiscountTimestamp", now_sec)

                editor.apply()
            }

            onClickWatermark()
        }

        // Undo drops the newest snapshot and shows the one before it. With three snapshots, the
        // third is dropped and the second becomes the result. With one, the list empties and the
        // result returns to a copy of the committed image.
        mViewBinding.brushSizeView.getUndoButton().setOnClickListener{
            if(mRemovedHistoryList.isNotEmpty()) {
                mRemovedHistoryList = mRemovedHistoryList.take(max(mRemovedHistoryList.size - 1, 0))
                if(mRemovedHistoryList.isNotEmpty()) {
                    // A copy is taken so later edits to the result cannot alter the stored
                    // snapshot.
                    mResultBitmap = mRemovedHistoryList.last().copy(safeBitmapConfig(mRemovedHistoryList.last()), true)
                    mViewBinding.imageView.setImageBitmap(mResultBitmap)
                    mViewBinding.brushSizeView.getUndoButton().setBackground(getDrawable(R.drawable.btn_back_sel))
                } else {
                    mResultBitmap = mLastResultBitmap.copy(safeBitmapConfig(mLastResultBitmap), true)
                    mViewBinding.imageView.setImageBitmap(mLastResultBitmap)
                    mViewBinding.brushSizeView.getUndoButton().setBackground(getDrawable(R.drawable.btn_back_unsel))
                }
            }
        }

        // Closing shows the last accepted image again and puts the result back to a copy of it.
        mViewBinding.brushSizeView.getCloseImageView().setOnClickListener{
            mIsEditing = false
            mViewBinding.imageView.setMIsPathMaskEnabled(false)
            mResultBitmap = mLastResultBitmap.copy(safeBitmapConfig(mLastResultBitmap), true)
            mViewBinding.imageView.setImageBitmap(mLastResultBitmap)
            mViewBinding.brushSizeView.setVisibility(View.INVISIBLE)
            mViewBinding.aiSwitch.setVisibility(View.INVISIBLE)
            editorDone()
        }

        // Accepting commits a copy of the working result as the new baseline, so later close and
        // undo return here.
        mViewBinding.brushSizeView.getAcceptImageView().setOnClickListener{
            mIsEditing = false
            mViewBinding.imageView.setMIsPathMaskEnabled(false)
            mLastResultBitmap = mResultBitmap.copy(safeBitmapConfig(mResultBitmap), true)
            mViewBinding.brushSizeView.setVisibility(View.INVISIBLE)
            mViewBinding.aiSwitch.setVisibility(View.INVISIBLE)
            editorDone()
        }

        // Opens the tutorial on demand, in addition to the one-time automatic showing in
        // showRemovalTutorial.
        mViewBinding.brushSizeView.getQuestionImageView().setOnClickListener{
            val intent = Intent(this, TutorialActivity::class.java)
            startActivity(intent)
        }

        mViewBinding.premiumView.getPremiumButton().setOnClickListener { startActivity(l0_2.t(this)) }

        // The switch state is stored and restored from preferences, and
        // onPathMaskSystemViewDidFinishTouching reads it at the end of each stroke to pick the
        // fill path.
        val isAIRemovalEnabled = mPreferences.getBoolean("PREFERENCE_AI_REMOVAL_ENABLED", false)
        mViewBinding.aiSwitch.setChecked(isAIRemovalEnabled)
        mViewBinding.aiSwitch.setOnCheckedChangeListener { _, isChecked ->
            val editor = mPreferences.edit()
            editor.putBoolean("PREFERENCE_AI_REMOVAL_ENABLED", isChecked)
            editor.apply()
            if (isChecked) {
                Toast.makeText(this, getString(R.string.ORGPURemovalEnabled), Toast.LENGTH_SHORT).show()
            }
        }

        // Posts RemovalRunnable with index 0 on the main looper one second after setup.
        Handler(Looper.getMainLooper()).postDelayed(RemovalRunnable(this, 0), 1000)
    }

    /**
     * Runs the native fill synchronously on the caller's thread and returns a new bitmap.
     */
    fun removeObjectInBitmap(originImage: Bitmap, maskImage: Bitmap) :Bitmap {
        return contentAwareFillWithCropBitmap(originImage, maskImage)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.getItemId()

        // Up navigation behaves like back; the save item starts the permission-aware save.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else if (id == R.id.action_save) {
            saveImageWithPermission()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The view sizes and positions are only final after layout, so the magnifier rectangles are
     * recomputed each time focus is gained.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            adjustImageViewSize()
        }
    }

    /**
     * Example: an image view 1080 wide and a magnifier of 300 by 300 placed at (0, 200) give a
     * top-left rectangle (0,200)-(300,500) and a top-right one (780,200)-(1080,500).
     */
    private fun adjustImageViewSize() {
        val viewWidth = mViewBinding.imageView.width
        val originImageLocation = IntArray(2) // Array to hold X, Y coordinates
        mViewBinding.zoomImageView.getLocationInWindow(originImageLocation)
        val topLeftRectX = originImageLocation[0]
        val topLeftRectY = originImageLocation[1]
        mZoomImageViewTopLeftRect = Rect(topLeftRectX, topLeftRectY, topLeftRectX + mViewBinding.zoomImageView.width,
            topLeftRectY + mViewBinding.zoomImageView.height)

        val topRightRectX = viewWidth - mViewBinding.zoomImageView.width
        mZoomImageViewTopRightRect = Rect(topRightRectX, originImageLocation[1], topRightRectX +
                mViewBinding.zoomImageView.width,
            originImageLocation[1] + mViewBinding.zoomImageView.height)

    }

    /**
     * Jobs are cancelled before views are cleared so no finished fill writes into a torn-down
     * screen. Dropping the image references and the history list releases their bitmaps.
     */
    public override fun onDestroy() {
        inpaintingJob?.cancel()
        saveJob?.cancel()
        if (::mViewBinding.isInitialized) {
            mViewBinding.imageView.setImageDrawable(null)
            mViewBinding.zoomImageView.setImageDrawable(null)
        }
        if (::mRemovedHistoryList.isInitialized) {
            mRemovedHistoryList = emptyList()
        }
        super.onDestroy()
    }

    /**
     * Runs on every start; showRemoveObjectTips only records a preference flag.
     */
    public override fun onStart() {
        super.onStart()

        showRemoveObjectTips()
    }

    /**
     * An abandoned stroke only hides the magnifier; nothing is filled.
     */
    override fun onPathMaskSystemViewDidCancelTouching(pathMaskSystemView: TouchImageView) {
        mViewBinding.zoomImageView.setVisibility(View.INVISIBLE)
    }

    /**
     * Turns a finished stroke into a fill request. It cuts the mask to the part of the view the
     * visible image covers, maps the visible region to bitmap pixels, scales the mask to that size
     * and hands both crops to the chosen fill. Each invalid size leads to
     * handleInvalidMaskSelection instead.
     */
    override fun onPathMaskSystemViewDidFinishTouching(pathMaskSystemView: TouchImageView) {
        mViewBinding.circularProgressBar.progress = 0f
        mViewBinding.circularProgressBar.setVisibility(View.VISIBLE)
        mViewBinding.progressText.setVisibility(View.VISIBLE)

        mPathMaskBitmap = pathMaskSystemView.getMDrawingCacheBitmap()
        mViewBinding.zoomImageView.setVisibility(View.INVISIBLE)

        // Fractions of the bitmap that are visible after zooming, multiplied by bitmap sizes
        // below.
        val normalizedRect: RectF = mViewBinding.imageView.getZoomedRect()

        // The visible image size in bitmap pixels sets the aspect ratio used to find the image
        // inside the view.
        val actualImageWidth = mLastResultBitmap.width.toFloat() * normalizedRect.width()
        val actualImageHeight = mLastResultBitmap.height.toFloat() * normalizedRect.height()

        val zoomImageViewFrameWidth = mViewBinding.imageView.width.toFloat()
        val zoomImageViewFrameHeight = mViewBinding.imageView.height.toFloat()

        // Zero sizes would divide by zero in the aspect maths below, so they are rejected first.
        if ((actualImageWidth <= 0) || (actualImageHeight <= 0) || (zoomImageViewFrameWidth <= 0)  ||
            (zoomImageViewFrameHeight <= 0)) {
            handleInvalidMaskSelection()
            return
        }

        val maskActualImageWidth: Float
        val maskActualImageHeight: Float

        // The image is assumed scaled to fit and centred. A taller-than-view image fills the
        // height with side bars. Example: a visible 1000 by 2000 in a 1080 by 1920 view gives 0.5
        // < 0.5625, so the mask width is 1000 / (2000 / 1920) = 960 and the crop starts at x = 540
        // - 480 = 60.
        val maskActualImage = if (actualImageWidth / actualImageHeight < zoomImageViewFrameWidth /
            zoomImageViewFrameHeight) {
            maskActualImageWidth = actualImageWidth / (actualImageHeight /
                    zoomImageViewFrameHeight)
            maskActualImageHeight = zoomImageViewFrameHeight

            createSafeBitmap(
                mPathMaskBitmap,
                ((zoomImageViewFrameWidth / 2f) - (maskActualImageWidth / 2f)).toInt(),
                0,
                maskActualImageWidth.toInt(),
                zoomImageViewFrameHeight.toInt()
            )
        } else {
            // A wider-than-view image fills the width instead. Example: a visible 2000 by 1000 in
            // a 1080 by 1920 view gives a mask height of 1000 / (2000 / 1080) = 540, cropped from
            // y = 960 - 270 = 690.
            maskActualImageWidth = zoomImageViewFrameWidth
            maskActualImageHeight = actualImageHeight / (actualImageWidth /
                    zoomImageViewFrameWidth)

            createSafeBitmap(
                mPathMaskBitmap,
                0,
                ((zoomImageViewFrameHeight / 2f) - (maskActualImageHeight / 2f)).toInt(),
                zoomImageViewFrameWidth.toInt(),
                maskActualImageHeight.toInt()
            )
        } ?: return handleInvalidMaskSelection()

        // The same fractions applied to the working result give the pixel rectangle to refill;
        // truncation to Int can leave it one pixel short on an edge.
        val actualRect = Rect(
            (normalizedRect.left * mResultBitmap.width).toInt(),
            (normalizedRect.top * mResultBitmap.height).toInt(),
            (normalizedRect.right * mResultBitmap.width).toInt(),
            (normalizedRect.bottom * mResultBitmap.height).toInt()
        )
        // Keeps the rectangle inside the bitmap and at least one pixel wide and tall, or yields
        // null.
        val clampedActualRect = clampRectToBitmap(actualRect, mResultBitmap)

        if (clampedActualRect == null) {
            handleInvalidMaskSelection()
            return
        }

        // The region to fill is cut from the working result, so repeated strokes build on earlier
        // fills.
        val croppedOriginImage = createSafeBitmap(
            mResultBitmap,
            clampedActualRect.left,
            clampedActualRect.top,
            clampedActualRect.width(),
            clampedActualRect.height()
        ) ?: return handleInvalidMaskSelection()

        // The mask is stretched to the exact crop size because the fill needs matching sizes; for
        // example, a 1080 by 540 mask becomes 2000 by 1000. Without filtering, the scaled mask
        // keeps hard edges.
        val croppedMask: Bitmap = if (maskActualImage.width != clampedActualRect.width() ||
            maskActualImage.height != clampedActualRect.height()) {
            Bitmap.createScaledBitmap(
                maskActualImage,
                clampedActualRect.width(),
                clampedActualRect.height(),
                false
            )
        } else {
            maskActualImage
        }

        // Touches stay blocked until enableUIAfterInpainting, which both fill paths' completion
        // and error routes reach.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // The switch is read per stroke, so toggling it affects the next stroke only.
        val isPreferAIRemoval = mViewBinding.aiSwitch.isChecked
        if (isPreferAIRemoval) {
            serverLamaInpainting(
                croppedOriginImage = croppedOriginImage,
                maskActualImage = croppedMask,
                actualRect = clampedActualRect
            )
        } else {
            localContentAwareFill(
                croppedOriginImage = croppedOriginImage,
                maskActualImage = croppedMask,
                actualRect = clampedActualRect
            )
        }

        Log.d(tag, "onPathMaskSystemViewDidFinishTouching ended");
    }

    /**
     * The magnifier shows the scaled preview and hops to the opposite top corner when the finger
     * enters the corner it occupies, so it never sits under the finger. Touches elsewhere leave it
     * where it is.
     */
    override fun onPathMaskSystemViewDidGetScaledScreen(
        pathMaskSystemView: TouchImageView,
        bitmap: Bitmap,
        x: Int,
        y: Int
    ) {
        mViewBinding.zoomImageView.setVisibility(View.VISIBLE)
        mViewBinding.zoomImageView.setImageBitmap(bitmap)
        if (mZoomImageViewTopLeftRect.contains(x, y)) {
            Log.d(tag, "ZoomImageView contains top left $x, $y")
            mViewBinding.zoomImageView.setX(mZoomImageViewTopRightRect.left.toFloat())
        } else if (mZoomImageViewTopRightRect.contains(x, y)) {
            Log.d(tag, "ZoomImageView contains top right $x, $y")
            mViewBinding.zoomImageView.setX(mZoomImageViewTopLeftRect.left.toFloat())
        }
    }

    /**
     * Releases the blocked window and shows the removal tutorial text as a hint.
     */
    private fun handleInvalidMaskSelection() {
        enableUIAfterInpainting()
        Toast.makeText(this, getString(R.string.ORRemovalTutorial), Toast.LENGTH_SHORT).show()
    }


    // BottomToolsListener
    override fun bottomToolsDidSelectDeleteLine(bottomToolsFragment: BottomToolsFragment) {
        // When the remote flag demands a purchase, the subscription screen is opened instead of
        // the tool.
        if (needRemoveObjectsIAPCheck()) {
            return
        }

        // Line mode turns on path masking with the line flag, shows the brush panel and the AI
        // switch, and hides the watermark button while editing.
        mViewBinding.imageView.setMIsPathMaskEnabled(true)
        mViewBinding.imageView.setMIsRemoveLine(true)
        mViewBinding.brushSizeView.setVisibility(View.VISIBLE)
        mViewBinding.watermarkButton.visibility = View.INVISIBLE
        mViewBinding.aiSwitch.setVisibility(View.VISIBLE)

        mIsEditing = true
        mIsDeleteObject = false
        // Each tool opening starts a fresh undo history.
        mRemovedHistoryList = ArrayList<Bitmap>()
        mViewBinding.brushSizeView.getTitleTextView().text = getText(R.string.ORDeleteLine)
        mViewBinding.brushSizeView.getUndoButton().setBackground(getDrawable(R.drawable.btn_back_unsel))

        // Line mode starts on the second brush size, taken from the small-step table.
        onRadioButtonClicked(mViewBinding.brushSizeView.getRadioButton2())

        showRemovalTutorial()
    }

    /**
     * Same setup as line removal but in object mode. It starts on the third brush size from the
     * percent table and shows the title for object deletion.
     */
    override fun bottomToolsDidSelectDeleteObject(bottomToolsFragment: BottomToolsFragment) {
        if (needRemoveObjectsIAPCheck()) {
            return
        }

        mViewBinding.imageView.setMIsPathMaskEnabled(true)
        mViewBinding.imageView.setMIsRemoveLine(false)
        mViewBinding.brushSizeView.setVisibility(View.VISIBLE)
        mViewBinding.watermarkButton.visibility = View.INVISIBLE
        mViewBinding.aiSwitch.setVisibility(View.VISIBLE)

        mIsEditing = true
        mIsDeleteObject = true
        mRemovedHistoryList = ArrayList<Bitmap>()
        mViewBinding.brushSizeView.getTitleTextView().text = getText(R.string.ORDeleteObject)
        mViewBinding.brushSizeView.getUndoButton().setBackground(getDrawable(R.drawable.btn_back_unsel))

        onRadioButtonClicked(mViewBinding.brushSizeView.getRadioButton3())

        mRemovedHistoryList = ArrayList<Bitmap>()

        showRemovalTutorial()
    }

    /**
     * Index 0 is object removal; 1 to 4 open filter, adjustment, frame and crop fragments wired
     * back to this activity. Any other index does nothing, and line removal is reached only
     * through bottomToolsDidSelectDeleteLine.
     */
    override fun bottomToolsDidSelectItemAtIndex(bottomToolsFragment:BottomToolsFragment, index:Int) {
        if (0 == index) {
            bottomToolsDidSelectDeleteObject(bottomToolsFragment)
        } else if (1 == index) {
            mIsEditing = true
            mViewBinding.removalFragmentContainer.setVisibility(View.VISIBLE)
            mViewBinding.watermarkButton.visibility = View.INVISIBLE
            enterEditMode(PhotoFilterFragment().also { fragment ->
                fragment.listener = this@RemovalActivity
            })
        } else if (2 == index) {
            mIsEditing = true
            mViewBinding.removalFragmentContainer.setVisibility(View.VISIBLE)
            mViewBinding.watermarkButton.visibility = View.INVISIBLE
            enterEditMode(AdjustmentFragment().also { fragment ->
                fragment.editingListener = this@RemovalActivity
            })
        } else if (3 == index) {
            mIsEditing = true
            mViewBinding.removalFragmentContainer.setVisibility(View.VISIBLE)
            mViewBinding.watermarkButton.visibility = View.INVISIBLE
            enterEditMode(PhotoFrameFragment().also { fragment ->
                fragment.listener = this@RemovalActivity
            })
        } else if (4 == index) {
            mIsEditing = true
            mViewBinding.removalFragmentContainer.setVisibility(View.VISIBLE)
            mViewBinding.watermarkButton.visibility = View.INVISIBLE
            enterEditMode(CropRotateFragment().also { fragment ->
                fragment.editPresenter = this@RemovalActivity
            })
        }
    }


    /**
     * Replacing with a back-stack entry lets back pop the tool fragment and bring the previous one
     * back into the container.
     */
    private fun enterEditMode(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.removal_fragment_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Posts the progress value to the UI thread, so it can be called from a worker thread, and
     * returns the value unchanged.
     */
    fun contentAwareFillProgress(percent: Float): Float {
        runOnUiThread { mViewBinding.circularProgressBar.progress = percent }
        return percent
    }

    /**
     * Cancelling throws away any preview by restoring a copy of the committed result.
     */
    override fun didCancelEditing(activity: Activity) {
        mIsEditing = false

        mResultBitmap = mLastResultBitmap.copy(safeBitmapConfig(mLastResultBitmap), true)
        mViewBinding.imageView.setImageBitmap(mLastResultBitmap)
        mViewBinding.premiumView.setVisibility(View.INVISIBLE)
        editorDone()
    }

    /**
     * A preview only replaces the working result; the committed result is untouched, so
     * didCancelEditing can still revert it.
     */
    override fun didProcessEditingWithImage(activity: Activity, bitmap: Bitmap) {
        mResultBitmap = bitmap.copy(safeBitmapConfig(bitmap), true)

        mViewBinding.imageView.setImageBitmap(bitmap)
        mViewBinding.compareButton.setVisibility(View.VISIBLE)
    }

    /**
     * Finishing commits the edit to both result bitmaps as separate copies, then offers the in-app
     * review if one was prepared.
     */
    override fun didFinishEditingWithImage(activity:Activity, bitmap:Bitmap) {
        mIsEditing = false

        mResultBitmap = bitmap.copy(safeBitmapConfig(bitmap), true)
        mLastResultBitmap = bitmap.copy(safeBitmapConfig(bitmap), true)

        mViewBinding.imageView.setImageBitmap(bitmap)
        mViewBinding.compareButton.setVisibility(View.VISIBLE)
        mViewBinding.premiumView.setVisibility(View.INVISIBLE)
        editorDone()

        rateUsWithinApp()
    }


    /**
     * Opens the store page for this package, and shows a toast when no app can handle the URI.
     */
    private fun launchMarket() {
        val uri = Uri.parse("market://details?id=${packageName}")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Unable to find market app on this device", Toast.LENGTH_LONG).show()
        }
    }

    private fun onClickWatermark() {
        val intent = l0_2.t(this)
        startActivity(intent)
    }

    /**
     * Shares the working result, or a watermarked copy for users without paid access, through a
     * cache file exposed by FileProvider.
     */
    private fun onShareResultImage() {
        var shareBitmap = mResultBitmap

        if (!BillingUtils.hasPaidAccess(this)) {
            val watermarkBitmap = BitmapFactory.decodeResource(resources, R.drawable.pic_watermark)

            // The watermark is drawn onto a new bitmap so the working result itself stays clean.
            val result = Bitmap.createBitmap(shareBitmap.width, shareBitmap.height, shareBitmap.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)

            canvas.drawBitmap(shareBitmap, 0f, 0f, null)

            // The watermark is limited to a fifth of the image width. Example: a 2000-wide image
            // gives 400, so a 600 by 200 mark is scaled by 1.5 to 400 by 133, while a mark whose
            // long side is under 400 is used as is.
            val blockWidth = shareBitmap.width / 5
            val watermarkLongSide = max(watermarkBitmap.width, watermarkBitmap.height)
            val longSide = watermarkLongSide * 1.0
            val blockSize = blockWidth * 1.0
            val scaledWatermark =
                if (longSide < blockSize) watermarkBitmap
                else Bitmap.createScaledBitmap(
                    watermarkBitmap,
                    (watermarkBitmap.width * 1.0 / (longSide / blockSize)).toInt(),
                    (watermarkBitmap.height * 1.0 / (longSide / blockSize)).toInt(),
                    false
                )

            // Placed in the bottom-right corner with a 10-pixel margin.
            canvas.drawBitmap(
                scaledWatermark,
                (shareBitmap.width - scaledWatermark.width - 10) * 1f,
                (shareBitmap.height - scaledWatermark.height - 10) * 1f,
                null
            )

            shareBitmap = result
        }

        // Save image to cache directory
        try {
            // Each share overwrites the same cached file.
            val cachePath = File(cacheDir, "images").also { it.mkdirs() }
            // Written as PNG, where the quality value 90 has no effect; a failed write is logged
            // and nothing is shared.
            FileOutputStream(cachePath.toString() + "/image.png").use { stream ->
                shareBitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        // The authority string must match the provider declared for the app, or getUriForFile
        // throws.
        val path = File(File(cacheDir, "images"), "image.png")
        val providerUri = FileProvider.getUriForFile(this, "com.tortenia.removalfree.fileprovider", path)

        // The read grant lets the receiving app open the content URI without storage permission.
        if (Uri.EMPTY != providerUri) {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(providerUri, contentResolver.getType(providerUri))
                putExtra(Intent.EXTRA_STREAM, providerUri)
            }

            startActivity(Intent.createChooser(intent, getString(R.string.ISShareToFriends)))
        }
    }

    /**
     * The tutorial opens automatically only the first time a removal tool is chosen; the flag is
     * stored before the activity starts.
     */
    private fun showRemovalTutorial() {
        if (!mPreferences.getBoolean("PREFERENCE_SHOW_TUTORIAL", false)) {
            val editor = mPreferences.edit()
            editor.putBoolean("PREFERENCE_SHOW_TUTORIAL", true)
            editor.apply()

            val intent = Intent(this, TutorialActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Only records that the tip was seen; nothing is shown here.
     */
    private fun showRemoveObjectTips() {
        if (!mPreferences.getBoolean("PREFERENCE_SHOW_TIPS_SELECT_REMOVE_OBJECT", false)) {
            val editor = mPreferences.edit()
            editor.putBoolean("PREFERENCE_SHOW_TIPS_SELECT_REMOVE_OBJECT", true)
            editor.apply()
        }
    }

    /**
     * Returns true after opening the subscription screen when the remote flag is on and the user
     * lacks paid access. Callers then stop. A value matching neither pattern throws.
     */
    private fun needRemoveObjectsIAPCheck() : Boolean {
        val configValue = ViewBindingUtils.getConfigValue(ViewBindingUtils.remoteConfig(), "remove_force_low_iap")
        // Remote config value read as a boolean; a value without a source counts as false
        val needRemoveObjectsForIAPRemoved = if (configValue.b != 0) {
            val rawValue = configValue.c
                ?: throw IllegalArgumentException("Value is null, and cannot be converted to the desired type.")
            val trimmedValue = rawValue.trim()
            if (ConfigPatterns.truePattern.matcher(trimmedValue).matches()) {
                true
            } else if (ConfigPatterns.falsePattern.matcher(trimmedValue).matches()) {
                false
            } else {
                throw IllegalArgumentException(
                    String.format("[Value: %s] cannot be converted to a %s.", trimmedValue, "boolean")
                )
            }
        } else {
            false
        }
        // The remote flag alone never blocks a paying user.
        if (needRemoveObjectsForIAPRemoved && !BillingUtils.hasPaidAccess(this)) {
            val intent = Intent(this, ROForceSubscriptionActivity::class.java)
            startActivity(intent)
            return true
        }

        return false
    }

    /**
     * Brings the watermark button back after a tool closes, unless the user has paid access.
     */
    private fun editorDone() {
        mViewBinding.watermarkButton.visibility =
            if (BillingUtils.hasPaidAccess(this)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * On Android 11 and later the save proceeds without a storage check; earlier versions need the
     * write permission first.
     */
    private fun saveImageWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)
        {
            saveResultToGallery()
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_STORAGE_CODE)
        }
    }

    /**
     * Returns the live working result, not a copy, so callers that modify it change what is
     * displayed.
     */
    fun getEditorSourceBitmap(): Bitmap {
        return mResultBitmap
    }

    /** Writes the result to the gallery (the body is RemovalResultCoroutine); a failure is carried in the result. */
    fun storeBitmap() = RemovalResultCoroutine(this, null).invokeSuspend(Unit) as app.lang.Result

    /**
     * A new save cancels any save still running.
     */
    private fun saveResultToGallery() {
        saveJob?.cancel()
        saveJob = ViewBindingUtils.lifecycleScope(this).launch {
            saveImage(this@RemovalActivity)
        }
    }

    /**
     * Example on a 2000 by 1000 bitmap: (-5, 10, 2100, 1000) becomes (0, 10, 2000, 1000), and a
     * left of 1999 with a right of 1990 becomes 1999 to 2000, one pixel wide.
     */
    private fun clampRectToBitmap(
        rect: Rect,
        bitmap: Bitmap
    ): Rect? {
        if (bitmap.width <= 0 || bitmap.height <= 0) {
            return null
        }

        val left = rect.left.coerceIn(0, bitmap.width - 1)
        val top = rect.top.coerceIn(0, bitmap.height - 1)
        val right = rect.right.coerceIn(left + 1, bitmap.width)
        val bottom = rect.bottom.coerceIn(top + 1, bitmap.height)

        if (right <= left || bottom <= top) {
            return null
        }

        return Rect(left, top, right, bottom)
    }

    /**
     * Clips the request to the source instead of letting Bitmap.createBitmap throw. Example: x =
     * 1000 with width 200 on a 1080-wide source yields 80 columns, and a negative x starts at 0.
     * Non-positive sizes give null.
     */
    private fun createSafeBitmap(
        source: Bitmap,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ): Bitmap? {
        if (source.width <= 0 || source.height <= 0 || width <= 0 || height <= 0) {
            return null
        }

        val safeX = x.coerceIn(0, source.width - 1)
        val safeY = y.coerceIn(0, source.height - 1)
        val safeWidth = minOf(width, source.width - safeX)
        val safeHeight = minOf(height, source.height - safeY)

        if (safeWidth <= 0 || safeHeight <= 0) {
            return null
        }

        return Bitmap.createBitmap(source, safeX, safeY, safeWidth, safeHeight)
    }

    /**
     * Bitmap.getConfig returns null for formats outside the public configs, so copies fall back to
     * ARGB_8888.
     */
    private fun safeBitmapConfig(bitmap: Bitmap): Bitmap.Config =
        bitmap.config ?: Bitmap.Config.ARGB_8888


    /**
     * A granted storage permission resumes the save. A denial shows a dialog whose button opens
     * this app's system settings page.
     */
    override fun onRequestPermissionsResult(requestCode:Int, permissions:Array<String>, grantResults:IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == WRITE_EXTERNAL_STORAGE_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveResultToGallery()
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.ORIAPErrorTitle))
                builder.setMessage(getString(R.string.ORPermissionPhoto))
                builder.setPositiveButton(getString(R.string.OROK)) { _, _ ->
                    val appPermissionsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    appPermissionsIntent.data = Uri.parse("package:${packageName}")
                    startActivity(appPermissionsIntent)
                }
                builder.create().show()
            }
        }
    }

    /**
     * Maps the chosen radio button to an index, using 0 for unknown IDs. It sets the brush size
     * from the mode's table and gives the chosen button its selected drawable, while the other
     * three get the unselected one.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val selectedIndex = when (view.getId()) {
                R.id.radioButton1 -> 0
                R.id.radioButton2 -> 1
                R.id.radioButton3 -> 2
                R.id.radioButton4 -> 3
                else -> 0
            }

            val progress: Float = if (mIsDeleteObject) {
                ProgressTables.percentSteps[selectedIndex]
            } else {
                ProgressTables.smallSteps[selectedIndex]
            }

            mViewBinding.imageView.setBrushSize(progress)

            val radioButtonArray = arrayOf(
                findViewById<RadioButton>(R.id.radioButton1),
                findViewById<RadioButton>(R.id.radioButton2),
                findViewById<RadioButton>(R.id.radioButton3),
                findViewById<RadioButton>(R.id.radioButton4)
            )

            // Row 0 holds selected drawables and row 1 unselected ones, with columns in radio
            // button order.
            val backgrounds = if (mIsDeleteObject) {
                arrayOf(
                    arrayOf(R.drawable.circle1_selected, R.drawable.circle2_selected, R.drawable.circle3_selected, R.drawable.circle4_selected),
                    arrayOf(R.drawable.circle1_unselected, R.drawable.circle2_unselected, R.drawable.circle3_unselected, R.drawable.circle4_unselected)
                )
            } else {
                arrayOf(
                    arrayOf(R.drawable.circle3_line_selected, R.drawable.circle6_line_selected, R.drawable.circle9_line_selected, R.drawable.circle12_line_selected),
                    arrayOf(R.drawable.circle3_line_unselected, R.drawable.circle6_line_unselected, R.drawable.circle9_line_unselected, R.drawable.circle12_line_unselected)
                )
            }
            for ((index, element) in radioButtonArray.withIndex() ) {
                element.setBackground(getDrawable(if (index == selectedIndex) {
                    backgrounds[0][index]
                } else {
                    backgrounds[1][index]
                }))
            }
        }
    }

    /**
     * The native fill runs on the Default dispatcher because it is CPU-bound; removeObject
     * receives the cropped region, its mask and where to paste the result.
     */
    @SuppressLint("SetTextI18n")
    fun localContentAwareFill(
        croppedOriginImage: Bitmap,
        maskActualImage: Bitmap,
        actualRect: Rect
    ) {
        inpaintingJob?.cancel()
        inpaintingJob = ViewBindingUtils.lifecycleScope(this)
            .launch(Dispatchers.Default) {
                removeObject(
                    removalActivity = this@RemovalActivity,
                    originalExtractedObjectBitmap = croppedOriginImage,
                    mMaskBitmap = maskActualImage,
                    targetDeletionArea = actualRect
                )
            }
    }

    /**
     * The server path runs on the IO dispatcher because it blocks on network calls.
     */
    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun serverLamaInpainting(
        croppedOriginImage: Bitmap,
        maskActualImage: Bitmap,
        actualRect: Rect
    ) {
        // The progress bar starts at 25 so the wait shows some progress before the server replies.
        mViewBinding.circularProgressBar.progress = 25f
        inpaintingJob?.cancel()
        inpaintingJob = ViewBindingUtils.lifecycleScope(this)
            .launch(Dispatchers.IO) {
                serverLamaCoroutine(
                    activity = this@RemovalActivity,
                    maskActualImage = maskActualImage,
                    actualRect = actualRect,
                    maxProgress = 100f
                )
            }
    }

    /**
     * Adds a copy and keeps only the newest five. On the sixth push the oldest snapshot is
     * dropped.
     */
    fun pushHistorySnapshot(bitmap: Bitmap) {
        mRemovedHistoryList =
            (mRemovedHistoryList + bitmap.copy(safeBitmapConfig(bitmap), true))
                .takeLast(maxHistorySize)
    }

    /**
     * Declared below its user but initialized with the instance, so it holds 5 before any method
     * runs.
     */
    private val maxHistorySize = 5

    /**
     * Parses the server reply, downloads the image at its "output" URL and makes it the working
     * result. It blocks the calling thread for the download, so it must not run on the main
     * thread. Every failure ends with the error alert and unblocked touches.
     */
    @Throws(JSONException::class)
    fun loadLamaResult(responseBodyString: String) {
        val json = JSONObject(responseBodyString)
        val serverResultUrl = json.optString("output")
        // optString returns an empty string when the key is absent, so the emptiness test is what
        // catches a reply without a URL.
        if (serverResultUrl == null ||serverResultUrl.isEmpty()) {
            showInpaintingError()
            enableUIAfterInpainting()
            return

        }
        // 2. imageUrl 통해서 파일 다운로드 후 비트맵으로 만들기
        val downloadClient = OkHttpClient()
        val downloadRequest = Request.Builder().url(serverResultUrl).build()
        var resultBitmap: Bitmap? = null
        try {
            val response = RealCall(downloadClient, downloadRequest, false).execute()
            response.use {
                // A non-2xx status throws into the catch below and leaves resultBitmap null.
                if (response.code !in 200..299) {
                     throw IOException("Unexpected code $response")
                }
                // decodeStream returns null for data it cannot decode, which also leads to the
                // failure branch.
                val imageBytes = response.body?.source()?.inputStream()
                resultBitmap = BitmapFactory.decodeStream(imageBytes)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 3. UI 업데이트
        if (resultBitmap != null) {
            // The downloaded image replaces the whole working result, not just the cropped region.
            mResultBitmap = resultBitmap.copy(safeBitmapConfig(resultBitmap), true)
        } else {
            // 서버로부터 이미지를 받아오는 데 실패한 경우 처리
            showInpaintingError()
            enableUIAfterInpainting()
            return
        }

        // The UI update is handed to the main thread as RemovalRunnable with index 1.
        runOnUiThread(RemovalRunnable(this, 1))
    }

    /**
     * The alert is skipped when the screen is not at least started, so no dialog is attached to a
     * stopped activity.
     */
    fun showInpaintingError() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        runOnUiThread(RemovalRunnable(this, 2))
    }

    fun enableUIAfterInpainting() {
        // Callers may be on the IO dispatcher: the window is touched on the main thread only.
        runOnUiThread { this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }

        // Posts RemovalRunnable with index 3 after 300 ms, once the touch flag has been cleared.
        Handler(Looper.getMainLooper()).postDelayed(RemovalRunnable(this, 3), 300)
    }

    /**
     * Allows interstitial ads on every call, but queues the compare tip only the first time.
     */
    fun initFirstTimeTips() {
        val preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("PREFERENCE_CAN_SHOW_INTERSTITIAL_ADS", true)
        editor.apply()

        // The flag is written before the tip is posted, so a repeated call cannot show it twice.
        if (preferences.getBoolean("PREFERENCE_SHOW_TIPS_COMPARE", false)) {
            return
        }
        editor.putBoolean("PREFERENCE_SHOW_TIPS_COMPARE", true)
        editor.apply()

        runOnUiThread(RemovalRunnable(this, 4))
    }

    /**
     * Requests review info in the background. It is kept only if the request succeeds, and
     * rateUsWithinApp then uses it.
     */
    fun initReview() {
        val context = this.applicationContext ?: this
        val manager = ReviewManagerFactory.create(context)
        reviewManager = manager
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            reviewInfo = if (task.isSuccessful) {
                task.result
            } else {
                null
            }
        }
    }

    /**
     * Asks at most once; the flag is stored before the dialog shows, so dismissing it still
     * counts.
     */
    private fun rateUSInMarket() {
        if (!mPreferences.getBoolean("HAS_RATE_IN_MARKET", false)) {
            val editor: SharedPreferences.Editor = mPreferences.edit()
            editor.putBoolean("HAS_RATE_IN_MARKET", true)
            editor.apply()

            val dialog: Dialog
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.ISRateUsOnAppStoreTitle))
            builder.setMessage(getString(R.string.ISRateUsOnAppStoreDetail))
                .setPositiveButton("YES", DialogInterface.OnClickListener { dialog, id ->
                    launchMarket()
                    }
                    )
                .setNegativeButton ("NO", DialogInterface.OnClickListener { dialog, id ->
                    Toast.makeText(applicationContext, "You are not agree.", Toast.LENGTH_SHORT).show()
                })
            dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Launches the Play in-app review only when initReview has already obtained review info.
     */
    fun rateUsWithinApp() {
        if (reviewInfo != null) {
            val flow = reviewManager.launchReviewFlow(this, reviewInfo!!)

            // The review flow result is not used
            flow.addOnSuccessListener { }

            flow.addOnFailureListener { }

            flow.addOnCompleteListener { }
        }
    }

    companion object {
        // Used to load the 'native-lib' library on application startup.
        init {
            // Runs on class initialization, so the native methods are bound before any instance
            // can call them.
            System.loadLibrary("native-lib");
            System.loadLibrary("opencv_java4");
        }

        /**
         * Reads the Base64 token saved in preferences and decrypts it with AES using the key from
         * KeyStoreHelper. It returns UTF-8 text. A corrupted value or a wrong key makes doFinal
         * throw.
         */
        fun decryptApiToken(context: Context): String {
            val prefs = context.getSharedPreferences("TokenPrefs", Context.MODE_PRIVATE)
            val encryptedToken = prefs.getString("EncryptedApiToken", null)

            if (encryptedToken != null) {
                val secretKey = KeyStoreHelper.getSecretKey(
                    context,
                    KeyStoreHelper.getKeyAlias(context)
                )
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey)
                val decodedBytes = Base64.decode(encryptedToken, Base64.DEFAULT)
                val decryptedBytes = cipher.doFinal(decodedBytes)
                val decryptedToken = String(decryptedBytes, Charsets.UTF_8)

                return decryptedToken
            } else {
                // Token not found
                return ""
            }
        }

        private const val RETOUCH_AI_FORCE_BUY_CONFIG_KEY = "retouch_ai_force_buy"

        // Targets of the Java dispatchers in app/activity. RemovalRunnable posts the screen's delayed
        // and UI-thread actions (showWatermarkTip to showCompareTip). RemovalClickListener, RemovalDialogListener,
        // TaskCallbacks and SuccessCallback case 0 are registered by nothing: the screen wires the same
        // jobs as lambdas, and each of their targets hands on to that lambda's job.
        @JvmStatic fun onShareClick(activity: RemovalActivity, view: View) = activity.onShareResultImage()
        /**
         * Static entry points replay the lambdas wired in initUI by clicking the same views, so
         * the behavior lives in one place.
         */
        @JvmStatic fun onWatermarkClick(activity: RemovalActivity, view: View) = activity.mViewBinding.watermarkButton.performClick()
        @JvmStatic fun onUndoClick(activity: RemovalActivity, view: View) = activity.mViewBinding.brushSizeView.getUndoButton().performClick()
        @JvmStatic fun onCloseClick(activity: RemovalActivity, view: View) = activity.mViewBinding.brushSizeView.getCloseImageView().performClick()
        @JvmStatic fun onAcceptClick(activity: RemovalActivity, view: View) = activity.mViewBinding.brushSizeView.getAcceptImageView().performClick()
        @JvmStatic fun onQuestionClick(activity: RemovalActivity, view: View) = activity.startActivity(Intent(activity, TutorialActivity::class.java))
        @JvmStatic fun onPremiumClick(activity: RemovalActivity, view: View) = activity.startActivity(l0_2.t(activity))
        @JvmStatic fun onOpenAppSettingsClick(activity: RemovalActivity, dialog: DialogInterface, which: Int) =
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}")))
        @JvmStatic fun onRateYesClick(activity: RemovalActivity, dialog: DialogInterface, which: Int) = activity.launchMarket()
        @JvmStatic fun onRateNoClick(activity: RemovalActivity, dialog: DialogInterface, which: Int) =
            Toast.makeText(activity.applicationContext, "You are not agree.", Toast.LENGTH_SHORT).show()
        /**
         * Shown only without paid access. The tip sits 10 dp from the button, disappears after 10
         * seconds or on a tap, and is posted to the button so it is placed after layout.
         */
        @JvmStatic fun showWatermarkTip(activity: RemovalActivity) = with(activity) {
            if (!BillingUtils.hasPaidAccess(this)) {
                val builder = TipBalloonBuilder(this)
                builder.tipPosition = 2
                builder.spacing = SignatureVerifier.dpToPx(builder.context, 10)
                builder.applyDefaultLayout()
                builder.applyDefaultPadding()
                builder.alpha = 0.9f

                builder.text = getString(R.string.ORRemoveWatermarkTips)

                builder.applyTextStyle()
                builder.autoDismissDuration = 10000L
                builder.dismissOnClick = true

                val tipBalloon = builder.build()
                mViewBinding.watermarkButton.post(AnchorTipRunnable(mViewBinding.watermarkButton, tipBalloon, 0))
            }
        }
        /**
         * Order after a successful server fill: release touches, store an undo snapshot of the new
         * result, show undo and compare as active, then run the first-time tips.
         */
        @JvmStatic fun showLamaResult(activity: RemovalActivity) = with(activity) {
            enableUIAfterInpainting()
            pushHistorySnapshot(mResultBitmap)
            mViewBinding.brushSizeView.getUndoButton().setBackground(getDrawable(R.drawable.btn_back_sel))
            mViewBinding.compareButton.setVisibility(View.VISIBLE)
            initFirstTimeTips()
        }
        /**
         * Plain alert without a completion callback.
         */
        @JvmStatic fun showNetworkErrorAlert(activity: RemovalActivity) = with(activity) {
            BillingUtils.showAlert(
                this,
                getString(R.string.ORIAPErrorTitle),
                getString(R.string.ORNetworkError),
                null,
                24
            )
        }
        /**
         * Clears the drawn mask and shows the current working result, then hides the progress
         * views.
         */
        @JvmStatic fun resetAfterInpainting(activity: RemovalActivity) = with(activity) {
            mViewBinding.imageView.resetPathMask()
            mViewBinding.zoomImageView.setVisibility(View.INVISIBLE)

            mViewBinding.imageView.setImageBitmap(mResultBitmap)
            mViewBinding.progressText.visibility = View.GONE
            mViewBinding.circularProgressBar.visibility = View.GONE
            mViewBinding.circularProgressBar.indeterminateMode = false
        }
        /**
         * Tip anchored to the compare button that disappears after 3 seconds or on a tap.
         */
        @JvmStatic fun showCompareTip(activity: RemovalActivity) = with(activity) {
            val builder = TipBalloonBuilder(this)
            builder.tipPosition = 4
            builder.applyDefaultLayout()
            builder.applyDefaultPadding()
            builder.alpha = 0.9f

            builder.text = getString(R.string.ORComparePopover)

            builder.applyTextStyle()
            builder.autoDismissDuration = 3000L
            builder.dismissOnClick = true

            val tipBalloon = builder.build()
            mViewBinding.compareButton.post(AnchorTipRunnable(mViewBinding.compareButton, tipBalloon, 1))
        }
        @JvmStatic fun onTaskComplete(task: Task<*>) {}
        /**
         * Passes a task result straight to the given function.
         */
        @JvmStatic fun onTaskSuccess(function: Function1<Any?, Unit>, result: Any?) = function.invoke(result)
        @JvmStatic fun onTaskFailure(exception: Exception) {}

    }
}
