package app.core;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * LocalHttpServer's accept loop for one bound socket: each connection is handled on the server's
 * executor, until the socket is closed (stop) or the server moves to a newer generation.
 */
public final class ServerSocketTask implements Function0<Unit> {
    public final LocalHttpServer server;
    public final ServerSocket socket;
    public final int generation;

    public ServerSocketTask(LocalHttpServer server, ServerSocket socket, int generation) {
        this.server = server;
        this.socket = socket;
        this.generation = generation;
    }

    @Override
    public Unit invoke() {
        while (server.started.get() && !socket.isClosed()) {
            final Socket client;
            try {
                client = socket.accept();
            } catch (IOException closed) {
                break;
            }
            try {
                server.executor.execute(() -> server.handleConnection(client));
            } catch (RuntimeException rejected) {
                try {
                    client.close();
                } catch (IOException ignored) {
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
