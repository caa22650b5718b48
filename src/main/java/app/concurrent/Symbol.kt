package app.concurrent

/** A named marker object, compared by identity; prints as <name>. */
class Symbol(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
