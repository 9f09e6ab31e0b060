package app.splitinstall;

import android.content.Context;

/** Stand-in for a Play Core Dagger product built by ProviderFactory kind 0. */
public class StyleTransferState {
    public StyleTransferState(Context context, Headers headers, SettingsProvider settings, ResourceProvider resources) {
    }
}
