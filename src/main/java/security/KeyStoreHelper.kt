package security

import android.content.Context
import android.util.Base64
import java.security.Key
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

/**
 * The AES key RemovalActivity.decryptApiToken decrypts the stored API token with (it asks only when a token
 * is stored). The key is made once (KeyGenerator, 256 bits) and kept in the app's private preferences under
 * its alias, so the same code runs on a device and under Robolectric, which has no AndroidKeyStore.
 */
object KeyStoreHelper {
	@JvmStatic
	fun getKeyAlias(context: Context): String = context.packageName + ".ApiTokenKey"

	@JvmStatic
	fun getSecretKey(context: Context, alias: String): Key {
		val prefs = context.getSharedPreferences("KeyStorePrefs", Context.MODE_PRIVATE)
		// First call generates and stores a 256-bit key; later calls decode the stored one.
		// Clearing these preferences yields a new key, and tokens from the old one no longer
		// decrypt.
		val stored = prefs.getString(alias, null) ?: Base64.encodeToString(
			KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().encoded, Base64.NO_WRAP
		).also { prefs.edit().putString(alias, it).apply() }
		return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
	}
}
