package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

/** Stand-in for fragment's package-private FragmentManagerViewModel (the flag is stateAutomaticallySaved). */
public class w0_2 extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public w0_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
