// Stand-in for play-services-base's GmsClient: basement's BaseGmsClient, with the get-service extras
// under the name the app's TelemetryServiceClient overrides.
package service;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import apicalls.ServiceListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import container.DependencyContainer;

/**
 * Feeds BaseGmsClient its get-service request extras from createExtraArgs; passes no real client
 * name, unlike GmsClient, which takes it from ClientSettings.
 */
public abstract class ServiceClient extends BaseGmsClient<IInterface> {
    public final DependencyContainer container;

    protected ServiceClient(Context context, Looper looper, int serviceId, DependencyContainer container, ServiceListener connectionCallbacks, ServiceListener connectionFailedListener) {
        super(context, looper, serviceId, connectionCallbacks, connectionFailedListener, null);
        this.container = container;
    }

    public abstract Bundle createExtraArgs();

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return createExtraArgs();
    }
}
