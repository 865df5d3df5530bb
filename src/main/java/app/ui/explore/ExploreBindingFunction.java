/*
 * Binds the Explore screen's root view to a FragmentExploreBinding and is exposed as a Kotlin
 * function reference to the binding's bind method. invoke looks up seven child views by ID in a
 * fixed order and stops at the first one missing. It then throws a NullPointerException naming
 * that ID's resource. When all seven are found, it builds the binding from the root and six of
 * them.
 */
package app.ui.explore;

import com.lantara.www.R;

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
    /**
     * Single shared instance. Arity 1, owner class, method name, JVM signature and flags 0
     * describe the referenced bind method to Kotlin's callable-reference machinery.
     */
    public static final ExploreBindingFunction INSTANCE = new ExploreBindingFunction(1, FragmentExploreBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lantara/www/databinding/FragmentExploreBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null view fails here, before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // 찾지 못한 뷰의 ID를 예외 메시지에 쓰기 위해 보관
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.explore_logo;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.explore_logo);
            if (imageView != null) {
                id = R.id.explore_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.explore_list);
                if (recyclerView != null) {
                    id = R.id.loading_view;
                    View loadingView = ViewBindings.findChildViewById(view, R.id.loading_view);
                    if (loadingView != null) {
                        id = R.id.root_layout;
                        // root_layout must exist but is not kept: the binding receives the other
                        // six views, not this one.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.root_layout) != null) {
                            id = R.id.shadow_view;
                            View dividerView = ViewBindings.findChildViewById(view, R.id.shadow_view);
                            if (dividerView != null) {
                                id = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                                if (swipeRefresh != null) {
                                    // The root itself must be a CoordinatorLayout, or this cast
                                    // throws ClassCastException. Arguments follow the binding
                                    // constructor's order.
                                    return new FragmentExploreBinding((CoordinatorLayout) view, appBarLayout, imageView,
                                            recyclerView, loadingView, dividerView, swipeRefresh);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null, and id then holds that lookup's ID. Example:
        // a missing explore_list puts its resource name in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Parameters pass straight to FunctionReferenceImpl.
     */
    public ExploreBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
