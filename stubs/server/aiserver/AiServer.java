/*
 * Stand-in for the AI wallpaper server (the real one cannot be had): a small HTTP server on this
 * machine that answers the app's calls (GET health, POST generate, GET status/{imageName}) and
 * serves the images the remote AI content points at (GET images/...). Every image is drawn from
 * the request: its size is the one asked for, and its colours and shapes come from the prompt and
 * the style (or, for content images, from the path), so different requests give different images.
 * Tests and the README's start command run it in-process; the app reaches it through the remote
 * config stand-in's server setting (system property livefluid.ai.server).
 */
package aiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class AiServer implements AutoCloseable {
    /** Status polls that answer "still processing" (code 2) before a job is done (code 0). */
    private static final int POLLS_BEFORE_DONE = 1;
    private static final int MAX_SIDE = 2048;

    private final HttpServer server;
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final AtomicInteger nextJob = new AtomicInteger(1);
    /** The prompt of each generation asked for, in the order they came. */
    public final List<String> prompts = new CopyOnWriteArrayList<>();

    private static final class Job {
        final Map<String, String> request;
        int polls;

        Job(Map<String, String> request) {
            this.request = request;
        }
    }

    private AiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free loopback port and points the remote config stand-in at it. */
    public static AiServer start() throws IOException {
        AiServer server = new AiServer(0);
        System.setProperty("livefluid.ai.server", server.address());
        return server;
    }

    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("livefluid.ai.server");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                serveContentImage(exchange, path);
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                send(exchange, 401, "application/json", "{\"code\":401}".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/health") && exchange.getRequestMethod().equals("GET")) {
                sendJson(exchange, "{\"process\":" + pending() + "}");
            } else if (path.equals("/generate") && exchange.getRequestMethod().equals("POST")) {
                Map<String, String> form = parseMultipart(exchange);
                prompts.add(form.getOrDefault("prompt", ""));
                String name = "gen-" + nextJob.getAndIncrement();
                jobs.put(name, new Job(form));
                sendJson(exchange, "{\"code\":2,\"imageName\":\"" + name + "\"}");
            } else if (path.startsWith("/status/")) {
                status(exchange, path.substring("/status/".length()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private int pending() {
        int count = 0;
        for (Job job : jobs.values()) {
            if (job.polls < POLLS_BEFORE_DONE) {
                count++;
            }
        }
        return count;
    }

    private void status(HttpExchange exchange, String name) throws IOException {
        Job job = jobs.get(name);
        if (job == null) {
            sendJson(exchange, "{\"code\":404,\"imageName\":\"" + name + "\"}");
            return;
        }
        if (job.polls++ < POLLS_BEFORE_DONE) {
            sendJson(exchange, "{\"code\":2,\"imageName\":\"" + name + "\"}");
            return;
        }
        byte[] png = encode(generated(job), "png");
        sendJson(exchange, "{\"code\":0,\"imageName\":\"" + name + "\",\"imageUrl\":\"http://" + address()
                + "/images/generated/" + name + ".png\",\"imageBase\":\"" + Base64.getEncoder().encodeToString(png) + "\"}");
    }

    private static BufferedImage generated(Job job) {
        String style = job.request.getOrDefault("style", "");
        return draw(side(job.request.get("width"), 768), side(job.request.get("height"), 1024), style,
                style + "|" + job.request.getOrDefault("prompt", ""));
    }

    private void serveContentImage(HttpExchange exchange, String path) throws IOException {
        String prefix = "/images/generated/";
        Job job = path.startsWith(prefix) ? jobs.get(path.substring(prefix.length()).replace(".png", "")) : null;
        if (job != null) {
            send(exchange, 200, "image/png", encode(generated(job), "png"));
            return;
        }
        boolean thumb = path.contains("thumb") || path.contains("/category/");
        int width = thumb ? 240 : 720;
        int height = thumb ? 320 : 1280;
        String format = path.endsWith(".png") ? "png" : "jpg";
        send(exchange, 200, "image/" + (format.equals("png") ? "png" : "jpeg"), encode(draw(width, height, path, path), format));
    }

    private static int side(String value, int fallback) {
        try {
            return Math.max(1, Math.min(MAX_SIDE, Integer.parseInt(value.trim())));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A gradient whose colours come from the style, with shapes placed by the whole seed. */
    static BufferedImage draw(int width, int height, String style, String seed) {
        Random styleRandom = new Random(style.hashCode());
        Random random = new Random(seed.hashCode());
        Color top = Color.getHSBColor(styleRandom.nextFloat(), 0.7f, 0.9f);
        Color bottom = Color.getHSBColor(random.nextFloat(), 0.8f, 0.4f);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, top, 0, height, bottom));
        g.fillRect(0, 0, width, height);
        for (int i = 0; i < 6; i++) {
            g.setColor(Color.getHSBColor(random.nextFloat(), 0.6f, 1f));
            int size = 1 + random.nextInt(Math.max(1, Math.min(width, height) / 2));
            g.fillOval(random.nextInt(width), random.nextInt(height), size, size);
        }
        g.dispose();
        return image;
    }

    private static byte[] encode(BufferedImage image, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** The text fields of a multipart/form-data body. */
    private static Map<String, String> parseMultipart(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headersEnd < 0 || nameAt < 0 || nameAt > headersEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headersEnd + 4);
            fields.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
