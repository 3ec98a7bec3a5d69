/*
 * Runs a local HTTP proxy for streaming media, bound to a system-chosen port, that fetches
 * upstream URLs with the configured headers and relays the result to the client. start binds the
 * socket and hands it to HlsAcceptLoop, and handleRequest serves each request. Media bytes are
 * streamed through in 64 KiB chunks, while manifests are buffered and passed to rewriteManifest.
 * That method narrows an HLS master playlist to one variant chosen under BitrateCap.current, then
 * rewrites lines and absolute URLs through LineRewriter and UrlRewriter, which build on toProxyUrl
 * and port. Byte counts go to the optional DataUsageTracker, tagged MANIFEST or VIDEO.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import app.core.iv6;
import app.core.ke;
import app.core.kj0;
import app.core.lj0;
import kotlin.text.MatchResult;
import app.core.qj8;
import app.core.rg0;
import kotlin.Result.Failure;
import kotlin.Pair;

public final class HlsProxyServer {
    /**
     * Cached pool created in the constructor, so it grows threads with demand and reuses idle
     * ones.
     */
    public final ExecutorService executor;
    public final HttpClient upstreamClient;
    public final Map<String, String> headers;
    public final DataUsageTracker trafficMonitor;
    public final PlaylistHook playlistHook;
    /**
     * Guards start() so a second call is a no-op; stop() clears it so start() can bind again.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Stays 0 until start() binds; toProxyUrl embeds it, so a URL built before start() carries
     * port 0.
     */
    public volatile int port;
    /**
     * getStatus pairs this with lastLatencyMillis; both are volatile so a reader thread sees the
     * latest write from another thread.
     */
    public volatile int lastStatusCode;
    public volatile long lastLatencyMillis;
    /**
     * Set by start() and cleared by stop(); the accept loop gets its own reference to the socket.
     */
    public ServerSocket serverSocket;

    /**
     * Builds the shared upstream client once; because redirects are followed, a response's request
     * URL can differ from the one asked for, which is why handleRequest and resolveManifestUrl
     * rebase on the final URL.
     */
    public HlsProxyServer(Map<String, String> headers, DataUsageTracker trafficMonitor, PlaylistHook playlistHook) {
        this.headers = headers;
        this.trafficMonitor = trafficMonitor;
        this.playlistHook = playlistHook;
        this.executor = Executors.newCachedThreadPool();
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(20L);
        // Only the read timeout is given an explicit unit here; the connect timeout is passed as a
        // bare 20.
        builder.readTimeout(60L, unit);
        builder.retryOnFailure = true;
        builder.followRedirects = true;
        this.upstreamClient = new HttpClient(builder);
        ke.p0(new TaskInvoker(15, this));
    }

    public final void start() {
        try {
            // getAndSet checks and sets the flag in one step, so two racing callers cannot both
            // bind.
            if (this.started.getAndSet(true)) {
                return;
            }
            // Port 0 asks the system for any free port, and 64 is the accept backlog.
            ServerSocket serverSocket = new ServerSocket(0, 64, InetAddress.getByName(""));
            this.serverSocket = serverSocket;
            // The real port is only known after binding, so it is read back from the socket.
            this.port = serverSocket.getLocalPort();
            TaskScheduler.schedule("", 0, new HlsAcceptLoop(this, serverSocket), 21);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, including checked IOExceptions, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Status handling: a non-2xx upstream status is echoed back with "Upstream <code>" as the
     * body, a missing body gives 502, and a HEAD request gets 200 with the resolved type and no
     * body bytes, counting nothing to the tracker. Any Exception becomes a 502, and a failure
     * while writing that 502 is swallowed.
     */
    public final void handleRequest(String upstreamUrl, BufferedOutputStream client, boolean headOnly) {
        try {
            okhttp3.Response response = this.upstreamClient.newCall(buildRequest(upstreamUrl).build()).execute();
            try {
                int status = response.code();
                if (!response.isSuccessful()) {
                    writeError(client, status, "Upstream " + status);
                } else {
                    okhttp3.ResponseBody body = response.body();
                    if (body == null) {
                        writeError(client, 502, "Empty");
                    } else {
                        // Content type is taken in order from the body's media type, then the
                        // Content-Type header, then application/octet-stream as the last resort.
                        String mime = null;
                        okhttp3.MediaType mediaType = body.contentType();
                        if (mediaType != null) {
                            mime = mediaType.toString();
                        }
                        if (mime == null) {
                            mime = response.header("Content-Type");
                            if (mime == null) {
                                mime = "application/octet-stream";
                            }
                        }
                        if (headOnly) {
                            writeResponse(client, 200, mime, new byte[0]);
                        } else {
                            // The post-redirect URL is the base for resolving relative URIs in a
                            // rewritten manifest.
                            String finalUrl = response.request().url().toString();
                            // Both flags come from iv6.D checks against the requested URL, the
                            // final URL and the mime; if both hold, the DASH branch is taken,
                            // since isDash is tested first when choosing the response type.
                            boolean isDash = iv6.D(upstreamUrl, "", true) || iv6.D(finalUrl, "", true)
                                    || iv6.D(mime, "", true) || iv6.D(mime, "dash", true);
                            boolean isHls = iv6.D(upstreamUrl, "", true) || iv6.D(finalUrl, "", true)
                                    || iv6.D(mime, "mpegurl", true);
                            DataUsageTracker tracker = this.trafficMonitor;
                            // The type gave no hint, so the first bytes are peeked to tell a
                            // playlist from media.
                            if (!isDash && !isHls) {
                                InputStream input = body.byteStream();
                                byte[] peek = new byte[16];
                                int filled;
                                int read;
                                // Keeps reading until 16 bytes are filled or a read returns 0 or
                                // -1; for example, reads of 10 and 6 bytes fill it in two passes,
                                // while a 5-byte body leaves filled at 5.
                                for (filled = 0; filled < 16; filled += read) {
                                    read = input.read(peek, filled, 16 - filled);
                                    if (read <= 0) {
                                        break;
                                    }
                                }
                                Object peekText;
                                try {
                                    peekText = iv6.o0(new String(peek, 0, filled, rg0.a), '\ufeff', ' ', '\n', '\r', '\t');
                                } catch (Throwable th) {
                                    peekText = qj8.y(th);
                                }
                                // A Failure from the decode step is replaced by a literal before
                                // the prefix test; this test alone decides between buffering and
                                // streaming.
                                if (StringUtils.startsWith((String) (peekText instanceof Failure ? "" : peekText), "", false)) {
                                    // The body turned out to be a playlist: buffer it completely and rewrite it
                                    byte[] buffer = Arrays.copyOf(peek, filled);
                                    byte[] rest = kotlin.io.ByteStreamsKt.readBytes(input);
                                    byte[] assembled = Arrays.copyOf(buffer, buffer.length + rest.length);
                                    System.arraycopy(rest, 0, assembled, buffer.length, rest.length);
                                    if (tracker != null) {
                                        // The whole playlist is counted once, as MANIFEST, before
                                        // it is rewritten.
                                        tracker.recordBytes(assembled.length, TrafficType.MANIFEST);
                                    }
                                    writeResponse(client, 200, "application/vnd.apple.mpegurl", rewriteManifest(assembled, finalUrl, false));
                                } else {
                                    // A negative contentLength, which OkHttp uses for unknown,
                                    // makes writeStreamHeader omit Content-Length.
                                    writeStreamHeader(client, mime, body.contentLength());
                                    if (filled > 0) {
                                        // The peeked bytes were already consumed from the stream,
                                        // so they must be written before the loop or the client
                                        // would lose the start of the body.
                                        client.write(peek, 0, filled);
                                        if (tracker != null) {
                                            tracker.recordBytes(filled, TrafficType.VIDEO);
                                        }
                                    }
                                    byte[] buffer2 = new byte[65536];
                                    while (true) {
                                        int bytesRead = input.read(buffer2);
                                        // The loop ends on a read that returns 0 or -1, and each
                                        // chunk is counted as VIDEO only after it has been
                                        // written.
                                        if (bytesRead <= 0) {
                                            break;
                                        }
                                        client.write(buffer2, 0, bytesRead);
                                        if (tracker != null) {
                                            tracker.recordBytes(bytesRead, TrafficType.VIDEO);
                                        }
                                    }
                                    // The output is buffered, so without this flush the last chunk
                                    // could stay unsent.
                                    client.flush();
                                }
                            } else {
                                // Known manifests are read whole, because rewriting needs the full
                                // text before any byte is sent.
                                byte[] data = body.bytes();
                                if (tracker != null) {
                                    tracker.recordBytes(data.length, TrafficType.MANIFEST);
                                }
                                writeResponse(client, 200, isDash ? "application/dash+xml" : "application/vnd.apple.mpegurl",
                                        rewriteManifest(data, finalUrl, isDash));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    qj8.t(response, th);
                }
            }
            // Closes the response on the normal path; the catch above covers the failing path.
            response.close();
        } catch (Exception ex) {
            try {
                writeError(client, 502, "Bad Gateway");
            } catch (Throwable th) {
                qj8.y(th);
            }
        }
    }

    /**
     * Returns the builder rather than a built request, so callers call build() themselves.
     */
    public final okhttp3.Request.Builder buildRequest(String upstreamUrl) {
        okhttp3.Request.Builder upstream = new okhttp3.Request.Builder();
        upstream.url(upstreamUrl);
        // Starts from an empty header set, so only the configured headers and the defaults below
        // are sent.
        upstream.headers(okhttp3.Headers.of());
        Map<String, String> map = this.headers;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            try {
                // addHeader rejects invalid header names and values with an exception; such an
                // entry is skipped and the rest are still added.
                upstream.addHeader(key, value);
            } catch (Exception ignored) {
            }
        }
        boolean hasUserAgent = false;
        for (String key : map.keySet()) {
            // Keys are compared ignoring case, so a configured "user-agent" key also suppresses
            // the default.
            if (StringUtils.equalsIgnoreCase(key, "User-Agent", true)) {
                hasUserAgent = true;
                break;
            }
        }
        if (!hasUserAgent) {
            upstream.addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36");
        }
        boolean hasAccept = false;
        for (String key : map.keySet()) {
            if (StringUtils.equalsIgnoreCase(key, "Accept", true)) {
                hasAccept = true;
                break;
            }
        }
        if (!hasAccept) {
            upstream.addHeader("Accept", "*/*");
        }
        return upstream;
    }

    /**
     * Returns the input array unchanged when the bytes cannot be decoded, or when DASH text starts
     * with neither '<' nor '{'; otherwise it returns newly encoded text.
     */
    public final byte[] rewriteManifest(byte[] data, String baseUrl, boolean isDash) throws URISyntaxException {
        Object decoded;
        try {
            decoded = new String(data, rg0.a);
        } catch (Throwable th) {
            decoded = qj8.y(th);
        }
        String text = (String) (decoded instanceof Failure ? null : decoded);
        if (text != null) {
            String trimmed = iv6.o0(text, '\ufeff', ' ', '\n', '\r', '\t');
            // HLS text always enters this block, while DASH text is rewritten only when it looks
            // like XML or JSON.
            if (!isDash || StringUtils.startsWith(trimmed, "<", false) || StringUtils.startsWith(trimmed, "{", false)) {
                if (!isDash && StringUtils.startsWith(trimmed, "", false)) {
                    this.playlistHook.invoke();
                    // Works on a copy: a limited cap whose maxHeight lies strictly between 0 and
                    // 1073741823 is rebuilt with the same maxHeight and secondaryLimit and
                    // Long.MAX_VALUE as its third argument, so maxHeight 720 gives BitrateCap(720,
                    // secondaryLimit, Long.MAX_VALUE).
                    BitrateCap cap = BitrateCap.current;
                    if (!cap.isUnlimited()) {
                        int maxHeight = cap.maxHeight;
                        if (maxHeight > 0 && maxHeight < 1073741823) {
                            cap = new BitrateCap(maxHeight, cap.secondaryLimit, Long.MAX_VALUE);
                        }
                    }
                    // CRLF is changed to LF before splitting, so no line keeps a trailing carriage
                    // return.
                    List lines = iv6.c0(StringUtils.replace(text, "\r\n", "\n"), new char[]{}, 0, 6);
                    ArrayList<StreamVariant> variants = new ArrayList<>();
                    int index = 0;
                    while (index < lines.size()) {
                        String line = iv6.m0((String) lines.get(index)).toString();
                        // I-frame stream tags are skipped, as is every line that fails the prefix
                        // test, so only the matching tag lines produce variants.
                        if (StringUtils.startsWith(line, "#EXT-X-I-FRAME-STREAM-INF", true) || !StringUtils.startsWith(line, "", true)) {
                            index++;
                            continue;
                        }
                        // The variant URI may be given inline as a URI attribute
                        String inlineUri = null;
                        // The quoted form is tried first, so URI="v/720.m3u8" yields v/720.m3u8;
                        // the bare form is tried only when the quoted one yields nothing
                        // non-blank.
                        MatchResult quotedMatch = new kotlin.text.Regex("URI=\"([^\"]+)\"").find(line, 0);
                        if (quotedMatch != null) {
                            String group = (String) kj0.i1(1, quotedMatch.getGroupValues());
                            if (group != null) {
                                String value = iv6.m0(group).toString();
                                if (value.length() > 0) {
                                    inlineUri = value;
                                }
                            }
                        }
                        if (inlineUri == null) {
                            MatchResult bareMatch = new kotlin.text.Regex("URI=([^,\\s]+)").find(line, 0);
                            String group;
                            if (bareMatch != null && (group = (String) kj0.i1(1, bareMatch.getGroupValues())) != null) {
                                String value = iv6.Z(iv6.m0(group).toString(), "\"");
                                if (value.length() > 0) {
                                    inlineUri = value;
                                }
                            }
                        }
                        String uriValue;
                        if (inlineUri == null) {
                            uriValue = "";
                        } else {
                            uriValue = inlineUri;
                        }
                        // index now points past the tag line; the URI search below starts there.
                        index++;
                        int next = index;
                        String variantUri;
                        if (uriValue.length() == 0) {
                            // Otherwise the URI is the next line that is not blank and not a tag
                            while (true) {
                                // Blank lines and other '#' lines are skipped; reaching the end,
                                // or a line that passes the prefix test or is an I-frame tag,
                                // leaves variantUri empty, so that tag adds no variant.
                                if (next < lines.size()) {
                                    variantUri = iv6.m0((String) lines.get(next)).toString();
                                    if (variantUri.length() == 0) {
                                        next++;
                                        continue;
                                    }
                                    if (!StringUtils.startsWith(variantUri, "", true)
                                            && !StringUtils.startsWith(variantUri, "#EXT-X-I-FRAME-STREAM-INF", true)) {
                                        if (StringUtils.startsWith(variantUri, "#", false)) {
                                            next++;
                                            continue;
                                        }
                                        // next now points past the URI line, and index is set to
                                        // it below so the URI line is not scanned again as a tag.
                                        next++;
                                        break;
                                    }
                                }
                                variantUri = uriValue;
                                break;
                            }
                        } else {
                            variantUri = uriValue;
                        }
                        if (variantUri.length() > 0 && !StringUtils.startsWith(variantUri, "#", false)) {
                            // A missing or unparsable BANDWIDTH gives 0, which also counts as the
                            // lowest bandwidth in the fallback choice.
                            MatchResult bandwidthMatch = new kotlin.text.Regex("BANDWIDTH=(\\d+)").find(line, 0);
                            String bandwidthText;
                            Long parsedBandwidth;
                            long bandwidth;
                            if (bandwidthMatch != null && (bandwidthText = (String) kj0.i1(1, bandwidthMatch.getGroupValues())) != null
                                    && (parsedBandwidth = StringUtils.toLongOrNull(bandwidthText)) != null) {
                                bandwidth = parsedBandwidth;
                            } else {
                                bandwidth = 0L;
                            }
                            MatchResult resolutionMatch = new kotlin.text.Regex("RESOLUTION=(\\d+)x(\\d+)").find(line, 0);
                            if (resolutionMatch != null) {
                                String widthText = (String) kj0.i1(1, resolutionMatch.getGroupValues());
                                if (widthText != null) {
                                    StringUtils.toIntOrNull(widthText);
                                }
                            }
                            String heightText;
                            Integer parsedHeight;
                            int height;
                            // RESOLUTION=1280x720 gives height 720; without a usable height, it is
                            // estimated from bandwidth.
                            if (resolutionMatch != null && (heightText = (String) kj0.i1(2, resolutionMatch.getGroupValues())) != null
                                    && (parsedHeight = StringUtils.toIntOrNull(heightText)) != null) {
                                height = parsedHeight;
                            } else {
                                height = 0;
                            }
                            if (height <= 0) {
                                height = HlsBitrateUtil.heightForBitrate(bandwidth);
                            }
                            // Strip URI attributes from the tag line (66 = CASE_INSENSITIVE | UNICODE_CASE)
                            Pattern pattern = Pattern.compile(",\\s*URI=\"[^\"]*\"", 66);
                            // The URI attribute is removed whether it is quoted or bare, and
                            // whether it sits after a comma or before one, so the stored tag line
                            // no longer names a URI.
                            String tagLine1 = pattern.matcher(line).replaceAll("");
                            Pattern pattern1 = Pattern.compile(",\\s*URI=[^,\\s]+", 66);
                            String tagLine2 = pattern1.matcher(tagLine1).replaceAll("");
                            Pattern pattern2 = Pattern.compile("URI=\"[^\"]*\"\\s*,\\s*", 66);
                            String tagLine3 = pattern2.matcher(tagLine2).replaceAll("");
                            Pattern pattern3 = Pattern.compile("", 66);
                            String tagLine4 = pattern3.matcher(tagLine3).replaceAll("");
                            Pattern pattern4 = Pattern.compile("", 66);
                            String tagLine5 = pattern4.matcher(tagLine4).replaceAll("");
                            String tagLine = iv6.n0(tagLine5, ',', ' ');
                            variants.add(new StreamVariant(tagLine, variantUri, height, bandwidth));
                        }
                        // With an inline URI there is no separate URI line to step over, and index
                        // already points past the tag.
                        if (inlineUri != null) {
                            continue;
                        }
                        index = next;
                    }
                    if (!variants.isEmpty()) {
                        // Collapse the master playlist to a single chosen variant
                        ArrayList<String> variantUris = new ArrayList<>(CollectionUtils.sizeOrDefault(variants, 10));
                        for (StreamVariant variant : variants) {
                            variantUris.add(iv6.m0(variant.uri).toString());
                        }
                        HashSet<String> chosenUrlSet = new HashSet<>(MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(variantUris, 12)));
                        kj0.z1(variantUris, chosenUrlSet);
                        // Second pass over the original text: variant tags, I-frame tags and every
                        // line equal to a variant URI are dropped, while blank lines, other tags
                        // and other lines stay.
                        List allLines = iv6.c0(StringUtils.replace(text, "\r\n", "\n"), new char[]{}, 0, 6);
                        ArrayList<String> filtered = new ArrayList<>();
                        for (String rawLine : (List<String>) allLines) {
                            String trimmedLine = iv6.m0(rawLine).toString();
                            if (!StringUtils.startsWith(trimmedLine, "#EXT-X-I-FRAME-STREAM-INF", true)
                                    && !StringUtils.startsWith(trimmedLine, "", true)
                                    && (trimmedLine.length() <= 0 || StringUtils.startsWith(trimmedLine, "#", false)
                                    || !chosenUrlSet.contains(trimmedLine))) {
                                filtered.add(rawLine);
                            }
                        }
                        // The cap and three VariantSelector instances, built with the arguments
                        // 25, 26 and 23, are handed to HlsBitrateUtil.selectBestItem, which may
                        // return null.
                        StreamVariant picked = (StreamVariant) HlsBitrateUtil.selectBestItem(variants, cap,
                                new VariantSelector(25), new VariantSelector(26), new VariantSelector(23));
                        if (picked == null) {
                            // Fall back to the variant with the lowest bandwidth
                            Iterator<StreamVariant> iterator = variants.iterator();
                            StreamVariant lowest = null;
                            if (iterator.hasNext()) {
                                lowest = iterator.next();
                                long lowestBandwidth = lowest.bandwidth;
                                while (iterator.hasNext()) {
                                    StreamVariant candidate = iterator.next();
                                    long candidateBandwidth = candidate.bandwidth;
                                    // The strict '>' keeps the first of equal bandwidths, so
                                    // 800000, 400000, 400000 picks the second entry.
                                    if (lowestBandwidth > candidateBandwidth) {
                                        lowest = candidate;
                                        lowestBandwidth = candidateBandwidth;
                                    }
                                }
                            }
                            picked = lowest;
                        }
                        if (picked != null) {
                            ArrayList<String> newLines = new ArrayList<>(filtered.size() + 2);
                            ArrayList<String> filtered2 = new ArrayList<>();
                            for (String keptLine : filtered) {
                                // A kept line for which iv6.Q holds is dropped unless
                                // filtered.indexOf finds it at the position lj0.G0(filtered)
                                // gives; indexOf returns the first equal line, so duplicates all
                                // share that first position.
                                if (iv6.Q(keptLine) && filtered.indexOf(keptLine) != lj0.G0(filtered)) {
                                    continue;
                                }
                                filtered2.add(keptLine);
                            }
                            newLines.addAll(filtered2);
                            // The chosen tag line and its URI are appended last, so the output
                            // lists exactly one variant, at its end.
                            newLines.add(picked.tagLine);
                            newLines.add(picked.uri);
                            text = kj0.m1(newLines, "\n", null, null, null, 62);
                        }
                    }
                    // Built from the post-redirect URL; a malformed base throws URISyntaxException
                    // out of this method.
                    URI base = new URI(baseUrl);
                    // Each line passes through LineRewriter with the base; a limit of -1 means
                    // joinToString never truncates the output.
                    text = kotlin.sequences.SequencesKt.joinToString(iv6.U(text), "\n", "", "", -1, "...", new LineRewriter(this, 22, base));
                }
                if (!iv6.D(text, "http://", true) && !iv6.D(text, "https://", true)) {
                    return text.getBytes(rg0.a);
                }
                return new kotlin.text.Regex("https?://[^\\s\"'<>]+").replace(text, new UrlRewriter(13, this)).getBytes(rg0.a);
            }
        }
        return data;
    }

    public final Pair getStatus() {
        return new Pair(Integer.valueOf(this.lastStatusCode), Long.valueOf(this.lastLatencyMillis));
    }

    /**
     * Fetches the manifest only to validate it: a non-2xx status, a missing body or text that
     * fails the prefix test each throws IllegalStateException, which leaves unwrapped through
     * sneakyThrow. Otherwise it returns the post-redirect URL, and the bytes are counted as
     * MANIFEST.
     */
    public final String resolveManifestUrl(String absoluteUrl) {
        try {
            okhttp3.Request request = buildRequest(absoluteUrl).build();
            okhttp3.Response response = this.upstreamClient.newCall(request).execute();
            String finalUrl;
            try {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("hls resolve http " + response.code());
                }
                okhttp3.ResponseBody body = response.body();
                byte[] data;
                if (body == null || (data = body.bytes()) == null) {
                    throw new IllegalStateException("hls resolve empty");
                }
                DataUsageTracker tracker = this.trafficMonitor;
                if (tracker != null) {
                    tracker.recordBytes(data.length, TrafficType.MANIFEST);
                }
                String trimmed = iv6.o0(new String(data, rg0.a), '\ufeff', ' ', '\n', '\r', '\t');
                if (!StringUtils.startsWith(trimmed, "", false)) {
                    // The error message appends iv6.l0(80, trimmed) to aid diagnosis.
                    throw new IllegalStateException("hls resolve not manifest peek=".concat(iv6.l0(80, trimmed)));
                }
                finalUrl = response.request().url().toString();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    qj8.t(response, th);
                }
            }
            response.close();
            return finalUrl;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void writeError(BufferedOutputStream client, int code, String message) throws IOException {
        byte[] bytes = message.getBytes(rg0.a);
        writeResponse(client, code, "text/plain", bytes);
    }

    /**
     * Always sends 200 OK without flushing; the caller writes the body next and flushes
     * afterwards.
     */
    public static void writeStreamHeader(BufferedOutputStream client, String contentType, long contentLength) throws IOException {
        StringBuilder responseString = new StringBuilder("HTTP/1.1 200 OK\r\n");
        responseString.append("Content-Type: " + contentType + "\r\n");
        // Content-Length is sent only when the length is known; without it, Connection: close lets
        // the client treat end of socket as end of body.
        if (contentLength >= 0L) {
            responseString.append("Content-Length: " + contentLength + "\r\n");
        }
        byte[] bytes = responseString.append("Connection: close\r\nAccess-Control-Allow-Origin: *\r\nCache-Control: no-cache\r\n\r\n")
                .toString().getBytes(rg0.b);
        client.write(bytes);
    }

    public static void writeResponse(BufferedOutputStream client, int code, String contentType, byte[] body) throws IOException {
        // 200 gets an empty reason phrase, 404 and 405 get their standard phrases, and every other
        // code gets "Error", so a 502 yields "HTTP/1.1 502 Error".
        String statusText = code != 200 ? code != 404 ? code != 405 ? "Error" : "Method Not Allowed" : "Not Found" : "";
        String statusLine = "HTTP/1.1 " + code + " " + statusText + "\r\n";
        String contentTypeLine = "Content-Type: " + contentType + "\r\n";
        // Content-Length is always exact here, because the whole body is in hand before the
        // headers are written.
        String contentLengthLine = "Content-Length: " + body.length + "\r\n";
        byte[] headerBytes = (statusLine + contentTypeLine + contentLengthLine
                + "Connection: close\r\nAccess-Control-Allow-Origin: *\r\nCache-Control: no-cache\r\n\r\n")
                .getBytes(rg0.b);
        client.write(headerBytes);
        // A zero-length body, as for HEAD or an empty rewrite, skips the body write but still
        // flushes the headers.
        if (body.length != 0) {
            client.write(body);
        }
        client.flush();
    }

    /**
     * Builds the local proxy URL from the target's parts, after the port and a fixed literal: a
     * missing scheme becomes https, a missing path becomes "/", and a query is kept raw behind
     * "?". So scheme https, authority h, path /a.m3u8 and query x=1 end in "https/h/a.m3u8?x=1".
     */
    public final String toProxyUrl(String absoluteUrl) {
        try {
            URI uri = new URI(absoluteUrl);
            String scheme = uri.getScheme();
            if (scheme == null) {
                scheme = "https";
            }
            String authority = uri.getRawAuthority();
            // The raw authority is tried first so escapes survive; a URI with no authority at all
            // makes the call fail with IllegalArgumentException.
            if (authority == null) {
                authority = uri.getAuthority();
                if (authority == null) {
                    throw new IllegalArgumentException("");
                }
            }
            String path = uri.getRawPath();
            if (path == null) {
                path = "/";
            }
            String query = uri.getRawQuery();
            String suffix = query != null ? "?".concat(query) : null;
            if (suffix == null) {
                suffix = "";
            }
            return "http://127.0.0.1:" + this.port + "" + scheme + "/" + authority + path + suffix;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one byte at a time and maps each byte to one char; LF ends the line and CR is dropped
     * wherever it appears. So "GET / HTTP/1.1\r\n" gives "GET / HTTP/1.1". End of stream returns
     * null only if nothing was read, and otherwise returns the partial line.
     */
    public static String readLine(BufferedInputStream input) throws IOException {
        StringBuilder builder = new StringBuilder();
        while (true) {
            int read = input.read();
            if (read == -1) {
                if (builder.length() == 0) {
                    return null;
                }
                return builder.toString();
            }
            if (read == 10) {
                return builder.toString();
            }
            if (read != 13) {
                builder.append((char) read);
            }
        }
    }

    public static String resolveUrl(String target, String query) {
        if (StringUtils.startsWith(target, "", false)) {
            String rest = iv6.Y(target, "");
            String suffix = "";
            String scheme = iv6.i0(rest, '/', "");
            if (scheme.equals("http") || scheme.equals("https")) {
                String afterScheme = iv6.f0(rest, '/', "");
                if (afterScheme.length() != 0) {
                    String host = iv6.i0(afterScheme, '/', afterScheme);
                    String path = iv6.f0(afterScheme, '/', "");
                    if (query.length() > 0) {
                        suffix = "?".concat(query);
                    }
                    if (path.length() == 0) {
                        return scheme + "://" + host + suffix;
                    }
                    return scheme + "://" + host + "/" + path + suffix;
                }
            }
        }
        return null;
    }

    /**
     * The cast to T is unchecked and erased, so any throwable, checked or not, is thrown as is.
     * The RuntimeException return type lets callers write "throw sneakyThrow(t)", which tells the
     * compiler the branch ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Stops accepting connections; a later start() binds a new port. */
    public final void stop() {
        // Clearing the flag first lets start() bind again even if the close below fails.
        this.started.set(false);
        try {
            ServerSocket socket = this.serverSocket;
            if (socket != null) {
                // Closing a ServerSocket makes an accept() blocked on it throw, which ends the
                // accept loop's wait.
                socket.close();
            }
        } catch (IOException ignored) {
        }
        // Cleared so the closed socket is not reused; the next start() creates a new one on a
        // fresh port.
        this.serverSocket = null;
    }
}
