/*
 * Serves the files under one directory over plain HTTP/1.1: start() binds a loopback socket on a
 * system-chosen port, startLan() binds a second socket on all interfaces, and each socket is
 * handed to a ServerSocketTask. handleConnection reads one request line, drains the headers, and
 * answers OPTIONS with a fixed CORS preflight, GET or HEAD with a file or 404, and anything else
 * with 405. Every response carries Connection: close, so each socket carries exactly one exchange.
 * The started flag, both sockets and the port fields are shared between start, startLan and stop,
 * and stop resets them so start can bind again.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocalHttpServer {
    /**
     * Requested paths are resolved against this directory, and a file is only sent if its
     * canonical path begins with this directory's canonical path.
     */
    public final File rootDir;
    public ServerSocket serverSocket;
    public ServerSocket backupSocket;
    /**
     * Volatile so callers on other threads see the port set inside the synchronized start().
     */
    public volatile int port;
    public volatile int generation;
    public final AtomicBoolean started;
    public final ExecutorService executor;

    public LocalHttpServer(File directory) {
        this.rootDir = directory;
        this.started = new AtomicBoolean(false);
        this.executor = Executors.newCachedThreadPool();
    }

    /**
     * Handles exactly one request on the given socket and never throws: every exception ends in
     * the outer catch, and the socket is closed in the finally whatever happened.
     */
    public final void handleConnection(Socket client) {
        try {
            InputStream inputStream = client.getInputStream();
            BufferedInputStream input = new BufferedInputStream(inputStream);
            Throwable inputFailure = null;
            try {
                OutputStream outputStream = client.getOutputStream();
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                Throwable outputFailure = null;
                try {
                    // A null line means the stream ended before any byte arrived, so the
                    // connection is closed without a response.
                    String requestLine = readLine(input);
                    if (requestLine == null) {
                        return;
                    }
                    List<String> split = iv6.c0(requestLine, new char[]{' '}, 0, 6);
                    // A request line with fewer than two space-separated parts, for example just
                    // "GET", is answered with 405 rather than parsed further.
                    if (split.size() < 2) {
                        byte[] bytes = "Method Not Allowed".getBytes(rg0.a);
                        tp2.o(bytes, "getBytes(...)");
                        writeResponse(bufferedOutputStream, 405, bytes, false);
                        return;
                    }
                    String first = split.get(0);
                    String second = split.get(1);
                    if (tp2.g(first, "OPTIONS")) {
                        String headerLine;
                        // The preflight headers are read up to the blank line and discarded before
                        // the fixed 204 reply, which allows any origin and lets the client cache
                        // the answer for 86400 seconds.
                        do {
                            headerLine = readLine(input);
                        } while (headerLine != null && headerLine.length() != 0);
                        byte[] bytes2 = "HTTP/1.1 204 No Content\r\nAccess-Control-Allow-Origin: *\r\nAccess-Control-Allow-Methods: GET, HEAD, OPTIONS\r\nAccess-Control-Allow-Headers: *\r\nAccess-Control-Max-Age: 86400\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(rg0.b);
                        tp2.o(bytes2, "getBytes(...)");
                        bufferedOutputStream.write(bytes2);
                        bufferedOutputStream.flush();
                        return;
                    }
                    if (!tp2.g(first, "GET") && !tp2.g(first, "HEAD")) {
                        byte[] bytes3 = "Method Not Allowed".getBytes(rg0.a);
                        tp2.o(bytes3, "getBytes(...)");
                        writeResponse(bufferedOutputStream, 405, bytes3, false);
                        return;
                    }
                    boolean isHead = tp2.g(first, "HEAD");
                    // Request headers are read only to consume them; none of them affects the
                    // response.
                    while (true) {
                        String headerLine2 = readLine(input);
                        if (headerLine2 == null || headerLine2.length() == 0) {
                            break;
                        }
                    }
                    File rootDirectory = this.rootDir;
                    String pathWithoutQuery = iv6.i0(second, '?', second);
                    String filePath = pv6.y(iv6.Y(pathWithoutQuery, "/"), "..", "");
                    // When iv6.Q accepts the cleaned path, the playlist index.m3u8 is served in
                    // its place.
                    if (iv6.Q(filePath)) {
                        filePath = "index.m3u8";
                    }
                    File targetFile = new File(rootDirectory, filePath);
                    // Timestamp taken before the file is written, so the measured duration covers
                    // sending the whole body to the client.
                    long start = System.currentTimeMillis();
                    // Missing paths and directories both get a 404; for HEAD only the headers are
                    // written.
                    if (!targetFile.exists() || !targetFile.isFile()) {
                        String plainContent = "serve 404 " + filePath;
                        tp2.p(plainContent, "line");
                        byte[] bytes4 = "Not Found".getBytes(rg0.a);
                        tp2.o(bytes4, "getBytes(...)");
                        writeResponse(bufferedOutputStream, 404, bytes4, isHead);
                    } else if (targetFile.getCanonicalPath().startsWith(rootDirectory.getCanonicalPath())) {
                        boolean am3u8 = pv6.t(filePath, ".m3u8", false);
                        // The type follows the tested suffix: ".m3u8" gives the HLS playlist type,
                        // ".ts" gives MPEG-TS, and any other file is sent as
                        // application/octet-stream.
                        String contentType = am3u8 ? "application/vnd.apple.mpegurl" : pv6.t(filePath, ".ts", false) ? "video/mp2t" : "application/octet-stream";
                        writeFileResponse(bufferedOutputStream, contentType, targetFile, isHead);
                        long duration = System.currentTimeMillis() - start;
                        boolean isM3u8 = pv6.t(filePath, ".m3u8", false);
                        // The status line is built only for playlists or for slow serves: a
                        // segment sent in 120 ms produces none, one taking 450 ms does.
                        if (isM3u8 || duration >= 400) {
                            // Age is the milliseconds since the file was last modified, read after
                            // sending.
                            long age = System.currentTimeMillis() - targetFile.lastModified();
                            long fileSize = targetFile.length();
                            String logLine = "serve 200 " + filePath + " size=" + fileSize + " age=" + age + "ms " + duration + "ms";
                            tp2.p(logLine, "line");
                        }
                    } else {
                        String plainContent2 = "serve 404 " + filePath;
                        tp2.p(plainContent2, "line");
                        byte[] bytes5 = "Not Found".getBytes(rg0.a);
                        tp2.o(bytes5, "getBytes(...)");
                        writeResponse(bufferedOutputStream, 404, bytes5, isHead);
                    }
                } catch (Throwable t) {
                    outputFailure = t;
                    throw t;
                } finally {
                    qj8.t(bufferedOutputStream, outputFailure);
                }
            } catch (Throwable t) {
                inputFailure = t;
                throw t;
            } finally {
                qj8.t(input, inputFailure);
            }
        } catch (Exception ignored) {
        } finally {
            try {
                client.close();
            } catch (Exception ignored) {
            }
        }
    }

    public final synchronized int start() {
        try {
            int existingPort;
            // After startLan() has set started while serverSocket is still null, this condition
            // fails and a loopback socket is still bound.
            if (this.started.getAndSet(true) && this.serverSocket != null) {
                existingPort = this.port;
            } else {
                ServerSocket serverSocketCreate = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
                this.serverSocket = serverSocketCreate;
                int serverSocketLocalPort = serverSocketCreate.getLocalPort();
                this.port = serverSocketLocalPort;
                jn6.t("lhs", 0, new ServerSocketTask(this, serverSocketCreate, 1), 21);
                existingPort = this.port;
            }
            return existingPort;
        } catch (Throwable t) {
            // Checked exceptions such as a failed bind reach the caller unwrapped, even though the
            // method declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Closing each socket makes any thread blocked in its accept() fail. Errors from close are
     * ignored so the second socket is still closed and the fields are still cleared.
     */
    public final void stop() {
        this.started.set(false);
        try {
            ServerSocket serverSocket = this.serverSocket;
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Exception ignored) {
        }
        try {
            ServerSocket backupSocket = this.backupSocket;
            if (backupSocket != null) {
                backupSocket.close();
            }
        } catch (Exception ignored2) {
        }
        this.serverSocket = null;
        this.backupSocket = null;
        this.generation = 0;
        // shutdownNow is final for an ExecutorService: this executor rejects any task submitted
        // after stop().
        this.executor.shutdownNow();
    }

    /**
     * Reads one line byte by byte: LF ends it, CR is dropped wherever it appears, and every other
     * byte becomes one char with no charset decoding. For "GET / HTTP/1.1\r\n" it returns "GET /
     * HTTP/1.1", and a bare "\r\n" returns "", which callers treat as the end of the headers. At
     * end of stream it returns the partial text, or null if nothing was read.
     */
    public static final String readLine(BufferedInputStream input) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int bytesRead = input.read();
            if (bytesRead == -1) {
                if (sb.length() == 0) {
                    return null;
                }
                return sb.toString();
            } else if (bytesRead == 10) {
                return sb.toString();
            } else {
                if (bytesRead != 13) {
                    sb.append((char) bytesRead);
                }
            }
        }
    }

    /**
     * Sends a 200 with Content-Length taken from file.length() before any byte is copied, then,
     * unless headOnly, streams the body.
     */
    public static final void writeFileResponse(BufferedOutputStream out, String contentType, File file, boolean headOnly) throws IOException {
        long length;
        long available;
        byte[] buffer;
        length = file.length();
        String httpHead = "HTTP/1.1 200 OK\r\n";
        String contentTypeHeader = "Content-Type: " + contentType + "\r\n";
        String contentLengthHeader = "Content-Length: " + length + "\r\n";
        String headers = httpHead + contentTypeHeader + contentLengthHeader + "Accept-Ranges: bytes\r\nCache-Control: no-cache\r\nConnection: close\r\nAccess-Control-Allow-Origin: *\r\nAccess-Control-Allow-Methods: GET, HEAD, OPTIONS\r\nAccess-Control-Allow-Headers: *\r\n\r\n";
        buffer = headers.getBytes(rg0.b);
        tp2.o(buffer, "getBytes(...)");
        out.write(buffer);
        if (!headOnly) {
            FileInputStream fis = new FileInputStream(file);
            Throwable failure = null;
            try {
                byte[] b = new byte[65536];
                available = length;
                // The copy stops after length bytes, in chunks of at most 64 KiB: a 150000-byte
                // file goes out as 65536, 65536 and 18928 bytes. If the file shrinks meanwhile,
                // read returns -1 and fewer bytes than announced are sent. If it grows, the extra
                // bytes are not sent.
                while (available > 0) {
                    int toRead = (int) Math.min(65536, available);
                    int readCount = fis.read(b, 0, toRead);
                    if (readCount <= 0) {
                        break;
                    }
                    out.write(b, 0, readCount);
                    available = available - readCount;
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                qj8.t(fis, failure);
            }
        }
        out.flush();
    }

    /**
     * Builds a text/plain response whose reason phrase is "OK" for 200, "Not Found" for 404 and
     * "Error" for any other code, so 405 goes out as "405 Error".
     */
    public static final void writeResponse(BufferedOutputStream out, int statusCode, byte[] body, boolean headOnly) throws IOException {
        byte[] headerBytes;
        String startLine;
        startLine = "HTTP/1.1 " + statusCode + " " + (statusCode != 200 ? statusCode != 404 ? "Error" : "Not Found" : "OK") + "\r\n";
        String contentLength = "Content-Length: " + body.length + "\r\n";
        String fullHeaders = startLine + "Content-Type: text/plain\r\n" + contentLength + "Accept-Ranges: bytes\r\nCache-Control: no-cache\r\nConnection: close\r\nAccess-Control-Allow-Origin: *\r\nAccess-Control-Allow-Methods: GET, HEAD, OPTIONS\r\nAccess-Control-Allow-Headers: *\r\n\r\n";
        headerBytes = fullHeaders.getBytes(rg0.b);
        tp2.o(headerBytes, "getBytes(...)");
        out.write(headerBytes);
        // For HEAD, Content-Length still states the body size, but the body itself is not written.
        if (!headOnly) {
            out.write(body);
        }
        out.flush();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Port of the LAN listener (backupSocket), 0 until startLan() binds it. */
    public volatile int lanPort;

    /**
     * Also serves rootDir on every interface (the backup socket), for receivers on the local
     * network such as a cast device; returns its port.
     */
    public final int startLan() throws IOException {
        // Binds only once: later calls return the same lanPort until stop() clears backupSocket,
        // after which a new port is bound. Setting started means a later start() only skips
        // binding the loopback socket if serverSocket already exists.
        if (this.backupSocket == null) {
            ServerSocket lanSocket = new ServerSocket(0, 50, InetAddress.getByName("0.0.0.0"));
            this.backupSocket = lanSocket;
            this.lanPort = lanSocket.getLocalPort();
            this.started.set(true);
            jn6.t("lhs-lan", 0, new ServerSocketTask(this, lanSocket, 2), 21);
        }
        return this.lanPort;
    }
}
