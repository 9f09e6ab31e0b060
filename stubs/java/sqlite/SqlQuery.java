package sqlite;

import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in: androidx.sqlite's SupportSQLiteQuery under the name app/db uses. */
public interface SqlQuery extends SupportSQLiteQuery {
}
