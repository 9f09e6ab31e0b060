/*
 * Runs one query as a Callable, choosing the work by mode. Modes 0 to 3 come from the second
 * constructor: each calls ensureReady on the helper's owner and checks its DataStore with
 * Service.checkInitialized. It then returns queryEntries (0 and 1) or queryRecords (2 and 3) for
 * skuType, id and flag. Any other mode, which the first constructor fixes at 4, sends SKU ids over
 * a binder in batches of 20 and gathers SkuDetails objects. It then passes one message and
 * response code, with the list or null, to the listener's c method and returns null.
 */
package app.sku;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.s_2;
import com.google.android.gms.internal.play_billing.k3_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.m3_2;
import com.google.android.gms.internal.play_billing.n3_2;
import com.google.android.gms.internal.play_billing.r;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

import handler.AdResponseHandler;

public final class SkuDetailsTask implements Callable {
    public final int mode;
    /**
     * Holds a c_2 client for mode 4 or an id string for modes 0 to 3, which is why it is typed
     * Object.
     */
    public final Object target;
    public final String skuType;
    /**
     * Holds the list of SKU ids for mode 4 or the flag string for modes 0 to 3.
     */
    public final Object payload;
    public final Object callback;

    public SkuDetailsTask(com.android.billingclient.api.c_2 target, String skuType, List payload, com.android.billingclient.api.l_2 callback) {
        mode = 4;
        this.target = target;
        this.skuType = skuType;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Stores owner in callback, id in target and flag in payload. The mode is taken as given; a
     * value outside 0 to 3 reaches the default branch, whose cast of the String target to c_2
     * throws ClassCastException.
     */
    public SkuDetailsTask(SkuQueryHelper owner, String skuType, String id, String flag, int mode) {
        this.mode = mode;
        callback = owner;
        this.skuType = skuType;
        target = id;
        payload = flag;
    }

    @Override
    public final Object call() {
        switch (mode) {
            // Cases 0 and 1 run the same code, as do 2 and 3, so the mode only chooses
            // queryEntries or queryRecords. ensureReady runs before service is read, and
            // checkInitialized runs before the store is used.
            case 0: {
                SkuQueryHelper helper = (SkuQueryHelper) callback;
                helper.owner.ensureReady();
                DataStore store = helper.owner.service;
                Service.checkInitialized(store);
                String id = (String) target;
                String payload = (String) this.payload;
                return store.queryEntries(skuType, id, payload);
            }
            case 1: {
                SkuQueryHelper helper = (SkuQueryHelper) callback;
                helper.owner.ensureReady();
                DataStore store = helper.owner.service;
                Service.checkInitialized(store);
                String id = (String) target;
                String payload = (String) this.payload;
                return store.queryEntries(skuType, id, payload);
            }
            case 2: {
                SkuQueryHelper helper = (SkuQueryHelper) callback;
                helper.owner.ensureReady();
                DataStore store = helper.owner.service;
                Service.checkInitialized(store);
                String id = (String) target;
                String payload = (String) this.payload;
                return store.queryRecords(skuType, id, payload);
            }
            case 3: {
                SkuQueryHelper helper = (SkuQueryHelper) callback;
                helper.owner.ensureReady();
                DataStore store = helper.owner.service;
                Service.checkInitialized(store);
                String id = (String) target;
                String payload = (String) this.payload;
                return store.queryRecords(skuType, id, payload);
            }
            // Reached by mode 4 and by any mode not matched above; target, payload and callback
            // must then be a c_2, a List and an l_2.
            default: {
                c_2 client = (c_2) this.target;
                String skuType = this.skuType;
                List skuList = (List) payload;
                l_2 listener = (l_2) callback;
                // Collects SkuDetails across every batch; it is replaced by null on the exits that
                // pass through the end of the failed block.
                ArrayList skuDetailsList = new ArrayList();
                int total = skuList.size();
                String errMsg;
                int responseCode;
                int querySkuIndex = 0;
                while (true) {
                    // All batches are done: success with code 0 and an empty message. An empty
                    // skuList gives total 0 and ends here at once with an empty list.
                    if (querySkuIndex >= total) {
                        responseCode = 0;
                        errMsg = "";
                        break;
                    }
                    // query in batches of 20 ids
                    int batchEnd = querySkuIndex + 20;
                    // Clamps the last batch: with 45 ids the batches are 0–20, 20–40 and 40–45.
                    if (batchEnd > total) {
                        batchEnd = total;
                    }
                    // Copies the sublist into a new ArrayList, since putStringArrayList takes an
                    // ArrayList and a subList view is only a List.
                    ArrayList batch = new ArrayList(skuList.subList(querySkuIndex, batchEnd));
                    Bundle detailsBundle = new Bundle();
                    detailsBundle.putStringArrayList("ITEM_ID_LIST", batch);
                    detailsBundle.putString("playBillingLibraryVersion", client.b);
                    // Labelled block: break failed jumps past it to null the list and stop the
                    // loop, and falling through to its end does the same after setting code 4. A
                    // plain break inside it leaves the while loop directly, keeping whatever
                    // earlier batches added.
                    failed: {
                        Bundle querySkuDetails;
                        try {
                            // client.m picks the request shape. When it is set, the request writes
                            // 10 as its first int, adds a second bundle and uses code 901.
                            // Otherwise it writes 3, sends only detailsBundle and uses code 2.
                            if (client.m) {
                                m3_2 service = client.g;
                                String packageName = client.e.getPackageName();
                                int apiVersion = client.j;
                                String libraryVersion = client.b;
                                Bundle bundle = new Bundle();
                                // With apiVersion below 9 neither key is added, but the empty
                                // bundle is still written.
                                if (apiVersion >= 9) {
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                }
                                if (apiVersion >= 9) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                k3_2 binder = (k3_2) service;
                                Parcel data = binder.Y();
                                data.writeInt(10);
                                data.writeString(packageName);
                                data.writeString(skuType);
                                // Each 1 written before a Bundle is the non-null marker placed
                                // ahead of a parcelable argument.
                                data.writeInt(1);
                                detailsBundle.writeToParcel(data, 0);
                                data.writeInt(1);
                                bundle.writeToParcel(data, 0);
                                Parcel reply = binder.a0(data, 901);
                                Creator<Bundle> creator = Bundle.CREATOR;
                                // The reply is read into a Bundle with n3_2.a and Bundle.CREATOR
                                // and then recycled; the result may be null, which is checked
                                // below.
                                querySkuDetails = (Bundle) n3_2.a(reply, creator);
                                reply.recycle();
                            } else {
                                m3_2 service = client.g;
                                String packageName = client.e.getPackageName();
                                k3_2 binder = (k3_2) service;
                                Parcel data = binder.Y();
                                data.writeInt(3);
                                data.writeString(packageName);
                                data.writeString(skuType);
                                data.writeInt(1);
                                detailsBundle.writeToParcel(data, 0);
                                Parcel reply = binder.a0(data, 2);
                                Creator<Bundle> creator = Bundle.CREATOR;
                                querySkuDetails = (Bundle) n3_2.a(reply, creator);
                                reply.recycle();
                            }
                        } catch (Exception e) {
                            r.f("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
                            com.android.billingclient.api.r errorLogger = client.f;
                            l2_2 errorEvent = q_2.b(43, 8, s_2.l);
                            AdResponseHandler errorHandler = (AdResponseHandler) errorLogger;
                            errorHandler.logEvent(errorEvent);
                            errMsg = "Service connection is disconnected.";
                            responseCode = -1;
                            break failed;
                        }

                        com.android.billingclient.api.r logger;
                        l2_2 event;
                        // A null bundle and, further down, a null DETAILS_LIST both reach the
                        // common tail after the else, ending with code 4 and "Item is unavailable
                        // for purchase."
                        if (querySkuDetails == null) {
                            r.e("BillingClient", "querySkuDetailsAsync got null sku details list");
                            logger = client.f;
                            event = q_2.b(44, 8, s_2.r);
                        } else {
                            // Without DETAILS_LIST the bundle's own code and message are used. A
                            // nonzero code such as 3 is reported as is, while code 0 is changed to
                            // 6 and the bundle's message is kept.
                            if (!querySkuDetails.containsKey("DETAILS_LIST")) {
                                responseCode = r.a(querySkuDetails, "BillingClient");
                                errMsg = r.c(querySkuDetails, "BillingClient");
                                if (responseCode != 0) {
                                    r.e("BillingClient", "getSkuDetails() failed. Response code: ".concat(String.valueOf(responseCode)));
                                    com.android.billingclient.api.r errorLogger = client.f;
                                    l2_2 errorEvent = q_2.b(23, 8, s_2.a(errMsg, responseCode));
                                    AdResponseHandler errorHandler = (AdResponseHandler) errorLogger;
                                    errorHandler.logEvent(errorEvent);
                                    break;
                                }
                                r.e("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
                                com.android.billingclient.api.r errorLogger = client.f;
                                l2_2 errorEvent = q_2.b(45, 8, s_2.a(errMsg, 6));
                                AdResponseHandler errorHandler = (AdResponseHandler) errorLogger;
                                errorHandler.logEvent(errorEvent);
                                responseCode = 6;
                                break;
                            }

                            ArrayList<String> detailsList = querySkuDetails.getStringArrayList("DETAILS_LIST");
                            if (detailsList != null) {
                                // Each JSON string becomes one SkuDetails. A single bad string
                                // ends the query with code 6 and drops every result, including
                                // those from earlier batches.
                                for (int j = 0; j < detailsList.size(); ++j) {
                                    String json = (String) detailsList.get(j);

                                    SkuDetails details;
                                    try {
                                        details = new SkuDetails(json);
                                    } catch (JSONException e) {
                                        r.f("BillingClient", "Got a JSON exception trying to decode SkuDetails.", e);
                                        com.android.billingclient.api.r errorLogger = client.f;
                                        l2_2 errorEvent = q_2.b(47, 8, s_2.a("Error trying to decode SkuDetails.", 6));
                                        AdResponseHandler errorHandler = (AdResponseHandler) errorLogger;
                                        errorHandler.logEvent(errorEvent);
                                        errMsg = "Error trying to decode SkuDetails.";
                                        responseCode = 6;
                                        break failed;
                                    }

                                    r.d("BillingClient", "Got sku details: ".concat(String.valueOf(details)));
                                    skuDetailsList.add(details);
                                }

                                // Advances to the next batch only after every entry of this one
                                // has parsed.
                                querySkuIndex = batchEnd;
                                continue;
                            }

                            r.e("BillingClient", "querySkuDetailsAsync got null response list");
                            logger = client.f;
                            event = q_2.b(46, 8, s_2.r);
                        }
                        AdResponseHandler handler = (AdResponseHandler) logger;
                        handler.logEvent(event);
                        responseCode = 4;
                        errMsg = "Item is unavailable for purchase.";
                    }
                    // Reached by break failed and by the code-4 tail, so each of these exits
                    // passes null as the list.
                    skuDetailsList = null;
                    break;
                }

                // Every loop exit arrives here, where errMsg and responseCode go through s_2.a to
                // the listener along with the list; call() itself returns null.
                listener.c(s_2.a(errMsg, responseCode), skuDetailsList);
                return null;
            }
        }
    }
}
