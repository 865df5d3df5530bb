/*
 * Subclasses BaseProxy over an IBinder, passing the binder, descriptor and code straight to the
 * parent constructor.
 */
package app.integration;

import android.os.IBinder;

import binder.BaseProxy;

public final class BinderClient extends BaseProxy {
    public BinderClient(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
