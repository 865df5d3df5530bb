package app.memory;

import diskcache.CacheWriter;

import keys.CacheKey;

import java.io.File;

/**
 * Maps cache keys to backing files and writes entries through a CacheWriter supplied by the
 * caller.
 */
public interface FileStore {
    File resolveFile(CacheKey key);
    void writeTo(CacheKey id, CacheWriter source);
}
