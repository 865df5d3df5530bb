/*
 * Binder interface that receives a Status once when a call completes and once when it fails.
 */
package app.integration;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onCompleteStatus(Status status);

    void onFailureStatus(Status status);
}
