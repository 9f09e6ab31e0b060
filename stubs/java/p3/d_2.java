package p3;

/** Stand-in for the ads SDK's ServerSideVerificationOptions parcel (obfuscated; only used as a type). */
public class d_2 {
}
