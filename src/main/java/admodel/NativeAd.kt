package admodel

/**
 * A loaded native ad and the layout it is to be shown in.
 */
class NativeAd(val layoutId: Int, val nativeAd: com.google.android.gms.ads.nativead.NativeAd)
