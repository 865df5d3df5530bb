// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (a private interface of androidx.core), merged by R8
// into app.integration.Wrapper: builds a ContentInfoCompat.
package content;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface PayloadBuilder {
    ContentInfoCompat buildContent();

    void setExtras(Bundle bundle);

    void setUri(Uri uri);

    void setFlags(int flags);
}
