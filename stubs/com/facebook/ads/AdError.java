// Stand-in for the Facebook Audience Network SDK, which can't run here: an ad error, with no members.
package com.facebook.ads;

public class AdError {
}
