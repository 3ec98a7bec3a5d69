/*
 * Immutable value made of a token, its expiration timestamp and a response code, with equality,
 * hashing and a readable form. A response code of 0 is handled as absent.
 */
package o;

public final class vz {

    public final int c;
    public final long b;
    public final String a;

    public vz(String a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof vz) {
            vz other = (vz) obj;
            int i = other.c;
            String str = other.a;
            String str2 = this.a;
            if ((str2 == null ? str == null : str2.equals(str)) && this.b == other.b) {
                int i2 = this.c;
                // A code of 0 equals only 0; other codes are compared through hk0.a.
                if (i2 == 0 ? i == 0 : hk0.a(i2, i)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.a;
        // The fields are mixed with the multiplier 1000003, and the long is folded as j ^ (j >>>
        // 32). Code 0 hashes as 0.
        int hashCode = (str == null ? 0 : str.hashCode()) ^ 1000003;
        long j = this.b;
        int i2 = this.c;
        if (i2 != 0) {
            i = hk0.A(i2);
        } else {
            i = 0;
        }
        return (((hashCode * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(this.a);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.b);
        sb.append(", responseCode=");
        int i = this.c;
        // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR; 0 and any other value print as
        // null.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    str = "null";
                } else {
                    str = "AUTH_ERROR";
                }
            } else {
                str = "BAD_CONFIG";
            }
        } else {
            str = "OK";
        }
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    public static x52 a() {
        // Returns an x52 built with arguments 4 and 0, with w preset to 0.
        x52 builder = new x52(4, (byte) 0);
        builder.w = 0L;
        return builder;
    }
}
