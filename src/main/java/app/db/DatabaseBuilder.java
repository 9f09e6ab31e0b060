/*
 * Collects settings for a database whose class is fixed to WorkDatabase: context, file name,
 * executors, callbacks and flags, with write-ahead logging on by default. addMigrations records
 * every start and end version it is given and adds the migrations to the migration registry.
 */
package app.db;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

import platform.Registry;
import sqlite.SqlOpenHelperFactory;

public final class DatabaseBuilder {
   public final Context context;
   public final Class databaseClass;
   public final String name;
   public ArrayList callbacks;
   public SqlOpenHelperFactory openHelperFactory;
   public Executor queryExecutor;
   public Executor transactionExecutor;
   public boolean allowMainThreadQueries;
   public HashSet migrationVersions;
   public final Registry migrationContainer;
   public boolean requireMigration;
   public boolean enableWriteAheadLogging;

   public DatabaseBuilder(Context context, String uri) {
      this.context = context;
      this.databaseClass = WorkDatabase.class;
      this.name = uri;
      this.enableWriteAheadLogging = true;
      this.migrationContainer = new Registry(9);
   }

   public final void addMigrations(Migration... migrations) {
      if (this.migrationVersions == null) {
         this.migrationVersions = new HashSet();
      }

      Migration[] all = migrations;
      int count = migrations.length;

      for(int i = 0; i < count; ++i) {
         Migration migration = all[i];
         // Both ends go into one set, so each version touched by any migration is listed once
         // whatever the direction.
         this.migrationVersions.add(migration.startVersion);
         this.migrationVersions.add(migration.endVersion);
      }

      this.migrationContainer.addAll(migrations);
   }
}
