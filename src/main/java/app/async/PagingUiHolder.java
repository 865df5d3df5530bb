package app.async;

import app.integration.Wrapper;
import app.reflect.Intrinsics;
import flows.CoroutineScope;
import pool.UiReceiver;
import functions.Provider;

public final class PagingUiHolder {
    public final CoroutineScope scope;
    public final UiReceiver uiReceiver;
    public final Wrapper hintReceiver;

    public PagingUiHolder(CoroutineScope scope, UiReceiver uiReceiver, Wrapper hintReceiver, Provider provider) {
        // Only uiReceiver and hintReceiver are null-checked; scope may be null.
        Intrinsics.checkNotNullParameter(uiReceiver, "uiReceiver");
        Intrinsics.checkNotNullParameter(hintReceiver, "hintReceiver");

        this.scope = scope;
        this.uiReceiver = uiReceiver;
        this.hintReceiver = hintReceiver;
    }
}
