package app.fenvelia

/**
 * No-op callback for NetworkErrorDialog, which takes a () -> Unit.
 */
object EmptyUnitCallback : () -> Unit {
    override fun invoke() {}
}
