// Stand-in for the Google Drive v3 server (which can't be had here): a small HTTP server on this
// machine that the real Drive client (google-api-services-drive) reaches when its root URL points
// here (see com.lorlavik.note.backup.DriveEndpoint). It keeps the files it is given in a directory
// and serves the calls the app makes: files.list, files.create (resumable and multipart upload),
// files.get (metadata and alt=media) and files.delete. Any non-empty Bearer token is accepted; a
// request without one gets the 401 "authError" answer Drive gives.
package drive;

import com.google.api.client.util.DateTime;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class DriveServer {
    private final File storeDir;
    private final Gson gson = new Gson();
    private final Map<String, Upload> uploads = new HashMap<>();
    private HttpServer server;

    /** Pending resumable upload: its metadata and the bytes received so far. */
    private static final class Upload {
        JsonObject metadata;
        ByteArrayOutputStream content = new ByteArrayOutputStream();
    }

    public DriveServer(File storeDir) {
        this.storeDir = storeDir;
    }

    /** Starts on a free loopback port; returns the root URL to give the Drive client. */
    public synchronized String start() throws IOException {
        storeDir.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return rootUrl();
    }

    public synchronized String rootUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The stored files' metadata, oldest first. */
    public List<JsonObject> storedFiles() throws IOException {
        List<JsonObject> files = new ArrayList<>();
        File[] entries = storeDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (entries != null) {
            for (File entry : entries) {
                files.add(JsonParser.parseString(new String(Files.readAllBytes(entry.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        files.sort(Comparator.comparingLong(f -> DateTime.parseRfc3339(f.get("createdTime").getAsString()).getValue()));
        return files;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) {
                sendError(exchange, 401, "authError", "Invalid Credentials");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                // The client compresses request bodies; later reads see the plain bytes.
                exchange.setStreams(new GZIPInputStream(exchange.getRequestBody()), null);
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            if (path.equals("/upload/drive/v3/files")) {
                handleUpload(exchange, method, query);
            } else if (path.equals("/drive/v3/files")) {
                if (method.equals("GET")) {
                    handleList(exchange, query);
                } else if (method.equals("POST")) {
                    JsonObject metadata = readJson(exchange.getRequestBody());
                    sendJson(exchange, 200, store(metadata, new byte[0]));
                } else {
                    sendError(exchange, 405, "methodNotAllowed", method);
                }
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring("/drive/v3/files/".length());
                handleFile(exchange, method, id, query);
            } else {
                sendError(exchange, 404, "notFound", path);
            }
        } catch (RuntimeException e) {
            sendError(exchange, 400, "badRequest", String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void handleList(HttpExchange exchange, Map<String, String> query) throws IOException {
        String spaces = query.get("spaces");
        JsonArray files = new JsonArray();
        for (JsonObject file : storedFiles()) {
            if (spaces != null && spaces.contains("appDataFolder") && !inAppData(file)) {
                continue;
            }
            files.add(file);
        }
        JsonObject list = new JsonObject();
        list.addProperty("kind", "drive#fileList");
        list.addProperty("incompleteSearch", false);
        list.add("files", files);
        sendJson(exchange, 200, list);
    }

    private void handleFile(HttpExchange exchange, String method, String id, Map<String, String> query) throws IOException {
        File meta = new File(storeDir, id + ".json");
        File data = new File(storeDir, id + ".bin");
        if (!id.matches("[A-Za-z0-9_-]+") || !meta.exists()) {
            sendError(exchange, 404, "notFound", "File not found: " + id);
            return;
        }
        if (method.equals("DELETE")) {
            meta.delete();
            data.delete();
            exchange.sendResponseHeaders(204, -1);
        } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
            byte[] bytes = Files.readAllBytes(data.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } else if (method.equals("GET")) {
            sendJson(exchange, 200, JsonParser.parseString(new String(Files.readAllBytes(meta.toPath()), StandardCharsets.UTF_8)));
        } else {
            sendError(exchange, 405, "methodNotAllowed", method);
        }
    }

    private void handleUpload(HttpExchange exchange, String method, Map<String, String> query) throws IOException {
        String uploadType = query.get("uploadType");
        if ("resumable".equals(uploadType) && method.equals("POST") && !query.containsKey("upload_id")) {
            // Session start: the metadata comes now, the content in later PUTs to the Location.
            Upload upload = new Upload();
            upload.metadata = readJson(exchange.getRequestBody());
            String uploadId = UUID.randomUUID().toString().replace("-", "");
            synchronized (uploads) {
                uploads.put(uploadId, upload);
            }
            exchange.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            exchange.sendResponseHeaders(200, -1);
        } else if ("resumable".equals(uploadType) && query.containsKey("upload_id")) {
            Upload upload;
            synchronized (uploads) {
                upload = uploads.get(query.get("upload_id"));
            }
            if (upload == null) {
                sendError(exchange, 404, "notFound", "Upload session not found");
                return;
            }
            byte[] chunk = readAll(exchange.getRequestBody());
            upload.content.write(chunk);
            long total = totalFromContentRange(exchange.getRequestHeaders().getFirst("Content-Range"));
            if (total >= 0 && upload.content.size() >= total) {
                synchronized (uploads) {
                    uploads.remove(query.get("upload_id"));
                }
                sendJson(exchange, 200, store(upload.metadata, upload.content.toByteArray()));
            } else {
                // 308: the client goes on from the byte after the last one received.
                if (upload.content.size() > 0) {
                    exchange.getResponseHeaders().set("Range", "bytes=0-" + (upload.content.size() - 1));
                }
                exchange.sendResponseHeaders(308, -1);
            }
        } else if ("multipart".equals(uploadType) && method.equals("POST")) {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            List<byte[]> parts = splitMultipart(readAll(exchange.getRequestBody()), boundaryOf(contentType));
            JsonObject metadata = JsonParser.parseString(new String(parts.get(0), StandardCharsets.UTF_8)).getAsJsonObject();
            sendJson(exchange, 200, store(metadata, parts.size() > 1 ? parts.get(1) : new byte[0]));
        } else if ("media".equals(uploadType) && method.equals("POST")) {
            sendJson(exchange, 200, store(new JsonObject(), readAll(exchange.getRequestBody())));
        } else {
            sendError(exchange, 400, "badRequest", "Unsupported upload: " + uploadType);
        }
    }

    /** Writes the content and its metadata (given id, size and times); returns the metadata. */
    private synchronized JsonObject store(JsonObject metadata, byte[] content) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject file = metadata.deepCopy();
        file.addProperty("kind", "drive#file");
        file.addProperty("id", id);
        if (!file.has("name")) {
            file.addProperty("name", "Untitled");
        }
        if (!file.has("mimeType")) {
            file.addProperty("mimeType", "application/octet-stream");
        }
        if (!file.has("createdTime")) {
            file.addProperty("createdTime", new DateTime(System.currentTimeMillis()).toStringRfc3339());
        }
        file.addProperty("modifiedTime", new DateTime(System.currentTimeMillis()).toStringRfc3339());
        file.addProperty("size", String.valueOf(content.length));
        try (FileOutputStream out = new FileOutputStream(new File(storeDir, id + ".bin"))) {
            out.write(content);
        }
        Files.write(new File(storeDir, id + ".json").toPath(), gson.toJson(file).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static boolean inAppData(JsonObject file) {
        JsonElement parents = file.get("parents");
        if (parents == null || !parents.isJsonArray()) {
            return false;
        }
        for (JsonElement parent : parents.getAsJsonArray()) {
            if ("appDataFolder".equals(parent.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static long totalFromContentRange(String contentRange) {
        // "bytes 0-99/100", "bytes */100" or "bytes 0-99/*" (total not known yet).
        if (contentRange == null) {
            return -1;
        }
        int slash = contentRange.lastIndexOf('/');
        String total = slash < 0 ? "*" : contentRange.substring(slash + 1).trim();
        return total.equals("*") ? -1 : Long.parseLong(total);
    }

    private static String boundaryOf(String contentType) {
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.startsWith("boundary=")) {
                return param.substring("boundary=".length()).replace("\"", "");
            }
        }
        throw new IllegalArgumentException("No multipart boundary");
    }

    /** The bodies of the parts of a multipart/related request, in order. */
    private static List<byte[]> splitMultipart(byte[] body, String boundary) {
        List<byte[]> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            int end = next - 2; // the CRLF before the delimiter
            int contentStart = headersEnd + 4;
            byte[] part = new byte[Math.max(0, end - contentStart)];
            System.arraycopy(body, contentStart, part, 0, part.length);
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        String text = new String(readAll(in), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Drive's error body: {"error": {"code", "message", "errors": [{"reason", "message"}]}}. */
    private void sendError(HttpExchange exchange, int code, String reason, String message) throws IOException {
        JsonObject item = new JsonObject();
        item.addProperty("domain", "global");
        item.addProperty("reason", reason);
        item.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(item);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("errors", errors);
        JsonObject body = new JsonObject();
        body.add("error", error);
        sendJson(exchange, code, body);
    }
}
