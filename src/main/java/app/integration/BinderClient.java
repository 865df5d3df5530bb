package app.integration;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

/**
 * Proxy that forwards calls through the given binder under the descriptor.
 */
public final class BinderClient extends zza {
    // The kind R8 gave the merged proxy classes; the basement proxy itself takes only binder and descriptor.
    public final int code;

    public BinderClient(IBinder binder, String descriptor, int code) {
        super(binder, descriptor);
        this.code = code;
    }
}
