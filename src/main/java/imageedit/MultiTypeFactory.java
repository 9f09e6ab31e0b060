/*
 * Bundles many small callbacks and factories in one class, with the int type choosing the behavior
 * of create, onError, construct and build; the other methods ignore it. They cover a view model
 * factory, a preference summary, file stream opening and closing, copying GIF data into a byte
 * handle, media data source setup, loaders built from an HTTP response, and menu and input hooks
 * that change nothing.
 */
package imageedit;

import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.ads.q1_2;
import com.tortenia.removalfree.R;

import menu.MenuCallback;

import model.DelegatingLoader;
import model.HttpResponse;

import resource.ResourceHandle;

import transcode.BytesHandle;
import transcode.Transcoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class MultiTypeFactory implements MenuCallback, ViewModelProvider.Factory, Preference.SummaryProvider, loader.FileOpener, model.LoaderFactory, model.MediaInitializer, Transcoder, errors.ErrorHandler, support.ValueListener, reflect.InstanceFactory {
    public static MultiTypeFactory sharedInstance;
    public int type;

    public MultiTypeFactory(int type) {
        this.type = type;
    }

    public MultiTypeFactory(int type, int unused) {
        this.type = type;
    }

    /**
     * The argument is ignored and the type is 24, which matches no case. So create returns a
     * DefaultViewModel, onError rethrows, construct gives an ArrayDeque and build returns a loader
     * for ModelUrl streams.
     */
    public MultiTypeFactory(Object ignored) {
        this(24, 0);
    }

    /**
     * Returns a new path holding one straight segment from the start point to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public void onCloseMenu(menu.MenuModel menuModel, boolean closeAll) {
    }

    /**
     * Returns the listener unchanged, as wrapInputConnection does for its connection.
     */
    public KeyListener getKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls) {
        // Only type 7 builds a w0_2 with true; every other type gets a DefaultViewModel, and the
        // requested class is not consulted.
        if (this.type != 7) {
            return new viewmodel.DefaultViewModel();
        }
        return new w0_2(true);
    }

    @Override
    public ResourceHandle copyBufferToBytes(ResourceHandle resource, options.LoadOptions loadOptions) {
        // The resource must hold an AnimatedImage whose loader uses a StandardDecoder; its raw
        // data is read through a read-only view, so the decoder's buffer is not changed.
        ByteBuffer asReadOnlyBuffer = ((gifcodec.StandardDecoder) ((gif.AnimatedImage) resource.get()).state.loader.decoder).rawData.asReadOnlyBuffer();
        AtomicReference bufferRef = buffers.BufferUtils.bufferRef;
        q1_2 safeArray;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            safeArray = new q1_2(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bytes;
        if (safeArray != null && safeArray.b == 0 && safeArray.c == safeArray.a.length) {
            bytes = asReadOnlyBuffer.array();
        } else {
            // The copy reads limit bytes from position 0 of a separate view, so the source
            // buffer's position is left untouched.
            ByteBuffer bufferView = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[bufferView.limit()];
            ((Buffer) bufferView).position(0);
            bufferView.get(bytes);
        }
        return new BytesHandle(bytes);
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public boolean shouldHandle(menu.MenuModel menuModel) {
        return false;
    }

    public void setEnabledState(boolean enabled) {
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // isEmpty is true for a null entry as well as an empty one, so both show the not-set
        // string.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    @Override
    public void closeResource(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public void onError(Throwable throwable) {
        // Type 16 silently drops the error; every other type wraps it in a RuntimeException and
        // throws.
        switch (this.type) {
            case 16:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", throwable);
        }
    }

    @Override
    public void setDataSourceFromDescriptor(MediaMetadataRetriever mediaMetadataRetriever, Object descriptor) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) descriptor;
        // The offset and length limit reading to the asset's slice, since its descriptor can cover
        // a larger file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public Object construct() {
        // Type 0 gives a ConcurrentHashMap, type 1 an OrderedMap, and any other type an
        // ArrayDeque.
        switch (this.type) {
            case 0:
                return new ConcurrentHashMap<>();
            case 1:
                return new reflect.OrderedMap();
            default:
                return new ArrayDeque<>();
        }
    }

    @Override
    public model.Loader build(HttpResponse httpResponse) {
        // Types 21 and 22 load a Uri as an AssetFileDescriptor or as an InputStream. Types 18 and
        // 19 need no other loader, and every other type loads ModelUrl streams, passing 1 instead
        // of 0.
        switch (this.type) {
            case 18:
                return new model.CallbackLoader(0, new continuations.IndexedContinuation(13, this));
            case 19:
                return new model.UnitLoader(0);
            case 21:
                return new DelegatingLoader(httpResponse.loaderFor(Uri.class, AssetFileDescriptor.class), 0);
            case 22:
                return new DelegatingLoader(httpResponse.loaderFor(Uri.class, InputStream.class), 0);
            default:
                return new DelegatingLoader(httpResponse.loaderFor(model.ModelUrl.class, InputStream.class), 1);
        }
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }
}
