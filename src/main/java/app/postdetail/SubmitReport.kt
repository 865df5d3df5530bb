package app.postdetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.common.ReportCategory
import com.lantara.www.data.model.common.ReportTargetType
import com.lantara.www.ui.main.post.ReportBottomSheetViewModel

// Sends the report for the current target type and signals success through the result flow.
internal suspend fun submitReport(
    model: ReportBottomSheetViewModel,
    selected: ReportCategory,
    reason: String
) {
    // Any target type other than POST is reported as a comment; POST alone reaches the post report
    // call.
    val resource = if (model.targetType != ReportTargetType.POST) {
        model.reportRepository.createCommentReport(reason, selected.seq)
    } else {
        model.reportRepository.createPostReport(reason, selected.seq)
    }
    // Only success emits; a failure emits nothing, so collectors see no false result.
    if (resource is Resource.Success) {
        model.mutableResult.emit(true)
    }
}

/** The coroutine the report sheet launches on submit: reports [targetSeq] in [category]. */
class SubmitReport(
    private val model: ReportBottomSheetViewModel,
    private val category: ReportCategory,
    private val targetSeq: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitReport(model, category, targetSeq)
}
