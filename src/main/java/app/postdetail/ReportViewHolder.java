package app.postdetail;

import app.postdetail.ViewHolder;

import views.ViewClickUtils;

import app.tasks.ClickHandler;

import com.lantara.www.data.model.common.ReportCategory;

import databinding.ReportCategoryItemBinding;

import dispatch.LambdaDispatcher;

/**
 * Holds a report category row and the category bound to it. The click handler is set once, in the
 * constructor.
 */
public final class ReportViewHolder extends ViewHolder {
    public final ReportCategoryItemBinding binding;
    /**
     * Null until the row is first bound.
     */
    public ReportCategory category;
    public final LambdaDispatcher listener;

    public ReportViewHolder(ReportCategoryItemBinding reportBinding, LambdaDispatcher lambdaDispatcher) {
        super(reportBinding.rootView);
        this.binding = reportBinding;
        this.listener = lambdaDispatcher;
        ViewClickUtils.setOnClick(reportBinding.rootView, new ClickHandler(10, this));
    }
}
