/*
 * Keeps purchase state in private shared preferences, builds ad request parcels, percent-encodes
 * and percent-decodes URL text, parses query strings, saves bitmaps as PNG images and shows simple
 * alert dialogs. handlePurchase writes the two access flags that hasPaidAccess later reads. The
 * instance methods cover callback roles: text direction classification, task and request
 * pass-throughs, DNS lookup, a name-keyed HttpCall cache and card view padding. take and recycle
 * share a static free list of Segment objects, with its byte count capped at 65536. canonicalize,
 * percentDecode and showAlert read a bitmask argument that replaces chosen parameters with default
 * values.
 */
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
import app.dialogs.AlertOkListener;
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

/**
 * Every field is static, so the many instances below hold no state of their own. Most overrides
 * return fixed values or their input. The synchronized methods lock on whichever instance they are
 * called on.
 */
public final class BillingUtils
        implements StyleTransferState, ResultKt, Interceptor, TaskCallback, BidiClassifier, ConfigListener,
        ComponentRegistrar, kotlinx.coroutines.scheduling.i_2, ActivityCallbacks, StoreListener, Key, SkuListener {
    /**
     * Head of a singly linked free list threaded through Segment.next. take pops from it and
     * recycle pushes onto it.
     */
    public static Segment segmentPool;
    /**
     * Grows by 8192 for each pooled segment and shrinks by the same amount when one is taken.
     * recycle keeps it at or below 65536, so at most 8 segments are held.
     */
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

    /**
     * Only context and list are null-checked. billingClientLifecycle is dereferenced for every
     * purchase in the PURCHASED state, so it must be non-null whenever the list holds one.
     */
    public static void handlePurchase(Context context, List<Purchase> list, BillingClientLifecycle billingClientLifecycle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        // Mode 0 is Context.MODE_PRIVATE. hasPaidAccess reads the same "MyPreferences" file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        for (Purchase purchase : list) {
            // get(0) runs before the state check, so any purchase with an empty SKU list throws,
            // even a pending one.
            String productId = (String) purchase.getSkus().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
            // Pending purchases are skipped
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Either of the two unlimited-access product IDs sets the unlimited flag. apply
            // updates the in-memory preferences at once and writes them to disk in the background.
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
            // Every purchase that reaches this point sets the subscription flag, whatever its
            // product ID, so an unlimited-access purchase sets both flags. The token read above is
            // then acknowledged.
            edit.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", true);
            edit.apply();
            billingClientLifecycle.acknowledgePurchase(purchaseToken);
        }
    }

    /**
     * Merges the per-request AdRequestConfig with the global requestConfiguration from AdsManager
     * into one AdRequestParcel. Where both supply a value, the larger value is kept.
     */
    public static AdRequestParcel buildAdRequest(Context context, AdRequestConfig adRequestConfig) {
        Date date = adRequestConfig.birthday;
        // A missing birthday is passed on as -1.
        long time = date != null ? date.getTime() : -1L;
        int gender = adRequestConfig.gender;
        Set keywords = adRequestConfig.keywords;
        // An empty keyword set becomes null rather than an empty list. A non-empty set is copied
        // into an unmodifiable list.
        List list = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(keywords)) : null;
        AdSettings adSettings = AdsManager.getInstance().requestConfiguration;
        String deviceId = lr.m(context);
        boolean testDevice;
        // The request counts as a test request if the value from lr.m appears in either the
        // request's own test-device list or the global one.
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
        // Extras for the AdMob adapter are keyed by that adapter's class name. The result is null
        // when none were added.
        Bundle bundle = adRequestConfig.networkExtras.getBundle(name);
        Context applicationContext = context.getApplicationContext();
        String requestPackage;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            // Finds the class that called loadAd on one of the ad loader classes
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int i = 0;
            while (true) {
                // The loop stops once i + 1 reaches the array length, so the last frame is never
                // checked. A match always has a following frame to read.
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
                    // Stack traces list the innermost frame first, so the frame after the matching
                    // loadAd frame is the code that called it. That caller's class name is
                    // recorded.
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
                    // Two more tokens at most are appended. For example, "com.example.app.debug"
                    // becomes "com.example.app", and a name with three or fewer parts stays whole.
                    for (int i1 = 2; i1 > 0 && tokenizer.hasMoreElements(); i1--) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // A caller whose class name contains the app's package prefix is dropped. For
                // example, "com.example.app.MainActivity" contains "com.example.app" and yields
                // null. Only callers from other packages are reported.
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
        // If the request says 0 and the global setting says 1, the parcel carries 1.
        int maxChildDirected = Math.max(adRequestConfig.childDirectedTreatment, childDirectedTreatment);
        // The under-age value comes only from the global settings, floored at -1.
        int maxUnderAge = Math.max(-1, settings.underAgeTreatment);
        String[] ratings = new String[2];
        ratings[0] = null;
        String rating = settings.maxAdContentRating;
        ratings[1] = rating == null ? "" : rating;
        // The candidates are null and the global rating ("" when unset).
        // Comparators.CONTENT_RATING decides which of the two is the maximum.
        String maxRating = Collections.max(Arrays.asList(ratings), Comparators.CONTENT_RATING);
        ArrayList contentUrls = new ArrayList<>(adRequestConfig.neighboringContentUrls);
        // The category exclusions are copied into an unmodifiable list and the neighboring content
        // URLs into a new list. Later changes to the config therefore do not reach the parcel
        // through these lists.
        return new AdRequestParcel(8, time, bundle, gender, list, testDevice, maxChildDirected, false, null, null, null, null,
                adRequestConfig.networkExtras, adRequestConfig.customTargeting,
                Collections.unmodifiableList(new ArrayList<>(adRequestConfig.categoryExclusions)), adRequestConfig.requestAgent,
                requestPackage, designedForFamilies, null, maxUnderAge, maxRating, contentUrls, adRequestConfig.httpTimeoutMillis, null);
    }

    /**
     * Unlike forJavaName, this always creates a fresh handle and overwrites any entry already
     * stored under the same name in the shared HttpCall.handles map.
     */
    public static final HttpCall register(BillingUtils utils, String javaName) {
        HttpCall handle = new HttpCall(javaName);
        HttpCall.handles.put(javaName, handle);
        return handle;
    }

    /**
     * A response with a body is rebuilt through a Dispatchers builder with the body cleared. A
     * null response, or one without a body, is returned as is.
     */
    public static final HttpResponse stripBody(HttpResponse httpResponse) {
        HttpResponse result;
        if ((httpResponse != null ? httpResponse.body : null) != null) {
            Dispatchers builder = new Dispatchers(httpResponse);
            builder.body = null;
            result = builder.build();
        } else {
            result = httpResponse;
        }
        return result;
    }

    /**
     * Bits in defaults override arguments: 1 sets pos to 0, 2 sets limit to the input length, 8
     * clears alreadyEncoded, 16 clears strict and 32 clears plusIsSpace. Without bit 64 the
     * caller's allowUnicode is used; with it, non-ASCII is always encoded. For example, defaults 3
     * processes the whole string.
     */
    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean allowUnicode, int defaults) {
        boolean unicodeAllowed = false;
        if ((defaults & 1) != 0) {
            pos = 0;
        }
        if ((defaults & 2) != 0) {
            limit = input.length();
        }
        if ((defaults & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((defaults & 16) != 0) {
            strict = false;
        }
        if ((defaults & 32) != 0) {
            plusIsSpace = false;
        }
        if ((defaults & 64) == 0) {
            unicodeAllowed = allowUnicode;
        }
        Intrinsics.checkNotNullParameter(input, "$this$canonicalize");
        int index = pos;
        // This fast path scans for the first code point that needs rewriting. If none is found,
        // the input range is returned as a plain substring without building a buffer.
        while (index < limit) {
            int codePointAt = input.codePointAt(index);
            // A code point is kept when it is not a control character or DEL, is ASCII unless
            // Unicode is allowed, and is absent from encodeSet. '%' is kept only when the text is
            // already encoded and, in strict mode, starts a valid escape. '+' is kept unless
            // plusIsSpace is set.
            if (codePointAt >= 32 && codePointAt != 127 && (codePointAt < 128 || unicodeAllowed)
                    && encodeSet.indexOf((char) codePointAt) < 0
                    && (codePointAt != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(input, index, limit)))
                    && (codePointAt != 43 || !plusIsSpace)) {
                index += Character.charCount(codePointAt);
                continue;
            }
            Buffer2 out = new Buffer2();
            // The clean prefix before the first offending code point is copied once. The inner
            // loop then handles the rest of the range.
            out.writeUtf8(input, pos, index);
            Buffer2 utf8Buffer = null;
            int codePointAt2;
            for (; index < limit; index += Character.charCount(codePointAt2)) {
                codePointAt2 = input.codePointAt(index);
                // In already-encoded text, tab, line feed, form feed and carriage return are
                // dropped without any output.
                if (!alreadyEncoded || codePointAt2 != 9 && codePointAt2 != 10 && codePointAt2 != 12 && codePointAt2 != 13) {
                    if (codePointAt2 == 43 && plusIsSpace) {
                        // With plusIsSpace, a literal plus stays "+" in already-encoded text.
                        // Otherwise it becomes "%2B", so a decoder will not read it as a space.
                        out.writeText(alreadyEncoded ? "+" : "%2B");
                    } else if (codePointAt2 >= 32 && codePointAt2 != 127 && (codePointAt2 < 128 || unicodeAllowed)
                            && encodeSet.indexOf((char) codePointAt2) < 0
                            && (codePointAt2 != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(input, index, limit)))) {
                        out.writeUtf8CodePoint(codePointAt2);
                    } else {
                        // The UTF-8 buffer is created lazily and reused. Each code point is
                        // written to it as UTF-8, then drained one byte at a time.
                        if (utf8Buffer == null) {
                            utf8Buffer = new Buffer2();
                        }
                        utf8Buffer.writeUtf8CodePoint(codePointAt2);
                        while (!utf8Buffer.exhausted()) {
                            int readByte = utf8Buffer.readByte() & 255;
                            // Each byte becomes '%' plus two digits from HexDigits.digits. For
                            // example, U+00E9 encodes to the bytes C3 A9, giving "%C3%A9". A
                            // space, when listed in encodeSet, gives '%' followed by digits[2] and
                            // digits[0].
                            out.writeByte(37);
                            char[] hexDigits = HexDigits.digits;
                            out.writeByte(hexDigits[(readByte >> 4) & 15]);
                            out.writeByte(hexDigits[readByte & 15]);
                        }
                    }
                }
            }
            return out.readString(out.size, Charsets.UTF_8);
        }
        String substring = input.substring(pos, limit);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * date_added is stored in seconds and datetaken in milliseconds. The PNG MIME type matches the
     * format saveBitmap compresses to.
     */
    public static ContentValues imageContentValues() {
        ContentValues values = new ContentValues();
        values.put("mime_type", "image/png");
        values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        return values;
    }

    public static int defaultPort(String scheme) {
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        // The hash comparison only narrows the choice; the equals call after it decides. Only
        // exact lower-case "http" (80) and "https" (443) match, so "HTTP" returns -1.
        int hashCode = scheme.hashCode();
        if (hashCode != 3213448) {
            if (hashCode != 99617003 || !scheme.equals("https")) {
                return -1;
            }
            return 443;
        } else if (scheme.equals("http")) {
            return 80;
        } else {
            return -1;
        }
    }

    /**
     * Returns false for the connection-level (hop-by-hop) header names listed here, compared
     * case-insensitively. Every other name is treated as end-to-end.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name) && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name) && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name) && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * Requires '%' at pos and two hex digits before limit. For "a%20", pos 1 and limit 4 give
     * true. For "%4" at the end, pos + 2 is not below limit, so the result is false, as it is for
     * "%4G".
     */
    public static boolean isPercentEncodedAt(String encoded, int pos, int limit) {
        if (pos + 2 >= limit || encoded.charAt(pos) != '%') {
            return false;
        }
        if (HexUtil.hexDigitValue(encoded.charAt(pos + 1)) == -1 || HexUtil.hexDigitValue(encoded.charAt(pos + 2)) == -1) {
            return false;
        }
        return true;
    }

    /**
     * True when handlePurchase has stored either the unlimited-access flag or the subscription
     * flag. Both default to false when the preferences hold no value.
     */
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

    /**
     * Bits in defaults: 1 sets pos to 0, 2 sets limit to the length and 4 clears plusIsSpace. When
     * the range holds no '%', and no '+' that would be decoded, the range is returned as a
     * substring.
     */
    public static String percentDecode(String encoded, int pos, int limit, boolean plusIsSpace, int defaults) {
        if ((defaults & 1) != 0) {
            pos = 0;
        }
        if ((defaults & 2) != 0) {
            limit = encoded.length();
        }
        if ((defaults & 4) != 0) {
            plusIsSpace = false;
        }
        Intrinsics.checkNotNullParameter(encoded, "$this$percentDecode");
        int index = pos;
        while (index < limit) {
            char charAt = encoded.charAt(index);
            if (charAt == '%' || (charAt == '+' && plusIsSpace)) {
                Buffer2 out = new Buffer2();
                // Characters before the first escape are copied once. Decoded bytes then build up
                // in the buffer and are read back as UTF-8 at the end, so "%C3%A9" becomes one
                // character.
                out.writeUtf8(encoded, pos, index);
                while (index < limit) {
                    int codePointAt = encoded.codePointAt(index);
                    // A '%' needs two more characters before limit to count as an escape. A
                    // trailing "%2" is therefore copied literally.
                    if (codePointAt != 37 || index + 2 >= limit) {
                        if (codePointAt == 43 && plusIsSpace) {
                            out.writeByte(32);
                            index++;
                            continue;
                        }
                        out.writeUtf8CodePoint(codePointAt);
                        index += Character.charCount(codePointAt);
                    } else {
                        int hexDigitValue = HexUtil.hexDigitValue(encoded.charAt(index + 1));
                        int hexDigitValue2 = HexUtil.hexDigitValue(encoded.charAt(index + 2));
                        // A '%' that is not followed by two hex digits is kept as a literal
                        // percent sign, and decoding continues after it.
                        if (hexDigitValue == -1 || hexDigitValue2 == -1) {
                            out.writeUtf8CodePoint(codePointAt);
                            index += Character.charCount(codePointAt);
                        } else {
                            out.writeByte((hexDigitValue << 4) + hexDigitValue2);
                            // The index skips the '%' and both digits. For example, "a%2Bb" yields
                            // the byte 0x2B, giving "a+b".
                            index = index + 2 + Character.charCount(codePointAt);
                        }
                    }
                }
                return out.readString(out.size, Charsets.UTF_8);
            }
            index++;
        }
        String substring = encoded.substring(pos, limit);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }

    public static void saveBitmap(Bitmap bitmap, RemovalActivity removalActivity) throws IOException {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // From Android Q onward, the image is inserted as a pending MediaStore row under
        // Pictures/Removal. The PNG is written to it, and is_pending is then cleared so the image
        // becomes visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues imageContentValues = imageContentValues();
            imageContentValues.put("relative_path", "Pictures/" + "Removal");
            imageContentValues.put("is_pending", Boolean.TRUE);
            Uri uri = removalActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageContentValues);
            // If the insert returns no URI, the method returns without saving and without an
            // error.
            if (uri != null) {
                OutputStream outputStream = removalActivity.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    try {
                        // PNG compression is lossless, so the quality value 90 does not change the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed write publishes nothing and fails the save.
                        removalActivity.getContentResolver().delete(uri, null, null);
                        throw new IOException(e);
                    }
                }
                // The same values object is reused for the update, so the MIME type, dates and
                // path are written again along with the cleared pending flag.
                imageContentValues.put("is_pending", Boolean.FALSE);
                removalActivity.getContentResolver().update(uri, imageContentValues, null, null);
            } else {
                return;
            }
        } else {
            // On older versions, the file goes into a Removal directory at the root of external
            // storage. Its name is the current time in milliseconds plus ".png".
            File directory = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Removal");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            StringBuilder name = new StringBuilder();
            name.append(System.currentTimeMillis());
            name.append(".png");
            File file = new File(directory, name.toString());
            // The stream is opened before the try block. If opening fails, the
            // FileNotFoundException, which is an IOException, leaves the method with no file to
            // delete.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
                throw new IOException(e);
            }
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            // The finished file is registered by its absolute path in the _data column so that the
            // media store lists it.
            if (absolutePath.length() > 0) {
                ContentValues imageContentValues2 = imageContentValues();
                imageContentValues2.put("_data", file.getAbsolutePath());
                removalActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageContentValues2);
            }
        }
    }

    /**
     * Swaps a leading "TLS_" and "SSL_" in either direction. For example,
     * "TLS_RSA_WITH_AES_128_CBC_SHA" becomes "SSL_RSA_WITH_AES_128_CBC_SHA". Names with neither
     * prefix are returned unchanged.
     */
    public static String toggleTlsSslPrefix(String javaName) {
        if (javaName.startsWith("TLS_")) {
            String suffix = javaName.substring(4);
            Intrinsics.checkNotNullExpressionValue(suffix, "(this as java.lang.String).substring(startIndex)");
            javaName = "SSL_".concat(suffix);
        } else if (javaName.startsWith("SSL_")) {
            String suffix = javaName.substring(4);
            Intrinsics.checkNotNullExpressionValue(suffix, "(this as java.lang.String).substring(startIndex)");
            javaName = "TLS_".concat(suffix);
        }
        return javaName;
    }

    public static void showAlert(Context context, String title, String message, Function0 dialogCallback, int defaults) {
        String positiveButtonText;
        // Without bit 8 in defaults, the button text stays null and the not-null check below
        // throws, so callers must set that bit.
        if ((defaults & 8) != 0) {
            positiveButtonText = "OK";
        } else {
            positiveButtonText = null;
        }
        // Bit 16 drops the callback, and AlertOkListener then receives null.
        Function0 callback = (defaults & 16) != 0 ? null : dialogCallback;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonText, new AlertOkListener(0, callback));
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Title, message and button text come from string resources. DialogCloseListener(0) handles
     * the OK button.
     */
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

    /**
     * Returns a flat list that alternates name and value. The value is null when a pair has no
     * '='. For example, "a=1&b" gives [a, 1, b, null], and "a=b=c" gives [a, b=c].
     */
    public static ArrayList parseQueryParams(String query) {
        ArrayList result = new ArrayList();
        int pos = 0;
        // The loop runs while pos is at most the length, so an empty query gives ["", null] and a
        // trailing '&' adds one more empty name with a null value.
        while (pos <= query.length()) {
            int ampersandIndex = query.indexOf('&', pos);
            if (ampersandIndex == -1) {
                ampersandIndex = query.length();
            }
            int equalsIndex = query.indexOf('=', pos);
            // An '=' found after the next '&' belongs to a later pair, so the current pair is
            // treated as a name without a value.
            if (equalsIndex == -1 || equalsIndex > ampersandIndex) {
                String name = query.substring(pos, ampersandIndex);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                result.add(name);
                result.add(null);
            } else {
                String name = query.substring(pos, equalsIndex);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                result.add(name);
                String value = query.substring(equalsIndex + 1, ampersandIndex);
                Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                result.add(value);
            }
            pos = ampersandIndex + 1;
        }
        return result;
    }

    @Override
    public int R() {
        return 0;
    }

    @Override
    public String getSettingValue(String key, String defaultValue) {
        return null;
    }

    @Override
    public int classify(CharSequence text, int count) {
        // Scans the first count characters and stops at the first strongly directional one. It
        // returns 0 for right-to-left (R, AL, RLE, RLO), 1 for left-to-right (L, LRE, LRO), and 2
        // when only weak or neutral characters are found. For example, "12 ab" gives 1 at 'a', and
        // count 0 gives 2.
        int end = count + 0;
        int result = 2;
        for (int index = 0; index < end && result == 2; index++) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    result = 0;
                    continue;
                }
                switch (directionality) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        // The break leaves the switch rather than the loop, so the embedding and
                        // override codes fall through to result = 1 below.
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        result = 0;
                        continue;
                    default:
                        result = 2;
                        continue;
                }
            }
            // Reached for plain left-to-right characters and for LRE and LRO. Any non-2 result
            // ends the loop.
            result = 1;
        }
        return result;
    }

    @Override
    public Object get(ComponentContainer componentContainer) {
        // Delegates creation of the component to the registrar's factory lambda, passing the
        // container through.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    @Override
    public void d() {
    }

    @Override
    public Task then(Object value) {
        Bundle bundle = (Bundle) value;
        // A bundle carrying the "google.messenger" key is turned into a null result. Any other
        // bundle, including null, is passed through unchanged.
        if (bundle == null || !bundle.containsKey("google.messenger")) {
            return Tasks.forResult(bundle);
        }
        return Tasks.forResult(null);
    }

    /**
     * Returns the request unchanged; chainOptions is not read.
     */
    @Override
    public HttpRequest intercept(HttpRequest httpRequest, ChainOptions chainOptions) {
        return httpRequest;
    }

    /**
     * Looks up the exact name first, then the name with its TLS_/SSL_ prefix swapped. For example,
     * if only "TLS_X" is cached, a request for "SSL_X" gets the same handle, which is also stored
     * under "SSL_X". A name found under neither key gets a new handle.
     */
    public synchronized HttpCall forJavaName(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        LinkedHashMap handles = HttpCall.handles;
        HttpCall handle = (HttpCall) handles.get(javaName);
        if (handle == null) {
            handle = (HttpCall) handles.get(toggleTlsSslPrefix(javaName));
            if (handle == null) {
                handle = new HttpCall(javaName);
            }
            handles.put(javaName, handle);
        }
        return handle;
    }

    public List lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                // An empty result gives the shared empty list and one address gives a
                // single-element list. Several addresses are copied into an ArrayList.
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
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
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure, including the checked UnknownHostException, unchanged,
            // although the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public void recycle(Segment segment) {
        // The segment must already be unlinked, with next and prev both null. Otherwise an
        // IllegalArgumentException is thrown.
        if ((segment.next == null && segment.prev == null) ? false : true) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.shared) {
            synchronized (this) {
                long byteCount = poolByteCount;
                // A segment is pooled only while the total stays at or below 65536. With 8
                // segments pooled, a ninth is dropped. Shared segments are never pooled.
                if (byteCount + 8192 <= 65536) {
                    poolByteCount = byteCount + 8192;
                    segment.next = segmentPool;
                    // pos and limit are reset so that a segment taken again starts empty.
                    segment.pos = 0;
                    segment.limit = 0;
                    segmentPool = segment;
                }
            }
        }
    }

    @Override
    public CacheResponse build(InterceptorChain interceptorChain) {
        // Returns the same CacheStrategies.INSTANCE for every chain, without reading it.
        return CacheStrategies.INSTANCE;
    }

    public void setRadius(k3_2 delegate, float radius) {
        boolean changed;
        boolean overlapPrevented;
        float horizontalBase;
        // The casts require delegate.x to be a RoundRectDrawable and delegate.y to be a CardView.
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) ((Drawable) delegate.x);
        boolean useCompatPadding = ((CardView) delegate.y).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) delegate.y).getPreventCornerOverlap();
        boolean needsUpdate = true;
        if (radius != roundRectDrawable.radius) {
            roundRectDrawable.radius = radius;
            changed = true;
        } else {
            changed = false;
        }
        if (roundRectDrawable.useCompatPadding != useCompatPadding) {
            roundRectDrawable.useCompatPadding = useCompatPadding;
            changed = true;
        }
        // The shadow is rebuilt and the drawable invalidated only when the radius, the
        // compat-padding flag or the corner-overlap flag actually changed.
        if (roundRectDrawable.preventCornerOverlap != preventCornerOverlap) {
            roundRectDrawable.preventCornerOverlap = preventCornerOverlap;
        } else {
            needsUpdate = changed;
        }
        if (needsUpdate) {
            roundRectDrawable.updateShadow(null);
            roundRectDrawable.invalidateSelf();
        }
        CardView cardView = (CardView) delegate.y;
        // Without compat padding, zeros are passed to delegate.E.
        if (!cardView.getUseCompatPadding()) {
            delegate.E(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable roundRectDrawable2 = (RoundRectDrawable) ((Drawable) delegate.x);
        float cornerRadius = roundRectDrawable2.radius;
        float shadowSize = roundRectDrawable2.shadowSize;
        if (((CardView) delegate.y).getPreventCornerOverlap()) {
            overlapPrevented = true;
        } else {
            overlapPrevented = false;
        }
        if (overlapPrevented) {
            // With overlap prevention, the padding grows by (1 - SHADOW_MULTIPLIER) times the
            // shadow size. Without it, radius 5 gives horizontal ceil(5) = 5 and vertical
            // ceil(7.5) = 8.
            horizontalBase = (float) ((1.0d - ShadowConstants.SHADOW_MULTIPLIER) * shadowSize + cornerRadius);
        } else {
            horizontalBase = cornerRadius;
        }
        int horizontal = (int) Math.ceil((double) horizontalBase);
        boolean preventCornerOverlap2 = ((CardView) delegate.y).getPreventCornerOverlap();
        float verticalBase = cornerRadius * 1.5f;
        int vertical = (int) Math.ceil(preventCornerOverlap2 ? (float) ((1.0d - ShadowConstants.SHADOW_MULTIPLIER) * shadowSize + verticalBase) : verticalBase);
        // The values are passed as (horizontal, vertical, horizontal, vertical), so opposite sides
        // get equal padding.
        delegate.E(horizontal, vertical, horizontal, vertical);
    }

    public Segment take() {
        synchronized (this) {
            Segment segment = segmentPool;
            // An empty pool yields a newly allocated Segment, and the byte count stays untouched.
            if (segment == null) {
                return new Segment();
            }
            // The head is unlinked before it is returned, which keeps the precondition that
            // recycle checks. The count drops by the 8192 that recycle added.
            segmentPool = segment.next;
            segment.next = null;
            poolByteCount -= 8192;
            return segment;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
