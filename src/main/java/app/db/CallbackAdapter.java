/*
 * One adapter object serves four callback interfaces, carrying a target and an argument whose
 * types depend on the role it plays. As a Function it runs SQL against the database passed in, and
 * as a task continuation it stores the outcome of a config fetch in shared preferences. As a
 * guarded task it deletes uploaded events or records dropped-event counts, and as a text callback
 * it updates a floating text sticker. The type field picks the branch inside apply and call, while
 * then and updateTextSticker ignore it.
 */
package app.db;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.util.Function;

import com.google.android.gms.tasks.Task;
import com.tortenia.removalfree.R;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import configerrors.ThrottledException;
import configfetch.FetchHandler;
import configfetch.MetadataClient;
import eventstore.LocalEventStore;
import metrics.DropReason;
import overlay.StickerOverlay;
import scheduling.EventUploader;
import scheduling.RecordDropTask;
import sqlite.SqlDatabase;
import sync.GuardedTask;
import taskcallbacks.TaskContinuation;
import textedit.TextCallback;

public final class CallbackAdapter implements Function, GuardedTask, TaskContinuation, TextCallback {
   /**
    * Type 0 means raw SQL in apply and type 2 means event deletion in call; any other value takes
    * the default branch of each.
    */
   public final int type;
   public final Object target;
   public final Object argument;

   public CallbackAdapter(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object apply(Object input) {
      int type = this.type;
      Object argument = this.argument;
      Object target = this.target;
      switch (type) {
         case 0: {
            // target is the SQL text and argument holds its bind values; input is the database to
            // run them on, and null is returned.
            String sql = (String)target;
            Object[] bindArgs = (Object[])argument;
            ((SqlDatabase)input).execSQL(sql, bindArgs);
            return null;
         }
         default: {
            BaseSQLiteProgram program = (BaseSQLiteProgram)target;
            SqlDatabase db = (SqlDatabase)input;
            program.getClass();
            db.compileStatement(null);
            program.getClass();
            throw null;
         }
      }
   }

   @Override
   public final Object then(Task statusTask) {
      FetchHandler configFetchHandler = (FetchHandler)this.target;
      Date fetchTimeGreaterThan = (Date)this.argument;
      configFetchHandler.getClass();
      // Success records status -1 plus the fetch time from argument; a ThrottledException records
      // 2 and any other failure 1, while a failed task with no exception leaves preferences
      // untouched.
      if (statusTask.isSuccessful()) {
         MetadataClient metadataClient = configFetchHandler.metadataClient;
         // Each write holds the metadata client's lock, and apply() saves the edit asynchronously.
         synchronized(metadataClient.lock) {
            metadataClient.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTimeGreaterThan.getTime()).apply();
         }
      } else {
         Exception error = statusTask.getException();
         if (error != null) {
            if (error instanceof ThrottledException) {
               MetadataClient metadataClient = configFetchHandler.metadataClient;
               synchronized(metadataClient.lock) {
                  metadataClient.preferences.edit().putInt("last_fetch_status", 2).apply();
               }
            } else {
               MetadataClient metadataClient = configFetchHandler.metadataClient;
               synchronized(metadataClient.lock) {
                  metadataClient.preferences.edit().putInt("last_fetch_status", 1).apply();
               }
            }
         }
      }

      // The same task is returned, so the chain continues with its result or failure.
      return statusTask;
   }

   @Override
   public final Object call() {
      int type = this.type;
      Object argument = this.argument;
      Object target = this.target;
      switch (type) {
         case 2: {
            EventUploader uploader = (EventUploader)target;
            Iterable eventIds = (Iterable)argument;
            LocalEventStore eventStore = (LocalEventStore)uploader.eventStore;
            eventStore.getClass();
            Iterator idIterator = eventIds.iterator();
            // An empty id collection skips the delete, so no statement is compiled when there is
            // nothing to remove.
            if (idIterator.hasNext()) {
               // All ids go into one DELETE statement, with the id list text built by
               // LocalEventStore.toIdList.
               String deleteSql = "DELETE FROM events WHERE _id in " + LocalEventStore.toIdList(eventIds);
               eventStore.getDatabase().compileStatement(deleteSql).execute();
            }

            return null;
         }
         default: {
            EventUploader uploader = (EventUploader)target;
            Map dropCounts = (Map)argument;
            uploader.getClass();
            Iterator entryIterator = dropCounts.entrySet().iterator();

            while(entryIterator.hasNext()) {
               Map.Entry entry = (Map.Entry)entryIterator.next();
               // Values are Integer counts keyed by log source, widened to long and written one
               // entry per transaction with reason INVALID_PAYLOD; for example {"sdk": 3} records
               // 3 drops for "sdk".
               long count = (long)(Integer)entry.getValue();
               DropReason reason = DropReason.INVALID_PAYLOD;
               String logSource = (String)entry.getKey();
               LocalEventStore metricsStore = (LocalEventStore)uploader.metricsStore;
               metricsStore.getClass();
               metricsStore.runInTransaction(new RecordDropTask(count, logSource, reason));
            }

            return null;
         }
      }
   }

   @Override
   public final void updateTextSticker(String text, int color) {
      StickerOverlay sticker = (StickerOverlay)this.target;
      View stickerView = (View)this.argument;
      sticker.getClass();
      TextView textView = (TextView)stickerView.findViewById(R.id.text_sticker_tv);
      // The update runs only while the overlay still tracks the view, the view still contains the
      // text view and the new text is non-empty; otherwise the call does nothing.
      if (textView != null && sticker.stickerViews.contains(stickerView) && !TextUtils.isEmpty(text)) {
         textView.setText(text);
         textView.setTextColor(color);
         // The window manager is asked to lay the view out again after the text change, using the
         // view's current layout params.
         sticker.windowManager.updateViewLayout(stickerView, stickerView.getLayoutParams());
         int stickerPosition = sticker.stickerViews.indexOf(stickerView);
         if (stickerPosition > -1) {
            sticker.stickerViews.set(stickerPosition, stickerView);
         }
      }

   }
}
