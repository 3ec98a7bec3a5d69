/*
 * Declares a media data-source contract on top of DataSource3, taking media3 TransferListener and
 * DataSpec types. Its only default method returns an empty map. The close and w declarations list
 * the checked exceptions that implementations may throw.
 */
package app.core;

import androidx.media3.datasource.TransferListener;

import androidx.media3.datasource.DataSpec;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface b31 extends DataSource3 {
  void p(TransferListener listener);

  /**
   * Each declared exception matches one concrete media3 source type: asset, content, file, HTTP or
   * raw resource.
   */
  void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException;

  default Map q() {
    // The default returns the shared unmodifiable empty map, so callers that try to add entries
    // get UnsupportedOperationException.
    return Collections.EMPTY_MAP;
  }

  Uri x();

  /**
   * Takes a DataSpec, returns a long and may throw parser, data-source or encoding exceptions.
   */
  long w(DataSpec spec) throws ParserException, DataSourceException, UnsupportedEncodingException;
}
