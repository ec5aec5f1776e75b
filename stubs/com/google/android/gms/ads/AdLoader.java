// Stand-in for Google Mobile Ads, which is not served here: the sources only declare fields of it.
package com.google.android.gms.ads;

public class AdLoader {
}
