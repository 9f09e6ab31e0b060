/*
 * Abstract open helper that unwrapOpenHelper can step through as a delegating helper.
 */
package app.db;

import sqlite.SqlOpenHelper;

public abstract class BaseOpenHelper implements SqlOpenHelper, DelegatingOpenHelper {
}
