// The local HLS proxy's accept loop: each connection is served on the proxy's executor (one GET or HEAD request, answered from the upstream URL its path names).
package app.core;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HlsAcceptLoop implements Function0<Unit> {
    public final HlsProxyServer server;
    public final ServerSocket serverSocket;

    public HlsAcceptLoop(HlsProxyServer server, ServerSocket serverSocket) {
        this.server = server;
        this.serverSocket = serverSocket;
    }

    @Override
    public Unit invoke() {
        // Runs until stop() closes the socket (accept then throws) or the proxy is stopped.
        while (server.started.get() && !serverSocket.isClosed()) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException closed) {
                break;
            }
            server.executor.execute(() -> serve(socket));
        }
        return Unit.INSTANCE;
    }

    /** Reads the request line and headers, then answers it; the connection is closed afterwards. */
    private void serve(Socket socket) {
        long startedAt = System.currentTimeMillis();
        try (Socket client = socket) {
            BufferedInputStream input = new BufferedInputStream(client.getInputStream());
            BufferedOutputStream output = new BufferedOutputStream(client.getOutputStream());
            String requestLine = HlsProxyServer.readLine(input);
            if (requestLine == null) {
                return;
            }
            // The headers are read to the blank line and not used.
            String header;
            do {
                header = HlsProxyServer.readLine(input);
            } while (header != null && !header.isEmpty());
            String[] parts = requestLine.split(" ");
            String method = parts.length > 0 ? parts[0] : "";
            boolean headOnly = method.equalsIgnoreCase("HEAD");
            if (!headOnly && !method.equalsIgnoreCase("GET")) {
                HlsProxyServer.writeError(output, 405, "Method Not Allowed");
                server.lastStatusCode = 405;
                return;
            }
            String target = parts.length > 1 ? parts[1] : "/";
            int queryStart = target.indexOf('?');
            String path = queryStart >= 0 ? target.substring(0, queryStart) : target;
            String query = queryStart >= 0 ? target.substring(queryStart + 1) : "";
            String upstreamUrl = HlsProxyServer.resolveUrl(path, query);
            if (upstreamUrl == null) {
                HlsProxyServer.writeError(output, 404, "Not Found");
                server.lastStatusCode = 404;
                return;
            }
            server.handleRequest(upstreamUrl, output, headOnly);
            server.lastStatusCode = 200;
        } catch (IOException ignored) {
            // The client went away; nothing is left to answer.
        } finally {
            server.lastLatencyMillis = System.currentTimeMillis() - startedAt;
        }
    }
}
