/*
 * Packs many unrelated deferred actions into one Runnable. Each instance holds an integer selector
 * and two untyped arguments, and run() switches on the selector, casts the arguments to the types
 * that branch expects, and performs that one action. The branches cover measurement startup
 * (component initialization, consent setup, app id bookkeeping), upload-service bootstrapping and
 * task queueing, task continuations and listener relays, text-field watcher cleanup, asset-pack
 * state dispatch and the extraction loop, and GL program and texture setup. Callers must pair each
 * selector with arguments of the matching types, or the casts throw ClassCastException. Only
 * branch 0 reposts itself; every other branch runs to completion on the calling thread.
 */
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.internal.ads.bh1;
import com.google.android.gms.internal.ads.o21;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.NativeAssetPackStateUpdateListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.sku.PurchaseRecord;

/** Runs one of several deferred actions, chosen by {@link #type}, on the two captured arguments. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have explicit cases, and any other value falls
     * to the default texture-upload branch.
     */
    public final int type;
    /**
     * Meaning depends on type. In most branches this is the owner or handler and second is the
     * payload, but several branches use the reverse, so check the casts in run() before building
     * an instance.
     */
    public final Object first;
    /**
     * Second captured argument; like first, it is cast in run() to whatever the selected branch
     * expects.
     */
    public final Object second;

    /**
     * Stores the arguments in declaration order: selector, then first, then second.
     */
    public DispatchRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same three fields with the argument order reversed. The int comes last only to tell
     * this overload apart from the one above, so callers must pass second before first.
     */
    public DispatchRunnable(Object second, Object first, int type) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixed selector 7. The runnable goes into first and the service into second, which is the
     * pairing case 7 casts them back to.
     */
    public DispatchRunnable(UploadService uploadService, Runnable runnable) {
        this.type = 7;
        this.second = uploadService;
        this.first = runnable;
    }

    @Override
    public final void run() {
        // Read once into a local, so every branch below dispatches on the value captured at
        // construction.
        int kind = this.type;
        // Only branch 0 reads this flag. It starts true and is cleared when the throttled action
        // has nothing pending.
        boolean wasScheduled = true;
        switch (kind) {
            case 0:
                // Runs a throttled action, but never on the main thread.
                ThrottledAction throttledAction = (ThrottledAction) this.first;
                ((ServiceContext) this.second).ensureInitialized();
                // On the main thread, the same instance is posted to the context's scheduler and
                // this call returns without touching scheduledTime. The check is then repeated
                // when the scheduler runs it.
                if (threads.MainThreadChecker.isOnMainThread()) {
                    ((ServiceContext) this.second).getScheduler().post(this);
                    return;
                }
                // A scheduledTime of zero means nothing is pending. It is reset to zero before
                // perform(), so a second run of an already-consumed post does nothing. Example:
                // scheduledTime 1500 is cleared to 0 and perform() runs; a duplicate run then sees
                // 0 and returns.
                if (throttledAction.scheduledTime == 0) {
                    wasScheduled = false;
                }
                throttledAction.scheduledTime = 0;
                if (wasScheduled) {
                    throttledAction.perform();
                    return;
                }
                return;
            case 1:
                // Starts the measurement host. It must run on the scheduler's worker thread, which
                // the check below enforces before any component is created.
                AppMeasurementHost host = (AppMeasurementHost) this.first;
                InitParams initParams = (InitParams) this.second;
                WorkerScheduler initScheduler = host.scheduler;
                AppMeasurementHost.checkComponent(initScheduler);
                initScheduler.checkOnWorkerThread();
                MeasurementConfig initConfig = host.config;
                ((AppMeasurementHost) initConfig.host).getClass();
                // Four components are created, registered, and only then stored on the host, so
                // later steps that read them through the host get the registered instance.
                EnvironmentInfo environmentInfo = new EnvironmentInfo(host);
                environmentInfo.register();
                host.environmentInfo = environmentInfo;
                Utilities appUtilities = new Utilities(host, initParams.clientVersion);
                appUtilities.register();
                host.utilities = appUtilities;
                ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor(host);
                connectivityMonitor.register();
                host.connectivityMonitor = connectivityMonitor;
                ScreenReporter newScreenReporter = new ScreenReporter(host);
                newScreenReporter.register();
                host.screenReporter = newScreenReporter;
                PlatformHelper platformHelper = host.platformHelper;
                // PlatformHelper, PreferenceStore and Utilities each follow the same guard: throw
                // if already initialized, initialize, bump the host's initializedComponentCount,
                // then set the flag. Running this branch twice on one host therefore throws here,
                // at the first guard.
                if (platformHelper.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                platformHelper.initialize();
                ((AppMeasurementHost) platformHelper.host).initializedComponentCount.incrementAndGet();
                platformHelper.initialized = true;
                PreferenceStore preferenceStore = host.preferenceStore;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceStore.initialize();
                ((AppMeasurementHost) preferenceStore.host).initializedComponentCount.incrementAndGet();
                preferenceStore.initialized = true;
                Utilities registeredUtilities = host.utilities;
                if (registeredUtilities.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredUtilities.initialize();
                ((AppMeasurementHost) registeredUtilities.host).initializedComponentCount.incrementAndGet();
                registeredUtilities.initialized = true;
                Logger initLogger = host.logger;
                AppMeasurementHost.checkComponent(initLogger);
                // The config is told initialization finished before any startup messages are
                // logged.
                initConfig.onInitialized();
                Long version = 64000L;
                LogChannel infoChannel = initLogger.info;
                infoChannel.logWithValue("App measurement initialized, version", version);
                AppMeasurementHost.checkComponent(initLogger);
                infoChannel.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String debugPackage = appUtilities.getPackageName();
                // The debug-mode hint is printed only when no explicit app id was supplied.
                if (TextUtils.isEmpty(host.explicitAppId)) {
                    String debugHint;
                    // If this package is already the configured debug app, the hint explains how
                    // to turn debug mode off; otherwise it gives the command that turns it on for
                    // this package name.
                    if (platformHelper.isDebugApp(debugPackage)) {
                        AppMeasurementHost.checkComponent(initLogger);
                        debugHint = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        AppMeasurementHost.checkComponent(initLogger);
                        debugHint = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                .concat(String.valueOf(debugPackage));
                    }
                    infoChannel.log(debugHint);
                }
                AppMeasurementHost.checkComponent(initLogger);
                initLogger.debug.log("Debug-level message logging enabled");
                // A mismatch between the expected and actual component counts is only logged.
                // Startup continues, and host.initialized becomes true either way.
                int expectedCount = host.expectedComponentCount;
                AtomicInteger initializedCount = host.initializedComponentCount;
                if (expectedCount != initializedCount.get()) {
                    AppMeasurementHost.checkComponent(initLogger);
                    Integer expected = host.expectedComponentCount;
                    Integer actual = initializedCount.get();
                    initLogger.error.logWithValues(expected, actual, "Not all components initialized");
                }
                host.initialized = true;
                // Consent resolution starts here. It runs on the worker thread and reads the
                // stored consent and its source before anything is changed.
                com.google.android.gms.internal.measurement.p0_2 initializationParams = initParams.initializationParams;
                WorkerScheduler consentScheduler = host.scheduler;
                AppMeasurementHost.checkComponent(consentScheduler);
                consentScheduler.checkOnWorkerThread();
                PreferenceStore store = host.preferenceStore;
                AppMeasurementHost.checkStoreComponent(store);
                ConsentSettings consent = store.getConsent();
                store.checkOnWorkerThread();
                // The stored source defaults to 100 when none was ever saved.
                int consentSource = store.getPreferences().getInt("consent_source", 100);
                MeasurementConfig config = host.config;
                Object configHost = config.host;
                Boolean defaultAdStorage = config.getBooleanSetting("google_analytics_default_allow_ad_storage");
                Boolean defaultAnalyticsStorage = config.getBooleanSetting("google_analytics_default_allow_analytics_storage");
                long startTime = host.startTime;
                EventBatcher hostBatcher = host.eventBatcher;
                // The source is -10 when the consent comes from the manifest defaults below; other
                // paths overwrite it.
                int appliedSource = -10;
                ConsentSettings initialConsent;
                // Manifest defaults win when at least one of the two booleans is set and source
                // -10 is allowed. Otherwise the code either resets to DEFAULT (app id present and
                // stored source in the listed set), takes the consent bundle from the init params
                // with source 30, or applies nothing.
                if (defaultAdStorage == null && defaultAnalyticsStorage == null || !store.isSourceAllowed(-10)) {
                    if (!TextUtils.isEmpty(host.getUtilities().getAppId())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30
                                    || consentSource == 30 || consentSource == 40)) {
                        AppMeasurementHost.checkLifecycleComponent(hostBatcher);
                        // This path applies DEFAULT right away with source -10 and leaves
                        // initialConsent null, so the block at 205 does not apply it a second
                        // time. The appliedSource of 100 set here is then never used.
                        hostBatcher.setConsent(ConsentSettings.DEFAULT, -10, startTime);
                        appliedSource = 100;
                        initialConsent = null;
                    } else if (TextUtils.isEmpty(host.getUtilities().getAppId()) && initializationParams != null) {
                        // Example: the app id is empty, the bundle is present and source 30 is
                        // allowed. A bundle that parses to something other than DEFAULT is applied
                        // with source 30; one that parses to DEFAULT is dropped, and nothing is
                        // set here.
                        Bundle consentBundle = initializationParams.C;
                        if (consentBundle != null && store.isSourceAllowed(30)) {
                            initialConsent = ConsentSettings.fromBundle(consentBundle);
                            if (!initialConsent.equals(ConsentSettings.DEFAULT)) {
                                appliedSource = 30;
                            } else {
                                appliedSource = 100;
                                initialConsent = null;
                            }
                        } else {
                            appliedSource = 100;
                            initialConsent = null;
                        }
                    } else {
                        appliedSource = 100;
                        initialConsent = null;
                    }
                } else {
                    initialConsent = new ConsentSettings(defaultAdStorage, defaultAnalyticsStorage);
                }
                // A chosen consent is stored with its source and also replaces the local consent,
                // so applyConsent below sees the new value instead of the stored one.
                if (initialConsent != null) {
                    AppMeasurementHost.checkLifecycleComponent(hostBatcher);
                    hostBatcher.setConsent(initialConsent, appliedSource, startTime);
                    consent = initialConsent;
                }
                AppMeasurementHost.checkLifecycleComponent(hostBatcher);
                // Called on every path, with either the stored consent or the one just chosen.
                hostBatcher.applyConsent(consent);
                bh1 firstOpenTime = store.firstOpenTime;
                // A zero first-open time means it was never persisted. It is set to this startup's
                // startTime only once; the app id change path below resets it.
                long storedFirstOpen = firstOpenTime.a();
                Logger startupLogger = host.logger;
                if (storedFirstOpen == 0L) {
                    AppMeasurementHost.checkComponent(startupLogger);
                    Long firstOpen = startTime;
                    startupLogger.verbose.logWithValue("Persisting first open", firstOpen);
                    firstOpenTime.b(startTime);
                }
                AppMeasurementHost.checkLifecycleComponent(hostBatcher);
                ReportingState reportingState = hostBatcher.reportingState;
                // The reporting marker is cleared only when reporting is both enabled and due.
                if (reportingState.isEnabled() && reportingState.isDue()) {
                    PreferenceStore reportingStore = reportingState.host.preferenceStore;
                    AppMeasurementHost.checkStoreComponent(reportingStore);
                    reportingStore.reportingMarker.set(null);
                }
                // Two paths follow. If uploading is impossible, diagnostics are logged (only when
                // enabled) and nothing starts. If it is possible, app id bookkeeping runs and the
                // services start.
                boolean canUpload = host.canUpload();
                PlatformHelper helper = host.platformHelper;
                if (!canUpload) {
                    if (host.isEnabled()) {
                        AppMeasurementHost.checkStoreComponent(helper);
                        if (!helper.hasPermission("android.permission.INTERNET")) {
                            AppMeasurementHost.checkComponent(startupLogger);
                            startupLogger.error.log("App is missing INTERNET permission");
                        }
                        if (!helper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            AppMeasurementHost.checkComponent(startupLogger);
                            startupLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = host.context;
                        // Instant apps, and configs that skip service checks, skip both the
                        // receiver check and the job-service check.
                        if (!wrappers.PackageWrappers.of(context).isInstantApp() && !config.skipsServiceChecks()) {
                            if (!PlatformHelper.isReceiverEnabled(context)) {
                                AppMeasurementHost.checkComponent(startupLogger);
                                startupLogger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            // Set to 1 only when a package manager exists and the service info is
                            // found and enabled. A missing manager, missing info, a disabled
                            // service or NameNotFoundException all give 0.
                            int serviceEnabled;
                            try {
                                PackageManager packageManager = context.getPackageManager();
                                if (packageManager != null) {
                                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                                            "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                                    if (serviceInfo != null && serviceInfo.enabled) {
                                        serviceEnabled = 1;
                                    } else {
                                        serviceEnabled = 0;
                                    }
                                } else {
                                    serviceEnabled = 0;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                serviceEnabled = 0;
                            }
                            if (serviceEnabled == 0) {
                                AppMeasurementHost.checkComponent(startupLogger);
                                startupLogger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        // Logged whenever measurement is enabled but cannot upload, even if each
                        // permission and service check above passed.
                        AppMeasurementHost.checkComponent(startupLogger);
                        startupLogger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean missingAppId = TextUtils.isEmpty(host.getUtilities().getAppId());
                    prefs.StringPreference instanceIdPreference = store.storedInstanceId;
                    // Skipped when neither app id is known.
                    appIdCheck: {
                        if (missingAppId) {
                            Utilities adMobUtilities = host.getUtilities();
                            adMobUtilities.checkInitialized();
                            if (TextUtils.isEmpty(adMobUtilities.adMobAppId)) {
                                break appIdCheck;
                            }
                        }
                        AppMeasurementHost.checkStoreComponent(helper);
                        String appId = host.getUtilities().getAppId();
                        store.checkOnWorkerThread();
                        String storedAppId = store.getPreferences().getString("gmp_app_id", null);
                        Utilities idUtilities = host.getUtilities();
                        idUtilities.checkInitialized();
                        String adMobAppId = idUtilities.adMobAppId;
                        store.checkOnWorkerThread();
                        String storedAdMobAppId = store.getPreferences().getString("admob_app_id", null);
                        helper.getClass();
                        // When either id differs from the stored one, measurement state is reset.
                        // All preferences are wiped except the collection-enabled flag, the data
                        // store is cleared, the screen reporter reconnects, first open is reset to
                        // startTime and the stored instance id is dropped.
                        if (PlatformHelper.hasAppIdChanged(appId, storedAppId, adMobAppId, storedAdMobAppId)) {
                            AppMeasurementHost.checkComponent(startupLogger);
                            startupLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                            store.checkOnWorkerThread();
                            // Read before the preferences are cleared, so the flag can be written
                            // back afterwards and survives the wipe.
                            Boolean collectionEnabled = store.getCollectionEnabled();
                            SharedPreferences.Editor clearEditor = store.getPreferences().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            if (collectionEnabled != null) {
                                store.setCollectionEnabled(collectionEnabled);
                            }
                            host.getDataStore().clear();
                            host.screenReporter.disconnect();
                            host.screenReporter.reconnect();
                            firstOpenTime.b(startTime);
                            instanceIdPreference.set(null);
                        }
                        // The current ids are saved on every pass through this block, so the next
                        // startup compares against them.
                        String currentAppId = host.getUtilities().getAppId();
                        store.checkOnWorkerThread();
                        SharedPreferences.Editor appIdEditor = store.getPreferences().edit();
                        appIdEditor.putString("gmp_app_id", currentAppId);
                        appIdEditor.apply();
                        Utilities currentUtilities = host.getUtilities();
                        currentUtilities.checkInitialized();
                        String currentAdMobAppId = currentUtilities.adMobAppId;
                        store.checkOnWorkerThread();
                        SharedPreferences.Editor adMobEditor = store.getPreferences().edit();
                        adMobEditor.putString("admob_app_id", currentAdMobAppId);
                        adMobEditor.apply();
                    }
                    // When analytics storage is not granted, the stored instance id is erased
                    // before it is read, so the batcher receives null.
                    if (!store.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        instanceIdPreference.set(null);
                    }
                    AppMeasurementHost.checkLifecycleComponent(hostBatcher);
                    String instanceId = instanceIdPreference.get();
                    hostBatcher.instanceId.set(instanceId);
                    ((m7_2) l7_2.x.w.a()).getClass();
                    // With the feature on, the code tries to load the remote config class. If it
                    // is absent and rollout state is stored, the state is discarded with a
                    // warning; if the class loads, nothing changes.
                    if (config.isFeatureEnabled(null, FeatureFlags.remoteConfigCheck)) {
                        AppMeasurementHost.checkStoreComponent(helper);
                        try {
                            ((AppMeasurementHost) helper.host).context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            prefs.StringPreference rolloutsState = store.rolloutsState;
                            if (!TextUtils.isEmpty(rolloutsState.get())) {
                                AppMeasurementHost.checkComponent(startupLogger);
                                startupLogger.warn.log("Remote config removed with active feature rollouts");
                                rolloutsState.set(null);
                            }
                        }
                    }
                    // With neither id known, startup is marked complete and the branch returns
                    // early, skipping collection setup and the screen reporter.
                    if (TextUtils.isEmpty(host.getUtilities().getAppId())) {
                        Utilities fallbackUtilities = host.getUtilities();
                        fallbackUtilities.checkInitialized();
                        if (TextUtils.isEmpty(fallbackUtilities.adMobAppId)) {
                            store.startupCompleted.set(true);
                            return;
                        }
                    }
                    boolean enabled = host.isEnabled();
                    SharedPreferences storedPreferences = store.preferences;
                    // The deferred-collection flag is written only when neither the stored key nor
                    // a config setting exists. Its value is the inverse of enabled, so a disabled
                    // host starts with collection deferred.
                    if ((storedPreferences == null ? true : !storedPreferences.contains("deferred_analytics_collection"))
                            && !config.hasCollectionSetting()) {
                        store.setDeferredCollection(!enabled);
                    }
                    if (enabled) {
                        AppMeasurementHost.checkLifecycleComponent(hostBatcher);
                        hostBatcher.onEnabled();
                    }
                    // The session timer is reset, a value is requested through the screen
                    // reporter, and then a record carrying the pending parameters is sent through
                    // its service by a runnable from another package using selector 21.
                    SessionManager sessionManager = host.sessionManager;
                    AppMeasurementHost.checkLifecycleComponent(sessionManager);
                    sessionManager.timer.reset();
                    host.getScreenReporter().requestValue(new AtomicReference<>());
                    ScreenReporter activeReporter = host.getScreenReporter();
                    Bundle pendingBundle = store.pendingParameters.getBundle();
                    activeReporter.checkOnWorkerThread();
                    activeReporter.checkInitialized();
                    PurchaseRecord record = activeReporter.createRecord(false);
                    activeReporter.runWithService(new app.tasks.DispatchRunnable(activeReporter, record, pendingBundle, 21));
                }
                // Reached after the no-upload diagnostics and after full startup alike, so
                // startupCompleted ends up true on every path of this branch that does not throw.
                store.startupCompleted.set(true);
                return;
            case 2:
                // Stores or removes an upload entry. A null entry value means remove, anything
                // else means store.
                ActivityTracker activityTracker = (ActivityTracker) this.first;
                activityTracker.uploadService.checkStarted();
                UploadRequest uploadRequest = (UploadRequest) this.second;
                if (uploadRequest.entry.getValue() == null) {
                    UploadService uploadService = activityTracker.uploadService;
                    uploadService.getClass();
                    String packageName = uploadRequest.packageName;
                    com.bumptech.glide.d_2.o(packageName);
                    // Both sub-paths need a record found for the request's package name; if none
                    // is found, nothing happens.
                    PurchaseRecord removedRecord = uploadService.findRecord(packageName);
                    if (removedRecord != null) {
                        uploadService.removeEntry(uploadRequest, removedRecord);
                        return;
                    }
                    return;
                }
                UploadService storingService = activityTracker.uploadService;
                storingService.getClass();
                String storedPackageName = uploadRequest.packageName;
                com.bumptech.glide.d_2.o(storedPackageName);
                PurchaseRecord storedRecord = storingService.findRecord(storedPackageName);
                if (storedRecord != null) {
                    storingService.storeEntry(uploadRequest, storedRecord);
                    return;
                }
                return;
            case 3:
                // Tracks a string value and fires onValueChanged only when a previous value
                // existed and differs. Example: null then "a" stores "a" without a callback; "a"
                // then "b" fires it; "b" then "b" does not.
                EventBatcher eventBatcher = (EventBatcher) this.second;
                String value = (String) this.first;
                Utilities batcherUtilities = ((AppMeasurementHost) eventBatcher.host).getUtilities();
                String previousValue = batcherUtilities.lastValue;
                boolean changed;
                if (previousValue == null || previousValue.equals(value)) {
                    changed = false;
                } else {
                    changed = true;
                }
                // The new value is stored whether or not it changed, so the next comparison is
                // always against the latest value.
                batcherUtilities.lastValue = value;
                if (changed) {
                    ((AppMeasurementHost) eventBatcher.host).getUtilities().onValueChanged();
                    return;
                }
                return;
            case 4:
                ((EventBatcher) this.first).setCollectionEnabled((Boolean) this.second, true);
                return;
            case 5:
                // Sends the current screen to the remote service.
                ScreenReporter screenReporter = (ScreenReporter) this.first;
                ScreenInfo screenInfo = (ScreenInfo) this.second;
                RemoteScreenService remoteScreenService = screenReporter.service;
                AppMeasurementHost appMeasurementHost = (AppMeasurementHost) screenReporter.host;
                // With no connected service, the failure is logged and nothing is retried here.
                if (remoteScreenService == null) {
                    Logger logger = appMeasurementHost.logger;
                    AppMeasurementHost.checkComponent(logger);
                    logger.error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    // A null screenInfo sends id 0 with null name and class, along with the
                    // package name.
                    if (screenInfo == null) {
                        remoteScreenService.setCurrentScreen(0L, (String) null, (String) null, appMeasurementHost.context.getPackageName());
                    } else {
                        remoteScreenService.setCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, appMeasurementHost.context.getPackageName());
                    }
                    // onServiceUsed runs only after a successful remote call. A RemoteException is
                    // logged and not rethrown.
                    screenReporter.onServiceUsed();
                    return;
                } catch (RemoteException e) {
                    Logger failureLogger = ((AppMeasurementHost) screenReporter.host).logger;
                    AppMeasurementHost.checkComponent(failureLogger);
                    failureLogger.error.logWithValue("Failed to send current screen to the service", e);
                    return;
                }
            case 6:
                EventPayload eventPayload = (EventPayload) this.first;
                // Hands the disconnect of the given component to the static handler, together with
                // the payload's owner.
                ScreenReporter.onServiceDisconnected(eventPayload.owner, (ComponentName) this.second);
                return;
            case 7:
                // Queues a runnable on the upload service. The service must be started and this
                // must run on its worker thread.
                UploadService taskService = (UploadService) this.second;
                taskService.checkStarted();
                Runnable runnable = (Runnable) this.first;
                taskService.getScheduler().checkOnWorkerThread();
                // The pending list is created on first use, then the runnable is appended and the
                // whole queue is processed right away.
                if (taskService.pendingTasks == null) {
                    taskService.pendingTasks = new ArrayList();
                }
                taskService.pendingTasks.add(runnable);
                taskService.processPendingTasks();
                return;
            case 8:
                // Installs an event interceptor on the batcher, on the worker thread, after the
                // batcher's initialization check.
                EventBatcher interceptorBatcher = ((AppMeasurementDynamiteService) this.first).w.eventBatcher;
                AppMeasurementHost.checkLifecycleComponent(interceptorBatcher);
                EventInterceptor newInterceptor = (EventInterceptor) this.second;
                interceptorBatcher.checkOnWorkerThread();
                interceptorBatcher.checkInitialized();
                EventInterceptor currentInterceptor;
                // The check is skipped when the new interceptor is null or identical to the
                // current one. Otherwise it receives false when a different interceptor is already
                // present.
                if (!(newInterceptor == null || newInterceptor == (currentInterceptor = interceptorBatcher.interceptor))) {
                    boolean unset = true;
                    if (currentInterceptor != null) {
                        unset = false;
                    }
                    com.bumptech.glide.d_2.r("EventInterceptor already set.", unset);
                }
                // Assigned once the check above returns. This includes null, which removes the
                // current interceptor.
                interceptorBatcher.interceptor = newInterceptor;
                return;
            case 9:
                // Bootstraps the upload service's components on its worker thread, in a fixed
                // order.
                UploadService bootService = (UploadService) this.first;
                bootService.getScheduler().checkOnWorkerThread();
                bootService.alarmTracker = new AlarmTracker(bootService);
                UploadScheduler uploadScheduler = new UploadScheduler(bootService);
                uploadScheduler.register();
                bootService.uploadScheduler = uploadScheduler;
                MeasurementConfig uploadConfig = bootService.getConfig();
                Settings settings = bootService.settings;
                com.bumptech.glide.d_2.o(settings);
                // The config receives the service's settings before ConfigLoader and the later
                // components are created, so those components see the settings.
                uploadConfig.settings = settings;
                ConfigLoader configLoader = new ConfigLoader(bootService);
                configLoader.register();
                bootService.configLoader = configLoader;
                TimerHelper timerHelper = new TimerHelper(bootService);
                timerHelper.register();
                bootService.timerHelper = timerHelper;
                ResponseInfo responseInfo = new ResponseInfo(bootService, 1);
                responseInfo.register();
                bootService.responseInfo = responseInfo;
                MetricsCollector metricsCollector = new MetricsCollector(bootService);
                metricsCollector.register();
                bootService.metricsCollector = metricsCollector;
                bootService.executorHolder = new ExecutorHolder(bootService);
                // A mismatch between registered and initialized counts is only logged;
                // componentsInitialized is still set to true.
                if (bootService.registeredComponentCount != bootService.initializedComponentCount) {
                    Logger uploadLogger = bootService.getLogger();
                    Integer registered = bootService.registeredComponentCount;
                    Integer initializedUploads = bootService.initializedComponentCount;
                    uploadLogger.error.logWithValues(registered, initializedUploads, "Not all upload components initialized");
                }
                bootService.componentsInitialized = true;
                bootService.getScheduler().checkOnWorkerThread();
                UploadScheduler activeScheduler = bootService.uploadScheduler;
                UploadService.checkComponent(activeScheduler);
                activeScheduler.prepare();
                // A zero install time means it was never recorded. It is stamped once with the
                // wall-clock time, using System.currentTimeMillis() and not the clock object.
                if (bootService.configLoader.installTime.a() == 0) {
                    bh1 installTime = bootService.configLoader.installTime;
                    ((clock.DefaultClock) bootService.getClock()).getClass();
                    installTime.b(System.currentTimeMillis());
                }
                // Runs last, after every component exists and the scheduler is prepared.
                bootService.onComponentsReady();
                return;
            case 10:
                // Applies a value-returning continuation to a finished task and completes the
                // runner's result with whatever it returns.
                Task task = (Task) this.second;
                tasks.ContinuationRunner runner = (tasks.ContinuationRunner) this.first;
                // A canceled source task cancels the result without calling the continuation.
                if (task.isCanceled()) {
                    runner.result.cancel();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = runner.continuation.then(task);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        runner.result.fail((Exception) e.getCause());
                        return;
                    } else {
                        runner.result.fail(e);
                        return;
                    }
                } catch (Exception e) {
                    runner.result.fail(e);
                    return;
                }
                // The continuation's return value completes the result as is, including null.
                runner.result.complete(continuationResult);
                return;
            case 11:
                // Applies a continuation that returns another task. The runner's result then
                // follows that task.
                tasks.ContinuationRunner taskRunner = (tasks.ContinuationRunner) this.first;
                Task continuationTask;
                try {
                    continuationTask = (Task) taskRunner.continuation.then((Task) this.second);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        taskRunner.result.fail((Exception) e.getCause());
                        return;
                    } else {
                        taskRunner.result.fail(e);
                        return;
                    }
                } catch (Exception e) {
                    taskRunner.result.fail(e);
                    return;
                }
                // A null returned task becomes a NullPointerException failure, because there is
                // nothing to listen on.
                if (continuationTask == null) {
                    taskRunner.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                executor.ImmediateExecutor immediateExecutor = tasks.TaskExecutorProvider.immediate;
                // The runner is registered as the success, failure and cancel listener on the
                // immediate executor, so the returned task's outcome reaches the runner on the
                // thread that completes that task.
                continuationTask.addOnSuccessListener(immediateExecutor, taskRunner);
                continuationTask.addOnFailureListener(immediateExecutor, taskRunner);
                continuationTask.addOnCanceledListener(immediateExecutor, taskRunner);
                return;
            case 12:
                tasks.ListenerRelay completeRelay = (tasks.ListenerRelay) this.first;
                // Holding the delegate's lock while checking the listener means a listener cleared
                // under the same lock is not called afterwards.
                synchronized (completeRelay.delegate) {
                    if (completeRelay.listener != null) {
                        ((OnCompleteListener) completeRelay.listener).onComplete((Task) this.second);
                    }
                }
                return;
            case 13:
                tasks.ListenerRelay failureRelay = (tasks.ListenerRelay) this.first;
                synchronized (failureRelay.delegate) {
                    if (failureRelay.listener != null) {
                        // The task's exception is read here, and this branch is expected to run
                        // only for failed tasks.
                        Exception failure = ((Task) this.second).getException();
                        com.bumptech.glide.d_2.o(failure);
                        ((OnFailureListener) failureRelay.listener).onFailure(failure);
                    }
                }
                return;
            case 14:
                tasks.ListenerRelay successRelay = (tasks.ListenerRelay) this.first;
                synchronized (successRelay.delegate) {
                    if (successRelay.listener != null) {
                        ((OnSuccessListener) successRelay.listener).onSuccess(((Task) this.second).getResult());
                    }
                }
                return;
            case 15:
                tasks.ListenerRelay continuationRelay = (tasks.ListenerRelay) this.first;
                Task nextTask;
                try {
                    // Applies a success continuation to the task's result and chains the relay
                    // onto the task it returns.
                    nextTask = ((SuccessContinuation) continuationRelay.delegate).then(((Task) this.second).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        continuationRelay.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        continuationRelay.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    continuationRelay.onCanceled();
                    return;
                } catch (Exception e) {
                    continuationRelay.onFailure(e);
                    return;
                }
                // A null returned task becomes a NullPointerException failure; otherwise the relay
                // listens on it through the immediate executor.
                if (nextTask == null) {
                    continuationRelay.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                executor.ImmediateExecutor relayExecutor = tasks.TaskExecutorProvider.immediate;
                nextTask.addOnSuccessListener(relayExecutor, continuationRelay);
                nextTask.addOnFailureListener(relayExecutor, continuationRelay);
                nextTask.addOnCanceledListener(relayExecutor, continuationRelay);
                return;
            case 16:
                tasks.CompletableTask callableTask = (tasks.CompletableTask) this.second;
                try {
                    // Runs the callable and completes the task with its result.
                    callableTask.complete(((Callable) this.first).call());
                    return;
                } catch (Exception e) {
                    callableTask.fail(e);
                    return;
                } catch (Throwable t) {
                    callableTask.fail(new RuntimeException(t));
                    return;
                }
            case 17:
                EditText editText = (EditText) this.second;
                textfield.IconBinding clearBinding = (textfield.IconBinding) this.first;
                // Detaches the clear-text controller's watcher, then updates its icon with true.
                editText.removeTextChangedListener(((textfield.ClearTextController) clearBinding.delegate).textWatcher);
                ((textfield.ClearTextController) clearBinding.delegate).updateIcon(true);
                return;
            case 18:
                // Reads whether the dropdown popup is showing and pushes that into the controller
                // through its setter, then writes the same value to the field directly.
                boolean isPopupShowing = ((AutoCompleteTextView) this.second).isPopupShowing();
                textfield.PopupStateHolder popupHolder = (textfield.PopupStateHolder) this.first;
                ((textfield.DropdownController) popupHolder.controller).setPopupShowing(isPopupShowing);
                ((textfield.DropdownController) popupHolder.controller).popupShowing = isPopupShowing;
                return;
            case 19:
                ((AutoCompleteTextView) this.second).removeTextChangedListener(((textfield.DropdownController) ((textfield.IconBinding) this.first).delegate).textWatcher);
                return;
            case 20:
                ((EditText) this.second).removeTextChangedListener(((textfield.PasswordToggleController) ((textfield.IconBinding) this.first).delegate).textWatcher);
                return;
            case 21:
                playcore.ListenerRegistry registry = (assetpacks.PackUpdateDispatcher) this.second;
                AssetPackState assetPackState = (AssetPackState) this.first;
                // Listeners are called on a copy of the set while the registry lock is held, so a
                // listener that adds or removes listeners during its callback does not disturb the
                // iteration.
                synchronized (registry) {
                    for (NativeAssetPackStateUpdateListener globalListener : new HashSet<>(registry.listeners)) {
                        globalListener.getClass();
                        globalListener.onStateUpdate(assetPackState);
                    }
                }
                return;
            case 22:
                assetpacks.PackUpdateDispatcher dispatcher = (assetpacks.PackUpdateDispatcher) this.second;
                // The bundle update runs under the session store's lock. The extraction loop
                // starts only when that update returns true.
                if (((Boolean) dispatcher.sessionStore.runLocked(new assetpacks.BundleUpdateTask(dispatcher.sessionStore, (Bundle) this.first, 0))).booleanValue()) {
                    assetpacks.ExtractorLoop extractorLoop = dispatcher.extractorLoop;
                    playcore.ServiceProvider statusProvider = extractorLoop.statusProvider;
                    Object[] noArgs = new Object[0];
                    logging.TaskLogger loopLogger = assetpacks.ExtractorLoop.logger;
                    loopLogger.info("Run extractor loop", noArgs);
                    // compareAndSet allows only one running loop. A concurrent call logs a warning
                    // and returns without waiting.
                    if (extractorLoop.looping.compareAndSet(false, true)) {
                        // Drains the queue; stops when it is empty or cannot be read.
                        while (true) {
                            o21 extractionTask;
                            try {
                                // A queue read error is logged. When the error carries a
                                // non-negative session id, that session is marked failed and
                                // reported. The null task then ends the loop.
                                extractionTask = extractorLoop.taskQueue.next();
                            } catch (assetpacks.ExtractionException e) {
                                loopLogger.error("Error while getting next extraction task: %s", e.getMessage());
                                int failedSession = e.sessionId;
                                if (failedSession >= 0) {
                                    ((assetpacks.SessionStatusStore) statusProvider.get()).markFailed(failedSession);
                                    extractorLoop.onTaskFailed(failedSession, e);
                                }
                                extractionTask = null;
                            }
                            if (extractionTask == null) {
                                break;
                            }
                            try {
                                // Each task goes to the handler for its type. Unknown types are
                                // logged and skipped, and the loop moves on.
                                if (extractionTask instanceof assetpacks.ChunkExtractionTask) {
                                    extractorLoop.chunkHandler.handle((assetpacks.ChunkExtractionTask) extractionTask);
                                } else if (extractionTask instanceof assetpacks.SliceMergeTask) {
                                    extractorLoop.mergeHandler.handle((assetpacks.SliceMergeTask) extractionTask);
                                } else if (extractionTask instanceof assetpacks.SliceVerificationTask) {
                                    extractorLoop.verificationHandler.handle((assetpacks.SliceVerificationTask) extractionTask);
                                } else if (extractionTask instanceof assetpacks.PackMetadataTask) {
                                    extractorLoop.metadataHandler.handle((assetpacks.PackMetadataTask) extractionTask);
                                } else if (extractionTask instanceof assetpacks.SessionCompletionTask) {
                                    extractorLoop.completionHandler.handle((assetpacks.SessionCompletionTask) extractionTask);
                                } else if (extractionTask instanceof assetpacks.PackUpdateTask) {
                                    extractorLoop.updateHandler.handle((assetpacks.PackUpdateTask) extractionTask);
                                } else {
                                    loopLogger.error("Unknown task type: %s", extractionTask.getClass().getName());
                                }
                            } catch (Exception e) {
                                // A handler exception marks only that task's session failed and
                                // reports it; the loop continues with the next task.
                                loopLogger.error("Error during extraction task: %s", e.getMessage());
                                ((assetpacks.SessionStatusStore) statusProvider.get()).markFailed(extractionTask.a);
                                extractorLoop.onTaskFailed(extractionTask.a, e);
                            }
                        }
                        // Reset after the queue drains, so a later update can start a new loop.
                        extractorLoop.looping.set(false);
                        return;
                    } else {
                        loopLogger.warn("runLoop already looping; return");
                        return;
                    }
                } else {
                    return;
                }
            case 23:
                ((assetpacks.IntentForwarder) this.second).receiver.onIntent((Intent) this.first);
                return;
            case 24:
                assetpacks.PackMetadataHandler metadataHandler = (assetpacks.PackMetadataHandler) this.second;
                assetpacks.PackMetadataTask metadataTask = (assetpacks.PackMetadataTask) this.first;
                metadataHandler.getClass();
                // Writes the task's index, pack name and version into the handler's store.
                metadataHandler.store.write(metadataTask.index, (String) metadataTask.packName, metadataTask.version);
                return;
            case 25:
                assetpacks.PackUpdateHandler updateHandler = (assetpacks.PackUpdateHandler) this.second;
                assetpacks.PackUpdateTask updateTask = (assetpacks.PackUpdateTask) this.first;
                updateHandler.getClass();
                // Writes the update task's index, pack name and version into the handler's store,
                // in the same way as case 24.
                updateHandler.store.write(updateTask.index, (String) updateTask.packName, updateTask.version);
                return;
            case 26:
                ((callbacks.CallbackHolder) this.first).target.deliver((callbacks.CallbackEvent) this.second);
                return;
            case 27:
                pending.PendingSource source = (pending.PendingSource) this.second;
                source.getClass();
                pending.PendingTarget target = (pending.PendingTarget) this.first;
                target.getClass();
                throw null;
            case 28:
                // Swaps the renderer's shader program. GLES20 calls act on the GL context current
                // on the calling thread, so this branch has to run on that thread.
                render.GlRenderer renderer = (render.GlRenderer) this.first;
                filters.ShaderProgram previousProgram = renderer.program;
                renderer.program = (filters.ShaderProgram) this.second;
                // The old program is released only after the new one is assigned, and only if one
                // existed.
                if (previousProgram != null) {
                    previousProgram.release();
                }
                renderer.program.init();
                GLES20.glUseProgram(renderer.program.programId);
                // The new program is initialized, made current, and given the renderer's present
                // size.
                renderer.program.onSizeChanged(renderer.width, renderer.height);
                return;
            default:
                filters.TextureFilter textureFilter = (filters.TextureFilter) this.first;
                // Uploads the bitmap as a texture once. A textureId of -1 means no texture yet;
                // once set, later runs do nothing.
                if (textureFilter.textureId == -1) {
                    Bitmap bitmap = (Bitmap) this.second;
                    // A null or recycled bitmap leaves textureId at -1, so a later run with a
                    // usable bitmap can still upload it.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        GLES20.glActiveTexture(33987);
                        textureFilter.textureId = glutil.GlUtils.loadTexture(bitmap, -1, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
