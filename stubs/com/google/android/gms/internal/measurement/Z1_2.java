// Stand-in for the R8-merged helper class that the app's build placed in Play services measurement
// (not served): the members the app calls, each handing on to the real library call it stood for.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collection;

import kotlin.ResultKt;

public final class Z1_2 {
    private Z1_2() {
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A coroutine result that carries the failure. */
    public static Object e(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** A task already completed with the value. */
    public static Task i(Object value) {
        return Tasks.forResult(value);
    }

    /** A task that completes when all the tasks have. */
    public static Task r(Collection<? extends Task<?>> tasks) {
        return Tasks.whenAll(tasks);
    }

    /** Navigates to the destination with the arguments (the flags select no options). */
    public static void p(NavController navController, int resId, Bundle args, int flags) {
        navController.navigate(resId, args);
    }

    /** A task already completed with no value (the Task<Void> a continuation returns). */
    public static Task<Void> i(Void value) {
        return Tasks.forResult(value);
    }
}
