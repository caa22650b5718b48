package storage

import reports.Report
import java.util.concurrent.ConcurrentHashMap

/** Reports kept until they are sent. */
object ReportStorage {
    private val reports = ConcurrentHashMap<String, Report>()

    @JvmStatic
    fun remove(id: String) {
        reports.remove(id)
    }
}
