// Stand-in for the androidx.fragment internals that kind 17 of app.tasks.DispatchTask reaches: the
// child fragment host's controller and the saved state it restores once.
package app.holders;

import android.os.Parcelable;
import androidx.fragment.app.FragmentController;

public class FragmentStateOwner {
    public final ChildManager childManager;
    public Parcelable savedState;

    public FragmentStateOwner(FragmentController controller, Parcelable savedState) {
        this.childManager = new ChildManager(controller);
        this.savedState = savedState;
    }

    public static final class ChildManager {
        public final FragmentController controller;

        public ChildManager(FragmentController controller) {
            this.controller = controller;
        }
    }
}
