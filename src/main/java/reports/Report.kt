package reports

/** One stored crash or instrument report, keyed by [id]; [timestamp] in seconds when known. */
class Report(val id: String, val timestamp: Long?)
