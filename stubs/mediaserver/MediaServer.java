// Stand-in for the media API and the content server that the app talks to (they can't be had here).
// Start: java stubs/mediaserver/MediaServer.java <port> <data dir>   (listens on 127.0.0.1 only)
// It serves answers computed from <data dir>/catalogue.tsv and the files under <data dir>/files:
//   images, videos                    BaseResponse{status 200, data: {results}}: filtered by isNew,
//                                     categoryId and name, sorted by sortBy/sortType, cut by page/size
//   images/random, videos/random      BaseResponse{status 200, data: [size shuffled items]}
//   images/categories, videos/categories   the categories, paged the same way
//   files/<name>                      the media files themselves
//   moreapps                          the more-apps list (the content server's call)
//   status/<code>/...                 answers that HTTP status with an error body, so that a base URL
//                                     of http://127.0.0.1:<port>/status/500/api/v1/ tries error paths
package mediaserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class MediaServer {
    /** The first page the app asks for. */
    static final int FIRST_PAGE = 1;

    private final HttpServer server;
    private final Path dataDir;
    private final List<Map<String, String>> rows = new ArrayList<>();

    private final List<Map<String, String>> apps;

    private MediaServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        rows.addAll(readTsv(dataDir.resolve("catalogue.tsv")));
        apps = readTsv(dataDir.resolve("apps.tsv"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Reads a tab-separated file whose first line, behind '#', names the columns. */
    private static List<Map<String, String>> readTsv(Path file) throws IOException {
        List<Map<String, String>> result = new ArrayList<>();
        String[] header = null;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank()) continue;
            String[] cells = line.split("\t", -1);
            if (header == null) {
                cells[0] = cells[0].replaceFirst("^#\\s*", "");
                header = cells;
                continue;
            }
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < header.length && i < cells.length; i++) row.put(header[i], cells[i]);
            result.add(row);
        }
        return result;
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static MediaServer start(int port, String dataDir) throws IOException {
        return new MediaServer(port, Paths.get(dataDir));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        MediaServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/mediaserver/data");
        System.out.println("media stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String base = "http://127.0.0.1:" + port() + "/files/";
        try {
            if (path.matches("status/\\d{3}(/.*)?")) {
                int code = Integer.parseInt(path.substring(7, 10));
                send(exchange, code, "application/json", ("{\"status\":" + code + ",\"message\":\"error\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.contains("files/")) {
                Path file = dataDir.resolve("files").resolve(path.substring(path.lastIndexOf("files/") + 6)).normalize();
                if (!file.startsWith(dataDir.resolve("files")) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = file.toString().endsWith(".mp4") ? "video/mp4" : "image/png";
                send(exchange, 200, type, Files.readAllBytes(file));
                return;
            }
            String[] parts = path.split("/");
            String last = parts[parts.length - 1];
            String kind = parts.length > 1 ? parts[parts.length - 2] : last;
            String json;
            if (last.equals("moreapps")) {
                json = "[" + apps.stream().map(r -> app(r, base)).collect(Collectors.joining(",")) + "]";
            } else if ((kind.equals("images") || kind.equals("videos")) && last.equals("random")) {
                List<Map<String, String>> items = new ArrayList<>(rowsOf(kind));
                Collections.shuffle(items);
                int size = Integer.parseInt(query.getOrDefault("size", "20"));
                json = ok("[" + items.subList(0, Math.min(size, items.size())).stream()
                        .map(r -> item(r, base)).collect(Collectors.joining(",")) + "]");
            } else if ((kind.equals("images") || kind.equals("videos")) && last.equals("categories")) {
                List<Map<String, String>> cats = page(sorted(rowsOf(kind + "-category"), query), query);
                json = ok("{\"results\":[" + cats.stream().map(r -> category(r, base)).collect(Collectors.joining(",")) + "]}");
            } else if (last.equals("images") || last.equals("videos")) {
                List<Map<String, String>> items = rowsOf(last).stream().filter(r -> matches(r, query)).collect(Collectors.toList());
                items = page(sorted(items, query), query);
                json = ok("{\"results\":[" + items.stream().map(r -> item(r, base)).collect(Collectors.joining(",")) + "]}");
            } else {
                send(exchange, 404, "application/json", "{\"status\":404,\"message\":\"unknown path\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            String body = "{\"status\":400,\"message\":" + quote(String.valueOf(e.getMessage())) + "}";
            send(exchange, 400, "application/json", body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private List<Map<String, String>> rowsOf(String kind) {
        return rows.stream().filter(r -> kind.equals(r.get("kind"))).collect(Collectors.toList());
    }

    private static boolean matches(Map<String, String> row, Map<String, String> query) {
        String isNew = query.get("isNew");
        if (isNew != null && !isNew.equals(row.get("isNew"))) return false;
        String categoryId = query.get("categoryId");
        if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(row.get("categoryId"))) return false;
        String name = query.get("name");
        return name == null || row.get("name").toLowerCase().contains(name.toLowerCase());
    }

    private static List<Map<String, String>> sorted(List<Map<String, String>> items, Map<String, String> query) {
        String sortBy = query.getOrDefault("sortBy", "id");
        Comparator<Map<String, String>> order = sortBy.equals("id")
                ? Comparator.comparingLong(r -> Long.parseLong(r.get("id")))
                : Comparator.comparing(r -> String.valueOf(r.get(sortBy)).toLowerCase());
        if ("DESC".equalsIgnoreCase(query.get("sortType"))) order = order.reversed();
        List<Map<String, String>> copy = new ArrayList<>(items);
        copy.sort(order);
        return copy;
    }

    private static List<Map<String, String>> page(List<Map<String, String>> items, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", String.valueOf(FIRST_PAGE)));
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        int from = (page - FIRST_PAGE) * size;
        if (from < 0 || size <= 0) throw new IllegalArgumentException("bad page or size");
        return from >= items.size() ? Collections.emptyList() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static String ok(String data) {
        return "{\"status\":200,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String item(Map<String, String> r, String base) {
        return "{\"id\":" + quote(r.get("id")) + ",\"name\":" + quote(r.get("name"))
                + ",\"url\":" + quote(base + r.get("file")) + ",\"thumbnail\":" + quote(base + r.get("thumbnail")) + "}";
    }

    private static String category(Map<String, String> r, String base) {
        return "{\"id\":" + quote(r.get("id")) + ",\"name\":" + quote(r.get("name")) + ",\"url\":" + quote(base + r.get("thumbnail")) + "}";
    }

    private static String app(Map<String, String> r, String base) {
        return "{\"id\":" + quote(r.get("id")) + ",\"name\":" + quote(r.get("name")) + ",\"desc\":" + quote(r.get("desc"))
                + ",\"imageUrl\":" + quote(base + r.get("image")) + ",\"rating\":" + quote(r.get("rating"))
                + ",\"linkApp\":" + quote(r.get("link")) + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
