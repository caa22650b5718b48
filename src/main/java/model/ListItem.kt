package model

/**
 * One sound set in the sound list: its title, whether it is the selected (playing) set, and its
 * sounds (up to three, each with its own volume). Stored as JSON through ItemListTypeToken.
 */
data class ListItem(
    val title: String = "",
    var isSelected: Boolean = false,
    val sounds: List<SoundModel> = emptyList(),
)
