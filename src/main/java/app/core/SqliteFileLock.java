/*
 * Serialises access to a named resource, first among threads of this process through a
 * ReentrantLock shared by every instance with the same name. It can then also lock a name.lck file
 * in the given directory across processes. acquire must be paired with release on the same thread,
 * since release unlocks the thread lock after closing the file channel.
 */
package app.core;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SqliteFileLock {

    /**
     * Access is synchronised on the map itself, and nothing in this class removes entries, so each
     * name keeps one lock for the life of the process.
     */
    public static final HashMap locksByName = new HashMap();

    public final Lock threadLock;

    public final File lockFile;

    public FileChannel channel;
    public final boolean fileLockEnabled;

    public SqliteFileLock(String name, File lockDir, boolean enableFileLock) {
        Object obj;
        this.fileLockEnabled = enableFileLock;
        // E.g. name app.db gives lockDir/app.db.lck; a null lockDir means no file, and a blocking
        // acquire then only logs a warning.
        this.lockFile = lockDir != null ? new File(lockDir, name.concat(".lck")) : null;
        HashMap locks = locksByName;
        synchronized (locks) {
            obj = locks.get(name);
            if (obj == null) {
                Lock thisLock = new ReentrantLock();
                locks.put(name, thisLock);
                obj = thisLock;
            }
        }
        this.threadLock = (Lock) obj;
    }

    public final void acquire(boolean blocking) {
        this.threadLock.lock();
        if (blocking) {
            FileChannel channel1 = null;
            try {
                File localFile = this.lockFile;
                if (localFile == null) throw new IOException("No lock directory was provided.");

                File parent = localFile.getParentFile();
                if (parent != null) parent.mkdirs();

                FileOutputStream localOutputStream = new FileOutputStream(localFile);
                channel1 = localOutputStream.getChannel();
                channel1.lock();
            } catch (IOException localIOException) {
                channel1 = null;
                Log.w("SupportSQLiteLock", "Unable to grab file lock.", localIOException);
            }
            this.channel = channel1;
        }
    }

    public final void release() {
        try {
            FileChannel channel1 = this.channel;
            if (channel1 != null) channel1.close();
        } catch (IOException localIOException) {
            // a failed close does not keep the thread lock held
        }
        this.threadLock.unlock();
    }
}
