// Stand-in for androidx.core's ContentInfoCompat.Compat (package-private in the served library), implemented by
// app.wrappers.WrappedHandler's ContentInfo wrapper.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompatImpl {
    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}
