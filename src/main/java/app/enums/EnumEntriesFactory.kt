package app.enums

/**
 * Factory to create a list of [Enum] constants.
 */
public object EnumEntriesFactory {

    /**
     * Returns the immutable [EnumEntries] list containing the specified [entries].
     */
    @JvmStatic
    public fun <T : Enum<T>> create(
        entries: Array<T>,
    ): EnumEntriesList<T> = EnumEntriesList(entries)
}
