// Stand-in for the R8-merged holder of lifecycle-ktx functions that the app's build placed in androidx.lifecycle:
// the members the app calls, each handing on to the real library call it stood for.
package androidx.lifecycle;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class c0_2 {
    private c0_2() {
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The flow as LiveData (asLiveData). */
    public static LiveData a(Flow flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    /** The LiveData mapped by the function (Transformations.map). */
    public static MediatorLiveData j(LiveData source, Function1 transform) {
        return (MediatorLiveData) Transformations.map(source, transform);
    }

    /** The lifecycle owner set on the view tree (ViewTreeLifecycleOwner.get). */
    public static LifecycleOwner f(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** Sets the view tree's lifecycle owner (ViewTreeLifecycleOwner.set). */
    public static void k(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
