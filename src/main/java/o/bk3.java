/*
 * Declares a media loading contract on top of SequenceableLoader, built around ExoTrackSelection
 * arrays, SeekParameters and a TrackGroupArray result.
 */
package o;

public interface bk3 extends SequenceableLoader {
    void h(long position);

    long j(long position, SeekParameters parameters);

    long p();

    void f();

    void m(ak3 callback, long position);

    long g(long position);

    long t(ExoTrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long position);

    TrackGroupArray r();
}
