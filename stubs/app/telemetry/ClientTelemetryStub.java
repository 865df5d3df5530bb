// Stand-in for play-services-base's IClientTelemetryService proxy: the binder and descriptor it talks to.
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

public class ClientTelemetryStub implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public ClientTelemetryStub(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
