package api

import org.json.JSONObject

/** The answer to an ApiRequest: the body as JSON, or the error that stopped it. */
class ApiResponse(val json: JSONObject?, val error: Throwable?)
