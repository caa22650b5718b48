package ads2

/** The full-screen native ad being shown, with the listener that hears when it closes. */
class PreloadedAd(val listener: Any?)
