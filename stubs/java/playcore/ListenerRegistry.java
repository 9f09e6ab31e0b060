package playcore;

import com.google.android.play.core.assetpacks.NativeAssetPackStateUpdateListener;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play Core's listener registry (the state listeners). */
public class ListenerRegistry {
    public final Set<NativeAssetPackStateUpdateListener> listeners = new HashSet<>();
}
