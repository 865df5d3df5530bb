// Stand-in for the Facebook SDK's com.facebook.internal.WebDialog.OnCompleteListener (facebook-common, not served),
// implemented by app.wrappers.WrappedHandler.
package shared;

import android.os.Bundle;

public interface DialogCompleteListener {
    void onComplete(Bundle values, com.facebook.FacebookException error);
}
