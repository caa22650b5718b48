package app.tracking

/**
 * What a list row is: a preset of one of the catalogue groups (TRENDING, NEW, HOT), the user's
 * own (CUSTOM), the "add" tile (ADD), an ad slot (ADS); ALL and NORMAL are the unfiltered kinds.
 */
enum class ItemType { NORMAL, ALL, CUSTOM, TRENDING, NEW, HOT, ADS, ADD }
