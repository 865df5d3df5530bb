package com.lantara.www.utils;

import diskcache.DiskCacheFactory;

import support.ContextUtils;

import runtime.Intrinsics;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import glidehttp.HttpUrlLoaderFactory;

import httputil.Durations;

import java.util.concurrent.TimeUnit;

import httpclient.HttpClient;
import httpclient.HttpClientBuilder;

public final class GlideModule extends ContextUtils {
    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Bytes divided by 1024 three times gives GiB as a fraction, e.g. 1.5 for 1610612736
        // bytes.
        double totalGigabytes = ((new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes() / 1024.0) / 1024.0) / 1024.0;
        // Below 2 GiB of storage the disk cache gets the whole GiB count of it, else 2 GiB.
        if (totalGigabytes < 2.0d) {
            // The int cast truncates, so 1.5 GiB gives a 1073741824-byte cache, and under 1 GiB
            // gives 0.
            glideBuilder.i = new DiskCacheFactory(context, (long) (int) totalGigabytes * 1073741824, 0);
        } else {
            // 2147483648 bytes is exactly 2 GiB, the cap.
            glideBuilder.i = new DiskCacheFactory(context, 2147483648L, 0);
        }
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Image fetches use 20-second connect and read timeouts.
        clientBuilder.connectTimeout = Durations.checkDuration(20L);
        Intrinsics.checkNotNullParameter(unit, "unit");
        clientBuilder.readTimeout = Durations.checkDuration(20L);
        HttpClient client = new HttpClient(clientBuilder);
        // Routes image loading through the client with these timeouts.
        registry.j(new HttpUrlLoaderFactory(client));
    }
}
