package app.ui.explore;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import com.lantara.www.databinding.FragmentExploreBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ExploreBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ExploreBindingFunction INSTANCE = new ExploreBindingFunction(1, FragmentExploreBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lantara/www/databinding/FragmentExploreBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // 찾지 못한 뷰의 ID를 예외 메시지에 쓰기 위해 보관
        int id = 2131296349;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131296349);
        if (appBarLayout != null) {
            id = 2131296535;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296535);
            if (imageView != null) {
                id = 2131296540;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296540);
                if (recyclerView != null) {
                    id = 2131296644;
                    View loadingView = ViewBindings.findChildViewById(view, 2131296644);
                    if (loadingView != null) {
                        id = 2131296850;
                        // This view is required to exist but is not kept in the binding.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296850) != null) {
                            id = 2131296911;
                            View dividerView = ViewBindings.findChildViewById(view, 2131296911);
                            if (dividerView != null) {
                                id = 2131296947;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131296947);
                                if (swipeRefresh != null) {
                                    // The binding casts the root itself to CoordinatorLayout,
                                    // which throws if the layout root is of another type.
                                    return new FragmentExploreBinding((CoordinatorLayout) view, appBarLayout, imageView,
                                            recyclerView, loadingView, dividerView, swipeRefresh);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Every missing required view ends here as a NullPointerException carrying the view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ExploreBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
