// Stand-in for the Facebook SDK's com.facebook.internal.AttributionIdentifiers as R8 merged it into
// app.wrappers.WrappedHandler: wraps the real SDK's identifiers for a context.
package shared;

import android.content.Context;

public final class AttributionIdentifiers {
    public final com.facebook.internal.AttributionIdentifiers identifiers;

    private AttributionIdentifiers(com.facebook.internal.AttributionIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public static AttributionIdentifiers getAttributionIdentifiers(Context context) {
        return new AttributionIdentifiers(com.facebook.internal.AttributionIdentifiers.Companion.getAttributionIdentifiers(context));
    }
}
