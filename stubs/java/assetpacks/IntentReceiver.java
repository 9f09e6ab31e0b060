package assetpacks;

/** Stand-in for Play asset delivery's broadcast receiver callback. */
public interface IntentReceiver {
    void onIntent(android.content.Intent intent);
}
