// Stand-in for the planning API at APIHelper.API_COMPUTING_URL, which cannot be reached from here:
// a small HTTP server on this machine that answers POST /769/api/v3/a-z from parcels.json beside
// it, by parcel ID (MaLoDat), by the centre of a VN-2000 polygon (ToaDo) or by a point (Lat, Lon).
// Run alone: java planningstub.PlanningApiServer [port]; the app reaches it through -Dttqh.api.url.
package planningstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PlanningApiServer {
    private static final Gson GSON = new Gson();
    private final JsonArray parcels;
    private final HttpServer server;

    /**
     * Port 0 takes a free one.
     */
    public PlanningApiServer(int port) throws IOException {
        try (InputStream in = PlanningApiServer.class.getResourceAsStream("parcels.json")) {
            parcels = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonArray.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/769/api/v3/a-z", this::handle);
    }

    /**
     * Starts serving and returns the base URL to give the app.
     */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String url = new PlanningApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8769).start();
        System.out.println("Planning API stand-in at " + url + " (-Dttqh.api.url=" + url + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        byte[] body = answer(find(readForm(exchange.getRequestBody()))).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(field[0], URLDecoder.decode(field[1], "UTF-8"));
            }
        }
        return form;
    }

    /**
     * The parcel that the request names, or null. The point to look for is worked out once.
     */
    private JsonObject find(Map<String, String> form) {
        String ring;
        double[] point;
        if (form.containsKey("MaLoDat")) {
            for (JsonElement parcel : parcels) {
                if (parcel.getAsJsonObject().get("MaThuaDat").getAsString().equals(form.get("MaLoDat"))) {
                    return parcel.getAsJsonObject();
                }
            }
            return null;
        } else if (form.containsKey("ToaDo")) {
            ring = "ToaDo";
            point = centre(GSON.fromJson(form.get("ToaDo"), JsonArray.class));
        } else if (form.containsKey("Lat") && form.containsKey("Lon")) {
            ring = "Ranh";
            point = new double[] {Double.parseDouble(form.get("Lon")), Double.parseDouble(form.get("Lat"))};
        } else {
            return null;
        }
        for (JsonElement parcel : parcels) {
            if (contains(parcel.getAsJsonObject().getAsJsonArray(ring), point[0], point[1])) {
                return parcel.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The mean of the polygon's corners, the closing point left out.
     */
    private static double[] centre(JsonArray polygon) {
        int n = polygon.size();
        if (n > 1 && polygon.get(0).equals(polygon.get(n - 1))) n--;
        double[] sum = new double[2];
        for (int i = 0; i < n; i++) {
            sum[0] += polygon.get(i).getAsJsonArray().get(0).getAsDouble() / n;
            sum[1] += polygon.get(i).getAsJsonArray().get(1).getAsDouble() / n;
        }
        return sum;
    }

    /**
     * Even-odd ray cast of (x, y) against a ring of [x, y] pairs.
     */
    private static boolean contains(JsonArray ring, double x, double y) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double xi = ring.get(i).getAsJsonArray().get(0).getAsDouble(), yi = ring.get(i).getAsJsonArray().get(1).getAsDouble();
            double xj = ring.get(j).getAsJsonArray().get(0).getAsDouble(), yj = ring.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside;
        }
        return inside;
    }

    /**
     * The API's answer: four fields, each holding JSON text; "{}" and "[]" when nothing matched.
     */
    private static JsonObject answer(JsonObject parcel) {
        JsonObject answer = new JsonObject();
        if (parcel == null) {
            answer.addProperty("ThongTinChung", "{}");
            answer.addProperty("QHPK", "[]");
            answer.addProperty("LoGioi", "[]");
            answer.addProperty("QHChiTiet", "[]");
            return answer;
        }
        StringBuilder ranh = new StringBuilder("(");
        for (JsonElement point : parcel.getAsJsonArray("Ranh")) {
            JsonArray lngLat = point.getAsJsonArray();
            ranh.append('(').append(lngLat.get(0).getAsString()).append(',').append(lngLat.get(1).getAsString()).append(')');
        }
        JsonObject info = new JsonObject();
        info.addProperty("MaThuaDat", parcel.get("MaThuaDat").getAsString());
        info.addProperty("TenPhuongXa", parcel.get("TenPhuongXa").getAsString());
        info.addProperty("Ranh", ranh.append("))").toString());
        JsonArray qhct = parcel.getAsJsonArray("QHChiTiet").deepCopy();
        for (JsonElement plan : qhct) {
            JsonObject properties = plan.getAsJsonObject().getAsJsonObject("properties");
            properties.addProperty("RanhLayer", properties.get("RanhLayer").toString());
        }
        answer.addProperty("ThongTinChung", info.toString());
        answer.addProperty("QHPK", parcel.get("QHPK").toString());
        answer.addProperty("LoGioi", parcel.get("LoGioi").toString());
        answer.addProperty("QHChiTiet", qhct.toString());
        return answer;
    }
}
