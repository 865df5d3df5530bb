/*
 * Coroutine body that reacts to each paging LoadState for ExploreFragment. While Loading, it shows
 * the refresh spinner and loading view and hides the list. For any other state, it hides both,
 * shows the list and calls scrollListToTop(false). create copies the lambda with the emitted
 * value, and invoke runs that copy at once.
 */
package app.ui.explore;

import androidx.paging.LoadState;
import androidx.paging.LoadState.Loading;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import com.lantara.www.ui.main.explore.ExploreFragment;
import android.view.View;

public final class ExploreLoadStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted LoadState, written by create before invokeSuspend reads it.
     */
    public Object state;
    public final ExploreFragment fragment;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExploreLoadStateCollector exploreLoadStateCollector = new ExploreLoadStateCollector(this.fragment, continuation);
        exploreLoadStateCollector.state = obj;
        return exploreLoadStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadState loadState = (LoadState) obj;
        // A fresh instance per value, so this instance's state is never overwritten.
        ExploreLoadStateCollector collector = (ExploreLoadStateCollector) create(loadState, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes within this call and invoke returns Unit
        // directly.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        LoadState loadState = (LoadState) this.state;
        // Error and NotLoading both count as not loading. Example: an Error hides the spinner,
        // shows the list and scrolls it to the top.
        boolean loading = loadState instanceof Loading;
        ExploreFragment exploreFragment = this.fragment;
        exploreFragment.getBinding().swipeRefresh.setRefreshing(loading);
        exploreFragment.getBinding().loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        exploreFragment.getBinding().recyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (!loading) {
            exploreFragment.scrollListToTop(false);
        }
        return Unit.INSTANCE;
    }

    public ExploreLoadStateCollector(ExploreFragment exploreFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = exploreFragment;
    }
}
