/*
 * Stand-in for the wallpaper-data server (s1.wallpaper-data.example), which can't be had here: a small HTTP
 * server on 127.0.0.1 that answers each request by its path from the files under stubs/wallpaper-data (the
 * two feeds and the placeholder images their urls name), and 404 for anything else. The program reaches it
 * through the JVM's proxy setting (http.proxyHost/http.proxyPort); as a proxy it sees the absolute URL and
 * answers by its path.
 */
package wallpaperdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class WallpaperDataServer {

    private final HttpServer server;

    public WallpaperDataServer(int port, Path root) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, root));
        server.start();
    }

    private static void answer(HttpExchange exchange, Path root) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        boolean found = file.startsWith(root) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes();
        String name = file.getFileName() == null ? "" : file.getFileName().toString();
        exchange.getResponseHeaders().set("Content-Type", !found ? "text/plain"
                : name.endsWith(".json") ? "application/json; charset=utf-8" : "image/png");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Starts the server on a free port with the files of stubs/wallpaper-data and points this JVM's
     * HTTP proxy setting at it.
     */
    public static WallpaperDataServer startAsProxy() throws IOException {
        WallpaperDataServer server = new WallpaperDataServer(0, Paths.get("stubs/wallpaper-data").toAbsolutePath());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    /**
     * Runs the server alone: java -cp target/classes wallpaperdata.WallpaperDataServer [port]
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        WallpaperDataServer server = new WallpaperDataServer(port, Paths.get("stubs/wallpaper-data").toAbsolutePath());
        System.out.println("wallpaper-data stand-in on 127.0.0.1:" + server.getPort());
    }
}
