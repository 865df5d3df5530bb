/*
 * Runs as a coroutine body that keeps an image file at or below 3932160 bytes, rewriting the file
 * in place with compressed bytes when it is larger. create copies the file and context into a
 * fresh instance and stores the scope argument. invoke builds that instance and runs invokeSuspend
 * at once, which returns the resulting file or null. The body never returns the suspended marker,
 * so it finishes in a single call.
 */
package app.util;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;

public final class CompressImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver passed to create, which invokeSuspend reads back as the coroutine scope.
     */
    public Object L$0;
    public final File $file;
    public final Context context;

    public CompressImageTask(
            File file,
            Context context,
            Continuation continuation
    ) {
        super(2, continuation);
        this.$file = file;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CompressImageTask compressImageTask = new CompressImageTask(this.$file, this.context, continuation);


        compressImageTask.L$0 = obj;
        return compressImageTask;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CompressImageTask) create(coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object compressed;


        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, before any file work starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;

        compressed = null;

        try {

            // This is the same limit compressImage uses, so a 3000000-byte photo is returned
            // untouched without being decoded.
            long maxSize = 3932160L;
            if (this.$file.length() <= (maxSize)) {
                return this.$file;
            } else {
                byte[] compressedBytes = MediaUtils.compressImage(this.$file, this.context);
                // compressImage returns null when decoding fails or no quality fits, and the
                // original file is then kept unchanged.
                if (compressedBytes == null) {
                    return this.$file;
                } else {
                    File file = this.$file;

                    // A failed write leaves the file truncated, so it returns null instead of the file.
                    try {
                        // Opening the stream truncates the original file before the new bytes are
                        // written, so the compressed data replaces it in place.
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            stream.write(compressedBytes);
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(stream, error);
                            throw error;
                        }
                        stream.close();
                    } catch (Throwable writeError) {
                        ResultKt.createFailure(writeError);
                        return null;
                    }
                    compressed = this.$file;
                }
            }
        } catch (Exception ignored) {
            // Any exception from the size check or the compression is swallowed here, and the task
            // yields null.
            compressed = null;
        }

        return compressed;
    }
}
