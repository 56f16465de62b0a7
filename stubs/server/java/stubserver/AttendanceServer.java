// Stand-in for the attendance server that the Genoxx Asistencia app talks to, written from
// the app's callers and entities only. It serves HTTP + JSON (Gson) on 127.0.0.1 and keeps real
// state in a data dir: workers.json and settings.json (shipped), passwords.json, marks.json,
// outbox.txt, uploads/ and ftp/ (written while it runs). The project README names it and its start command.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The stand-in server. Endpoints are matched by the last two path segments ("apps/x", "master/x",
 * "fotos/f", "apk/f"), whatever prefix the app's host URL has. Answers are {"datos", "mensaje"};
 * a refusal is an HTTP error status whose body is {"mensaje": "..."}.
 */
public final class AttendanceServer {
    private static final String[] FIELDS = {"hora_entrada", "hora_entrada_colacion", "hora_salida_colacion", "hora_salida"};
    private static final String[] BUTTONS = {"Marcar entrada", "Marcar entrada colación", "Marcar salida colación", "Marcar salida"};
    private static final String[] STYLES = {"btn-success", "btn-warning", "btn-secondary", "btn-danger"};
    private static final String[] PERSONAL = {"empr_codigo", "empr_nombre", "pais_horario", "pais_nombre",
        "pers_ape_materno", "pers_ape_paterno", "nombre_completos", "pers_codigo", "pers_documento",
        "pers_estado", "pers_marcar_web", "pers_nombres", "pers_correo", "time_zone"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Gson pretty = new GsonBuilder().setPrettyPrinting().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();  // pers_codigo -> last mailed code
    private final Set<String> validated = new HashSet<>();      // pers_codigo whose code was just validated
    private final Path dir;
    private final JsonObject workers, passwords, marks;         // marks: pers_codigo -> date -> field -> mark
    private final HttpServer http;

    /** A refused request: the HTTP status and the "mensaje" the app's ErrorHandler shows. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Refusal(int status, String mensaje) { super(mensaje); this.status = status; }
    }

    private AttendanceServer(int port, Path dataDir) throws IOException {
        dir = dataDir;
        if (!Files.isRegularFile(dir.resolve("workers.json"))) throw new IOException("No workers.json in " + dir.toAbsolutePath());
        workers = read("workers.json");
        passwords = read("passwords.json");
        marks = read("marks.json");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with its state in dataDir. */
    public static AttendanceServer start(int port, Path dataDir) {
        try { return new AttendanceServer(port, dataDir); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/ASISTENCIA/"; }

    public void stop() { http.stop(0); }

    /** Args: [port, default 8088] [data dir, default stubs/server/data]. */
    public static void main(String[] args) {
        AttendanceServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088,
            Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("Stand-in attendance server at " + s.baseUrl() + " (data " + s.dir.toAbsolutePath() + ")");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            int end = path.lastIndexOf('/'), cut = end > 0 ? path.lastIndexOf('/', end - 1) : -1;
            String group = cut < 0 ? "" : path.substring(cut + 1, end), name = path.substring(end + 1);
            try {
                if (group.equals("fotos") || group.equals("apk")) {
                    Path f = dir.resolve(group).resolve(name);
                    if (name.isEmpty() || name.startsWith(".") || !Files.isRegularFile(f)) throw new Refusal(404, "Archivo no encontrado: " + name);
                    out = Files.readAllBytes(f);
                    type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                        : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
                } else {
                    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                    String host = ex.getRequestHeaders().getFirst("Host");
                    String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + path.substring(0, cut + 1);
                    JsonObject res;
                    synchronized (this) { res = api(group + "/" + name, in, base); }
                    out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Refusal r) {
                status = r.status;
                out = error(r.getMessage());
            } catch (JsonParseException | IllegalStateException | IllegalArgumentException | DateTimeException e) {
                status = 400;
                out = error("Solicitud inválida: " + e.getMessage());
            } catch (RuntimeException | IOException e) {
                status = 500;
                out = error("Error del servidor: " + e);
            }
            if (status != 200) type = "application/json; charset=utf-8";
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private byte[] error(String mensaje) {
        JsonObject o = new JsonObject();
        o.addProperty("mensaje", mensaje);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject api(String endpoint, JsonObject in, String base) throws IOException {
        JsonObject cfg = read("settings.json");
        switch (endpoint) {
            case "apps/iniciar_sesion": return login(in, base, cfg);
            case "apps/verificar_cuenta": {
                JsonObject w = find(x -> s(x, "pers_tipo_docu").equals(s(in, "pers_tipo_docu"))
                    && s(x, "pers_documento").equals(s(in, "pers_documento")));
                if (w == null) throw new Refusal(404, "No existe un trabajador con ese tipo y número de documento");
                return ok(personal(w, base, cfg), "Cuenta encontrada");
            }
            case "apps/enviar_correo_validacion": {
                JsonObject w = worker(in);
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(s(w, "pers_codigo"), code);
                validated.remove(s(w, "pers_codigo"));
                Files.writeString(dir.resolve("outbox.txt"), s(w, "pers_correo") + " " + s(w, "pers_codigo") + " " + code + "\n",
                    StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                return ok(null, "Te enviamos un código de verificación a " + s(w, "pers_correo"));
            }
            case "apps/validar_codigo_verificacion": {
                String id = s(in, "pers_codigo"), code = s(in, "code_verifica");
                if (code.isEmpty() || !code.equals(codes.get(id))) throw new Refusal(400, "Código incorrecto");
                codes.remove(id);
                validated.add(id);
                return ok(null, "Código validado");
            }
            case "apps/update_password": {
                JsonObject w = worker(in);
                String id = s(w, "pers_codigo"), nueva = s(in, "pers_clave"), actual = s(in, "current_password");
                if (nueva.isEmpty()) throw new Refusal(400, "Ingresa la nueva contraseña");
                if (!actual.isEmpty()) {
                    if (!actual.equals(password(w))) throw new Refusal(400, "La contraseña actual no es correcta");
                } else if (!validated.remove(id)) {
                    throw new Refusal(400, "Primero valida el código enviado a tu correo");
                }
                passwords.addProperty(id, nueva);
                write("passwords.json", passwords);
                return ok(null, "Contraseña actualizada");
            }
            case "apps/get_tipos_documentos": return ok(cfg.get("tipos_documentos"), "");
            case "apps/get_valida_mantenimiento": {
                JsonObject d = new JsonObject();
                d.addProperty("estado", cfg.has("mantenimiento") && cfg.get("mantenimiento").getAsBoolean());
                d.addProperty("mensaje", s(cfg, "mensaje_mantenimiento"));
                return ok(d, "");
            }
            case "master/validar_estado_marcaje": {
                JsonObject w = worker(in);
                return ok(state(w, now(w).format(DAY)), "");
            }
            case "master/grabar_marcaje": return grabar(in);
            case "master/send_image_ftp": {
                String f = s(in, "nomfile");
                Path src = dir.resolve("uploads").resolve(f);
                if (!s(in, "baseurl").equals("uploads") || f.isEmpty() || f.startsWith(".") || f.contains("/")
                    || f.contains("\\") || !Files.isRegularFile(src)) throw new Refusal(404, "Imagen no encontrada: " + f);
                Files.createDirectories(dir.resolve("ftp"));
                Files.move(src, dir.resolve("ftp").resolve(f), StandardCopyOption.REPLACE_EXISTING);
                return ok(null, "Imagen enviada al FTP");
            }
            case "master/listar_historial": {
                JsonObject w = worker(in);
                return ok(marcaciones(w, day(w, date(s(in, "fecha")), false)), "");
            }
            default: throw new Refusal(404, "Servicio no encontrado: " + endpoint);
        }
    }

    // ---- auth ----

    private JsonObject login(JsonObject in, String base, JsonObject cfg) {
        JsonObject w = find(x -> s(x, "pers_documento").equals(s(in, "txt_pers_documento")));
        if (w == null || !password(w).equals(s(in, "txt_pers_clave"))) throw new Refusal(401, "Usuario o contraseña incorrectos");
        String current = s(cfg, "app_version"), sent = s(in, "txt_version_app");
        boolean old = !sent.isBlank() && compareVersions(sent, current) < 0;  // an unknown (blank) version is let in
        JsonObject d = new JsonObject(), v = new JsonObject();
        v.addProperty("app_version", old ? current : "");
        v.addProperty("link_donwload", old ? base + "apk/" + s(cfg, "apk") : "");
        d.add("personal", old ? JsonNull.INSTANCE : personal(w, base, cfg));
        d.add("datosVersionApp", v);
        d.addProperty("estado", old ? 2 : 1);
        return ok(d, old ? "Hay una nueva versión de la aplicación: " + current : "Bienvenido(a), " + s(w, "pers_nombres"));
    }

    /** Dotted numeric compare: "1.0.9" < "1.0.10"; missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(num(x, i), num(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long num(String[] parts, int i) {
        String d = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return d.isEmpty() ? 0 : Long.parseLong(d.length() > 18 ? d.substring(0, 18) : d);
    }

    private JsonObject personal(JsonObject w, String base, JsonObject cfg) {
        JsonObject p = new JsonObject();
        for (String k : PERSONAL) p.addProperty(k, s(w, k));
        p.addProperty("pers_clave", "");
        p.addProperty("pers_foto", base + "fotos/" + s(w, "foto"));
        p.addProperty("default_foto", base + "fotos/" + s(cfg, "default_foto"));
        p.addProperty("recorded", false);
        return p;
    }

    private String password(JsonObject w) {
        String id = s(w, "pers_codigo");
        return passwords.has(id) ? passwords.get(id).getAsString() : s(w, "pers_clave");
    }

    // ---- marks ----

    private JsonObject grabar(JsonObject in) throws IOException {
        JsonObject w = worker(in);
        LocalDateTime now = now(w);
        String date = now.format(DAY), time = now.format(TIME), modo = s(in, "modo_marca");
        if (modo.equalsIgnoreCase("OFFLINE")) {  // a queued mark is recorded at the time it carries
            if (!s(in, "fecha_envio").isEmpty()) date = date(s(in, "fecha_envio"));
            if (!s(in, "hora_envio").isEmpty()) time = LocalTime.parse(s(in, "hora_envio")).format(TIME);
        }
        int n = next(w, day(w, date, false));
        if (n < 0) throw new Refusal(400, "Ya registraste tu salida");
        String x = s(in, "coord_x"), y = s(in, "coord_y");
        String firma = s(in, "firma");
        if (firma.startsWith("data:")) firma = firma.substring(firma.indexOf(',') + 1);
        byte[] png = Base64.getMimeDecoder().decode(firma);
        if (png.length == 0) throw new Refusal(400, "Falta la firma");
        String file = s(w, "pers_codigo") + "_" + date.replace("-", "") + "_" + FIELDS[n] + ".png";
        Files.createDirectories(dir.resolve("uploads"));
        Files.write(dir.resolve("uploads").resolve(file), png);
        JsonObject mark = new JsonObject();
        mark.addProperty("hora", time);
        mark.addProperty("coord_x", x);
        mark.addProperty("coord_y", y);
        mark.addProperty("modo_marca", modo.isEmpty() ? "ONLINE" : modo);
        mark.addProperty("tipo_marca", s(in, "tipo_marca"));
        mark.addProperty("firma", file);
        day(w, date, true).add(FIELDS[n], mark);
        write("marks.json", marks);
        JsonObject d = new JsonObject();
        d.add("marcaciones", state(w, date));
        d.addProperty("estado", 1);
        d.addProperty("mensaje", BUTTONS[n].replace("Marcar", "Marcaste") + " a las " + time);
        d.addProperty("baseurl", "uploads");
        d.addProperty("nomfile", file);
        return ok(d, "Hora marcada correctamente");
    }

    /** The AttendanceResponse for a worker's day. */
    private JsonObject state(JsonObject w, String date) {
        JsonObject day = day(w, date, false), mj = new JsonObject(), a = new JsonObject();
        int n = next(w, day);
        String last = "";
        for (String f : FIELDS) if (day.has(f)) last = s(day.getAsJsonObject(f), "hora");
        mj.addProperty("id", 0);
        mj.addProperty("boton", n < 0 ? "Jornada completada" : BUTTONS[n]);
        mj.addProperty("campo_marcar", n < 0 ? "" : FIELDS[n]);
        mj.addProperty("hora", last);
        mj.addProperty("is_finish", n < 0);
        mj.addProperty("style", n < 0 ? "btn-secondary" : STYLES[n]);
        a.addProperty("id", 0);
        a.addProperty("estado", 1);
        a.addProperty("marca_refrigerio", brk(w));
        a.add("marcaciones", marcaciones(w, day));
        a.add("marcaje", mj);
        a.addProperty("mensaje", n < 0 ? "Jornada completada" : "Siguiente marca: " + BUTTONS[n]);
        a.addProperty("tiempo_actual", now(w).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        a.addProperty("turno", s(w, "turno"));
        a.addProperty("pers_control_gps", gps(w));
        return a;
    }

    private JsonObject marcaciones(JsonObject w, JsonObject day) {
        JsonObject m = new JsonObject();
        m.addProperty("id", 0);
        for (String f : FIELDS) m.addProperty(f, day.has(f) ? s(day.getAsJsonObject(f), "hora") : "00:00:00");
        m.addProperty("isRefrigerio", brk(w));
        return m;
    }

    /** Index in FIELDS of the day's next mark (break steps only with a break), or -1 when the day is done. */
    private int next(JsonObject w, JsonObject day) {
        for (int i : brk(w) ? new int[] {0, 1, 2, 3} : new int[] {0, 3}) if (!day.has(FIELDS[i])) return i;
        return -1;
    }

    private JsonObject day(JsonObject w, String date, boolean create) {
        String id = s(w, "pers_codigo");
        JsonObject p = marks.has(id) ? marks.getAsJsonObject(id) : new JsonObject();
        JsonObject d = p.has(date) ? p.getAsJsonObject(date) : new JsonObject();
        if (create) { marks.add(id, p); p.add(date, d); }
        return d;
    }

    // ---- helpers ----

    private JsonObject worker(JsonObject in) {
        String id = s(in, "pers_codigo"), empr = s(in, "empr_codigo");
        JsonObject w = find(x -> s(x, "pers_codigo").equals(id) && (empr.isEmpty() || s(x, "empr_codigo").equals(empr)));
        if (w == null) throw new Refusal(404, "Trabajador no encontrado");
        return w;
    }

    private JsonObject find(Predicate<JsonObject> p) {
        for (JsonElement e : workers.getAsJsonArray("workers")) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static LocalDateTime now(JsonObject w) {
        try { return LocalDateTime.now(ZoneId.of(s(w, "time_zone"))).withNano(0); }
        catch (DateTimeException e) { return LocalDateTime.now().withNano(0); }
    }

    /** "yyyy-MM-dd", also accepting unpadded "2024-5-7". */
    private static String date(String s) {
        String[] p = s.trim().split("-");
        if (p.length != 3) throw new DateTimeException("fecha inválida: " + s);
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).format(DAY);
    }

    private static boolean brk(JsonObject w) { return w.has("refrigerio") && w.get("refrigerio").getAsBoolean(); }

    private static int gps(JsonObject w) { return w.has("pers_control_gps") ? w.get("pers_control_gps").getAsInt() : 0; }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private JsonObject ok(JsonElement datos, String mensaje) {
        JsonObject o = new JsonObject();
        o.add("datos", datos == null ? JsonNull.INSTANCE : datos);
        o.addProperty("mensaje", mensaje);
        return o;
    }

    private JsonObject read(String name) throws IOException {
        Path f = dir.resolve(name);
        return Files.isRegularFile(f) ? JsonParser.parseString(Files.readString(f)).getAsJsonObject() : new JsonObject();
    }

    private void write(String name, JsonElement e) throws IOException {
        Files.writeString(dir.resolve(name), pretty.toJson(e));
    }
}
