package adrequests;

import requests.AdRequestBuilder;

/** Stand-in for the ads SDK's signal callback wrapper. */
public class BundleCallback {
    public BundleCallback(AdRequestBuilder builder) {
    }
}
