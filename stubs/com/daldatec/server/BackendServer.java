// Stands in for the app's backend (the base URL RetrofitClient calls): a small HTTP server on this
// machine that answers the sign-in and the image uploads in the {"code","msg","data"} form the app
// parses (com.daldatec.notebook.base.model.HttpResult).
package com.daldatec.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Paths (under the base URL):
 * <ul>
 * <li>POST member/v1/authority/login: form fields account and password, checked against the users
 * added with {@link #addUser}; a success returns a token.</li>
 * <li>POST minio/v1/file/oss/upload and .../uploads: multipart; every part with a file name is
 * stored in the given folder and its URL returned. A request without any file gets no data.</li>
 * <li>GET files/NAME: a stored file.</li>
 * </ul>
 */
public class BackendServer {

    public static final int SUCCESS = 200;
    public static final int FAILED = 400;

    private final HttpServer server;
    private final Path folder;
    private final Map<String, String> users = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    /** Starts on 127.0.0.1 at a free port; uploads go into folder. */
    public BackendServer(Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/member/v1/authority/login", this::login);
        server.createContext("/minio/v1/file/oss/upload", this::upload);
        server.createContext("/minio/v1/file/oss/uploads", this::upload);
        server.createContext("/files/", this::file);
        server.start();
    }

    /** The base URL to give the client, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void addUser(String account, String password) {
        users.put(account, password);
    }

    public void stop() {
        server.stop(0);
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> fields = form(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
        String account = fields.get("account");
        String password = fields.get("password");
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            answer(exchange, FAILED, "请输入账号和密码", null);
        } else if (!password.equals(users.get(account))) {
            answer(exchange, FAILED, "账号或密码错误", null);
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("account", account);
            data.put("token", UUID.randomUUID().toString());
            answer(exchange, SUCCESS, "登录成功", data);
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(exchange.getRequestMethod()) || at < 0) {
            answer(exchange, FAILED, "请用multipart上传文件", null);
            return;
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
        List<String> urls = new ArrayList<>();
        for (byte[] part : parts(read(exchange.getRequestBody()), ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1))) {
            int headEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (headEnd < 0) {
                continue;
            }
            String head = new String(part, 0, headEnd, StandardCharsets.UTF_8);
            String fileName = param(head, "filename");
            if (fileName == null || fileName.isEmpty()) {
                continue;
            }
            String stored = UUID.randomUUID() + "-" + Path.of(fileName).getFileName();
            byte[] body = new byte[part.length - headEnd - 4];
            System.arraycopy(part, headEnd + 4, body, 0, body.length);
            Files.write(folder.resolve(stored), body);
            urls.add(url() + "files/" + stored);
        }
        if (urls.isEmpty()) {
            answer(exchange, SUCCESS, "没有收到文件", null);
        } else {
            answer(exchange, SUCCESS, "上传成功", urls);
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path path = folder.resolve(name).normalize();
        if (!path.startsWith(folder) || !Files.isRegularFile(path)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(path);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void answer(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** The parts between the boundary lines, without their leading and trailing CRLF. */
    private static List<byte[]> parts(byte[] body, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int from = start + boundary.length + 2;
            int end = indexOf(body, boundary, from);
            if (end < 0) {
                break;
            }
            int to = end - 2;
            if (to > from) {
                byte[] part = new byte[to - from];
                System.arraycopy(body, from, part, 0, part.length);
                parts.add(part);
            }
            start = end;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A quoted parameter of a part's Content-Disposition header, e.g. filename="a.png". */
    private static String param(String head, String name) {
        String key = " " + name + "=\"";
        int at = head.indexOf(key);
        if (at < 0) {
            return null;
        }
        int end = head.indexOf('"', at + key.length());
        return end < 0 ? null : head.substring(at + key.length(), end);
    }
}
