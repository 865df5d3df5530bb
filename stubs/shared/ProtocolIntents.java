// Stand-in for the Facebook SDK's com.facebook.internal.NativeProtocol as R8 merged it into app.wrappers.WrappedHandler:
// hands on to the real NativeProtocol of facebook-core.
package shared;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.internal.NativeProtocol;

public final class ProtocolIntents {
    private ProtocolIntents() {
    }

    public static Intent createResultIntent(Intent request, Bundle results, com.facebook.FacebookException error) {
        return NativeProtocol.createProtocolResultIntent(request, results, error);
    }
}
