/*
 * Sets up an end icon controller that adds no icon behaviour of its own. For mode 0, setUp removes
 * any long-click handling from the end icon button, and other modes leave the button untouched.
 */
package app.tasks;


import com.google.android.material.internal.CheckableImageButton;

public final class NoEndIconDelegate extends EndIconController {
    public final int mode;

    @Override
    public void setUp() {
        switch (this.mode) {
            case 0:
                EndIconLayout endIconLayout = this.endLayout;
                // Clears the stored listener as well as the button's listener, so neither path can
                // trigger a long click later.
                endIconLayout.iconLongClickListener = null;
                CheckableImageButton checkableImageButton = endIconLayout.endIconButton;
                checkableImageButton.setOnLongClickListener(null);
                checkableImageButton.setLongClickable(false);
                break;
        }
    }

    public NoEndIconDelegate(EndIconLayout endIconLayout, int mode) {
        super(endIconLayout);
        this.mode = mode;
    }
}
