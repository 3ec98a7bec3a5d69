/*
 * Creates four static values once, at class load, from the XChaCha20-Poly1305 key type URL and the
 * classes ty7, ry7 and uy7.
 */
package o;

public abstract class vy7 {
    public static final s35 a;
    public static final r35 b;
    public static final bt2 c;
    public static final zs2 d;

    static {
        fa0 keyInfo = nl7.b("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        a = new s35(ty7.class);
        b = new r35(keyInfo);
        c = new bt2(ry7.class);
        d = new zs2(keyInfo, new uy7());
    }
}
