package sqlite;

import java.io.Closeable;

/** Stand-in for androidx.sqlite's SupportSQLiteStatement in the form QueryInterceptorProgram implements. */
public interface SqlStatement extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(long value, int index);

    void bindNull(int index);

    void bindString(String value, int index);

    long executeInsert();

    int executeUpdateDelete();
}
