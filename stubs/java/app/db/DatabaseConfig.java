package app.db;

/** Stand-in for Room's DatabaseConfiguration (only used as a type). */
public class DatabaseConfig {
}
