// Replacement of the app's server for tests and the start command: an HTTP server on 127.0.0.1 (port from
// the `host` string in src/main/res/values/strings.xml) answering the app's POST /Service/<name> requests,
// with rows held in memory (Store) and images served back by GET (uploads, QR codes, generated stand-ins).
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StubServer {

    private static StubServer instance;

    private final Store store;
    private final Path files;   // uploads under upload/, generated QR images under qrcode/
    private int upload_count = 0;

    private StubServer(int port) throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        store = new Store(seed, "http://127.0.0.1:" + port);
        files = Files.createTempDirectory("stubserver");
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static synchronized StubServer start() {
        if (instance == null) {
            System.setProperty("java.awt.headless", "true");
            try {
                instance = new StubServer(port());
            } catch (IOException ex) {
                throw new IllegalStateException("stub server: " + ex, ex);
            }
        }
        return instance;
    }

    public synchronized void reset() {
        store.reset();
    }

    public synchronized List<JSONObject> rows(String table) {
        return store.rows(table);
    }

    public synchronized JSONObject insert(String table, JSONObject row) {
        return store.insert(table, row);
    }

    public synchronized JSONObject find(String table, Object id) {
        return store.find(table, id);
    }

    /** The last verification code get_vcode sent to mobile (the text message its user reads) while unused, or null. */
    public synchronized String vcode(String mobile) {
        return store.vcode(mobile);
    }

    private static int port() {
        Path strings = Paths.get("src/main/res/values/strings.xml");
        try {
            String xml = new String(Files.readAllBytes(strings), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<string\\s+name=\"host\"[^>]*>\\s*https?://[^:<]+:(\\d+)").matcher(xml);
            if (m.find()) {
                return Integer.parseInt(m.group(1));
            }
        } catch (IOException ex) {
            throw new IllegalStateException("stub server: cannot read " + strings.toAbsolutePath() + ": " + ex);
        }
        throw new IllegalStateException("stub server: no host string with a port in " + strings.toAbsolutePath());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/Service/")) {
                Map<String, String> params = new HashMap<>();
                Map<String, byte[]> uploads = new HashMap<>();
                parse(ex, params, uploads);
                String name = path.substring("/Service/".length());
                JSONObject r;
                synchronized (this) {
                    r = service(name, params, uploads);
                }
                send(ex, "application/json; charset=utf-8", r.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                serve_file(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, "application/json; charset=utf-8",
                    ("{\"code\":0,\"msg\":" + JSONObject.quote("服务器错误: " + e) + ",\"data\":null}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JSONObject service(String name, Map<String, String> p, Map<String, byte[]> uploads) throws Exception {
        try {
            switch (name) {
                case "uploadimg": {
                    byte[] data = uploads.get("file");
                    if (data == null) {
                        return Store.resp(1, "未收到文件", null);
                    }
                    String original = p.getOrDefault("file", "");
                    String ext = original.matches(".*\\.\\w{1,5}") ? original.substring(original.lastIndexOf('.')) : ".jpg";
                    String file = System.currentTimeMillis() + "_" + (++upload_count) + ext.toLowerCase();
                    write("upload/" + file, data);
                    return Store.resp(0, "上传成功", "/upload/" + file);
                }
                case "get_qrcode":
                case "get_card": {
                    JSONObject member = store.find("member", p.get("pid"));
                    if (member == null) {
                        throw new Store.Refuse("会员不存在");
                    }
                    String file = "qrcode/" + (name.equals("get_qrcode") ? "qrcode_" : "card_") + member.get("id") + ".png";
                    BufferedImage qr = qr(member.get("id").toString(), 300);
                    if (name.equals("get_card")) {
                        BufferedImage card = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g = card.createGraphics();
                        g.setColor(new Color(0xE8, 0x4C, 0x3D));
                        g.fillRect(0, 0, 360, 480);
                        g.drawImage(qr, 30, 150, null);
                        g.dispose();
                        qr = card;
                    }
                    write(file, png(qr));
                    return Store.resp(1, "", "/" + file);
                }
                default:
                    return store.call(name, p);
            }
        } catch (Store.Refuse r) {
            return Store.resp(0, r.getMessage(), null);
        }
    }

    /** Form fields from the query string and a urlencoded or multipart body; file parts go to uploads. */
    private static void parse(HttpExchange ex, Map<String, String> params, Map<String, byte[]> uploads) throws IOException {
        form(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && bm.find()) {
            String s = new String(body, StandardCharsets.ISO_8859_1);
            String[] parts = s.split(Pattern.quote("--" + bm.group(1)));
            for (String part : parts) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                if (file.find()) {
                    uploads.put(name.group(1), bytes);
                    params.put(name.group(1), file.group(1));
                } else {
                    params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void form(String s, Map<String, String> params) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A stored file (uploads, QR codes), else a generated PNG for any image path (seed images). */
    private void serve_file(HttpExchange ex, String path) throws IOException {
        Path file = files.resolve(path.replaceFirst("^/+", "")).normalize();
        if (file.startsWith(files) && Files.isRegularFile(file)) {
            String lower = path.toLowerCase();
            String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif"
                    : lower.endsWith(".webp") ? "image/webp" : "image/jpeg";
            send(ex, type, Files.readAllBytes(file));
        } else if (path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x808080 | (path.hashCode() & 0x7F7F7F)));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            send(ex, "image/png", png(img));
        } else if (path.equals("/wechatapp")) {
            send(ex, "text/html; charset=utf-8", "<html><body>微信小程序</body></html>".getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] msg = "not found".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, msg.length);
            ex.getResponseBody().write(msg);
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    private void write(String relative, byte[] data) throws IOException {
        Path file = files.resolve(relative);
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }

    private static BufferedImage qr(String content, int size) throws Exception {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return img;
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
