package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import app.observers.CallbackObserver;
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

/** Stand-in for the Ananas editor's filter list screen: the editor it works on, its current picture and its running filter jobs. */
public class FilterListFragment extends Fragment {
    public EditImageActivity editImageActivity;
    public Bitmap currentBitmap;
    public final Set<CallbackObserver<?>> disposables = new HashSet<>();
}
