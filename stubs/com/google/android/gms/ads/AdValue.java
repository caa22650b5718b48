// Stand-in for Google Mobile Ads' AdValue (a paid event's value); no ad is ever paid for here.
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract long getValueMicros();
}
