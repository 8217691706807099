// Stand-in for the ad platform's config host (config.adplatform.example and its staging twin):
// serves the ad SDK's config files, in the Ramp format, from a folder in stubs/backend/.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Each file under the folder named by the system property backend.adConfig (default
 * stubs/backend/ad-config) is served at its path below that folder, as the app's
 * EnvironmentConfigUrl builds it: GET /<publisherId>/apps/<appId>/config.json. A file is read
 * at each request; one that can't be read gives a 500 answer, any other path a 404.
 */
public class AdConfigHandler {

    public static void register(HttpServer server) {
        Path root = Paths.get(System.getProperty("backend.adConfig", "stubs/backend/ad-config"));
        try (Stream<Path> files = Files.walk(root)) {
            files.filter(Files::isRegularFile).forEach(file -> {
                String path = "/" + root.relativize(file).toString().replace('\\', '/');
                server.createContext(path, exchange -> serve(exchange, path, file));
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void serve(HttpExchange exchange, String path, Path file) throws IOException {
        int status = 200;
        byte[] body;
        if (!"GET".equals(exchange.getRequestMethod()) || !path.equals(exchange.getRequestURI().getPath())) {
            status = 404;
            body = "{\"error\":\"not found\"}".getBytes("UTF-8");
        } else {
            try {
                body = Files.readAllBytes(file);
            } catch (IOException e) {
                status = 500;
                body = "{\"error\":\"config unavailable\"}".getBytes("UTF-8");
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
