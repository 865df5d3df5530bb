/*
 * Holds one row of the report category list: its binding, the category last set on it and a
 * LambdaDispatcher. A click on the row's root goes to a ClickHandler of kind 10 that holds this
 * holder.
 */
package app.postdetail;

import app.postdetail.ViewHolder;

import utils.ViewClickUtils;

import app.tasks.ClickHandler;

import com.lantara.www.data.model.common.ReportCategory;

import databinding.ItemBinding;

import dispatch.LambdaDispatcher;

public final class ReportViewHolder extends ViewHolder {
    public final ItemBinding binding;
    public ReportCategory category;
    public final LambdaDispatcher listener;

    public ReportViewHolder(ItemBinding reportBinding, LambdaDispatcher lambdaDispatcher) {
        super(reportBinding.root);
        this.binding = reportBinding;
        this.listener = lambdaDispatcher;
        ViewClickUtils.setClickListener(reportBinding.root, new ClickHandler(10, this));
    }
}
