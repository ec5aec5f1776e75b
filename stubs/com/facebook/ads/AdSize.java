// Stand-in for the Facebook Audience Network SDK, which can't run here: the banner size.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
