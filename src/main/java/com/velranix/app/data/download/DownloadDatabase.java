package com.velranix.app.data.download;

import app.core.DownloadDao;
import app.core.TransactionContext;

public abstract class DownloadDatabase extends TransactionContext {
    /**
     * Subclasses supply the single DAO that works on the downloads table.
     */
    public abstract DownloadDao downloadDao();
}
