package aistudio.fluidwallpaper.livefluid.models

/**
 * One AI image server from remote config: its base URL, bearer token, and the load it last
 * reported (lower is less busy).
 */
data class FenveLiaApi(
    var url: String = "",
    var token: String = "",
    var process: Int? = null
)
