package sqlite;

/** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (the writable database). */
public interface SqlOpenHelper {
    SqlDatabase getWritableDatabase();
}
