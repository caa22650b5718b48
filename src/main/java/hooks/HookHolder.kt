package hooks

object HookHolder {
    /** A hook set on coroutines.Observable.onSubscribeHook. */
    interface Hook
}
