package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in: androidx.sqlite's SupportSQLiteDatabase under the name app/db uses. */
public interface SqlDatabase extends SupportSQLiteDatabase {
}
