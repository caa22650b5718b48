/*
 * Handles the response to sending a batch of reports. When the response has no error and its JSON
 * has success set to true, each sent report is removed from ReportStorage by its id.
 */
package reports

import api.ApiRequest
import api.ApiResponse
import org.json.JSONException
import storage.ReportStorage
import java.util.ArrayList

class ReportSendCallback(val mReports: ArrayList<Report>) : ApiRequest.Callback {
    override fun onResponse(res: ApiResponse) {
        try {
            // A missing or non-boolean success key makes getBoolean throw JSONException, which is
            // caught below. In that case, on an error, or with null json, no report is removed.
            if (res.error == null && res.json?.getBoolean("success") == true) {
                for (report in mReports) {
                    ReportStorage.remove(report.id)
                }
            }
        } catch (e: JSONException) {
        }
    }
}
