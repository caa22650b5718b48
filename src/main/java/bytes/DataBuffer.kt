package bytes

/** Okio's in-memory byte buffer under the name app.text uses. */
typealias DataBuffer = okio.Buffer
