package viewmodel;

import androidx.lifecycle.ViewModel;

/** Stand-in for a ViewModel with no state. */
public class DefaultViewModel extends ViewModel {
}
