/*
 * Abstract SQL statement base with no members of its own.
 */
package app.db;

import sqlite.SqlStatement;

public abstract class BaseSQLiteProgram implements SqlStatement {
}
