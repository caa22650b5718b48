package app.enums

/**
 * A generic superinterface for the immutable [List] of enum entries.
 */
public sealed interface EnumEntries<E : Enum<E>> : List<E>
