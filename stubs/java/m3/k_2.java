package m3;

/** Stand-in for the ads SDK's LoadAdError (obfuscated; only passed on). */
public class k_2 {
}
