package app.wallpaper.ui

/**
 * Callback that does nothing; EMPTY_ACTION is one shared instance.
 */
class EmptyAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val EMPTY_ACTION: EmptyAction = EmptyAction()
    }
}
