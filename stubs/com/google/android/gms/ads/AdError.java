// Stand-in for the ad service's AdError: the ad service is not rebuilt.
package com.google.android.gms.ads;

public class AdError {
}
