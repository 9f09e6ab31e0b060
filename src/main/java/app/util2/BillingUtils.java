package app.util2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.cardview.widget.CardView;

import request.HttpRequest;

import com.android.billingclient.api.Purchase;
import com.example.subscriptions.billing.BillingClientLifecycle;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.RemovalActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import org.json.JSONObject;

import activity.ActivityCallbacks;
import adclient.AdRequestConfig;
import app.ads.AdRequestParcel;
import adclient.AdsManager;
import adclient.Comparators;
import adconfig.AdSettings;
import kotlin.jvm.functions.Function0;
import bidi.BidiClassifier;
import buffers.Buffer2;
import buffers.Segment;
import callbacks.TaskCallback;
import chain.ChainOptions;
import collections.ArrayWrapper;
import collections.Empties;
import components.ComponentContainer;
import components.ComponentRegistrar;
import config.ConfigListener;
import app.dialogs.ControlClickListener;
import dialogs.DialogCloseListener;
import app.context.Key;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import loader.CacheResponse;
import loader.CacheStrategies;
import loader.Interceptor;
import loader.InterceptorChain;
import locks.Lock;
import netutil.HexUtil;
import cardview.RoundRectDrawable;
import cardview.ShadowConstants;
import sku.SkuListener;
import store.StoreListener;
import kotlin.text.Charsets;
import strings.StringUtils;

public final class BillingUtils
        implements StyleTransferState, ResultKt, Interceptor, TaskCallback, BidiClassifier, ConfigListener,
        ComponentRegistrar, kotlinx.coroutines.scheduling.i_2, ActivityCallbacks, StoreListener, Key, SkuListener {
    public static Segment segmentPool;
    public static long poolByteCount;
    public static final BillingUtils POWERSET_NEXT = new BillingUtils();
    public static final BillingUtils bidi = new BillingUtils();
    public static final BillingUtils analytics = new BillingUtils();
    public static final BillingUtils getAnalytics = new BillingUtils();
    public static final BillingUtils notifyWhenRemoved = new BillingUtils();
    public static final BillingUtils onAcknowledgePurchaseResponse = new BillingUtils();
    public static final BillingUtils token = new BillingUtils();
    public static final BillingUtils instance = new BillingUtils();
    public static final BillingUtils sharedInstance = new BillingUtils();
    public static final BillingUtils defaultInstance = new BillingUtils();
    public static final BillingUtils mainInstance = new BillingUtils();
    public static final Lock lock = new Lock(1);
    public static final BillingUtils commonInstance = new BillingUtils();
    public static final BillingUtils globalInstance = new BillingUtils();

    public static void handlePurchase(Context context, List<Purchase> list, BillingClientLifecycle billingClientLifecycle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        for (Purchase purchase : list) {
            String productId = (String) purchase.getSkus().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
            // Pending purchases are skipped
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (Intrinsics.areEqual(productId, "com.tortenia.removalfree.unlimitedaccess")
                    || Intrinsics.areEqual(productId, "com.tortenia.removalfree.discount.unlimitedaccess")) {
                edit.putBoolean("PREFERENCE_HAS_UNLIMITED_ACCESS", true);
                edit.apply();
            }
            if (productId != null) {
                String subscriptionId;
                switch (productId.hashCode()) {
                    case -828319047:
                        {
                            subscriptionId = "com.tortenia.removalfree.subscription.weekly";
                            productId.equals(subscriptionId);
                            break;
                        }
                    case -693996260:
                        {
                            subscriptionId = "com.tortenia.removalfree.introduction.weekly";
                            productId.equals(subscriptionId);
                            break;
                        }
                    case -636850395:
                        {
                            subscriptionId = "com.tortenia.removalfree.introduction.yearly";
                            productId.equals(subscriptionId);
                            break;
                        }
                    case 91913369:
                        {
                            subscriptionId = "com.tortenia.removalfree.subscription.weekly2";
                            productId.equals(subscriptionId);
                            break;
                        }
                    case 101678293:
                        {
                            subscriptionId = "com.tortenia.removalfree.subscription.monthly";
                            productId.equals(subscriptionId);
                            break;
                        }
                    case -126670381:
                        {
                            subscriptionId = "removalfree.introduction.weekly2";
                            productId.equals(subscriptionId);
                            break;
                        }
                    case -116905457:
                        {
                            subscriptionId = "removalfree.introduction.monthly";
                            productId.equals(subscriptionId);
                            break;
                        }
                    case 2070858133:
                        {
                            subscriptionId = "com.tortenia.removalfree.discount.weekly";
                            productId.equals(subscriptionId);
                            break;
                        }
                    case 1996946917:
                        {
                            subscriptionId = "removalfree.subscription.yearly";
                            productId.equals(subscriptionId);
                            break;
                        }
                    default:
                        break;
                }
            }
            edit.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", true);
            edit.apply();
            billingClientLifecycle.acknowledgePurchase(purchaseToken);
        }
    }

    public static AdRequestParcel buildAdRequest(Context context, AdRequestConfig adRequestConfig) {
        Date date = adRequestConfig.birthday;
        long time = date != null ? date.getTime() : -1L;
        int gender = adRequestConfig.gender;
        Set keywords = adRequestConfig.keywords;
        List list = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(keywords)) : null;
        AdSettings adSettings = AdsManager.getInstance().requestConfiguration;
        String deviceId = lr.m(context);
        boolean testDevice;
        if (!adRequestConfig.testDeviceIds.contains(deviceId)) {
            if (!new ArrayList<>(adSettings.testDeviceIds).contains(deviceId)) {
                testDevice = false;
            } else {
                testDevice = true;
            }
        } else {
            testDevice = true;
        }
        String name = AdMobAdapter.class.getName();
        Bundle bundle = adRequestConfig.networkExtras.getBundle(name);
        Context applicationContext = context.getApplicationContext();
        String requestPackage;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            // Finds the class that called loadAd on one of the ad loader classes
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int i = 0;
            while (true) {
                int i1 = i + 1;
                if (i1 >= stackTrace.length) {
                    requestPackage = null;
                    break;
                }
                StackTraceElement element = stackTrace[i];
                String className = element.getClassName();
                if ("loadAd".equalsIgnoreCase(element.getMethodName()) && (lr.c.equalsIgnoreCase(className)
                        || lr.d.equalsIgnoreCase(className) || lr.e.equalsIgnoreCase(className)
                        || lr.f.equalsIgnoreCase(className) || lr.g.equalsIgnoreCase(className)
                        || lr.h.equalsIgnoreCase(className))) {
                    requestPackage = stackTrace[i1].getClassName();
                    break;
                }
                i = i1;
            }
            if (packageName != null) {
                // Keeps only the first three parts of the package name
                StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    for (int i1 = 2; i1 > 0 && tokenizer.hasMoreElements(); i1--) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                if (requestPackage == null || requestPackage.contains(packageName)) {
                    requestPackage = null;
                }
            } else {
                requestPackage = null;
            }
        } else {
            requestPackage = null;
        }
        boolean designedForFamilies = adRequestConfig.designedForFamilies;
        AdSettings settings = AdsManager.getInstance().requestConfiguration;
        int childDirectedTreatment = settings.childDirectedTreatment;
        int maxChildDirected = Math.max(adRequestConfig.childDirectedTreatment, childDirectedTreatment);
        int maxUnderAge = Math.max(-1, settings.underAgeTreatment);
        String[] ratings = new String[2];
        ratings[0] = null;
        String rating = settings.maxAdContentRating;
        ratings[1] = rating == null ? "" : rating;
        String maxRating = Collections.max(Arrays.asList(ratings), Comparators.CONTENT_RATING);
        ArrayList contentUrls = new ArrayList<>(adRequestConfig.neighboringContentUrls);
        return new AdRequestParcel(8, time, bundle, gender, list, testDevice, maxChildDirected, false, null, null, null, null,
                adRequestConfig.networkExtras, adRequestConfig.customTargeting,
                Collections.unmodifiableList(new ArrayList<>(adRequestConfig.categoryExclusions)), adRequestConfig.requestAgent,
                requestPackage, designedForFamilies, null, maxUnderAge, maxRating, contentUrls, adRequestConfig.httpTimeoutMillis, null);
    }

    public static final HttpCall register(BillingUtils utils, String str) {
        HttpCall handle = new HttpCall(str);
        HttpCall.handles.put(str, handle);
        return handle;
    }

    public static final HttpResponse stripBody(HttpResponse httpResponse) {
        HttpResponse httpResponse2;
        if ((httpResponse != null ? httpResponse.body : null) != null) {
            Dispatchers dispatchers = new Dispatchers(httpResponse);
            dispatchers.body = null;
            httpResponse2 = dispatchers.build();
        } else {
            httpResponse2 = httpResponse;
        }
        return httpResponse2;
    }

    public static String canonicalize(String str, int i, int i2, String str2, boolean z2, boolean z3, boolean z4, boolean z5, int i3) {
        boolean unicodeAllowed = false;
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            i2 = str.length();
        }
        if ((i3 & 8) != 0) {
            z2 = false;
        }
        if ((i3 & 16) != 0) {
            z3 = false;
        }
        if ((i3 & 32) != 0) {
            z4 = false;
        }
        if ((i3 & 64) == 0) {
            unicodeAllowed = z5;
        }
        Intrinsics.checkNotNullParameter(str, "$this$canonicalize");
        int i4 = i;
        while (i4 < i2) {
            int codePointAt = str.codePointAt(i4);
            if (codePointAt >= 32 && codePointAt != 127 && (codePointAt < 128 || unicodeAllowed)
                    && !StringUtils.contains(str2, (char) codePointAt)
                    && (codePointAt != 37 || z2 && (!z3 || isPercentEncodedAt(str, i4, i2)))
                    && (codePointAt != 43 || !z4)) {
                i4 += Character.charCount(codePointAt);
                continue;
            }
            Buffer2 buffer2 = new Buffer2();
            buffer2.writeUtf8(str, i, i4);
            Buffer2 buffer22 = null;
            int codePointAt2;
            for (; i4 < i2; i4 += Character.charCount(codePointAt2)) {
                codePointAt2 = str.codePointAt(i4);
                if (!z2 || codePointAt2 != 9 && codePointAt2 != 10 && codePointAt2 != 12 && codePointAt2 != 13) {
                    if (codePointAt2 == 43 && z4) {
                        buffer2.writeText(z2 ? "+" : "%2B");
                    } else if (codePointAt2 >= 32 && codePointAt2 != 127 && (codePointAt2 < 128 || unicodeAllowed)
                            && !StringUtils.contains(str2, (char) codePointAt2)
                            && (codePointAt2 != 37 || z2 && (!z3 || isPercentEncodedAt(str, i4, i2)))) {
                        buffer2.writeUtf8CodePoint(codePointAt2);
                    } else {
                        if (buffer22 == null) {
                            buffer22 = new Buffer2();
                        }
                        buffer22.writeUtf8CodePoint(codePointAt2);
                        while (!buffer22.exhausted()) {
                            int readByte = buffer22.readByte() & 255;
                            buffer2.writeByte(37);
                            char[] cArr = HexDigits.digits;
                            buffer2.writeByte(cArr[(readByte >> 4) & 15]);
                            buffer2.writeByte(cArr[readByte & 15]);
                        }
                    }
                }
            }
            return buffer2.readString(buffer2.size, Charsets.UTF_8);
        }
        String substring = str.substring(i, i2);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }

    public static ContentValues imageContentValues() {
        ContentValues values = new ContentValues();
        values.put("mime_type", "image/png");
        values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        return values;
    }

    public static int defaultPort(String str) {
        Intrinsics.checkNotNullParameter(str, "scheme");
        int hashCode = str.hashCode();
        if (hashCode != 3213448) {
            if (hashCode != 99617003 || !str.equals("https")) {
                return -1;
            }
            return 443;
        } else if (str.equals("http")) {
            return 80;
        } else {
            return -1;
        }
    }

    public static boolean isEndToEndHeader(String str) {
        return !StringUtils.equalsIgnoreCase("Connection", str) && !StringUtils.equalsIgnoreCase("Keep-Alive", str) && !StringUtils.equalsIgnoreCase("Proxy-Authenticate", str) && !StringUtils.equalsIgnoreCase("Proxy-Authorization", str) && !StringUtils.equalsIgnoreCase("TE", str) && !StringUtils.equalsIgnoreCase("Trailers", str) && !StringUtils.equalsIgnoreCase("Transfer-Encoding", str) && !StringUtils.equalsIgnoreCase("Upgrade", str);
    }

    public static boolean isPercentEncodedAt(String str, int i, int i2) {
        if (i + 2 >= i2 || str.charAt(i) != '%') {
            return false;
        }
        if (HexUtil.hexDigitValue(str.charAt(i + 1)) == -1 || HexUtil.hexDigitValue(str.charAt(i + 2)) == -1) {
            return false;
        }
        return true;
    }

    public static boolean hasPaidAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = "free".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        if (Intrinsics.areEqual(lowerCase, "pro")) {
            return true;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "ctx.getSharedPreferences\u2026ME, Context.MODE_PRIVATE)");
        boolean hasAccess = sharedPreferences.getBoolean("PREFERENCE_HAS_UNLIMITED_ACCESS", false) || sharedPreferences.getBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
        System.out.print(hasAccess);
        return hasAccess;
    }

    public static String percentDecode(String str, int i, int i2, boolean z2, int i3) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            i2 = str.length();
        }
        if ((i3 & 4) != 0) {
            z2 = false;
        }
        Intrinsics.checkNotNullParameter(str, "$this$percentDecode");
        int i4 = i;
        while (i4 < i2) {
            char charAt = str.charAt(i4);
            if (charAt == '%' || (charAt == '+' && z2)) {
                Buffer2 buffer2 = new Buffer2();
                buffer2.writeUtf8(str, i, i4);
                while (i4 < i2) {
                    int codePointAt = str.codePointAt(i4);
                    if (codePointAt != 37 || i4 + 2 >= i2) {
                        if (codePointAt == 43 && z2) {
                            buffer2.writeByte(32);
                            i4++;
                            continue;
                        }
                        buffer2.writeUtf8CodePoint(codePointAt);
                        i4 += Character.charCount(codePointAt);
                    } else {
                        int hexDigitValue = HexUtil.hexDigitValue(str.charAt(i4 + 1));
                        int hexDigitValue2 = HexUtil.hexDigitValue(str.charAt(i4 + 2));
                        if (hexDigitValue == -1 || hexDigitValue2 == -1) {
                            buffer2.writeUtf8CodePoint(codePointAt);
                            i4 += Character.charCount(codePointAt);
                        } else {
                            buffer2.writeByte((hexDigitValue << 4) + hexDigitValue2);
                            i4 = i4 + 2 + Character.charCount(codePointAt);
                        }
                    }
                }
                return buffer2.readString(buffer2.size, Charsets.UTF_8);
            }
            i4++;
        }
        String substring = str.substring(i, i2);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }

    public static void saveBitmap(Bitmap bitmap, RemovalActivity removalActivity) throws IOException {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues imageContentValues = imageContentValues();
            imageContentValues.put("relative_path", "Pictures/" + "Removal");
            imageContentValues.put("is_pending", Boolean.TRUE);
            Uri insert = removalActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageContentValues);
            if (insert != null) {
                OutputStream openOutputStream = removalActivity.getContentResolver().openOutputStream(insert);
                if (openOutputStream != null) {
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, openOutputStream);
                        openOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed write publishes nothing and fails the save.
                        removalActivity.getContentResolver().delete(insert, null, null);
                        throw new IOException(e);
                    }
                }
                imageContentValues.put("is_pending", Boolean.FALSE);
                removalActivity.getContentResolver().update(insert, imageContentValues, null, null);
            } else {
                return;
            }
        } else {
            File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Removal");
            if (!file.exists()) {
                file.mkdirs();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append(".png");
            File file2 = new File(file, sb.toString());
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.close();
            } catch (Exception e2) {
                e2.printStackTrace();
                file2.delete();
                throw new IOException(e2);
            }
            String absolutePath = file2.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            if (absolutePath.length() > 0) {
                ContentValues imageContentValues2 = imageContentValues();
                imageContentValues2.put("_data", file2.getAbsolutePath());
                removalActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageContentValues2);
            }
        }
    }

    public static String toggleTlsSslPrefix(String str) {
        if (StringUtils.startsWith(str, "TLS_", false)) {
            String suffix = str.substring(4);
            Intrinsics.checkNotNullExpressionValue(suffix, "(this as java.lang.String).substring(startIndex)");
            str = "SSL_".concat(suffix);
        } else if (StringUtils.startsWith(str, "SSL_", false)) {
            String suffix = str.substring(4);
            Intrinsics.checkNotNullExpressionValue(suffix, "(this as java.lang.String).substring(startIndex)");
            str = "TLS_".concat(suffix);
        }
        return str;
    }

    public static void showAlert(Context context, String str, String str2, Function0 dialogCallback, int i) {
        String str3;
        if ((i & 8) != 0) {
            str3 = "OK";
        } else {
            str3 = null;
        }
        Function0 dialogCallback2 = (i & 16) != 0 ? null : dialogCallback;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str3, "positiveButtonText");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(str);
        builder.setMessage(str2);
        builder.setPositiveButton(str3, new ControlClickListener(0, dialogCallback2));
        builder.setCancelable(true);
        builder.show();
    }

    public static void showThanksDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.ISIAPThanksTitle));
        builder.setMessage(context.getString(R.string.ISIAPThanksDetail));
        builder.setPositiveButton(context.getString(R.string.OROK), new DialogCloseListener(0));
        Dialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        create.show();
    }

    public static ArrayList parseQueryParams(String str) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i <= str.length()) {
            int ampersandIndex = StringUtils.indexOf(str, '&', i, false, 4);
            if (ampersandIndex == -1) {
                ampersandIndex = str.length();
            }
            int equalsIndex = StringUtils.indexOf(str, '=', i, false, 4);
            if (equalsIndex == -1 || equalsIndex > ampersandIndex) {
                String substring = str.substring(i, ampersandIndex);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                arrayList.add(substring);
                arrayList.add(null);
            } else {
                String substring2 = str.substring(i, equalsIndex);
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                arrayList.add(substring2);
                String substring3 = str.substring(equalsIndex + 1, ampersandIndex);
                Intrinsics.checkNotNullExpressionValue(substring3, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                arrayList.add(substring3);
            }
            i = ampersandIndex + 1;
        }
        return arrayList;
    }

    @Override
    public int R() {
        return 0;
    }

    @Override
    public String getSettingValue(String str, String str2) {
        return null;
    }

    @Override
    public int classify(CharSequence charSequence, int i) {
        int i2 = i + 0;
        int i3 = 2;
        for (int i4 = 0; i4 < i2 && i3 == 2; i4++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i4));
            if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    i3 = 0;
                    continue;
                }
                switch (directionality) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        i3 = 0;
                        continue;
                    default:
                        i3 = 2;
                        continue;
                }
            }
            i3 = 1;
        }
        return i3;
    }

    @Override
    public Object get(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    @Override
    public void d() {
    }

    @Override
    public Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (bundle == null || !bundle.containsKey("google.messenger")) {
            return Tasks.forResult(bundle);
        }
        return Tasks.forResult(null);
    }

    @Override
    public HttpRequest intercept(HttpRequest httpRequest, ChainOptions chainOptions) {
        return httpRequest;
    }

    public synchronized HttpCall forJavaName(String str) {
        Intrinsics.checkNotNullParameter(str, "javaName");
        LinkedHashMap linkedHashMap = HttpCall.handles;
        HttpCall handle = (HttpCall) linkedHashMap.get(str);
        if (handle == null) {
            handle = (HttpCall) linkedHashMap.get(toggleTlsSslPrefix(str));
            if (handle == null) {
                handle = new HttpCall(str);
            }
            linkedHashMap.put(str, handle);
        }
        return handle;
    }

    public List lookup(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                Intrinsics.checkNotNullExpressionValue(allByName, "InetAddress.getAllByName(hostname)");
                int length = allByName.length;
                if (length == 0) {
                    return Empties.EMPTY_LIST;
                }
                if (length != 1) {
                    return new ArrayList<>(new ArrayWrapper(allByName, false));
                }
                return CollectionsKt.listOf(allByName[0]);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + str);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void recycle(Segment segment) {
        if ((segment.next == null && segment.prev == null) ? false : true) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.shared) {
            synchronized (this) {
                long j = poolByteCount;
                if (j + 8192 <= 65536) {
                    poolByteCount = j + 8192;
                    segment.next = segmentPool;
                    segment.pos = 0;
                    segment.limit = 0;
                    segmentPool = segment;
                }
            }
        }
    }

    @Override
    public CacheResponse build(InterceptorChain interceptorChain) {
        return CacheStrategies.INSTANCE;
    }

    public void setRadius(k3_2 k3_22, float f) {
        boolean z2;
        boolean z3;
        float f2;
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) ((Drawable) k3_22.x);
        boolean useCompatPadding = ((CardView) k3_22.y).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) k3_22.y).getPreventCornerOverlap();
        boolean z4 = true;
        if (f != roundRectDrawable.radius) {
            roundRectDrawable.radius = f;
            z2 = true;
        } else {
            z2 = false;
        }
        if (roundRectDrawable.useCompatPadding != useCompatPadding) {
            roundRectDrawable.useCompatPadding = useCompatPadding;
            z2 = true;
        }
        if (roundRectDrawable.preventCornerOverlap != preventCornerOverlap) {
            roundRectDrawable.preventCornerOverlap = preventCornerOverlap;
        } else {
            z4 = z2;
        }
        if (z4) {
            roundRectDrawable.updateShadow(null);
            roundRectDrawable.invalidateSelf();
        }
        CardView cardView = (CardView) k3_22.y;
        if (!cardView.getUseCompatPadding()) {
            k3_22.E(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable roundRectDrawable2 = (RoundRectDrawable) ((Drawable) k3_22.x);
        float f3 = roundRectDrawable2.radius;
        float f4 = roundRectDrawable2.shadowSize;
        if (((CardView) k3_22.y).getPreventCornerOverlap()) {
            z3 = true;
        } else {
            z3 = false;
        }
        if (z3) {
            f2 = (float) ((1.0d - ShadowConstants.SHADOW_MULTIPLIER) * f4 + f3);
        } else {
            f2 = f3;
        }
        int i = (int) Math.ceil((double) f2);
        boolean preventCornerOverlap2 = ((CardView) k3_22.y).getPreventCornerOverlap();
        float f5 = f3 * 1.5f;
        int ceil = (int) Math.ceil(preventCornerOverlap2 ? (float) ((1.0d - ShadowConstants.SHADOW_MULTIPLIER) * f4 + f5) : f5);
        k3_22.E(i, ceil, i, ceil);
    }

    public Segment take() {
        synchronized (this) {
            Segment segment = segmentPool;
            if (segment == null) {
                return new Segment();
            }
            segmentPool = segment.next;
            segment.next = null;
            poolByteCount -= 8192;
            return segment;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
