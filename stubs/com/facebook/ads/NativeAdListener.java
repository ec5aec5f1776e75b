// Stand-in for the Facebook Audience Network SDK, which can't run here: the native ad's listener.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
