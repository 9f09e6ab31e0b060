/*
 * Wraps an SQL statement so each bound argument is also kept in a list while the bind call goes on
 * to the wrapped statement. Executing an insert or an update first posts a Dispatchers task for
 * this program to the query executor. It then runs the wrapped statement and returns that
 * statement's result.
 */
package app.db;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import sqlite.SqlStatement;

public final class QueryInterceptorProgram implements SqlStatement {
   public final SqlStatement delegate;
   public final Executor queryExecutor;
   /**
    * Index i holds the value bound at position i+1; positions never bound stay null.
    */
   public final ArrayList boundArgs = new ArrayList();

   public QueryInterceptorProgram(SqlStatement delegate, String sql, Executor queryExecutor) {
      this.delegate = delegate;
      this.queryExecutor = queryExecutor;
   }

   // Stores the value at the 1-based bind index, padding the list with nulls where needed.
   public final void recordArg(int index, Object value) {
      // Example: binding index 3 into an empty list adds nulls at positions 0, 1 and 2, then sets
      // position 2; rebinding overwrites, and an index below 1 makes set throw.
      int pos = index - 1;
      ArrayList argsList = this.boundArgs;
      if (pos >= argsList.size()) {
         int index1 = argsList.size();
         if (index1 <= pos) {
            while(true) {
               argsList.add((Object)null);
               if (index1 == pos) {
                  break;
               }

               ++index1;
            }
         }
      }

      argsList.set(pos, value);
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      this.recordArg(index, value);
      this.delegate.bindBlob(index, value);
   }

   @Override
   public final void bindDouble(int index, double value) {
      this.recordArg(index, value);
      this.delegate.bindDouble(index, value);
   }

   @Override
   public final void bindLong(long value, int index) {
      this.recordArg(index, value);
      this.delegate.bindLong(value, index);
   }

   @Override
   public final void bindNull(int index) {
      this.recordArg(index, null);
      this.delegate.bindNull(index);
   }

   @Override
   public final void bindString(String value, int index) {
      this.recordArg(index, value);
      this.delegate.bindString(value, index);
   }

   @Override
   public final void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public final long executeInsert() {
      QueryInterceptorProgram program = this;
      // The task is handed to the executor before the insert runs, built with mode 1, while the
      // update path uses 0.
      Dispatchers logTask = new Dispatchers(program, 1);
      Executor executor = this.queryExecutor;
      executor.execute((Runnable)logTask);
      // Returns the wrapped statement's row id unchanged.
      return this.delegate.executeInsert();
   }

   @Override
   public final int executeUpdateDelete() {
      QueryInterceptorProgram program = this;
      Dispatchers logTask = new Dispatchers(program, 0);
      Executor executor = this.queryExecutor;
      executor.execute((Runnable)logTask);
      return this.delegate.executeUpdateDelete();
   }
}
