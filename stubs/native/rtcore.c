/*
 * Stand-in for the app's native library librtcore (JNI side of com.velranix.app.core.runtime.Url,
 * Nb, Sgn, Stm, Agw and com.velranix.app.core.crypto.NativeCrypto), which can't be had.
 * Built by the Maven build with gcc into target/native/librtcore.so.
 *
 * Settings (Java system property first, then the environment, then the default):
 *   orizon.base_url / ORIZON_BASE_URL   API base URL      (default http://127.0.0.1:8787/api/, the stand-in server)
 *   orizon.sign_key / ORIZON_SIGN_KEY   HMAC-SHA256 key   (default "standin"; the stand-in server reads the same)
 *
 * Request signature (Sgn.nativeSign): hex HMAC-SHA256(key, canonical), canonical =
 *   method \n path \n hex SHA-256(body) \n package \n version \n session token \n timestamp \n nonce
 * with timestamp = clientMs as given and nonce = 16 random bytes (/dev/urandom) in hex.
 * Play token (Stm.nativePlayToken): hex HMAC-SHA256(key, deviceId \n category \n streamKey \n package \n
 *   version \n payDateHash).
 * Envelope (NativeCrypto): AES-256-GCM through javax.crypto (12-byte IV in hex, 128-bit tag appended).
 * nativeEncryptEnvelope(key, plain, ivHex) returns base64(ciphertext+tag) and remembers the key;
 * nativeDecryptEnvelope(cipher, ivHex) opens ciphertext+tag (raw bytes, or their base64 text) with the
 * key remembered last (or set by nativeSetSessionKey, which AesSessionManager calls for each new key).
 * Any failure gives null.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <pthread.h>
#include <sys/time.h>

/* ── SHA-256 and HMAC-SHA256 ─────────────────────────────────────────────────────────────── */

typedef struct { uint32_t h[8]; uint64_t len; unsigned char buf[64]; size_t n; } sha256_ctx;

static const uint32_t K[64] = {
    0x428a2f98,0x71374491,0xb5c0fbcf,0xe9b5dba5,0x3956c25b,0x59f111f1,0x923f82a4,0xab1c5ed5,
    0xd807aa98,0x12835b01,0x243185be,0x550c7dc3,0x72be5d74,0x80deb1fe,0x9bdc06a7,0xc19bf174,
    0xe49b69c1,0xefbe4786,0x0fc19dc6,0x240ca1cc,0x2de92c6f,0x4a7484aa,0x5cb0a9dc,0x76f988da,
    0x983e5152,0xa831c66d,0xb00327c8,0xbf597fc7,0xc6e00bf3,0xd5a79147,0x06ca6351,0x14292967,
    0x27b70a85,0x2e1b2138,0x4d2c6dfc,0x53380d13,0x650a7354,0x766a0abb,0x81c2c92e,0x92722c85,
    0xa2bfe8a1,0xa81a664b,0xc24b8b70,0xc76c51a3,0xd192e819,0xd6990624,0xf40e3585,0x106aa070,
    0x19a4c116,0x1e376c08,0x2748774c,0x34b0bcb5,0x391c0cb3,0x4ed8aa4a,0x5b9cca4f,0x682e6ff3,
    0x748f82ee,0x78a5636f,0x84c87814,0x8cc70208,0x90befffa,0xa4506ceb,0xbef9a3f7,0xc67178f2};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256_block(sha256_ctx *c, const unsigned char *p) {
    uint32_t w[64], a, b, d, e, f, g, h, cc, t1, t2;
    for (int i = 0; i < 16; i++) w[i] = (uint32_t)p[4*i] << 24 | (uint32_t)p[4*i+1] << 16 | (uint32_t)p[4*i+2] << 8 | p[4*i+3];
    for (int i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i-15], 7) ^ ROR(w[i-15], 18) ^ (w[i-15] >> 3);
        uint32_t s1 = ROR(w[i-2], 17) ^ ROR(w[i-2], 19) ^ (w[i-2] >> 10);
        w[i] = w[i-16] + s0 + w[i-7] + s1;
    }
    a = c->h[0]; b = c->h[1]; cc = c->h[2]; d = c->h[3]; e = c->h[4]; f = c->h[5]; g = c->h[6]; h = c->h[7];
    for (int i = 0; i < 64; i++) {
        t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & cc) ^ (b & cc));
        h = g; g = f; f = e; e = d + t1; d = cc; cc = b; b = a; a = t1 + t2;
    }
    c->h[0] += a; c->h[1] += b; c->h[2] += cc; c->h[3] += d; c->h[4] += e; c->h[5] += f; c->h[6] += g; c->h[7] += h;
}

static void sha256_init(sha256_ctx *c) {
    static const uint32_t iv[8] = {0x6a09e667,0xbb67ae85,0x3c6ef372,0xa54ff53a,0x510e527f,0x9b05688c,0x1f83d9ab,0x5be0cd19};
    memcpy(c->h, iv, sizeof iv); c->len = 0; c->n = 0;
}

static void sha256_update(sha256_ctx *c, const void *data, size_t len) {
    const unsigned char *p = data;
    c->len += len;
    while (len > 0) {
        size_t k = 64 - c->n < len ? 64 - c->n : len;
        memcpy(c->buf + c->n, p, k); c->n += k; p += k; len -= k;
        if (c->n == 64) { sha256_block(c, c->buf); c->n = 0; }
    }
}

static void sha256_final(sha256_ctx *c, unsigned char out[32]) {
    uint64_t bits = c->len * 8;
    unsigned char pad = 0x80, zero = 0, lenb[8];
    sha256_update(c, &pad, 1);
    while (c->n != 56) sha256_update(c, &zero, 1);
    for (int i = 0; i < 8; i++) lenb[i] = (unsigned char)(bits >> (56 - 8 * i));
    sha256_update(c, lenb, 8);
    for (int i = 0; i < 32; i++) out[i] = (unsigned char)(c->h[i / 4] >> (24 - 8 * (i % 4)));
}

static void hmac_sha256(const char *key, const void *msg, size_t len, unsigned char out[32]) {
    unsigned char k[64] = {0}, ipad[64], opad[64], inner[32];
    size_t kl = strlen(key);
    sha256_ctx c;
    if (kl > 64) { sha256_init(&c); sha256_update(&c, key, kl); sha256_final(&c, k); } else memcpy(k, key, kl);
    for (int i = 0; i < 64; i++) { ipad[i] = k[i] ^ 0x36; opad[i] = k[i] ^ 0x5c; }
    sha256_init(&c); sha256_update(&c, ipad, 64); sha256_update(&c, msg, len); sha256_final(&c, inner);
    sha256_init(&c); sha256_update(&c, opad, 64); sha256_update(&c, inner, 32); sha256_final(&c, out);
}

static void to_hex(const unsigned char *b, size_t n, char *out) {
    static const char d[] = "0123456789abcdef";
    for (size_t i = 0; i < n; i++) { out[2*i] = d[b[i] >> 4]; out[2*i+1] = d[b[i] & 15]; }
    out[2*n] = 0;
}

/* ── JNI helpers ─────────────────────────────────────────────────────────────────────────── */

/* A pending Java exception is cleared; the caller then answers null. */
static int failed(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return 1; }
    return 0;
}

/* Malloc'd UTF-8 copy of a Java string ("" for null). */
static char *cstr(JNIEnv *env, jstring s) {
    const char *u = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    char *r = strdup(u ? u : "");
    if (u) (*env)->ReleaseStringUTFChars(env, s, u);
    return r;
}

/* System property `prop`, else environment variable `var`, else `def`; malloc'd. */
static char *setting(JNIEnv *env, const char *prop, const char *var, const char *def) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID gp = sys ? (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;") : NULL;
    jstring v = gp ? (jstring)(*env)->CallStaticObjectMethod(env, sys, gp, (*env)->NewStringUTF(env, prop)) : NULL;
    if (failed(env)) v = NULL;
    char *r = v ? cstr(env, v) : NULL;
    if (r && *r) return r;
    free(r);
    const char *e = getenv(var);
    return strdup(e && *e ? e : def);
}

static char *concat(const char *a, const char *b) {
    char *r = malloc(strlen(a) + strlen(b) + 1);
    strcpy(r, a); strcat(r, b);
    return r;
}

/* ── Url, Nb, Agw ────────────────────────────────────────────────────────────────────────── */

JNIEXPORT jstring JNICALL Java_com_velranix_app_core_runtime_Url_nativeBaseUrl(JNIEnv *env, jclass cls) {
    char *u = setting(env, "orizon.base_url", "ORIZON_BASE_URL", "http://127.0.0.1:8787/api/");
    char *r = u[strlen(u) - 1] == '/' ? strdup(u) : concat(u, "/");
    jstring s = (*env)->NewStringUTF(env, r);
    free(u); free(r);
    return s;
}

JNIEXPORT jobjectArray JNICALL Java_com_velranix_app_core_runtime_Nb_nativeTlsPinList(JNIEnv *env, jclass cls) {
    return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "java/lang/String"), NULL);  /* loopback http: no pins */
}

JNIEXPORT jint JNICALL Java_com_velranix_app_core_runtime_Nb_nativeRunScan(JNIEnv *env, jclass cls) {
    return 0;  /* nothing found */
}

/* Paths relative to the base URL (the callers hand them to Retrofit's @Url). */
JNIEXPORT jstring JNICALL Java_com_velranix_app_core_runtime_Agw_nativeCategories(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "v1/otv/categories");
}

JNIEXPORT jstring JNICALL Java_com_velranix_app_core_runtime_Agw_nativeChannels(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "v1/otv/channels");
}

JNIEXPORT jstring JNICALL Java_com_velranix_app_core_runtime_Agw_nativeStreamfreePlay(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "v1/otv/streamfree/play");
}

JNIEXPORT jstring JNICALL Java_com_velranix_app_core_runtime_Agw_nativeChannelSources(JNIEnv *env, jclass cls, jstring key) {
    char *k = cstr(env, key);
    if (!*k) { free(k); return (*env)->NewStringUTF(env, ""); }  /* blank: the caller uses its own path */
    char *p = malloc(3 * strlen(k) + 32), *q;
    q = p + sprintf(p, "v1/otv/channels/");
    for (const unsigned char *c = (unsigned char *)k; *c; c++)  /* percent-encode all but unreserved characters */
        q += (strchr("-._~", *c) && *c) || (*c >= '0' && *c <= '9') || ((*c | 32) >= 'a' && (*c | 32) <= 'z')
            ? sprintf(q, "%c", *c) : sprintf(q, "%%%02X", *c);
    strcpy(q, "/sources");
    jstring s = (*env)->NewStringUTF(env, p);
    free(k); free(p);
    return s;
}

/* ── Sgn, Stm ────────────────────────────────────────────────────────────────────────────── */

/* hex HMAC-SHA256 with the sign key over the n strings joined by '\n'. */
static jstring hmac_lines(JNIEnv *env, const char **parts, int n) {
    size_t len = 0;
    for (int i = 0; i < n; i++) len += strlen(parts[i]) + 1;
    char *msg = malloc(len + 1), *p = msg, *key = setting(env, "orizon.sign_key", "ORIZON_SIGN_KEY", "standin");
    for (int i = 0; i < n; i++) p += sprintf(p, i ? "\n%s" : "%s", parts[i]);
    unsigned char mac[32];
    char hex[65];
    hmac_sha256(key, msg, (size_t)(p - msg), mac);
    to_hex(mac, 32, hex);
    free(msg); free(key);
    return (*env)->NewStringUTF(env, hex);
}

JNIEXPORT jobjectArray JNICALL Java_com_velranix_app_core_runtime_Sgn_nativeSign(JNIEnv *env, jclass cls,
        jstring method, jstring path, jbyteArray body, jstring pkg, jstring ver, jstring token, jstring clientMs) {
    unsigned char digest[32], rnd[16];
    char bodyHex[65], nonce[33], ts[32];
    sha256_ctx c;
    sha256_init(&c);
    if (body) {
        jsize n = (*env)->GetArrayLength(env, body);
        jbyte *b = (*env)->GetByteArrayElements(env, body, NULL);
        sha256_update(&c, b, (size_t)n);
        (*env)->ReleaseByteArrayElements(env, body, b, JNI_ABORT);
    }
    sha256_final(&c, digest);
    to_hex(digest, 32, bodyHex);
    FILE *f = fopen("/dev/urandom", "rb");
    if (!f || fread(rnd, 1, sizeof rnd, f) != sizeof rnd) { if (f) fclose(f); return NULL; }
    fclose(f);
    to_hex(rnd, sizeof rnd, nonce);
    char *s[6] = {cstr(env, method), cstr(env, path), cstr(env, pkg), cstr(env, ver), cstr(env, token), cstr(env, clientMs)};
    if (*s[5]) snprintf(ts, sizeof ts, "%s", s[5]);
    else { struct timeval tv; gettimeofday(&tv, NULL); snprintf(ts, sizeof ts, "%lld", (long long)tv.tv_sec * 1000 + tv.tv_usec / 1000); }
    const char *parts[8] = {s[0], s[1], bodyHex, s[2], s[3], s[4], ts, nonce};
    jstring sig = hmac_lines(env, parts, 8);
    for (int i = 0; i < 6; i++) free(s[i]);
    jobjectArray r = (*env)->NewObjectArray(env, 3, (*env)->FindClass(env, "java/lang/String"), NULL);
    (*env)->SetObjectArrayElement(env, r, 0, (*env)->NewStringUTF(env, ts));
    (*env)->SetObjectArrayElement(env, r, 1, (*env)->NewStringUTF(env, nonce));
    (*env)->SetObjectArrayElement(env, r, 2, sig);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_velranix_app_core_runtime_Stm_nativePlayToken(JNIEnv *env, jclass cls,
        jstring deviceId, jstring category, jstring streamKey, jstring pkg, jstring ver, jstring payDateHash) {
    char *s[6] = {cstr(env, deviceId), cstr(env, category), cstr(env, streamKey), cstr(env, pkg), cstr(env, ver), cstr(env, payDateHash)};
    jstring r = hmac_lines(env, (const char **)s, 6);
    for (int i = 0; i < 6; i++) free(s[i]);
    return r;
}

/* ── NativeCrypto: AES-256-GCM through javax.crypto ──────────────────────────────────────── */

static pthread_mutex_t key_lock = PTHREAD_MUTEX_INITIALIZER;
static unsigned char session_key[32];
static jsize session_key_len;

/* Cipher.doFinal(input) under AES/GCM/NoPadding; mode 1 = encrypt, 2 = decrypt. NULL on any failure. */
static jbyteArray gcm(JNIEnv *env, int mode, const unsigned char *key, jsize keyLen, jstring ivHex, jbyteArray input) {
    char *iv = cstr(env, ivHex);
    size_t n = strlen(iv) / 2;
    unsigned char ivb[64];
    jbyteArray out = NULL;
    if (n == 0 || n > sizeof ivb || keyLen == 0) goto done;
    for (size_t i = 0; i < n; i++) { unsigned int v; if (sscanf(iv + 2 * i, "%2x", &v) != 1) goto done; ivb[i] = (unsigned char)v; }
    jbyteArray jkey = (*env)->NewByteArray(env, keyLen), jiv = (*env)->NewByteArray(env, (jsize)n);
    (*env)->SetByteArrayRegion(env, jkey, 0, keyLen, (const jbyte *)key);
    (*env)->SetByteArrayRegion(env, jiv, 0, (jsize)n, (const jbyte *)ivb);
    jclass cc = (*env)->FindClass(env, "javax/crypto/Cipher");
    jclass kc = (*env)->FindClass(env, "javax/crypto/spec/SecretKeySpec");
    jclass pc = (*env)->FindClass(env, "javax/crypto/spec/GCMParameterSpec");
    if (failed(env)) goto done;
    jobject cipher = (*env)->CallStaticObjectMethod(env, cc, (*env)->GetStaticMethodID(env, cc, "getInstance",
            "(Ljava/lang/String;)Ljavax/crypto/Cipher;"), (*env)->NewStringUTF(env, "AES/GCM/NoPadding"));
    if (failed(env)) goto done;
    jobject ks = (*env)->NewObject(env, kc, (*env)->GetMethodID(env, kc, "<init>", "([BLjava/lang/String;)V"),
            jkey, (*env)->NewStringUTF(env, "AES"));
    jobject ps = (*env)->NewObject(env, pc, (*env)->GetMethodID(env, pc, "<init>", "(I[B)V"), 128, jiv);
    if (failed(env)) goto done;
    (*env)->CallVoidMethod(env, cipher, (*env)->GetMethodID(env, cc, "init",
            "(ILjava/security/Key;Ljava/security/spec/AlgorithmParameterSpec;)V"), mode, ks, ps);
    if (failed(env)) goto done;
    out = (*env)->CallObjectMethod(env, cipher, (*env)->GetMethodID(env, cc, "doFinal", "([B)[B"), input);
    if (failed(env)) out = NULL;
done:
    free(iv);
    return out;
}

/* java.util.Base64 encoder/decoder: encode(bytes) -> String, or decode(String) -> bytes. NULL on failure. */
static jobject b64(JNIEnv *env, int encode, jobject arg) {
    jclass bc = (*env)->FindClass(env, "java/util/Base64");
    if (failed(env)) return NULL;
    jobject coder = (*env)->CallStaticObjectMethod(env, bc, (*env)->GetStaticMethodID(env, bc, encode ? "getEncoder" : "getDecoder",
            encode ? "()Ljava/util/Base64$Encoder;" : "()Ljava/util/Base64$Decoder;"));
    jclass cc = (*env)->GetObjectClass(env, coder);
    jobject r = encode
        ? (*env)->CallObjectMethod(env, coder, (*env)->GetMethodID(env, cc, "encodeToString", "([B)Ljava/lang/String;"), arg)
        : (*env)->CallObjectMethod(env, coder, (*env)->GetMethodID(env, cc, "decode", "(Ljava/lang/String;)[B"), arg);
    return failed(env) ? NULL : r;
}

/* new String(bytes, UTF-8) or string.getBytes(UTF-8). */
static jobject utf8(JNIEnv *env, jobject arg, int toBytes) {
    jclass sc = (*env)->FindClass(env, "java/lang/String");
    jstring cs = (*env)->NewStringUTF(env, "UTF-8");
    jobject r = toBytes
        ? (*env)->CallObjectMethod(env, arg, (*env)->GetMethodID(env, sc, "getBytes", "(Ljava/lang/String;)[B"), cs)
        : (*env)->NewObject(env, sc, (*env)->GetMethodID(env, sc, "<init>", "([BLjava/lang/String;)V"), arg, cs);
    return failed(env) ? NULL : r;
}

JNIEXPORT jstring JNICALL Java_com_velranix_app_core_crypto_NativeCrypto_nativeEncryptEnvelope(JNIEnv *env, jobject self,
        jbyteArray key, jstring plain, jstring ivHex) {
    if (!key || !plain) return NULL;
    jsize kl = (*env)->GetArrayLength(env, key);
    if (kl != 16 && kl != 24 && kl != 32) return NULL;
    unsigned char k[32];
    (*env)->GetByteArrayRegion(env, key, 0, kl, (jbyte *)k);
    pthread_mutex_lock(&key_lock);
    memcpy(session_key, k, (size_t)kl); session_key_len = kl;  /* remembered for nativeDecryptEnvelope */
    pthread_mutex_unlock(&key_lock);
    jobject in = utf8(env, plain, 1);
    jbyteArray ct = in ? gcm(env, 1, k, kl, ivHex, in) : NULL;
    return ct ? (jstring)b64(env, 1, ct) : NULL;
}

JNIEXPORT jstring JNICALL Java_com_velranix_app_core_crypto_NativeCrypto_nativeDecryptEnvelope(JNIEnv *env, jobject self,
        jbyteArray cipher, jstring ivHex) {
    unsigned char k[32];
    jsize kl;
    if (!cipher) return NULL;
    pthread_mutex_lock(&key_lock);
    memcpy(k, session_key, sizeof k); kl = session_key_len;
    pthread_mutex_unlock(&key_lock);
    jbyteArray pt = gcm(env, 2, k, kl, ivHex, cipher);
    if (!pt) {  /* perhaps the base64 text of "e" rather than its bytes */
        jobject text = utf8(env, cipher, 0), raw = text ? b64(env, 0, text) : NULL;
        pt = raw ? gcm(env, 2, k, kl, ivHex, raw) : NULL;
    }
    return pt ? (jstring)utf8(env, pt, 0) : NULL;
}

/* NativeCrypto.nativeSetSessionKey: the key that nativeDecryptEnvelope uses (AES-128/192/256; others ignored). */
JNIEXPORT void JNICALL Java_com_velranix_app_core_crypto_NativeCrypto_nativeSetSessionKey(JNIEnv *env, jobject self, jbyteArray key) {
    if (!key) return;
    jsize kl = (*env)->GetArrayLength(env, key);
    if (kl != 16 && kl != 24 && kl != 32) return;
    pthread_mutex_lock(&key_lock);
    (*env)->GetByteArrayRegion(env, key, 0, kl, (jbyte *)session_key);
    session_key_len = kl;
    pthread_mutex_unlock(&key_lock);
}
