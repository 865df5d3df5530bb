package app.postdetail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.lantara.www.R;
import com.lantara.www.data.model.common.ReportCategory;
import databinding.ItemBinding;
import dispatch.LambdaDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for the report category list; the category whose seq equals selectedSeq is drawn as
 * checked.
 */
public final class ReportCategoryAdapter extends RecyclerView.Adapter<ViewHolder> {
    public String selectedSeq;
    public final Function1 listener;
    public List<ReportCategory> categories;

    public ReportCategoryAdapter(Function1 itemClickListener) {
        this.listener = itemClickListener;
        // Starts with emptyList() until the observer hands over a loaded list, so getItemCount() can be called
        // before any data arrives.
        this.categories = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ReportViewHolder reportViewHolder = (ReportViewHolder) viewHolder;
        // getOrNull gives null for a position outside the list, so a stale bind just returns and
        // leaves the row as it was.
        ReportCategory reportCategory = (ReportCategory) CollectionsKt.getOrNull(this.categories, position);
        if (reportCategory == null) {
            return;
        }
        // A null selectedSeq marks no row as checked, as long as category seqs are non-null.
        boolean selected = Intrinsics.areEqual(reportCategory.getSeq(), this.selectedSeq);
        reportViewHolder.category = reportCategory;
        ItemBinding itemBinding = reportViewHolder.binding;
        itemBinding.textView.setText(reportCategory.getName());
        AppCompatImageView checkView = itemBinding.imageView;
        // The same background is set on every row; only the selected state changes how it looks.
        checkView.setBackground(itemBinding.root.getContext().getDrawable(R.drawable.bg_report_check));
        checkView.setSelected(selected);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_report, viewGroup, false);
        int missingId = R.id.iv_check;
        AppCompatImageView checkView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.iv_check);
        if (checkView != null) {
            missingId = R.id.tv_name;
            AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tv_name);
            if (nameView != null) {
                ItemBinding itemBinding = new ItemBinding((ConstraintLayout) itemView, checkView, nameView);
                // Click callback bound to this adapter
                return new ReportViewHolder(itemBinding, new LambdaDispatcher(7, this));
            }
        }
        // Reached only when the item layout lacks iv_check or tv_name; missingId holds the id that failed
        // so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
