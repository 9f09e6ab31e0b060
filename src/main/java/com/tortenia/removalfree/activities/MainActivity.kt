/*
 * Stores a camera photo in a cache file behind a FileProvider URI and passes either that URI or
 * the gallery's result to RemovalActivity as the string extra imageUri. onCreate also wires the
 * billing purchases and the messaging token to MainObserver, fetches Remote Config, and reads the
 * coin balance and today's sign flag from the MyPreferences store. It then chooses between the
 * welcome slideshow and the introduction paywall. onResume shows a held interstitial at most once
 * per set PREFERENCE_CAN_SHOW_INTERSTITIAL_ADS flag, and loads a new one whenever none is held.
 */
package com.tortenia.removalfree.activities

import adclient.AdRequestConfig
import adclient.AdsManager
import ads.LoadedAd
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.activity.DialogClickListener
import app.activity.InterstitialAdCallback
import app.activity.LayoutListener
import app.activity.MainClickListener
import app.activity.MainObserver
import app.activity.ResultMapper
import app.db.CallbackDispatcher
import app.util2.BillingUtils
import com.example.subscriptions.SubApp
import com.example.subscriptions.billing.BillingClientLifecycle
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tortenia.removalfree.R
import com.tortenia.removalfree.introduction.IntroducitionWelcomeActivity
import config.ConfigSettingsBuilder
import layouts.MainBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Launcher screen: takes a photo with the camera or picks one from the gallery and hands it to the
 * editor, opens the settings, and runs the daily sign-in on the welcome sign view.
 */
class MainActivity : AppCompatActivity() {

	lateinit var viewBinding: MainBinding

	/**
	 * The app-wide instance from SubApp, observed for the life of this activity.
	 */
	lateinit var billingClientLifecycle: BillingClientLifecycle

	@JvmField
	var initialized = false

	/**
	 * Also the code that onRequestPermissionsResult matches, so camera results and camera
	 * permission results share 100.
	 */
	@JvmField
	val cameraRequestCode = 100

	/**
	 * Kept because a capture written to EXTRA_OUTPUT may come back with no data URI.
	 */
	private var cameraImageUri: Uri? = null

	/**
	 * Held until onResume shows it, then cleared so a new one is loaded.
	 */
	@JvmField
	var interstitialAd: LoadedAd? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = MainBinding.inflate(layoutInflater)
		viewBinding = binding
		setContentView(binding.root)
		AdsManager.getInstance().initialize(this)

		// Each view gets its own MainClickListener, told apart by the numbers 0, 1, 4 and 5.
		binding.cameraButton.setOnClickListener(MainClickListener(this, 0))
		binding.galleryButton.setOnClickListener(MainClickListener(this, 1))
		binding.settingsButton.setOnClickListener(MainClickListener(this, 4))
		binding.welcomeSignView.setOnClickListener(MainClickListener(this, 5))
		binding.root.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))

		billingClientLifecycle = (application as SubApp).billingClientLifecycle
		// The observer is tied to this activity's lifecycle, so it stops when the activity is
		// destroyed.
		billingClientLifecycle.purchasesLiveData.observe(this, MainObserver(this))
		FirebaseMessaging.getInstance().token.addOnCompleteListener(MainObserver(this))
		val configSettings = ConfigSettingsBuilder()
		// ResultMapper(0) is applied to the builder before the settings are handed to Remote
		// Config.
		ResultMapper(0).invoke(configSettings)
		val remoteConfig = FirebaseRemoteConfig.getInstance()
		remoteConfig.setConfigSettingsAsync(configSettings)
		remoteConfig.fetchAndActivate().addOnCompleteListener(CallbackDispatcher(0))

		//the sign view shows the stored balance and whether today is already signed
		val preferences = getSharedPreferences("MyPreferences", MODE_PRIVATE)
		// Shows 10 coins when no balance has been stored yet.
		binding.welcomeSignView.coinsTextView.text = String.format("%d Coins", preferences.getInt("PREFERENCE_LOCAL_COINS", 10))
		// The key includes today's date in the yyyyMMdd format, so yesterday's flag does not count
		// and the button becomes active again each new day.
		if (preferences.getBoolean(getTodaySignKey(), false)) {
			binding.welcomeSignView.signTextView.text = getString(R.string.ORSigned)
			binding.welcomeSignView.background = getDrawable(R.drawable.sign_disabled)
		}

		//the first start shows the welcome slideshow, later starts of an unpaid user the introduction paywall
		if (!preferences.getBoolean("PREFERENCE_INTRODUCTION_SHOWN", false)) {
			// Written before the slideshow starts, so it shows only on the first start.
			preferences.edit().putBoolean("PREFERENCE_INTRODUCTION_SHOWN", true).apply()
			startActivity(Intent(this, IntroducitionWelcomeActivity::class.java))
		} else if (savedInstanceState == null && !BillingUtils.hasPaidAccess(this)) {
			startActivity(Intent(this, IntroductionActivity::class.java))
		}
	}

	override fun onResume() {
		super.onResume()
		//back from a fill in the editor, an unpaid user sees the loaded interstitial once; then the next one loads
		val preferences = getSharedPreferences("MyPreferences", MODE_PRIVATE)
		val ad = interstitialAd
		// All three conditions must hold: an ad is loaded, the flag is set, and the user has no
		// paid access.
		if (ad != null && preferences.getBoolean("PREFERENCE_CAN_SHOW_INTERSTITIAL_ADS", false) && !BillingUtils.hasPaidAccess(this)) {
			// The flag is cleared before showing, so one set flag yields a single ad.
			preferences.edit().putBoolean("PREFERENCE_CAN_SHOW_INTERSTITIAL_ADS", false).apply()
			interstitialAd = null
			ad.show(this)
		}
		// Also covers the first resume and any resume where the ad was not shown, as long as none
		// is held.
		if (interstitialAd == null) LoadedAd.load(this, AdRequestConfig(), InterstitialAdCallback(this))
	}

	fun openCamera() {
		// Every capture goes to the same cache file, images/camera.jpg, which overwrites the
		// previous photo.
		val directory = File(cacheDir, "images")
		directory.mkdirs()
		// The authority must match the FileProvider declared for this package, or getUriForFile
		// throws.
		val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", File(directory, "camera.jpg"))
		cameraImageUri = uri
		val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
		// Lets the camera app write the photo into the app's own file.
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
		startActivityForResult(intent, cameraRequestCode)
	}

	fun openGallery() {
		val intent = Intent(Intent.ACTION_GET_CONTENT)
		intent.type = "image/*"
		startActivityForResult(intent, GALLERY_REQUEST_CODE)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A cancelled pick or capture does nothing.
		if (resultCode != RESULT_OK) {
			return
		}
		// The camera uses the stored URI. Any other request code reads the URI from the result
		// intent, which may be null.
		val uri = if (requestCode == cameraRequestCode) cameraImageUri else data?.data
		if (uri != null) {
			val intent = Intent(this, RemovalActivity::class.java)
			intent.putExtra("imageUri", uri.toString())
			startActivity(intent)
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode != cameraRequestCode) {
			return
		}
		// grantResults is empty when the request was interrupted, which takes the refused path.
		if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			openCamera()
		} else {
			//a refused permission can only be granted again from the app's settings page
			AlertDialog.Builder(this)
				.setMessage(getString(R.string.ORPermissionPhoto))
				.setPositiveButton(getString(R.string.OROK), DialogClickListener(this, 0))
				.show()
		}
	}

	companion object {
		const val GALLERY_REQUEST_CODE = 101

		/**
		 * Preference key of today's sign-in, so the stored flag allows one sign-in a day.
		 */
		@JvmStatic
		fun getTodaySignKey(): String {
			// Locale.US keeps the digits ASCII on every device. The default time zone makes the
			// day change at local midnight.
			return "PREFERENCE_SIGNED_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
		}
	}
}
