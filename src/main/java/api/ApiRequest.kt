package api

object ApiRequest {
    /** Hears the response of one request. */
    fun interface Callback {
        fun onResponse(res: ApiResponse)
    }
}
