package app.enums

/**
 * The replacement class for serializing and deserializing the [EnumEntries] object.
 */
public class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : java.io.Serializable {
    @JvmField
    val enumClass = @Suppress("UNCHECKED_CAST") (entries.javaClass.componentType as Class<E>)

    /**
     * Rebuilds the list from the enum's constants as loaded now, not the written array.
     */
    private fun readResolve(): Any = EnumEntriesFactory.create(enumClass.enumConstants)

    private companion object {
        private const val serialVersionUID = 0L
    }
}
