package app.postdetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lantara.www.data.model.common.ReportTargetType
import com.lantara.www.ui.main.post.ReportBottomSheetViewModel

// Loads the report categories for the current target type and publishes them when available.
internal suspend fun loadReportCategories(model: ReportBottomSheetViewModel) {
    // Any target type other than POST loads comment categories.
    val categories = if (model.targetType == ReportTargetType.POST) {
        model.reportRepository.fetchPostReportCategories()
    } else {
        model.reportRepository.fetchCommentReportCategories()
    }
    // A null result leaves the published value untouched, so observers keep what they already had.
    if (categories == null) {
        return
    }
    model.mutableNavigation.value = categories
}

/** The coroutine the report sheet's view model launches to load the categories. */
class LoadReportCategories(
    private val model: ReportBottomSheetViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadReportCategories(model)
}
