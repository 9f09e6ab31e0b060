package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SqlDatabase;

/** Stand-in for Room's InvalidationTracker (pending-refresh flag, its database, refresh runnable, trigger sync). */
public class ChangeTracker {
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public BaseDatabase database;
    public Runnable refreshRunnable;

    /**
     * Empty here; Room's version creates and drops the table triggers.
     */
    public void syncTriggers(SqlDatabase db) {
    }
}
