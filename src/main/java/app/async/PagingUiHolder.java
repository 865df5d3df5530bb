/*
 * Bundles a paging data flow with the UI and hint receivers that go with it, in final fields set
 * once by the constructor.
 */
package app.async;

import app.integration.Wrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.UiReceiver;
import kotlin.jvm.functions.Function0;

public final class PagingUiHolder {
    public final Flow flow;
    public final UiReceiver uiReceiver;
    public final Wrapper hintReceiver;

    public PagingUiHolder(Flow flow, UiReceiver uiReceiver, Wrapper hintReceiver, Function0 provider) {
        // Only uiReceiver and hintReceiver are null-checked; flow may be null.
        Intrinsics.checkNotNullParameter(uiReceiver, "uiReceiver");
        Intrinsics.checkNotNullParameter(hintReceiver, "hintReceiver");

        this.flow = flow;
        this.uiReceiver = uiReceiver;
        this.hintReceiver = hintReceiver;
    }
}
