package loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Stand-in for Glide's FileLoader.FileOpener (open, data class, close). */
public interface FileOpener {
    Object openStream(File file) throws FileNotFoundException;

    Class getDataClass();

    void closeResource(Object data) throws IOException;
}
