package app.topics

import androidx.annotation.RequiresPermission
import j3.a_2
import j3.b_2
import j3.d_2
import j3.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import oa.c_2

abstract class TopicsManagerFutures internal constructor() {
    internal class Api33Ext4JavaImpl(mTopicsManager: t_2) :
        TopicsManagerFutures() {
        private val mTopicsManager: d_2 = mTopicsManager

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopicsAsync(request: a_2): c_2<b_2> {
            val cont = CoroutineScope(Dispatchers.Main)
            return f3.c_2.a(cont.async { mTopicsManager.a(request) })
        }
    }
}
