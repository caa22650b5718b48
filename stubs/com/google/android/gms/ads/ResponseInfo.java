// Stand-in for Google Mobile Ads' ResponseInfo.
package com.google.android.gms.ads;

public interface ResponseInfo {
    String getMediationAdapterClassName();
}
