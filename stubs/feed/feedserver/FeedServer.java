package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the news feed's server, which is out of reach here. It answers
 * GET /xml_mobile.php?tur=xml_genel&kategori=K&adet=N with the first N items of category K in
 * haberler.tsv (each column an element of a haber item), serves resim.png as every item's image
 * and answers anything else with 404. Run from the project's root: java stubs/feed/feedserver/FeedServer.java PORT
 */
public class FeedServer {
    private static final Path DIR = Path.of("stubs", "feed");

    public static HttpServer start(int port) throws IOException {
        List<String> lines = Files.readAllLines(DIR.resolve("haberler.tsv"));
        String[] fields = lines.get(0).split("\t");
        byte[] png = Files.readAllBytes(DIR.resolve("resim.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            if (path.equals("/resim.png")) {
                body = png;
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            } else if (path.equals("/xml_mobile.php") && "xml_genel".equals(query.get("tur"))) {
                String image = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/resim.png";
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<haberler>\n");
                lines.stream().skip(1).map(line -> line.split("\t"))
                        .filter(values -> values[0].equals(query.get("kategori")))
                        .limit(Integer.parseInt(query.getOrDefault("adet", "0")))
                        .forEach(values -> {
                            xml.append("<haber>");
                            for (int i = 0; i < fields.length; i++) {
                                element(xml, fields[i], values[i]);
                            }
                            element(xml, "haber_resim", image);
                            element(xml, "manset_resim", image);
                            xml.append("</haber>\n");
                        });
                body = xml.append("</haberler>\n").toString().getBytes(UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static void element(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>')
                .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Feed stand-in on http://localhost:" + args[0] + "/");
    }
}
