// Stand-in for the Facebook Audience Network SDK, which can't run here: an ad, with no members.
package com.facebook.ads;

public interface Ad {
}
