/*
 * Turns a finger release on the dropdown field into a popup toggle. It uses the time since the
 * previous release to decide whether popupDirty is cleared first, and it records the time and
 * marks the popup dirty after every toggle.
 */
package app.tasks;

import android.view.MotionEvent;
import android.view.View;

public final class PressDebounceListener implements View.OnTouchListener {
    public final DropdownIconDelegate owner;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DropdownIconDelegate dropdownIconDelegate = this.owner;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // A release more than 300 ms after the last one clears the dirty flag before toggling.
            long sinceLastTouch = System.currentTimeMillis() - dropdownIconDelegate.lastTouchTime;
            // For example, with the last release at 1000 ms, a release at 1200 ms (200 ms later)
            // leaves popupDirty unchanged, while one at 1500 ms clears it. A negative gap, from a
            // clock moved back, also clears the flag.
            boolean clearsDirty = (sinceLastTouch >= 0 && sinceLastTouch <= 300) ? false : true;
            if (clearsDirty) {
                dropdownIconDelegate.popupDirty = false;
            }
            dropdownIconDelegate.togglePopup();
            // Set after the toggle so the next quick release within 300 ms sees the popup as
            // dirty.
            dropdownIconDelegate.popupDirty = true;
            dropdownIconDelegate.lastTouchTime = System.currentTimeMillis();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public PressDebounceListener(DropdownIconDelegate dropdownIconDelegate) {
        this.owner = dropdownIconDelegate;
    }
}
