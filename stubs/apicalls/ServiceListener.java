// Stand-in for play-services-base's ConnectionCallbacks / OnConnectionFailedListener, as a GmsClient
// takes them: basement's BaseGmsClient callbacks.
package apicalls;

import com.google.android.gms.common.internal.BaseGmsClient;

public interface ServiceListener extends BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
}
