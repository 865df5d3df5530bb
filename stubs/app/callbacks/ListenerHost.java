// Stand-in for the androidx.fragment FragmentManager's private listener list that kind 18 of
// app.tasks.DispatchTask walks.
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public class ListenerHost {
    public final List<Object> listeners = new ArrayList<>();
}
