/*
 * Decrypts an upstream byte source with AES in CBC mode: w builds the cipher from the stored key
 * and IV, opens the upstream and wraps it in a CipherInputStream, read pulls plaintext from that
 * stream, and close releases the upstream. Listener, header-map and Uri calls go straight to the
 * upstream.
 */
package app.core;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.core.b31;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public final class AesDecryptingDataSource implements b31 {
    /**
     * Set by w and cleared by close; read needs it, so w must run first.
     */
    public CipherInputStream cipherStream;
    public final b31 upstream;
    public final byte[] key;
    public final byte[] iv;

    @Override
    public final void close() throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException {
        // Clearing the field first makes a repeated close a no-op, so the upstream closes at most
        // once per open.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final void p(TransferListener transferListener) {
        // Throws NullPointerException for a null listener before forwarding.
        transferListener.getClass();
        this.upstream.p(transferListener);
    }

    @Override
    public final Map q() {
        return this.upstream.q();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            // Throws NullPointerException if called before w; the catch below rethrows it
            // unchanged.
            this.cipherStream.getClass();
            int read = this.cipherStream.read(buffer, offset, length);
            if (read < 0) {
                return -1;
            }
            return read;
        } catch (Throwable thrown) {
            // A checked IOException from the cipher stream escapes without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public AesDecryptingDataSource(b31 upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final long w(DataSpec dataSpec) throws ParserException, DataSourceException, UnsupportedEncodingException {
        try {
            Cipher cipherCreate = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // The key needs a valid AES length, such as 16 bytes, and the IV exactly 16 bytes;
            // otherwise init throws and the error is wrapped in RuntimeException.
            SecretKeySpec secretKeySpec = new SecretKeySpec(this.key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(this.iv);
            try {
                // 2 = Cipher.DECRYPT_MODE
                cipherCreate.init(2, secretKeySpec, ivParameterSpec);
                OpenOnceSource openOnceSource = new OpenOnceSource(this.upstream, dataSpec);
                this.cipherStream = new CipherInputStream(openOnceSource, cipherCreate);
                // Opening here rather than on first read makes open failures surface from w;
                // opened is then set to mark the wrapper as open.
                if (!openOnceSource.opened) {
                    openOnceSource.upstream.w(openOnceSource.dataSpec);
                    openOnceSource.opened = true;
                }
                // Returns -1 rather than a byte count; the plaintext length is not computed.
                return -1L;
            } catch (InvalidAlgorithmParameterException | InvalidKeyException e) {
                throw new RuntimeException(e);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    public final Uri x() {
        return this.upstream.x();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
