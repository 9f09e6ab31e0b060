package measurement;

import android.database.sqlite.SQLiteDatabase;
import app.sku.UploadService;

/** Stand-in for the measurement SDK's database component. */
public class DatabaseHelper {
    public Object host;
    public UploadService measurement;

    public void validate() {
    }

    public void prepare() {
    }

    /**
     * Gives null here instead of an open database.
     */
    public SQLiteDatabase writableDatabase() {
        return null;
    }
}
