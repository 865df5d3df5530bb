package app.memory;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * Maps cache keys to backing files and writes entries through a Writer supplied by the
 * caller.
 */
public interface FileStore {
    File resolveFile(Key key);
    void writeTo(Key id, Writer source);
}
