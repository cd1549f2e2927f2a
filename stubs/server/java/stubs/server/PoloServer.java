// Stand-in for the company's REST server (the "Polo" API used by it.calmerel.interventi), for
// local runs and tests only. It is NOT the real server: data comes from a small JSON file and
// lives in memory; nothing is persisted.
// Build: javac -cp gson-2.10.1.jar -d /tmp/stubsrv $(find stubs/server -name '*.java')
// Run:   java -cp /tmp/stubsrv:gson-2.10.1.jar stubs.server.PoloServer [port] [data.json]
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP front of the stand-in server: endpoints under {@code api/Polo/...} (see the app's
 * api/ApiInterface.kt) plus {@code logo/<pirifazi>.jpg}, the company logos that LoginOut points
 * to. Every endpoint except loginTechnical and the logos needs a {@code token} query parameter
 * obtained from loginTechnical; errors are JSON shaped as the app's data.ErrorState
 * ({@code status, message, err_title, err_detail, err_status_code, errors}).
 */
public final class PoloServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final PoloStore store;

    private PoloServer(HttpServer http, ExecutorService executor, PoloStore store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
    }

    /**
     * Loads dataFile and starts listening on 127.0.0.1:port (0 = any free port). I/O problems
     * (unreadable file, port in use) are thrown as UncheckedIOException.
     */
    public static PoloServer start(int port, Path dataFile) {
        PoloStore store;
        HttpServer http;
        try {
            store = new PoloStore(dataFile);
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "polo-stub");
            t.setDaemon(true);
            return t;
        });
        PoloServer server = new PoloServer(http, executor, store);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://localhost:8089/" — the value for the app's API_URL. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * What the app sent, oldest first, as {tecnico, tipo, id, ts, body}. what is one of:
     * prendi_in_carico, rifiuta, rilascia, chiudi (body = the Input sent; tipo chiamata|manutenzione,
     * id = call serial or IMP/INT/yyyy-MM-dd), inserisci, upload (body = {nomefile, filename,
     * contentType, size}), timbratura (body = Timbratura), token (body = {tokenDevice}),
     * componenti (tipo add|del), rapportino.
     */
    public List<JsonObject> received(String what) {
        return store.received(what);
    }

    /** Forgets every session token, as when sessions expire: calls made with one get 401. */
    public void forgetTokens() {
        store.forgetTokens();
    }

    /** Bytes of the last file uploaded with this nomefile, or null. */
    public byte[] uploadedFile(String nomefile) {
        return store.uploadedFile(nomefile);
    }

    /** Args: [port (default 8089)] [data file (default stubs/server/data.json)]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data.json");
        PoloServer server = start(port, data);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("PoloServer (stand-in, not the real server) listening on " + server.baseUrl() + " data=" + data.toAbsolutePath());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ request handling

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.toLowerCase(Locale.ROOT).startsWith("logo/")) {
                logo(ex, method, path.substring(5));
                return;
            }
            if (!path.toLowerCase(Locale.ROOT).startsWith("api/polo/")) throw new PoloStore.ApiError(404, "Risorsa non trovata: /" + path);
            String route = path.substring("api/polo/".length()).toLowerCase(Locale.ROOT);
            String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null ? ex.getRequestHeaders().getFirst("Host") : "localhost:" + port()) + "/";
            if (route.equals("logintechnical")) {
                need(method, "POST");
                json(ex, 200, store.login(body(ex), base));
                return;
            }
            if (!ROUTES.containsKey(route)) throw new PoloStore.ApiError(404, "Risorsa non trovata: /" + path);
            need(method, ROUTES.get(route));
            String token = q.get("token");
            JsonObject tech = store.techForToken(token);
            if (tech == null) {
                throw new PoloStore.ApiError(401, "Sessione non valida", PoloStore.blank(token) ? "Parametro token mancante" : "Token sconosciuto o scaduto", null);
            }
            json(ex, 200, dispatch(ex, route, q, tech, base));
        } catch (PoloStore.ApiError e) {
            error(ex, e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            error(ex, new PoloStore.ApiError(500, "Errore interno del server stub", String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    /** Route (lower case, after api/Polo/) to its HTTP method. */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        for (String r : List.of("anagrafica", "causali_pagamento", "causali_rapportino", "chiamate", "codici_chiusura", "componenti_impianto",
                "configurazioni", "magazzini", "manutenzioni", "ricerca_commessa_impianto2", "ricerca_impianti", "saldi_articolo",
                "storico_impianto", "storico_interventi", "tabelle_dominio", "timbrature/commesse")) ROUTES.put(r, "GET");
        for (String r : List.of("chiamata/inserisci", "chiamate/chiudi", "chiamate/prendi_in_carico", "chiamate/rifiuta", "chiamate/rilascia",
                "componenti_impianto/add", "componenti_impianto/del", "file/upload", "manutenzioni/chiudi", "manutenzioni/prendi_in_carico",
                "manutenzioni/rilascia", "rapportini/add", "timbrature/salva", "token/add")) ROUTES.put(r, "POST");
    }

    private JsonElement dispatch(HttpExchange ex, String route, Map<String, String> q, JsonObject tech, String base) throws IOException {
        switch (route) {
            case "chiamate": return store.chiamate(tech);
            case "manutenzioni": return store.manutenzioni(tech);
            case "chiamate/prendi_in_carico": return store.chiamataAction(tech, "prendi_in_carico", body(ex));
            case "chiamate/rifiuta": return store.chiamataAction(tech, "rifiuta", body(ex));
            case "chiamate/rilascia": return store.chiamataAction(tech, "rilascia", body(ex));
            case "chiamate/chiudi": return store.chiamataAction(tech, "chiudi", body(ex));
            case "manutenzioni/prendi_in_carico": return store.manutenzioneAction(tech, "prendi_in_carico", body(ex));
            case "manutenzioni/rilascia": return store.manutenzioneAction(tech, "rilascia", body(ex));
            case "manutenzioni/chiudi": return store.manutenzioneAction(tech, "chiudi", body(ex));
            case "chiamata/inserisci": return store.inserisci(tech, q.get("codimp"), q.get("codice_commessa"));
            case "anagrafica": return store.anagrafica(q.get("codcli"));
            case "causali_pagamento": return store.dominio("cau_pag");
            case "causali_rapportino": return store.dominio("cau_rapp");
            case "tabelle_dominio": return store.dominio(null);
            case "codici_chiusura": return store.codiciChiusura();
            case "magazzini": return store.table("magazzini");
            case "configurazioni": return store.configurazioni(tech, base);
            case "timbrature/commesse": return store.commesseTimbrature();
            case "timbrature/salva": return store.salvaTimbratura(tech, body(ex));
            case "componenti_impianto": return store.componenti(q.get("codimp"));
            case "componenti_impianto/add": return store.componenteAdd(tech, body(ex));
            case "componenti_impianto/del": return store.componenteDel(tech, body(ex));
            case "ricerca_impianti": return store.ricercaImpianti(tech, q.get("codimp"), q.get("indirizzo_imp"));
            case "ricerca_commessa_impianto2":
                return store.ricercaCommessaImpianto(tech, q.get("tipo"), q.get("codimp"), q.get("indirizzo_imp"), q.get("cli"), q.get("comm"));
            case "saldi_articolo": return store.saldiArticolo(tech, q.get("art"), q.get("desart"), q.get("matric"), q.get("maga"), q.get("codcli"));
            case "storico_impianto": return store.storicoImpianto(q.get("codimp"));
            case "storico_interventi": return store.storicoInterventi(tech, q.get("codimp"), q.get("rapp_tec"));
            case "token/add": return store.addDeviceToken(tech, q.get("tokenDevice"));
            case "rapportini/add": return store.rapportinoAdd(tech, body(ex));
            case "file/upload": return upload(ex, q, tech);
            default: throw new PoloStore.ApiError(404, "Risorsa non trovata: " + route);
        }
    }

    private static void need(String method, String wanted) {
        if (!method.equals(wanted)) throw new PoloStore.ApiError(405, "Metodo " + method + " non ammesso, usare " + wanted);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        if (text.isBlank()) throw new PoloStore.ApiError(400, "Richiesta non valida", "Corpo JSON mancante", null);
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw new PoloStore.ApiError(400, "Richiesta non valida", "Il corpo deve essere un oggetto JSON", null);
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new PoloStore.ApiError(400, "Richiesta non valida", "JSON malformato: " + e.getMessage(), null);
        }
    }

    private JsonElement upload(HttpExchange ex, Map<String, String> q, JsonObject tech) throws IOException {
        String nomefile = q.get("nomefile");
        if (PoloStore.blank(nomefile)) throw PoloStore.ApiError.badRequest("nomefile", "obbligatorio");
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) throw PoloStore.ApiError.badRequest("files", "atteso multipart/form-data");
        String boundary = null;
        for (String p : ct.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (PoloStore.blank(boundary)) throw PoloStore.ApiError.badRequest("files", "boundary mancante");
        Part part = firstFilePart(readAll(ex.getRequestBody()), boundary);
        if (part == null || part.data.length == 0) throw PoloStore.ApiError.badRequest("files", "nessun file ricevuto");
        store.upload(tech, nomefile, part.filename, part.contentType, part.data);
        JsonObject out = new JsonObject();
        out.addProperty("response", "OK");
        out.addProperty("nomefile", nomefile.trim());
        out.addProperty("size", part.data.length);
        return out;
    }

    private static final class Part {
        String name, filename, contentType;
        byte[] data;
    }

    /** The part named "files", else the first part carrying a filename. */
    private static Part firstFilePart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Part fallback = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            Part p = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.filename = param(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2; // the CRLF before the next delimiter
            p.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            if ("files".equals(p.name)) return p;
            if (fallback == null && p.filename != null) fallback = p;
            pos = next;
        }
        return fallback;
    }

    private static String param(String header, String name) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A small solid-colour JPEG per company, what the app downloads into files/download/logo_<pirifazi>.jpg. */
    private void logo(HttpExchange ex, String method, String file) throws IOException {
        need(method, "GET");
        String code = file.replaceFirst("(?i)\\.(jpe?g|png)$", "");
        String color = store.logoColor(code);
        if (color == null) throw new PoloStore.ApiError(404, "Logo non trovato: " + file);
        BufferedImage img = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        Color c = Color.decode(color);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++)
                img.setRGB(x, y, (x > 8 && x < 88 && y > 8 && y < 40) ? c.getRGB() : Color.WHITE.getRGB());
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", bos);
        send(ex, 200, "image/jpeg", bos.toByteArray());
    }

    // ------------------------------------------------------------------ responses

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, PoloStore.ApiError e) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", e.status);
        o.addProperty("message", e.getMessage());
        o.addProperty("err_title", e.getMessage());
        if (e.detail != null) o.addProperty("err_detail", e.detail);
        o.addProperty("err_status_code", String.valueOf(e.status));
        if (e.errors != null) o.add("errors", GSON.toJsonTree(e.errors));
        json(ex, e.status, o);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
