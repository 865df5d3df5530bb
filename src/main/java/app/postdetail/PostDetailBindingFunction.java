/*
 * A shared Function1 that builds a FragmentPostDetailBinding from the post detail screen's
 * inflated root view. It checks nine children in a fixed order: appBarLayout, bottomSheet,
 * detail_image, thinkCount, topAppBar, topBar, viewPager, root_layout and votedView. It returns a
 * binding only when every one of them is found; otherwise it throws a NullPointerException that
 * names the first missing ID. The casts also fix which widget type each ID must have in the
 * layout.
 */
package app.postdetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;
import com.lantara.www.ui.general.TopToolBar;

import com.lantara.www.databinding.FragmentPostDetailBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PostDetailBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final PostDetailBindingFunction BINDING_FACTORY = new PostDetailBindingFunction(1, FragmentPostDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lantara/www/databinding/FragmentPostDetailBinding;", 0);

    public PostDetailBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is reassigned before every lookup, so when a branch fails it already holds the
        // ID that was not found.
        int missingId = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            missingId = R.id.bottomSheet;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomSheet);
            if (constraintLayout != null) {
                missingId = R.id.detail_image;
                // detail_image, thinkCount and root_layout are only checked for presence and type;
                // they are not passed into the binding.
                if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.detail_image)) != null) {
                    missingId = R.id.thinkCount;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.thinkCount)) != null) {
                        missingId = R.id.topAppBar;
                        TopToolBar topToolBar = (TopToolBar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                        if (topToolBar != null) {
                            missingId = R.id.topBar;
                            View topBar = ViewBindings.findChildViewById(view, R.id.topBar);
                            if (topBar != null) {
                                missingId = R.id.viewPager;
                                // The viewPager ID is cast to RecyclerView, so the layout must put
                                // that ID on a RecyclerView or the cast throws ClassCastException.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.viewPager);
                                if (recyclerView != null) {
                                    missingId = R.id.root_layout;
                                    if (((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.root_layout)) != null) {
                                        missingId = R.id.votedView;
                                        View votedView = ViewBindings.findChildViewById(view, R.id.votedView);
                                        if (votedView != null) {
                                            // The root itself must be a ConstraintLayout, and the
                                            // seven views found above go into the binding in this
                                            // argument order.
                                            return new FragmentPostDetailBinding((ConstraintLayout) view, appBarLayout, constraintLayout, topToolBar, topBar, recyclerView, votedView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if topBar is missing, missingId is R.id.topBar and the message ends with that
        // ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
