// Stand-in server (JDK only) for the outside servers the app calls, on this machine's loopback:
// - the data host: /data/getOssUrlByDataId?dataId=ID answers {"code":0,"data":ADDRESS} with the
//   address of stubs/server/data/ID.json, served at /file/ID.json with "{base}" set to this
//   server's own address; /img/N.png serves stubs/server/data/placeholder.png;
// - the translation API: /api/trans/vip/translate checks sign = md5(appid + q + salt + secret)
//   and translates q word by word from the app's word list (src/main/assets/words.txt).
// Run from the repository root: java -cp target/test-classes standin.StandInServer PORT APPID SECRET
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Path DATA = Paths.get("stubs/server/data");
    private final HttpServer server;
    private final String appid;
    private final String secret;
    private final Map<String, String> words = new HashMap<>();

    public StandInServer(int port, String appid, String secret) throws IOException {
        this.appid = appid;
        this.secret = secret;
        for (String line : Files.readAllLines(Paths.get("src/main/assets/words.txt"))) {
            String[] parts = line.split("\t");
            words.put(parts[0].toLowerCase(), parts[1]);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/getOssUrlByDataId", exchange -> {
            String dataId = query(exchange).get("dataId");
            if (dataId == null || !Files.exists(DATA.resolve(dataId + ".json"))) {
                send(exchange, 404, "text/plain", "no such dataId".getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(exchange, "{\"code\":0,\"data\":\"" + address() + "/file/" + dataId + ".json\"}");
            }
        });
        server.createContext("/file/", exchange -> {
            Path file = DATA.resolve(exchange.getRequestURI().getPath().substring("/file/".length()));
            if (!Files.exists(file)) {
                send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(exchange, Files.readString(file).replace("{base}", address()));
            }
        });
        server.createContext("/img/", exchange -> send(exchange, 200, "image/png", Files.readAllBytes(DATA.resolve("placeholder.png"))));
        server.createContext("/api/trans/vip/translate", this::translate);
        server.start();
    }

    /** scheme://host:port of this server. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String text = query.getOrDefault("q", "");
        if (!appid.equals(query.get("appid")) || !md5(appid + text + query.get("salt") + secret).equals(query.get("sign"))) {
            sendJson(exchange, "{\"error_code\":\"54001\",\"error_msg\":\"Invalid Sign\"}");
            return;
        }
        Matcher matcher = Pattern.compile("[A-Za-z]+").matcher(text);
        // Each run of Latin letters is translated on its own through the app's word list, looked
        // up in lower case, and any word missing from the list is kept as it is, so "Hello, World"
        // comes back with each word swapped separately; the real translation service translates
        // the whole text, not word by word.
        String translated = matcher.replaceAll(word -> Matcher.quoteReplacement(words.getOrDefault(word.group().toLowerCase(), word.group())));
        sendJson(exchange, "{\"from\":\"" + json(query.get("from")) + "\",\"to\":\"" + json(query.get("to"))
                + "\",\"trans_result\":[{\"src\":\"" + json(text) + "\",\"dst\":\"" + json(translated) + "\"}]}");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String json(String text) {
        return text == null ? "" : text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sendJson(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("stand-in server at " + server.address());
    }
}
