/*
 * Wraps one of many small jobs as a Runnable, chosen by kind, so it can be posted to a Handler or
 * executor. run() switches on kind and casts the untyped fields first, second and third to the
 * types that branch expects. Kinds 0 to 24 each have a branch, and any other value positions a
 * balloon's arrow. The jobs include callback delivery, chaining of worker futures, ad preference
 * loading, analytics event and instance-id handling, lifecycle replay and asset-pack updates. Kind
 * 2 feeds kind 1: it runs a Callable and posts a new kind 1 runnable that carries the result back
 * through a Handler.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.v_2;
import androidx.work.impl.WorkDatabase;

import adrequests.BundleCallback;

import ads.AdSharedPrefs;
import ads.Log2;
import ads.WebHelper;

import assetpacks.DropdownTouchHelper;
import assetpacks.SplitInstallManager;
import assetpacks.SplitInstallTask;
import assetpacks.TaskExecutor;

import callbacks.ResultHolder;

import com.android.billingclient.api.e_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.play_billing.l0_2;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.skydoves.balloon.Balloon;

import compat.Continuation;

import concurrent.CompletableResult;

import constraints.TaskTracker;

import editing.AdResponseHandler;

import enums.EnumOrdinals;

import fontloader.FontCallbackHolder;

import futures.ResultFuture;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import lifecycle.LifecycleState;
import lifecycle.LifecycleStateHolder;

import measurement.AnalyticsEvent;
import measurement.AppConfigStore;
import measurement.AppMeasurementClient;
import app.sku.AppMeasurementHost;
import measurement.DatabaseHelper;
import app.sku.EventBatcher;
import measurement.EventEntry;
import measurement.EventHolder;
import measurement.EventProcessor;
import measurement.Headers;
import measurement.JobService;
import app.sku.LifecycleManager;
import measurement.LogValue;
import app.sku.Logger;
import app.sku.PreferenceStore;
import app.sku.PurchaseRecord;
import measurement.ReferrerClient;
import measurement.ReferrerHolder;
import measurement.ResponseInfo;
import app.sku.ScreenReporter;
import app.sku.StorageType;
import app.sku.UploadService;
import app.sku.Utilities;

import androidx.work.impl.model.WorkSpec;

import org.json.JSONException;
import org.json.JSONObject;

import requests.AdRequestBuilder;

import runtime.AppContext;

import signals.SignalRequest;

import tips.TipBalloonBuilder;

import app.emoji.ViewBindingUtils;

import viewability.ViewCallback;

import work.WorkLogger;
import work.WorkResult;

import worker.EventListeners;
import worker.ListenerRegistry;
import worker.StyleTransferState;

// Runs one of several small tasks, chosen by kind; the three objects are that task's arguments.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(). It is final, so one instance always runs the same job, and any
     * value outside 0 to 24 goes to the default branch, alignBalloonBody().
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind and is fixed only by the casts in
     * run() and its helpers. A value of the wrong type for the chosen kind shows up as a
     * ClassCastException when the runnable executes, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in the same order they are given, and the other constructors map
     * positions differently. For example, kind 2 reads second as the Callable, third as the result
     * holder and first as the Handler.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Takes its three arguments in a different order than the four-argument constructor.
    public DispatchRunnable(Object second, Object third, Object first, int kind, int unused) {
        // The trailing int is never read. It only keeps this signature distinct from the
        // four-argument one, which takes the same three Object parameters. For example, new
        // DispatchRunnable(a, b, c, 7, 0) stores a in second, b in third and c in first.
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Builds the kind 9 preference-loading job. The preferences object goes in second and the
     * Context in third, and first holds the same "admob" name that branch passes to
     * getSharedPreferences.
     */
    public DispatchRunnable(AdSharedPrefs prefs, Context context) {
        this.kind = 9;
        this.second = prefs;
        this.third = context;
        this.first = "admob";
    }

    /**
     * Passes an analytics event (second) for a record (third) through the processor (first),
     * applying any edit configuration registered for the record's id. Every path that returns
     * normally dispatches the event once, edited or not. When an edit is applied, each created
     * event is dispatched after it.
     */
    private void applyEventEditing() {
        EventProcessor processor = (EventProcessor) this.first;
        AnalyticsEvent event = (AnalyticsEvent) this.second;
        processor.getClass();
        // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API" is
        // renamed to "_cmpx" before anything else looks at it. Events with no params, or an empty
        // params bundle, skip this check and keep their name.
        if ("_cmp".equals(event.name)) {
            Headers eventParams = event.params;
            if (eventParams != null) {
                BaseBundle bundle = eventParams.values;
                if (bundle.size() != 0) {
                    String campaignSource = bundle.getString("_cis");
                    if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                        Logger logger = processor.service.logger();
                        String eventString = event.toString();
                        logger.debug.log("Event has been filtered ", eventString);
                        // The replacement event keeps the original params, origin and timestamp,
                        // so only the name changes.
                        event = new AnalyticsEvent("_cmpx", event.params, event.origin, event.timestamp);
                    }
                }
            }
        }
        // Read after the possible rename, so logging and name resolution below see "_cmpx" rather
        // than "_cmp".
        String eventName = event.name;
        PurchaseRecord purchaseRecord = (PurchaseRecord) this.third;
        UploadService service = processor.service;
        AppConfigStore eventEditing = service.config;
        ResponseInfo responseInfo = service.responseInfo;
        UploadService.checkInitialized(eventEditing);
        // Records with no configuration registered skip to the plain dispatch at the end of the
        // method, without the "not loaded" log.
        if (eventEditing.isConfigured(purchaseRecord.id)) {
            String recordId = purchaseRecord.id;
            service.logger().verbose.log("EES config found for", recordId);
            AppConfigStore appConfigStore = service.config;
            UploadService.checkInitialized(appConfigStore);
            f0_2 eventEditingConfig;
            // An empty or null id yields no config, which leads to the "EES not loaded" log and a
            // plain dispatch.
            if (TextUtils.isEmpty(recordId)) {
                eventEditingConfig = null;
            } else {
                eventEditingConfig = (f0_2) appConfigStore.eventEditingConfigs.get(recordId);
            }
            if (eventEditingConfig != null) {
                AdResponseHandler adResponseHandler;
                // The labelled block separates two outcomes. A break means the edit was applied
                // and the code after the block handles the result. Falling out of the try, by a
                // false result or a caught exception, logs and dispatches the unedited event, then
                // returns.
                applied: {
                    try {
                        adResponseHandler = eventEditingConfig.c;
                        UploadService.checkInitialized(responseInfo);
                        // The event's params are converted to a map here, so the edit step works
                        // on a map rather than the bundle.
                        HashMap map = responseInfo.toMap(event.params.toBundle(), true);
                        String mappedEventName = ViewBindingUtils.resolve(eventName, l0_2.j, l0_2.h);
                        // When resolution finds no mapped name, the event's own name is used. For
                        // example, an event named "x" with no mapping is evaluated as "x".
                        String resolvedName = mappedEventName == null ? eventName : mappedEventName;
                        // Only a true result counts as applied. A false result falls through to
                        // the same fallback as the exception path.
                        if (eventEditingConfig.b(new b_2(resolvedName, event.timestamp, map))) {
                            break applied;
                        }
                    } catch (v0_2 e) {
                        Logger logger = service.logger();
                        String appId = purchaseRecord.name;
                        // The app id, event name and description are handed to the error log in
                        // that order.
                        logger.error.log(appId, eventName, "EES error. appId, eventName");
                    }
                    // Reached on a false result or a caught exception. The event goes out as it
                    // stood after the optional "_cmpx" rename.
                    service.logger().verbose.log("EES was not applied to event", eventName);
                    processor.dispatchEvent(event, purchaseRecord);
                    return;
                }
                // The event is rebuilt from the handler's after value only when it differs from
                // the before value. Otherwise the current event object is dispatched unchanged.
                if (!((b_2) adResponseHandler.after).equals((b_2) adResponseHandler.before)) {
                    service.logger().verbose.log("EES edited event", eventName);
                    UploadService.checkInitialized(responseInfo);
                    event = responseInfo.toAnalyticsEvent((b_2) adResponseHandler.after);
                }
                // The primary event is dispatched before any created events, so they always follow
                // it in dispatch order.
                processor.dispatchEvent(event, purchaseRecord);
                if (!((List) adResponseHandler.created).isEmpty()) {
                    for (b_2 createdEvent : (List<b_2>) adResponseHandler.created) {
                        Logger logger = service.logger();
                        String createdName = createdEvent.a;
                        logger.verbose.log("EES logging created event", createdName);
                        UploadService.checkInitialized(responseInfo);
                        processor.dispatchEvent(responseInfo.toAnalyticsEvent(createdEvent), purchaseRecord);
                    }
                }
                return;
            }
            // A configured id whose edit configuration is absent from the store falls through to
            // the plain dispatch below.
            service.logger().verbose.log("EES not loaded for", recordId);
        }
        processor.dispatchEvent(event, purchaseRecord);
    }

    /**
     * Looks up the app instance id while the caller waits on the AtomicReference in second. The
     * record is in third and the reporter in first. The result is left in the reference, and
     * waiting threads are woken on every exit.
     */
    private void fetchInstanceIdBlocking() {
        AtomicReference atomicReference = (AtomicReference) this.second;
        // Holding the reference's monitor is required for the notify() in the finally block, and
        // it keeps a waiter from reading the reference before this method finishes.
        synchronized (atomicReference) {
            try {
                PreferenceStore preferences = ((AppMeasurementHost) ((ScreenReporter) this.first).host).preferences;
                AppMeasurementHost.checkInitialized(preferences);
                // The id is fetched only when analytics storage consent is granted. Otherwise
                // every cached copy is cleared.
                if (preferences.consentSettings().isGranted(StorageType.ANALYTICS_STORAGE)) {
                    ScreenReporter screenReporter = (ScreenReporter) this.first;
                    AppMeasurementClient appMeasurementClient = screenReporter.client;
                    // Without a client the method returns and leaves the reference unchanged. The
                    // finally block still notifies, so a waiter wakes and sees whatever value was
                    // there before.
                    if (appMeasurementClient == null) {
                        Logger logger = ((AppMeasurementHost) screenReporter.host).logger;
                        AppMeasurementHost.checkRunning(logger);
                        logger.error.log("Failed to get app instance id");
                        return;
                    }
                    com.bumptech.glide.d_2.o((PurchaseRecord) this.third);
                    // The fetched id goes into the shared reference first, and then it is also
                    // copied to the batcher and the preference store when it is non-null.
                    atomicReference.set(appMeasurementClient.getAppInstanceId((PurchaseRecord) this.third));
                    String instanceId = (String) atomicReference.get();
                    // A null id leaves the batcher and the stored id untouched. flushBuffer()
                    // below still runs.
                    if (instanceId != null) {
                        EventBatcher batcher = ((AppMeasurementHost) ((ScreenReporter) this.first).host).batcher;
                        AppMeasurementHost.checkStarted(batcher);
                        batcher.appInstanceId.set(instanceId);
                        PreferenceStore preferences2 = ((AppMeasurementHost) ((ScreenReporter) this.first).host).preferences;
                        AppMeasurementHost.checkInitialized(preferences2);
                        preferences2.instanceIdStore.set(instanceId);
                    }
                    ((ScreenReporter) this.first).flushBuffer();
                } else {
                    // On denied consent the id is cleared in three places: the batcher, the
                    // preference store and the shared reference. That way a waiter receives null
                    // and no stale id remains.
                    Logger logger = ((AppMeasurementHost) ((ScreenReporter) this.first).host).logger;
                    AppMeasurementHost.checkRunning(logger);
                    logger.info.log("Analytics storage consent denied; will not get app instance id");
                    EventBatcher batcher = ((AppMeasurementHost) ((ScreenReporter) this.first).host).batcher;
                    AppMeasurementHost.checkStarted(batcher);
                    batcher.appInstanceId.set(null);
                    PreferenceStore preferences2 = ((AppMeasurementHost) ((ScreenReporter) this.first).host).preferences;
                    AppMeasurementHost.checkInitialized(preferences2);
                    preferences2.instanceIdStore.set(null);
                    atomicReference.set(null);
                }
            } catch (RemoteException e) {
                Logger logger = ((AppMeasurementHost) ((ScreenReporter) this.first).host).logger;
                AppMeasurementHost.checkRunning(logger);
                // A RemoteException from the client is logged and leaves the reference as it was
                // before the call.
                logger.error.log("Failed to get app instance id", e);
            } finally {
                // Runs on every exit path, including the early return and the RemoteException
                // path, so a thread waiting on this reference is not left blocked.
                atomicReference.notify();
            }
        }
    }

    /**
     * Does the same lookup as the blocking variant, but reports the outcome through the object in
     * third. The record comes from second here, not third.
     */
    private void fetchInstanceId() {
        // Stays null unless the client returns an id. Denied consent, a missing client or a
        // RemoteException all report null in the finally block.
        String instanceId = null;
        try {
            PreferenceStore preferences = ((AppMeasurementHost) ((ScreenReporter) this.first).host).preferences;
            AppMeasurementHost.checkInitialized(preferences);
            if (preferences.consentSettings().isGranted(StorageType.ANALYTICS_STORAGE)) {
                ScreenReporter screenReporter = (ScreenReporter) this.first;
                AppMeasurementClient appMeasurementClient = screenReporter.client;
                if (appMeasurementClient == null) {
                    Logger logger = ((AppMeasurementHost) screenReporter.host).logger;
                    AppMeasurementHost.checkRunning(logger);
                    logger.error.log("Failed to get app instance id");
                } else {
                    PurchaseRecord purchaseRecord = (PurchaseRecord) this.second;
                    com.bumptech.glide.d_2.o(purchaseRecord);
                    instanceId = appMeasurementClient.getAppInstanceId(purchaseRecord);
                    if (instanceId != null) {
                        EventBatcher eventBatcher = ((AppMeasurementHost) ((ScreenReporter) this.first).host).batcher;
                        AppMeasurementHost.checkStarted(eventBatcher);
                        eventBatcher.appInstanceId.set(instanceId);
                        PreferenceStore preferenceStore = ((AppMeasurementHost) ((ScreenReporter) this.first).host).preferences;
                        AppMeasurementHost.checkInitialized(preferenceStore);
                        preferenceStore.instanceIdStore.set(instanceId);
                    }
                    ((ScreenReporter) this.first).flushBuffer();
                }
            } else {
                Logger logger = ((AppMeasurementHost) ((ScreenReporter) this.first).host).logger;
                AppMeasurementHost.checkRunning(logger);
                logger.info.log("Analytics storage consent denied; will not get app instance id");
                EventBatcher eventBatcher = ((AppMeasurementHost) ((ScreenReporter) this.first).host).batcher;
                AppMeasurementHost.checkStarted(eventBatcher);
                eventBatcher.appInstanceId.set(null);
                PreferenceStore preferenceStore = ((AppMeasurementHost) ((ScreenReporter) this.first).host).preferences;
                AppMeasurementHost.checkInitialized(preferenceStore);
                preferenceStore.instanceIdStore.set(null);
            }
        } catch (RemoteException e) {
            Logger logger = ((AppMeasurementHost) ((ScreenReporter) this.first).host).logger;
            AppMeasurementHost.checkRunning(logger);
            logger.error.log("Failed to get app instance id", e);
        } finally {
            // Runs on every exit path, so the object in third always gets a report. That report is
            // the fetched id or null.
            Utilities utilities = ((AppMeasurementHost) ((ScreenReporter) this.first).host).utilities;
            AppMeasurementHost.checkInitialized(utilities);
            utilities.notifyInstanceId(instanceId, (k0_2) this.third);
        }
    }

    private void notifyIfViewPresent() {
        if ((View) this.third != null) {
            ((ViewCallback) this.first).getClass();
        }
    }

    /**
     * Hands an asset-pack state update to the helper in second, using the bundle in third and the
     * state in first.
     */
    private void deliverAssetPackUpdate() {
        DropdownTouchHelper dropdownTouchHelper = (DropdownTouchHelper) this.second;
        Bundle bundle = (Bundle) this.third;
        AssetPackState state = (AssetPackState) this.first;
        TaskExecutor executor = dropdownTouchHelper.executor;
        executor.getClass();
        // The follow-up steps happen only when the executed task returns true. A false result ends
        // the method without posting or refreshing.
        if ((Boolean) executor.execute(new SplitInstallTask(executor, bundle, 1))) {
            // The state is posted to the helper's handler with the value 21, and then the manager
            // from the provider is refreshed on the current thread.
            measurement.DispatchRunnable runnable = new measurement.DispatchRunnable(dropdownTouchHelper, state, 21);
            dropdownTouchHelper.handler.post(runnable);
            ((SplitInstallManager) dropdownTouchHelper.managerProvider.get()).refresh();
        }
    }

    /**
     * Positions a balloon's arrow view (second) against the anchor view (first). The arrow side's
     * ordinal picks the axis: 0 or 1 sets x, 2 or 3 sets y, and any other ordinal leaves the arrow
     * unmoved.
     */
    private void alignBalloonBody() {
        Balloon balloon = (Balloon) this.third;
        // The two axis branches below mirror each other. They differ only in the coordinate used,
        // the size accessors and how half the arrow size is computed.
        int sideOrdinal = EnumOrdinals.ordinalOf(balloon.C.arrowSide);
        Object anchorObject = this.first;
        Object arrowObject = this.second;
        if (sideOrdinal != 0 && sideOrdinal != 1) {
            if (sideOrdinal == 2 || sideOrdinal == 3) {
                // Vertical placement of the arrow relative to the anchor
                View arrow = (AppCompatImageView) arrowObject;
                View anchor = (View) anchorObject;
                View contentView = balloon.x.getContentView();
                Intrinsics.checkNotNullExpressionValue(contentView, "bodyWindow.contentView");
                int[] bodyLocation = {0, 0};
                contentView.getLocationOnScreen(bodyLocation);
                // Both screen y values subtract the same i() amount, so their difference, which is
                // what the position and the comparisons use, does not depend on it.
                int bodyY = bodyLocation[1] - balloon.i();
                int[] anchorLocation = {0, 0};
                anchor.getLocationOnScreen(anchorLocation);
                int anchorY = anchorLocation[1] - balloon.i();
                TipBalloonBuilder builder = balloon.C;
                // Starts at the lowest allowed offset, arrowSize times arrowRatio. This value is
                // kept when the anchor lies wholly before the body or the candidate falls within
                // two arrow sizes of the start.
                float arrowY = builder.arrowSize * builder.arrowRatio + 0;
                // The highest allowed offset, the g() value less the lowest offset. It is used
                // when the anchor lies past the body or the candidate comes too close to the far
                // end.
                float maxArrowY = balloon.g() - arrowY;
                // Integer division, so an odd arrow size rounds down. For example, size 15 gives 7
                // here, while the horizontal branch gives 7.5.
                int halfArrow = builder.arrowSize / 2;
                int alignment = EnumOrdinals.ordinalOf(builder.arrowAlignment);
                float arrowPosition = builder.arrowPosition;
                // Alignment ordinal 0 places the arrow by position across the root layout. Ordinal
                // 1 places it relative to the anchor, and any other ordinal throws.
                if (alignment != 0) {
                    if (alignment != 1) {
                        throw new v_2(15, (Object) null);
                    }
                    // Checks that the anchor's bottom edge is not above the body's top. If it is
                    // above, the arrow stays at the lowest offset.
                    if (anchor.getHeight() + anchorY >= bodyY) {
                        if (balloon.g() + bodyY >= anchorY) {
                            // For example, anchor height 80, position 0.5, anchorY 300, bodyY 260
                            // and arrow size 20 give 40 + 300 - 260 - 10 = 70. That is used when
                            // 70 > 40 and 70 ≤ g() - 40.
                            float candidate = anchor.getHeight() * arrowPosition + anchorY - bodyY - halfArrow;
                            if (!(candidate <= builder.arrowSize * 2)) {
                                if (!(candidate > balloon.g() - builder.arrowSize * 2)) {
                                    arrowY = candidate;
                                } else {
                                    arrowY = maxArrowY;
                                }
                            }
                        } else {
                            arrowY = maxArrowY;
                        }
                    }
                } else {
                    // Ignores the anchor's location and puts the arrow centre at arrowPosition of
                    // the root's height. For example, height 200 and position 0.5 with arrow size
                    // 20 give 90.
                    View root = (RelativeLayout) balloon.w.a;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    arrowY = root.getHeight() * arrowPosition - halfArrow;
                }
                arrow.setY(arrowY);
            }
        } else {
            // Horizontal placement of the arrow relative to the anchor
            View arrow = (AppCompatImageView) arrowObject;
            View anchor = (View) anchorObject;
            View contentView = balloon.x.getContentView();
            Intrinsics.checkNotNullExpressionValue(contentView, "bodyWindow.contentView");
            int[] bodyLocation = {0, 0};
            contentView.getLocationOnScreen(bodyLocation);
            // Unlike the vertical branch, raw screen x values are used, with no offset subtracted.
            int bodyX = bodyLocation[0];
            int[] anchorLocation = {0, 0};
            anchor.getLocationOnScreen(anchorLocation);
            int anchorX = anchorLocation[0];
            TipBalloonBuilder builder = balloon.C;
            float arrowX = builder.arrowSize * builder.arrowRatio + 0;
            float maxArrowX = balloon.h() - arrowX;
            // Float division keeps half sizes exact. For example, an arrow size of 15 gives 7.5.
            float halfArrow = builder.arrowSize / 2.0F;
            int alignment = EnumOrdinals.ordinalOf(builder.arrowAlignment);
            float arrowPosition = builder.arrowPosition;
            if (alignment != 0) {
                if (alignment != 1) {
                    throw new v_2(15, (Object) null);
                }
                // Checks that the anchor's right edge is not left of the body's left edge. If it
                // is, the arrow stays at the lowest offset.
                if (anchor.getWidth() + anchorX >= bodyX) {
                    if (balloon.h() + bodyX >= anchorX) {
                        // For example, anchor width 100, position 0.5, anchorX 300, bodyX 250 and
                        // arrow size 20 give 50 + 300 - 250 - 10 = 90. That is kept when 90 > 40
                        // and 90 ≤ h() - 40, and otherwise it is clamped.
                        float candidate = anchor.getWidth() * arrowPosition + anchorX - bodyX - halfArrow;
                        if (!(candidate <= builder.arrowSize * 2)) {
                            if (!(candidate > balloon.h() - builder.arrowSize * 2)) {
                                arrowX = candidate;
                            } else {
                                arrowX = maxArrowX;
                            }
                        }
                    } else {
                        arrowX = maxArrowX;
                    }
                }
            } else {
                View root = (RelativeLayout) balloon.w.a;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // Uses only the root width and position. For example, width 300 and position 0.25
                // with arrow size 20 give 75 - 10 = 65.
                arrowX = root.getWidth() * arrowPosition - halfArrow;
            }
            arrow.setX(arrowX);
        }
    }

    @Override
    public final void run() {
        // Each case casts the fields itself. A case that returns early, as case 6 does, ends run()
        // without reaching its break.
        switch (kind) {
            case 0: {
                // Delivers a loaded Typeface to the holder's continuation. When no continuation is
                // set, the typeface is dropped without error.
                FontCallbackHolder holder = (FontCallbackHolder) this.second;
                Typeface typeface = (Typeface) this.third;
                Continuation callback = (Continuation) holder.callback;
                if (callback != null) {
                    callback.onFontRetrieved(typeface);
                }
                break;
            }
            case 1: {
                // This is the receiving end of case 2: the result in third, possibly null, is
                // passed to the holder's onResult on whatever thread runs this runnable.
                ResultHolder holder = (ResultHolder) this.second;
                Object result = this.third;
                ((ResultCallback) holder).onResult(result);
                break;
            }
            case 2: {
                // An exception from the Callable is swallowed and leaves result null, so the
                // holder then receives null for a failed call.
                Object result = null;
                try {
                    result = ((Callable) this.second).call();
                } catch (Exception ignored) {
                }
                // Builds a kind 1 runnable with first = this, second = holder and third = result,
                // and posts it to the Handler in first. The callback therefore runs on that
                // handler's thread, not the one that ran the Callable.
                ResultHolder holder = (ResultHolder) this.third;
                ((Handler) this.first).post(new DispatchRunnable(this, holder, result, 1));
                break;
            }
            case 3: {
                // The default of true is kept when the future is interrupted or fails. In that
                // case listeners are told, with the id in third, that rescheduling is needed.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) ((ResultFuture) this.first).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ListenerRegistry registry = (ListenerRegistry) this.second;
                registry.notifyListeners((String) this.third, needsReschedule);
                break;
            }
            case 4: {
                // Waits for the future in second before starting the worker in first. If that wait
                // throws, startWork() is never called and the Throwable is set on the future in
                // third.
                CompletableResult future = (CompletableResult) this.third;
                StyleTransferState worker = (StyleTransferState) this.first;
                try {
                    ((ResultFuture) this.second).get();
                    WorkLogger.get().debug(StyleTransferState.TAG,
                            String.format("Starting work for %s", worker.workSpec.id));
                    // The started work's future is kept on the worker and also set into the outer
                    // future, so completion of the work completes the outer future too. Any
                    // Throwable from startWork() is routed to setException.
                    worker.future = worker.worker.startWork();
                    future.set(worker.future);
                } catch (Throwable t) {
                    future.setException(t);
                }
                break;
            }
            case 5: {
                // Collects the worker's outcome from the future in second and logs it under the id
                // in third.
                String workId = (String) this.third;
                StyleTransferState worker = (StyleTransferState) this.first;
                try {
                    try {
                        WorkResult result = (WorkResult) ((CompletableResult) this.second).get();
                        // A null result only logs a warning and leaves worker.result as it was.
                        // Cancellation and failures below likewise leave it unset.
                        if (result == null) {
                            WorkLogger.get().warning(StyleTransferState.TAG,
                                    String.format("%s returned a null result. Treating it as a failure.",
                                            worker.workSpec.id));
                        } else {
                            WorkLogger.get().debug(StyleTransferState.TAG,
                                    String.format("%s returned a %s result.", worker.workSpec.id, result));
                            worker.result = result;
                        }
                    } catch (CancellationException ce) {
                        // Cancellation is caught before the general exceptions, so it is logged as
                        // an error rather than a warning.
                        WorkLogger.get().error(StyleTransferState.TAG,
                                String.format("%s was cancelled", workId), (Throwable) ce);
                    } catch (InterruptedException | ExecutionException e) {
                        WorkLogger.get().warning(StyleTransferState.TAG,
                                String.format("%s failed because it threw an exception/error", workId), (Throwable) e);
                    }
                } finally {
                    // The finally block makes cleanup run after every outcome, including
                    // cancellation and failure.
                    worker.cleanup();
                }
                break;
            }
            case 6: {
                // Looks up the spec by the id in third, then adds it to the tracker in first when
                // it has constraints.
                WorkDatabase db = (WorkDatabase) this.second;
                WorkSpec spec = db.workSpecDao().getWorkSpec((String) this.third);
                // A missing spec or one without constraints is ignored, and the tracker and
                // listener are left untouched.
                if (spec == null) return;
                boolean runnable = spec.hasConstraints();
                if (!runnable) return;
                TaskTracker self = (TaskTracker) this.first;
                // The map update, the pending add and the listener call all happen under the
                // tracker's lock. The listener is called after the spec is added, so it sees a
                // collection that already contains the new spec.
                synchronized (self.lock) {
                    self.tasks.put((String) this.third, spec);
                    self.pending.add(spec);
                    self.listener.onUpdate(self.pending);
                }
                break;
            }
            case 7: {
                // Registers the handler in first under the event name in third, in the registry
                // held by second.
                EventListeners registry = (EventListeners) this.second;
                String event = (String) this.third;
                AdResponseHandler callback = (AdResponseHandler) this.first;
                registry.listeners.register(event, callback);
                break;
            }
            case 8: {
                // When the listener held by this object is non-null, the action in third and the
                // params map in first are forwarded to it. Otherwise the case does nothing.
                e_2 eventHolder = (e_2) this.second;
                String action = (String) this.third;
                Map params = (Map) this.first;
                nj listener = (gu) eventHolder.z;
                if (listener != null) {
                    listener.c(action, params);
                }
                break;
            }
            case 9: {
                // Loads the "admob" preference file into the fields of the preferences object in
                // second, using the Context in third.
                AdSharedPrefs prefs = (AdSharedPrefs) this.second;
                Context context = (Context) this.third;
                prefs.getClass();
                // Reading the file happens outside the lock; only the field assignments are
                // guarded.
                SharedPreferences adPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = adPreferences.edit();
                // Every field read and assignment below happens under prefs.lock, so threads using
                // the same lock never observe a partly loaded state.
                synchronized (prefs.lock) {
                    prefs.preferences = adPreferences;
                    prefs.editor = editor;
                    NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    // Each read passes the field's current value as the default, so a key absent
                    // from the file leaves that field unchanged rather than resetting it.
                    prefs.useHttps = prefs.preferences.getBoolean("use_https", prefs.useHttps);
                    prefs.contentUrlOptedOut = prefs.preferences.getBoolean("content_url_opted_out", prefs.contentUrlOptedOut);
                    prefs.contentUrlHashes = prefs.preferences.getString("content_url_hashes", prefs.contentUrlHashes);
                    prefs.gadIdless = prefs.preferences.getBoolean("gad_idless", prefs.gadIdless);
                    prefs.contentVerticalOptedOut = prefs.preferences.getBoolean("content_vertical_opted_out", prefs.contentVerticalOptedOut);
                    prefs.contentVerticalHashes = prefs.preferences.getString("content_vertical_hashes", prefs.contentVerticalHashes);
                    prefs.versionCode = prefs.preferences.getInt("version_code", prefs.versionCode);
                    // The settings JSON and its timestamp are read separately, each defaulting to
                    // the existing settings object's values, and are then combined into a new
                    // object.
                    String settingsJson = prefs.preferences.getString("app_settings_json", prefs.appSettings.e);
                    long lastUpdateMs = prefs.preferences.getLong("app_settings_last_update_ms", prefs.appSettings.f);
                    prefs.appSettings = new dr(lastUpdateMs, settingsJson);
                    prefs.appLastBackgroundTimeMs = prefs.preferences.getLong("app_last_background_time_ms", prefs.appLastBackgroundTimeMs);
                    prefs.requestInSessionCount = prefs.preferences.getInt("request_in_session_count", prefs.requestInSessionCount);
                    prefs.firstAdReqTimeMs = prefs.preferences.getLong("first_ad_req_time_ms", prefs.firstAdReqTimeMs);
                    prefs.neverPoolSlots = prefs.preferences.getStringSet("never_pool_slots", prefs.neverPoolSlots);
                    prefs.displayCutout = prefs.preferences.getString("display_cutout", prefs.displayCutout);
                    prefs.appMeasurementNpa = prefs.preferences.getInt("app_measurement_npa", prefs.appMeasurementNpa);
                    prefs.sdAppMeasureNpa = prefs.preferences.getInt("sd_app_measure_npa", prefs.sdAppMeasureNpa);
                    prefs.sdAppMeasureNpaTs = prefs.preferences.getLong("sd_app_measure_npa_ts", prefs.sdAppMeasureNpaTs);
                    prefs.inspectorInfo = prefs.preferences.getString("inspector_info", prefs.inspectorInfo);
                    prefs.linkedDevice = prefs.preferences.getBoolean("linked_device", prefs.linkedDevice);
                    prefs.linkedAdUnit = prefs.preferences.getString("linked_ad_unit", prefs.linkedAdUnit);
                    prefs.gdprApplies = prefs.preferences.getString("IABTCF_gdprApplies", prefs.gdprApplies);
                    prefs.purposeConsents = prefs.preferences.getString("IABTCF_PurposeConsents", prefs.purposeConsents);
                    prefs.tcString = prefs.preferences.getString("IABTCF_TCString", prefs.tcString);
                    prefs.hasConsentForCookies = prefs.preferences.getInt("gad_has_consent_for_cookies", prefs.hasConsentForCookies);
                    try {
                        // A missing key parses as the empty object "{}". Malformed JSON is logged
                        // and leaves the previous nativeAdvancedSettings in place.
                        prefs.nativeAdvancedSettings = new JSONObject(prefs.preferences.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e) {
                        Log2.warning("Could not convert native advanced settings to json object", (Throwable) e);
                    }
                    // Called while the lock is still held, after every field has been loaded.
                    prefs.onPrefsLoaded();
                }
                break;
            }
            case 10: {
                // Records in the extras bundle whether the signal request's WebView accepts
                // third-party cookies, then starts a load with those extras for the listener in
                // first.
                SignalRequest signalRequest = (SignalRequest) this.second;
                Bundle extras = (Bundle) this.third;
                com.google.ads.mediation.d_2 listener = (com.google.ads.mediation.d_2) this.first;
                signalRequest.getClass();
                WebHelper webHelper = AppContext.instance.webHelper;
                Context ctx = signalRequest.context;
                // With no cookie manager available, the flag is stored as false rather than
                // omitted.
                CookieManager cookieManager = webHelper.getCookieManager();
                extras.putBoolean("accept_3p_cookie",
                        cookieManager != null ? cookieManager.acceptThirdPartyCookies(signalRequest.webView) : false);
                AdRequestBuilder requestBuilder = new AdRequestBuilder(22);
                requestBuilder.add(extras);
                AdRequestBuilder.load(ctx, new BundleCallback(requestBuilder), listener);
                break;
            }
            case 11: {
                // Replays lifecycle callbacks up to the recorded state. For example, state 3
                // triggers onCreate, onStart and onResume in that order, and state 0 triggers
                // none.
                LifecycleCallback callback = (LifecycleCallback) this.second;
                LifecycleState state = (LifecycleState) this.first;
                if (state.state > 0) {
                    // The saved bundle is looked up under the key in third. It is null when there
                    // is no saved state or no entry for that key.
                    Bundle saved = state.savedState != null ? state.savedState.getBundle((String) this.third) : null;
                    callback.onCreate(saved);
                }
                if (state.state >= 2) {
                    callback.onStart();
                }
                if (state.state >= 3) {
                    callback.onResume();
                }
                if (state.state >= 4) {
                    callback.onStop();
                }
                if (state.state >= 5) {
                    callback.getClass();
                }
                break;
            }
            case 12: {
                // The same replay as case 11, for a state held in the LifecycleStateHolder type.
                LifecycleCallback callback = (LifecycleCallback) this.second;
                LifecycleStateHolder state = (LifecycleStateHolder) this.first;
                if (state.state > 0) {
                    Bundle saved = state.savedState != null ? state.savedState.getBundle((String) this.third) : null;
                    callback.onCreate(saved);
                }
                if (state.state >= 2) {
                    callback.onStart();
                }
                if (state.state >= 3) {
                    callback.onResume();
                }
                if (state.state >= 4) {
                    callback.onStop();
                }
                if (state.state >= 5) {
                    callback.getClass();
                }
                break;
            }
            case 13: {
                // Sends the package name to the connection in second and reads back a Bundle
                // reply. The referrer client comes from the holder in first.
                ReferrerHolder holder = (ReferrerHolder) this.first;
                ReferrerClient client = holder.client;
                b0_2 conn = (b0_2) this.second;
                AppMeasurementHost host = client.host;
                LifecycleManager lifecycle = host.lifecycle;
                AppMeasurementHost.checkRunning(lifecycle);
                // The host's lifecycle manager is checked and initialised before the remote call.
                lifecycle.ensureInitialized();
                Bundle packageBundle = new Bundle();
                packageBundle.putString("package_name", holder.packageName);
                try {
                    o9_2 binder = (z_2) conn;
                    Parcel data = binder.L1();
                    y_2.c(data, packageBundle);
                    Parcel reply = binder.E2(data, 1);
                    Bundle bundle = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    // The reply parcel is recycled only after the bundle has been read from it.
                    reply.recycle();
                    // A null reply bundle is only logged, and execution continues the same way as
                    // for a non-null reply.
                    if (bundle == null) {
                        Logger logger = host.logger;
                        AppMeasurementHost.checkRunning(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    // Any exception from the remote exchange is caught here. Only its message is
                    // logged, not the stack trace.
                    Logger logger = host.logger;
                    AppMeasurementHost.checkRunning(logger);
                    String msg = e.getMessage();
                    logger.error.log("Exception occurred while retrieving the Install Referrer", msg);
                }
                LifecycleManager lh2 = host.lifecycle;
                AppMeasurementHost.checkRunning(lh2);
                lh2.ensureInitialized();
                AppMeasurementHost.assertInitialized();
                throw null;
            }
            case 14: {
                // Saves the default event parameters in first for the app id in third, serialised
                // into the "default_event_params" table through the processor's database helper.
                EventProcessor publisher = (EventProcessor) this.second;
                String appId = (String) this.third;
                Bundle bundle = (Bundle) this.first;
                DatabaseHelper dbHelper = publisher.service.database;
                UploadService.checkInitialized(dbHelper);
                // The database helper must pass validate() and prepare() before any parameter
                // handling or write.
                dbHelper.validate();
                dbHelper.prepare();
                AppMeasurementHost host = (AppMeasurementHost) dbHelper.host;
                Headers headers;
                com.bumptech.glide.d_2.k(appId);
                com.bumptech.glide.d_2.k("dep");
                TextUtils.isEmpty("");
                // A null or empty bundle still produces a record. Empty parameters are serialised
                // and stored, replacing whatever conflicting row existed.
                if (bundle == null || bundle.isEmpty()) {
                    headers = new Headers(new Bundle());
                } else {
                    // Entries are filtered in a copy, so the caller's bundle keeps every key it
                    // had.
                    Bundle safeBundle = new Bundle(bundle);
                    Iterator keys = safeBundle.keySet().iterator();
                    while (keys.hasNext()) {
                        String name = (String) keys.next();
                        // Null names are logged and then removed by the iterator below.
                        if (name == null) {
                            Logger logger = host.logger;
                            AppMeasurementHost.checkRunning(logger);
                            logger.error.log("Param name can't be null");
                        } else {
                            Utilities helper = host.utilities;
                            AppMeasurementHost.checkInitialized(helper);
                            // Sanitised values are written back under the same name and the loop
                            // continues. A null sanitised value is logged with the formatted name
                            // and removed.
                            Object value = helper.sanitizeParam(name, safeBundle.get(name));
                            if (value != null) {
                                Utilities helper2 = host.utilities;
                                AppMeasurementHost.checkInitialized(helper2);
                                helper2.putParam(safeBundle, name, value);
                                continue;
                            }
                            Logger logger = host.logger;
                            AppMeasurementHost.checkRunning(logger);
                            String formatted = host.sanitizer.formatParam(name);
                            logger.warning.log("Param value can't be null", formatted);
                        }
                        // Removal goes through the iterator, which is how an entry can be dropped
                        // while the key set is being iterated.
                        keys.remove();
                    }
                    headers = new Headers(safeBundle);
                }
                ResponseInfo responseInfo = dbHelper.measurement.responseInfo;
                UploadService.checkInitialized(responseInfo);
                g2_2 paramAdder = h2_2.p();
                if (paramAdder.y) {
                    paramAdder.f();
                    paramAdder.y = false;
                }
                h2_2.B(0L, (h2_2) paramAdder.x);
                // Each surviving parameter becomes one entry, holding its name and its value as
                // converted by putValue, in the built message.
                Iterator keys2 = headers.values.keySet().iterator();
                while (keys2.hasNext()) {
                    String key = (String) keys2.next();
                    k2_2 pBuilder = l2_2.p();
                    pBuilder.h(key);
                    Object val = headers.values.get(key);
                    com.bumptech.glide.d_2.o(val);
                    responseInfo.putValue(pBuilder, val);
                    paramAdder.i(pBuilder);
                }
                byte[] data = ((h2_2) paramAdder.d()).b();
                Logger logger = host.logger;
                AppMeasurementHost.checkRunning(logger);
                String formattedApp = host.sanitizer.formatAppId(appId);
                Integer size = data.length;
                // The log records the formatted app id and the serialised size in bytes.
                logger.verbose.log(formattedApp, size, "Saving default event parameters, appId, data size");
                ContentValues values = new ContentValues();
                // The row holds the raw app id and the serialised parameter bytes.
                values.put("app_id", appId);
                values.put("parameters", data);
                try {
                    // With SQLiteDatabase.CONFLICT_REPLACE a conflicting row is
                    // replaced rather than rejected. A -1 return and an SQLiteException are only
                    // logged.
                    if (dbHelper.writableDatabase().insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                        Logger failureLogger = host.logger;
                        AppMeasurementHost.checkRunning(failureLogger);
                        failureLogger.error.log("Failed to insert default event parameters (got -1). appId", Logger.toLogValue(appId));
                    }
                } catch (SQLiteException e) {
                    Logger errorLogger = host.logger;
                    AppMeasurementHost.checkRunning(errorLogger);
                    LogValue logValue = Logger.toLogValue(appId);
                    errorLogger.error.log(logValue, e, "Error storing default event parameters. appId");
                }
                break;
            }
            case 15: {
                // Stores the entry in second for the record in third. There is no stored payload
                // yet when getPayload() returns null, so the entry is inserted; otherwise it is
                // updated.
                EventProcessor publisher = (EventProcessor) this.first;
                publisher.service.ensureStarted();
                EventEntry entry = (EventEntry) this.second;
                Object value = entry.source.getPayload();
                if (value == null) {
                    publisher.service.insertEvent(entry, (PurchaseRecord) this.third);
                } else {
                    publisher.service.updateEvent(entry, (PurchaseRecord) this.third);
                }
                break;
            }
            case 16: {
                applyEventEditing();
                break;
            }
            case 17: {
                // Logs the event in second with the origin in third, after making sure the service
                // has started.
                EventProcessor publisher = (EventProcessor) this.first;
                publisher.service.ensureStarted();
                AnalyticsEvent event = (AnalyticsEvent) this.second;
                String origin = (String) this.third;
                publisher.service.logEvent(event, origin);
                break;
            }
            case 18: {
                // Follows the same insert-or-update choice as case 15, but for a user property.
                EventProcessor publisher = (EventProcessor) this.first;
                publisher.service.ensureStarted();
                EventHolder prop = (EventHolder) this.second;
                Object value = prop.getPayload();
                if (value == null) {
                    publisher.service.insertUserProperty(prop, (PurchaseRecord) this.third);
                } else {
                    publisher.service.updateUserProperty(prop, (PurchaseRecord) this.third);
                }
                break;
            }
            case 19: {
                fetchInstanceIdBlocking();
                break;
            }
            case 20: {
                fetchInstanceId();
                break;
            }
            case 21: {
                // Sends the bundle in third as default event parameters for the record in second.
                // A missing client is logged with the same message as a RemoteException, and
                // nothing is sent.
                PurchaseRecord record = (PurchaseRecord) this.second;
                ScreenReporter reporter = (ScreenReporter) this.first;
                AppMeasurementClient client = reporter.client;
                if (client == null) {
                    Logger logger = ((AppMeasurementHost) reporter.host).logger;
                    AppMeasurementHost.checkRunning(logger);
                    String message = "Failed to send default event parameters to service";
                    logger.error.log(message);
                    break;
                }
                try {
                    com.bumptech.glide.d_2.o(record);
                    client.sendDefaultParams((Bundle) this.third, record);
                } catch (RemoteException e) {
                    Logger logger2 = ((AppMeasurementHost) reporter.host).logger;
                    AppMeasurementHost.checkRunning(logger2);
                    String message = "Failed to send default event parameters to service";
                    logger2.error.log(message, e);
                }
                break;
            }
            case 22: {
                m_2 holder = (m_2) this.second;
                Logger logger = (Logger) this.third;
                JobParameters params = (JobParameters) this.first;
                holder.getClass();
                // Logs the message, then reports to the JobService held by the object in second
                // that the JobParameters in first have finished.
                String message = "AppMeasurementJobService processed last upload request.";
                logger.verbose.log(message);
                ((JobService) holder.w).jobFinished(params);
                break;
            }
            case 23: {
                notifyIfViewPresent();
                break;
            }
            case 24: {
                // Runs the asset-pack update in deliverAssetPackUpdate().
                deliverAssetPackUpdate();
                break;
            }
            default: {
                // Reached for every kind outside 0 to 24, so a mistyped kind ends up here and
                // fails on its casts.
                alignBalloonBody();
                break;
            }
        }
    }
}
