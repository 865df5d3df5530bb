/*
 * Tells the ServiceClient base how to bind to the client telemetry service. The overrides supply
 * the start action, the interface descriptor, the required features, a minimum version and the
 * connect extras. createServiceInterface turns the binder from the connection into a
 * ClientTelemetryStub, and the extras carry the API name taken from the stored ClientSettings.
 */
package app.telemetry;

import container.DependencyContainer;

import features.Features;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import apicalls.ServiceListener;

import service.ClientSettings;
import service.ServiceClient;

public final class TelemetryServiceClient extends ServiceClient {
    /**
     * Kept only so createExtraArgs can read the API name when the connection is made.
     */
    public final ClientSettings options;

    public TelemetryServiceClient(Context context, Looper looper, DependencyContainer dependencyContainer, ClientSettings clientSettings, ServiceListener connectionCallbacks, ServiceListener connectionFailedListener) {
        // Passes 270 and both listeners to the base; clientSettings is not handed to the base but
        // kept in options.
        super(context, looper, 270, dependencyContainer, connectionCallbacks, connectionFailedListener);
        this.options = clientSettings;
    }

    @Override // service.ServiceClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // service.ServiceClient
    public final String getServiceDescriptor() {
        // The same descriptor string is used in createServiceInterface, so both must change
        // together.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // service.ServiceClient
    public final Feature[] getApiFeatures() {
        return Features.TELEMETRY_FEATURES;
    }

    @Override // service.ServiceClient
    public final Bundle createExtraArgs() {
        ClientSettings clientSettings = this.options;
        Bundle bundle = new Bundle();
        // An "api" extra is added only when the name is non-null; otherwise an empty Bundle is
        // returned.
        String apiName = clientSettings.p;
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override // service.ServiceClient
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override // service.ServiceClient
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override // service.ServiceClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface instead of a stub.
        if (iBinder == null) {
            return null;
        }
        String descriptor = "com.google.android.gms.common.internal.service.IClientTelemetryService";
        // queryLocalInterface returns an object only when the service lives in the same process;
        // if that object is already a ClientTelemetryStub it is reused as is.
        IInterface localInterface = iBinder.queryLocalInterface(descriptor);
        if (localInterface instanceof ClientTelemetryStub) {
            return (ClientTelemetryStub) localInterface;
        }
        // Otherwise the remote binder is wrapped in a new stub under the same descriptor.
        return new ClientTelemetryStub(iBinder, descriptor, 1);
    }
}
