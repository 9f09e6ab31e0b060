package sqlite;

/** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (only used as a type). */
public interface SqlOpenHelperFactory {
}
