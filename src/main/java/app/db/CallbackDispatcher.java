/*
 * A single int-tagged callback that plugs into Firebase component registration, task chains,
 * billing and a local event store. createComponents builds one component per type from the
 * container, and then picks one of two FcmBroadcastProcessor helpers. apply handles database
 * checks, cursor readers and byte conversion: cases 12 and 14 to 18 read a cursor, and case 10
 * runs a query and passes its cursor to LocalEventStore.withCursor with a type 14 dispatcher.
 * onConfigFetched and onAcknowledgePurchaseResponse only log, and getCompletedTask returns an
 * already completed task.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import builders.ContextBuilder;
import components.ComponentCreator;
import components.ComponentLookup;
import configfetch.ConfigSnapshot;
import configfetch.FetchOutcome;
import encoding.PriorityCodes;
import eventstore.LocalEventStore;
import eventstore.StoreFunction;
import firebase.FirebaseAppInfo;
import heartbeat.HeartbeatListener;
import heartbeat.HeartbeatTracker;
import platform.AgentPublisher;
import platform.Registry;
import platform.VersionExtractor;
import platform.VersionInfo;
import runtime.DeliveryContext;
import sqlite.SqlDatabase;
import sync.LockTimeoutException;
import taskcallbacks.CompletionListener;
import taskcallbacks.TaskContinuation;
import taskcallbacks.TaskProducer;
import transport.PayloadTransformer;

// Shared callback implementation; the type selects which behaviour runs.
public final class CallbackDispatcher implements Function, AcknowledgePurchaseResponseListener, StoreFunction, VersionExtractor, TaskContinuation, PayloadTransformer, TaskProducer, CompletionListener, ComponentCreator {
   /**
    * Each method that switches on this sends unlisted values to its own default branch, so one
    * value can mean different things in different methods.
    */
   public final int type;

   public CallbackDispatcher(int type) {
      this.type = type;
   }

   @Override
   public Object then(Task task) {
      // Type 24 uses helper b; every other type uses helper c.
      switch (type) {
         case 24:
            return FcmBroadcastProcessor.b(task);
         default:
            return FcmBroadcastProcessor.c(task);
      }
   }

   @Override
   public void onConfigFetched(Task task) {
      // Only a successful fetch is logged; a failure produces no output.
      if (task.isSuccessful()) {
         Boolean updated = (Boolean)task.getResult();
         Log.d("MainActivity", "Config params updated: " + updated);
      }
   }

   @Override
   public Task getCompletedTask(Object context) {
      Task task;
      // Either branch returns an already completed task whose result is null, so continuations
      // chained on it do not wait.
      switch (type) {
         case 27:
            ConfigSnapshot snapshot = (ConfigSnapshot) context;
            task = Tasks.forResult(null);
            break;
         default:
            FetchOutcome outcome = (FetchOutcome) context;
            task = Tasks.forResult(null);
      }

      return task;
   }

   @Override
   public Object createComponents(ComponentLookup container) {
      Object firebaseRemoteConfig;
      switch (type) {
         case 0:
            firebaseRemoteConfig = AbtRegistrar.a(container);
            break;
         case 1:
            firebaseRemoteConfig = TransportRegistrar.a(container);
            break;
         case 2:
            // Type 2 builds the heartbeat tracker from the app context, the app's persistence key,
            // every registered HeartbeatListener and a provider for AgentPublisher.
            firebaseRemoteConfig = new HeartbeatTracker((Context)container.get(Context.class), ((FirebaseAppInfo)container.get(FirebaseAppInfo.class)).getPersistenceKey(), container.getAll(HeartbeatListener.class), container.getProvider(AgentPublisher.class));
            break;
         case 3:
            firebaseRemoteConfig = FirebaseInstallationsRegistrar.a(container);
            break;
         case 4:
            firebaseRemoteConfig = FirebaseMessagingRegistrar.a(container);
            break;
         case 5:
            Set libraryVersions = container.getAll(VersionInfo.class);
            // The shared Registry is read without a lock, then read again under the class lock, so
            // two threads racing here do not both store a new instance.
            Registry registry = Registry.instance;
            if (registry == null) {
               synchronized(Registry.class) {
                  registry = Registry.instance;
                  if (registry == null) {
                     registry = new Registry(0);
                     Registry.instance = registry;
                  }
               }
            }

            // Combines the set of every VersionInfo component with the shared registry.
            firebaseRemoteConfig = new AgentPublisher(libraryVersions, registry);
            break;
         default:
            firebaseRemoteConfig = RemoteConfigRegistrar.a(container);
      }

      return firebaseRemoteConfig;
   }

   @Override
   public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      // The result is only logged; a failed acknowledgement is not retried here.
      int responseCode = billingResult.getResponseCode();
      String debugMessage = billingResult.getDebugMessage();
      Log.d("BillingLifecycle", "acknowledgePurchase: " + responseCode + " " + debugMessage);
   }

   @Override
   public Object apply(Object input) {
      boolean hasRows = true;
      Long missingValue = null;
      switch (type) {
         case 1:
            // Type 1 reports whether the given database has an open transaction, as a boxed
            // Boolean.
            return ((SqlDatabase)input).inTransaction();
         case 3: {
            SqlDatabase db = (SqlDatabase)input;
            return null;
         }
         case 10: {
            SQLiteDatabase switchSql = (SQLiteDatabase)input;
            // Lists each transport context that still has at least one stored event; DISTINCT
            // keeps one row per context even when it has many events.
            String value = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
            Cursor cursor = switchSql.rawQuery(value, new String[0]);
            int cursorTransformType = 14;
            CallbackDispatcher transform = new CallbackDispatcher(cursorTransformType);
            return (List)LocalEventStore.withCursor(cursor, transform);
         }
         case 11: {
            Throwable throwable = (Throwable)input;
            // Types 11 and 13 turn a failed wait into a LockTimeoutException that keeps the cause.
            throw new LockTimeoutException("Timed out while trying to open db.", throwable);
         }
         case 12: {
            Cursor cursor = (Cursor)input;
            // Type 12 reads column 0 of the first row as a long, falling back to 0 when the cursor
            // is empty.
            long count = cursor.moveToNext() ? cursor.getLong(0) : 0L;
            return count;
         }
         case 13: {
            Throwable throwable = (Throwable)input;
            throw new LockTimeoutException("Timed out while trying to acquire the lock.", throwable);
         }
         case 14: {
            Cursor cursor = (Cursor)input;
            ArrayList arrayList = new ArrayList();

            while(cursor.moveToNext()) {
               ContextBuilder builder = DeliveryContext.builder();
               builder.setBackendName(cursor.getString(1));
               // Column 2 holds the integer priority code, mapped back through PriorityCodes.
               builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
               String extras = cursor.getString(3);
               // Column 3 is Base64 text decoded with default flags; a NULL column leaves extras
               // null instead of decoding.
               builder.extras = extras == null ? null : Base64.decode(extras, 0);
               arrayList.add(builder.build());
            }

            return arrayList;
         }
         case 15: {
            Cursor cursor = (Cursor)input;
            // Unlike type 12, type 15 returns null rather than 0 when there is no row, so a
            // missing row can be told apart from a stored zero.
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : missingValue;
         }
         case 16: {
            Cursor cursor = (Cursor)input;
            // Type 16 answers whether the cursor has any rows without moving it; a count of 0
            // gives false.
            if (cursor.getCount() <= 0) {
               hasRows = false;
            }

            return hasRows;
         }
         case 17:
            // Type 17 advances one row and returns whether that row existed.
            return ((Cursor)input).moveToNext();
         case 18: {
            Cursor cursor = (Cursor)input;
            ArrayList chunks = new ArrayList();
            int totalSize = 0;

            // Type 18 joins the blob in column 0 of every row, in cursor order: rows of 3 and 5
            // bytes give an 8-byte array with the second blob starting at offset 3.
            while(cursor.moveToNext()) {
               byte[] blob = cursor.getBlob(0);
               chunks.add(blob);
               totalSize += blob.length;
            }

            // Two passes let the result be allocated once at its final size; an empty cursor
            // yields a zero-length array.
            byte[] bytes = new byte[totalSize];
            int offset = 0;

            for(int i = 0; i < chunks.size(); ++i) {
               byte[] chunk = (byte[])chunks.get(i);
               System.arraycopy(chunk, 0, bytes, offset, chunk.length);
               offset += chunk.length;
            }

            return bytes;
         }
         default:
            // Any other type serialises a messaging client event to bytes.
            return ((MessagingClientEventExtension)input).toByteArray();
      }
   }
}
