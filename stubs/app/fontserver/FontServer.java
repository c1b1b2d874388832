// Stand-in for the font server (files.example/digital_signature/public/fonts), which can't be had
// here. It serves, on this machine, the font list the font screens read and the font files, taken
// from a folder of .ttf/.otf fonts (the machine's own fonts by default). Start it, then set the
// preference "fonts_base_url" to address() so the app talks to it.
package app.fontserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class FontServer {
    private static final String LIST_PATH = "/digital_signature/public/fonts";
    private static final String DOWNLOAD_PATH = LIST_PATH + "/downloads/";

    private final HttpServer server;
    private final List<File> fonts = new ArrayList<>();

    /** Serves the fonts found under folder (searched recursively) on a free local port. */
    public FontServer(File folder) throws IOException {
        collect(folder);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(LIST_PATH, this::handle);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void collect(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file);
            } else if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                fonts.add(file);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(DOWNLOAD_PATH)) {
            String slug = path.substring(DOWNLOAD_PATH.length());
            for (File font : fonts) {
                if (font.getName().equals(slug)) {
                    byte[] body = Files.readAllBytes(font.toPath());
                    exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + slug);
                    send(exchange, 200, "application/octet-stream", body);
                    return;
                }
            }
            send(exchange, 404, "text/plain", "no such font".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < fonts.size(); i++) {
            String name = fonts.get(i).getName();
            if (i > 0) {
                list.append(',');
            }
            list.append("{\"id\":\"").append(i + 1).append("\",\"name\":\"").append(name)
                    .append("\",\"slug\":\"").append(name).append("\",\"size\":\"").append(fonts.get(i).length())
                    .append("\",\"download_link\":\"").append(DOWNLOAD_PATH).append(name).append("\"}");
        }
        String json = "{\"code\":200,\"error\":false,\"message\":\"ok\",\"response\":{\"total_records\":" + fonts.size()
                + ",\"total_pages\":1,\"current_page\":\"1\",\"results_per_page\":\"" + fonts.size() + "\",\"fonts\":[" + list + "]}}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
