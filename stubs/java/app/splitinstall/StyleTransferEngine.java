package app.splitinstall;

import support.CachingProvider;

/** Stand-in for a Play Core Dagger product built by ProviderFactory kind 1. */
public class StyleTransferEngine {
    public StyleTransferEngine(Headers headers, CachingProvider verifier, ImageCache cache) {
    }
}
