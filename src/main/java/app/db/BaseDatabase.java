/*
 * Abstract base for a SQLite-backed database, where a subclass supplies the open helper and the
 * change tracker, and the methods here send reads and transaction steps to the helper's writable
 * database. Reads go through query, which first rejects calls made on the main thread unless
 * allowMainThreadQueries is set. It also rejects calls made outside a transaction while this
 * thread holds a suspending-transaction id. Every method except the constructor assumes openHelper
 * has already been assigned, and ending a transaction can hand a refresh to the tracker's
 * executor.
 */
package app.db;

import android.database.Cursor;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlQuery;

public abstract class BaseDatabase {
   /**
    * When true, assertNotMainThread returns at once, so queries may run on the UI thread.
    */
   public boolean allowMainThreadQueries;
   /**
    * Per-thread marker; a non-null value while no transaction is open makes
    * assertNotSuspendingTransaction throw.
    */
   public final ThreadLocal suspendingTransactionId;
   public SqlOpenHelper openHelper;
   public List callbacks;
   public final ReentrantReadWriteLock closeLock;
   public Executor queryExecutor;
   public volatile SqlDatabase database;
   public final ChangeTracker invalidationTracker;
   public final HashMap typeConverters;
   public final HashMap autoMigrationSpecs;

   public BaseDatabase() {
      this.closeLock = new ReentrantReadWriteLock();
      this.suspendingTransactionId = new ThreadLocal();
      Collections.synchronizedMap(new HashMap());
      // The subclass override runs here, before any subclass constructor body and before
      // typeConverters is set, so it cannot rely on those fields.
      this.invalidationTracker = this.createInvalidationTracker();
      this.typeConverters = new HashMap();
      this.autoMigrationSpecs = new HashMap();
   }

   public abstract ChangeTracker createInvalidationTracker();

   public abstract SqlOpenHelper createOpenHelper(DatabaseConfig config);

   // Walks through delegating helpers until one of the requested type is found.
   public static Object unwrapOpenHelper(Class klass, SqlOpenHelper openHelper)
    {
      // Asking for the outer helper's own type returns it at once; otherwise the search follows
      // getDelegate and yields null when it reaches a helper that neither matches nor delegates.
      if (klass.isInstance(openHelper)) {
         return openHelper;
      } else {
         return (openHelper instanceof DelegatingOpenHelper) ? unwrapOpenHelper(klass, ((DelegatingOpenHelper)openHelper).getDelegate()) : null;
      }
   }

   public final void assertNotMainThread() {
      if (!this.allowMainThreadQueries) {
         boolean onMainThread;
         checkThread: {
            // Compares thread identity with the main Looper's thread, so any other thread passes,
            // even one with its own Looper.
            Thread mainThread = Looper.getMainLooper().getThread();
            Thread currentThread = Thread.currentThread();
            if (mainThread == currentThread) {
               onMainThread = true;
               break checkThread;
            }

            onMainThread = false;
         }

         if (onMainThread) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
         }
      }

   }

   public final void assertNotSuspendingTransaction() {
      // Throws only when both hold; inside an open transaction the suspending id is ignored.
      if (!this.openHelper.getWritableDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
         throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
      }
   }

   public final Cursor query(SqlQuery query) {
      this.assertNotMainThread();
      this.assertNotSuspendingTransaction();
      return this.openHelper.getWritableDatabase().query(query);
   }

   public final void startInvalidationTracker() {
      // The current transaction is ended first, and a refresh is considered only if that left no
      // outer transaction open, so ending a nested transaction schedules nothing.
      this.openHelper.getWritableDatabase().endTransaction();
      if (!this.openHelper.getWritableDatabase().inTransaction()) {
         ChangeTracker tracker = this.invalidationTracker;
         // compareAndSet lets only one refresh be queued: while pendingRefresh is already true,
         // later calls skip execute.
         if (tracker.pendingRefresh.compareAndSet(false, true)) {
            tracker.database.queryExecutor.execute(tracker.refreshRunnable);
         }
      }

   }

   public final void endTransaction() {
      this.assertNotMainThread();
      this.assertNotMainThread();
      SqlDatabase db = this.openHelper.getWritableDatabase();
      // Tracker triggers are brought up to date on this database before the transaction begins.
      this.invalidationTracker.syncTriggers(db);
      // With write-ahead logging a non-exclusive transaction lets readers continue during the
      // write; otherwise an exclusive transaction is begun.
      if (db.isWriteAheadLoggingEnabled()) {
         db.beginTransactionNonExclusive();
      } else {
         db.beginTransaction();
      }

   }

   public final void closeOpenHelper() {
      // Marks the open transaction successful so the matching end commits instead of rolling back.
      this.openHelper.getWritableDatabase().setTransactionSuccessful();
   }
}
