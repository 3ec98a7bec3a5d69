/*
 * Produces a value on each invoke, picked by type: types 1, 4 and 5 give fixed booleans, type 2 a
 * disk cache sized from its volume, types 0, 3, 6 and 7 build new objects, and any other type a
 * new random UUID string. Nothing is cached here, so each call yields a fresh result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import android.os.StatFs;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.NonCancellable;

public final class DependencyProvider implements Function0
{
    /**
     * Fixed at construction; any value outside 0 to 7 falls through to the UUID default.
     */
    public final int type;

    public DependencyProvider(final int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                final ko6 observer = new ko6(new r47(10));
                observer.e();
                return observer;
            }
            case 1: {
                return Boolean.TRUE;
            }
            case 2: {
                final pr2 fileSystem = vu1.a;
                final l81 dispatcher = de1.a;
                final NonCancellable context = f71.c;
                // The cache directory is resolved under vu1.b. The mkdir below creates it when it
                // is missing; its return value is ignored, since an existing directory only makes
                // mkdir return false.
                final w45 directory = vu1.b.e("coil3_disk_cache");
                // The 10485760-byte starting value is what the cache gets whenever the directory
                // or StatFs step throws.
                long maxSize = 10485760L;
                try {
                    final File file = directory.toFile();
                    file.mkdir();
                    final String absolutePath = file.getAbsolutePath();
                    final StatFs statFs = new StatFs(absolutePath);
                    // Volume size is block count times block size. For example, a 64 GiB volume
                    // gives 0.02 × 68719476736 ≈ 1374389534 bytes, cut to 262144000. A 256 MiB
                    // volume gives 5368709, raised to 10485760.
                    final long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = e01.x((long)(0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                }
                catch (Exception e) {
                    // keep the minimum size
                }
                return new wo5(maxSize, context, fileSystem, directory);
            }
            case 3: {
                final ev4 builder = new ev4();
                final TimeUnit seconds = TimeUnit.SECONDS;
                // All three builder settings get 6. The second and third carry seconds as their
                // unit, and the first takes the bare value.
                builder.b(6L);
                builder.c(6L, seconds);
                builder.d(6L, seconds);
                return new fv4(builder);
            }
            case 4: {
                final ProvidableCompositionLocal local = jz7.a;
                return Boolean.FALSE;
            }
            case 5: {
                final ProvidableCompositionLocal local2 = lz7.a;
                return Boolean.TRUE;
            }
            case 6: {
                return new SessionStore2();
            }
            case 7: {
                return new TokenStore();
            }
            default: {
                // UUID.randomUUID generates a new random version 4 UUID on every call.
                return UUID.randomUUID().toString();
            }
        }
    }
}
