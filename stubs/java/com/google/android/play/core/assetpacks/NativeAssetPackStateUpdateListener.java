package com.google.android.play.core.assetpacks;

/** Stand-in for Play asset delivery's state listener. */
public interface NativeAssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
