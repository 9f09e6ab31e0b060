// TEMPORARY until the remote-config stand-in of the editor step lands: delete this file then. Every key
// answers its default here (numbers 0). The introduction reads getValue(key).asDouble().
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig {
	fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue()

	companion object {
		private val INSTANCE = FirebaseRemoteConfig()

		@JvmStatic
		fun getInstance(): FirebaseRemoteConfig = INSTANCE
	}
}

class FirebaseRemoteConfigValue {
	fun asDouble(): Double = 0.0
}
