package app.db;

import sqlite.SqlOpenHelper;

/** Stand-in for Room's DelegatingOpenHelper (the wrapped helper). */
public interface DelegatingOpenHelper {
    SqlOpenHelper getDelegate();
}
