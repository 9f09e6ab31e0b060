// TEMPORARY until security.KeyStoreHelper (missing; the AI server step) lands: delete this file then.
// RemovalActivity.decryptApiToken reaches it only when a token is stored, which nothing writes yet.
package security

import android.content.Context
import java.security.Key

object KeyStoreHelper {
	@JvmStatic
	fun getKeyAlias(context: Context): String = throw UnsupportedOperationException("KeyStoreHelper is not written yet")

	@JvmStatic
	fun getSecretKey(context: Context, alias: String): Key = throw UnsupportedOperationException("KeyStoreHelper is not written yet")
}
