/*
 * Abstract base class extended by AppDatabase_Impl. Its no-argument constructor creates an atomic
 * integer, an atomic boolean, a thread-local and a linked hash map.
 */
package com.lantara.www.database;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AppDatabase
{
    public AppDatabase() {
        new AtomicInteger(0);
        new AtomicBoolean(false);
        new ThreadLocal<>();
        new LinkedHashMap<>();
    }
}
