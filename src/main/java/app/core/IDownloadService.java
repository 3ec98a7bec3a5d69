/*
 * Marker interface extending Android's IInterface, with no methods.
 */
package app.core;

import android.os.IInterface;

public interface IDownloadService extends IInterface {}
