/*
 * A Glide app module that sizes the disk cache from the device's data partition. It also swaps
 * Glide's GlideUrl-to-InputStream loader for one backed by OkHttp, with 20-second connect and read
 * timeouts.
 */
package com.lantara.www.utils;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.module.AppGlideModule;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

@com.bumptech.glide.annotation.GlideModule
public final class GlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Total bytes are divided by 1024 three times to give GiB as a double; for example, 1.5
        // GiB of storage gives 1.5.
        double totalGigabytes = ((new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes() / 1024.0) / 1024.0) / 1024.0;
        // Below 2 GiB of storage the disk cache gets the whole GiB count of it, else 2 GiB.
        if (totalGigabytes < 2.0d) {
            // The (int) cast truncates before multiplying by 1073741824, so 1.5 GiB gives a 1 GiB
            // cache and anything under 1 GiB gives 0 bytes.
            glideBuilder.setDiskCache(new InternalCacheDiskCacheFactory(context, (long) (int) totalGigabytes * 1073741824));
        } else {
            // 2147483648 bytes is 2 GiB.
            glideBuilder.setDiskCache(new InternalCacheDiskCacheFactory(context, 2147483648L));
        }
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        Builder clientBuilder = new Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(20L, unit);
        clientBuilder.readTimeout(20L, unit);
        OkHttpClient client = clientBuilder.build();
        // replace removes the default loaders for this model and data pair, so GlideUrl streams
        // load through this client.
        registry.replace(GlideUrl.class, InputStream.class, new Factory(client));
    }
}
