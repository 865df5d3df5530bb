// Stand-in for androidx.paging.CombinedLoadStates as the R8-merged paging code of app.async.CallbackDispatcher reads
// it (fields, not getters).
package app.async;

import androidx.paging.LoadState;

public class CombinedLoadStates {
    public LoadState refresh;
    public LoadState prepend;
    public LoadState append;
}
