// Stand-in for Material's NavigationBarView.OnItemSelectedListener under the shrunk method name
// onItemSelected that app.ui.main.MultiEventHandler implements; the real callback forwards to it.
package selection;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public interface OnItemSelectedHandler extends NavigationBarView.OnItemSelectedListener {
    boolean onItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return onItemSelected(item);
    }
}
