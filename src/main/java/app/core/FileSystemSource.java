/*
 * Turns a path in a storage object into a closable handle, with the state of the handle changed
 * only under one lock. path and source throw once the handle is closed. source opens the path
 * through the storage and buffers it on the first call, then hands back that same buffer on later
 * calls. close marks the handle closed and then closes the buffer and the extra resource given at
 * construction.
 */
package app.core;

public final class FileSystemSource implements FileHandle {
    /**
     * Set by close and never cleared; path, source and close touch it only while holding lock.
     */
    public boolean closed;
    /**
     * Stays null until the first successful source call, which fills it.
     */
    public PeekableSource bufferedSource;
    public final DirectoryPath path;
    public final AppStorage fileSystem;
    public final String label;
    public final AutoCloseable resource;
    /**
     * Monitor that guards closed and bufferedSource.
     */
    public final Object lock;

    public FileSystemSource(DirectoryPath directoryPath, AppStorage appStorage, String str, AutoCloseable autoCloseable) {
        this.path = directoryPath;
        this.fileSystem = appStorage;
        this.label = str;
        this.resource = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final DirectoryPath path() {
        DirectoryPath directoryPath;
        synchronized (this.lock) {
            if (!this.closed) {
                directoryPath = this.path;
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return directoryPath;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Set before anything is closed, so the handle counts as closed even if one of the
            // close calls below throws.
            this.closed = true;
            PeekableSource peekableSource = this.bufferedSource;
            if (peekableSource != null) {
                try {
                    peekableSource.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // checked close failures are ignored
                }
            }
            AutoCloseable autoCloseable = this.resource;
            if (autoCloseable != null) {
                try {
                    // Runtime exceptions from either close step leave this method; checked ones
                    // stop here.
                    EnumUtil.closeQuietly(autoCloseable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // checked close failures are ignored
                }
            }
        }
    }

    @Override
    public final FileMetadata metadata() {
        // Always null; this handle provides no metadata.
        return null;
    }

    @Override
    public final AppStorage getFileSystem() {
        // Not synchronized and not checked against closed, so it still answers after close.
        return this.fileSystem;
    }

    @Override
    public final ImageSource source() {
        PeekableSource peekableSource;
        synchronized (this.lock) {
            if (!this.closed) {
                peekableSource = this.bufferedSource;
                if (peekableSource == null) {
                    // Only the first call opens the path and wraps it in a buffer; the cached
                    // buffer is what later calls return. For example, two calls before close yield
                    // the same object.
                    return this.bufferedSource = SourceBuffers.buffer(this.fileSystem.openSource(this.path));
                }
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return peekableSource;
    }
}
