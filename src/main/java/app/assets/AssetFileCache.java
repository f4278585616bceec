/*
 * Holds the settings for reading one named asset: an executor, a listener, the asset name and a
 * target file, plus a byte key chosen once from the running platform version. openStream opens an
 * asset through the AssetManager file-descriptor route and reports compressed assets to the
 * listener instead of throwing. postResult hands a value to the executor, wrapped in a ResultTask
 * that also carries this cache.
 */
package app.assets;

import android.content.res.AssetManager;
import android.os.Build;

import app.task.ResultTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileCache {
    public final Executor executor;
    public final CacheListener listener;
    public final String name;
    public final File file;
    public final byte[] compressionKey;
    public boolean loaded = false;
    public DataBlock[] dataBlocks;

    public byte[] sdk24Key;

    public AssetFileCache(AssetManager assetManager, Executor executor, final CacheListener listener, String name, File file) {
        this.executor = executor;
        this.listener = listener;
        this.name = name;
        this.file = file;

        // Pick the key that matches the running platform version
        byte[] key;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Versions 31 and above share one key, 28 to 30 share another, and 24 and 25 share a
        // third, so SDK 29 gets keyForSdk28. Any version below 24 falls to the default branch,
        // which leaves compressionKey null, so code that reads it must handle null.
        if (sdkVersion >= 31) {
            key = CompressionKeys.keyForSdk31;
        } else {
            switch (sdkVersion) {
                case 24:
                case 25:
                    key = CompressionKeys.keyForSdk24;
                    break;
                case 26:
                    key = CompressionKeys.keyForSdk26;
                    break;
                case 27:
                    key = CompressionKeys.keyForSdk27;
                    break;
                case 28:
                case 29:
                case 30:
                    key = CompressionKeys.keyForSdk28;
                    break;
                default:
                    key = null;
                    break;
            }
        }
        
        compressionKey = key;
    }

    public final FileInputStream openStream(AssetManager assetManager, String str) throws IOException {
        try {
            // openFd only works for assets stored uncompressed in the package; for a compressed
            // asset it throws FileNotFoundException, which is caught below.
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Only a message that mentions "compressed" reaches the listener; any other
            // missing-file error is silently turned into null.
            if (message != null && message.contains("compressed")) {
                listener.onCompressedAsset();
            }
            // Callers get null rather than an exception for any missing or compressed asset and
            // must check for it.
            return null;
        }
    }

    public final void postResult(int i, Serializable serializable) {
        // The task is built on the caller's thread but runs wherever and whenever the executor
        // schedules it.
        Runnable runnable = new ResultTask(i, 2, this, serializable);
        this.executor.execute(runnable);
    }
}
