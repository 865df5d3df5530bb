// Stand-in for the Play services base binder proxy (not served under this name): hands the binder and
// descriptor on to the basement's proxy base, com.google.android.gms.internal.common.zza, and keeps the
// kind R8 gave the merged proxy classes.
package binder;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public class BaseProxy extends zza {
    public final int code;

    protected BaseProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor);
        this.code = code;
    }
}
