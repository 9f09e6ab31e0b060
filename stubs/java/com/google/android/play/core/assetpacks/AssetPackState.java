package com.google.android.play.core.assetpacks;

/** Stand-in for Play asset delivery's AssetPackState (only passed on). */
public abstract class AssetPackState {
}
