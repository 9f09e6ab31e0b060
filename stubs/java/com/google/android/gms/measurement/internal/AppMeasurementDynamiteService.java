package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement SDK's dynamite service (w = its host). */
public class AppMeasurementDynamiteService {
    public measurement.AppMeasurementHost w;
}
