// Stand-in for the Facebook SDK's com.facebook.internal.Validate as R8 merged it into app.wrappers.WrappedHandler:
// hands on to the real Validate of facebook-core.
package shared;

import com.facebook.internal.Validate;

public final class SdkValidation {
    private SdkValidation() {
    }

    /** Throws when the Facebook SDK has not been initialized. */
    public static void ensureInitialized() {
        Validate.sdkInitialized();
    }
}
