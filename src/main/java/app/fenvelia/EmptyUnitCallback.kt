package app.fenvelia

/**
 * The app's one no-op () -> Unit (dialog callbacks that have nothing to do).
 */
object EmptyUnitCallback : () -> Unit {
    override fun invoke() {}
}
