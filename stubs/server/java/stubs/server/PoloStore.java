// Stand-in for the company's REST server (Polo API): in-memory data and business rules used by
// PoloServer, for local runs and tests. It is NOT the real server.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The data loaded from data.json plus everything the app sent since start. Every public method is
 * synchronized; errors are thrown as {@link ApiError} and turned into the app's error JSON by
 * PoloServer.
 *
 * States, as the app decodes them (data/UiDataModel.stato()):
 * call:        done if ser_rapp_chiu set, else refused if ser_rapp_rif set, else to accept if
 *              ser_rapp_ic blank, else accepted. chstato "C" = archived (never listed).
 * maintenance: done if seriale_rapportino set, else accepted if pimpianto set, else to accept.
 */
final class PoloStore {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** An HTTP error with the app's ErrorState body (status, message/err_title, err_detail, errors). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String detail;
        final Map<String, List<String>> errors;

        ApiError(int status, String message, String detail, Map<String, List<String>> errors) {
            super(message);
            this.status = status;
            this.detail = detail;
            this.errors = errors;
        }

        ApiError(int status, String message) {
            this(status, message, null, null);
        }

        static ApiError badRequest(String field, String problem) {
            Map<String, List<String>> e = new LinkedHashMap<>();
            e.put(field, List.of(problem));
            return new ApiError(400, "Richiesta non valida", field + ": " + problem, e);
        }
    }

    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private long lastReport, lastCall, lastNumber, lastTimbratura;
    private final Map<String, Long> lastBuono = new HashMap<>();

    PoloStore(Path dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (String k : List.of("tecnici", "aziende", "clienti", "impianti", "chiamate", "manutenzioni", "magazzini",
                "articoli", "codici_chiusura", "commesse", "storico_impianto", "storico_interventi")) {
            if (!data.has(k)) data.add(k, new JsonArray());
        }
        if (!data.has("configurazione")) data.add("configurazione", new JsonObject());
        if (!data.has("tabelle_dominio")) data.add("tabelle_dominio", new JsonObject());
        for (JsonObject c : objs("chiamate")) {
            lastCall = Math.max(lastCall, num(str(c, "chserial")));
            lastNumber = Math.max(lastNumber, num(str(c, "chnumero")));
            for (String k : List.of("ser_rapp_ic", "ser_rapp_rif", "ser_rapp_chiu")) lastReport = Math.max(lastReport, num(str(c, k)));
            noteBuono(str(c, "ser_buono_chiu"));
        }
        for (JsonObject m : objs("manutenzioni")) {
            lastReport = Math.max(lastReport, num(str(m, "seriale_rapportino")));
            noteBuono(str(m, "ser_buono"));
        }
    }

    // ------------------------------------------------------------------ login and session

    synchronized JsonObject login(JsonObject body, String base) {
        String user = reqStr(body, "username"), pwd = reqStr(body, "password"), tenant = reqStr(body, "tenant");
        JsonObject tech = find(objs("tecnici"), t -> user.trim().equalsIgnoreCase(str(t, "username"))
                && pwd.equals(str(t, "password")) && tenant.trim().equalsIgnoreCase(str(t, "tenant")));
        if (tech == null) throw new ApiError(401, "Utente, password o azienda non validi");
        String tok = UUID.randomUUID().toString().replace("-", "");
        tokens.put(tok, tech);
        JsonObject out = new JsonObject();
        out.addProperty("tok", tok);
        out.addProperty("tccodice", str(tech, "tccodice"));
        out.addProperty("tcdescri", str(tech, "tcdescri"));
        out.add("config", snakeCase(tech.getAsJsonObject("config")));
        out.add("aziende_coll", aziendeColl(tech, base));
        out.addProperty("tcsuper", str(tech, "tcsuper"));
        out.addProperty("tenant", str(tech, "tenant"));
        return out;
    }

    synchronized void forgetTokens() {
        tokens.clear();
    }

    synchronized JsonObject techForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    private JsonArray aziendeColl(JsonObject tech, String base) {
        JsonArray arr = new JsonArray();
        for (JsonElement code : tech.getAsJsonArray("aziende")) {
            JsonObject a = find(objs("aziende"), x -> code.getAsString().equals(str(x, "pirifazi")));
            if (a == null) continue;
            JsonObject r = new JsonObject();
            r.addProperty("piazihoc", str(a, "piazihoc"));
            r.addProperty("picodtec", str(tech, "tccodice"));
            r.addProperty("pirifazi", str(a, "pirifazi"));
            r.addProperty("pinomede", str(a, "pinomede"));
            r.addProperty("pilogurl", base + "logo/" + str(a, "pirifazi") + ".jpg");
            r.addProperty("pitextin", str(a, "pitextin"));
            arr.add(r);
        }
        return arr;
    }

    /** Colour of a company's logo ("#rrggbb" in data.json), or null when the company is unknown. */
    synchronized String logoColor(String pirifazi) {
        JsonObject a = find(objs("aziende"), x -> pirifazi.equalsIgnoreCase(str(x, "pirifazi")));
        return a == null ? null : (str(a, "logo") == null ? "#336699" : str(a, "logo"));
    }

    // ------------------------------------------------------------------ plain tables

    synchronized JsonArray table(String name) {
        return data.getAsJsonArray(name).deepCopy();
    }

    synchronized JsonElement dominio(String key) {
        JsonObject d = data.getAsJsonObject("tabelle_dominio");
        if (key == null) return d.deepCopy();
        return d.has(key) ? d.get(key).deepCopy() : new JsonArray();
    }

    synchronized JsonArray codiciChiusura() {
        JsonArray out = new JsonArray();
        for (JsonObject c : objs("codici_chiusura")) {
            JsonObject o = c.deepCopy();
            o.addProperty("cccodazi", azienda());
            out.add(o);
        }
        return out;
    }

    /** ConfigurazioneOut: company settings plus the technician's flags with snake_case names. */
    synchronized JsonObject configurazioni(JsonObject tech, String base) {
        JsonObject out = data.getAsJsonObject("configurazione").deepCopy();
        for (Map.Entry<String, JsonElement> e : snakeCase(tech.getAsJsonObject("config")).entrySet()) out.add(e.getKey(), e.getValue());
        out.add("aziende_coll", aziendeColl(tech, base));
        return out;
    }

    /** The technician's flags under the app's JSON names (snake_case). */
    private static JsonObject snakeCase(JsonObject config) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : config.entrySet()) {
            out.add(e.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT), e.getValue().deepCopy());
        }
        return out;
    }

    synchronized JsonArray commesseTimbrature() {
        JsonArray out = new JsonArray();
        for (JsonObject c : objs("commesse")) {
            JsonObject o = new JsonObject();
            for (String k : List.of("laserial", "lacodcom", "ladeslav", "ladatchi", "latipcli", "lacodcli")) o.add(k, c.get(k));
            JsonObject cli = cliente(str(c, "lacodcli"));
            if (cli != null) o.addProperty("andescri", str(cli, "andescri"));
            JsonObject imp = impianto(str(c, "lacodimp"));
            if (imp != null) {
                o.addProperty("imcodimp", str(imp, "imcodimp"));
                for (String k : List.of("imindiri1", "imindiri2", "imindiri3", "imindiri4", "imindiri5", "imlocali", "imcodcap", "improvin")) o.add(k, imp.get(k));
            }
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ calls (chiamate)

    static String statoChiamata(JsonObject c) {
        if (!blank(str(c, "ser_rapp_chiu"))) return "CHIUSO";
        if (!blank(str(c, "ser_rapp_rif"))) return "RIFIUTATA";
        if (blank(str(c, "ser_rapp_ic"))) return "DA_ACCETTARE";
        return "ACCETTATA";
    }

    /** The technician's calls that are not archived (chstato "C"): to accept, accepted, refused and done. */
    synchronized JsonArray chiamate(JsonObject tech) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objs("chiamate")) {
            if (mine(c, tech) && !"C".equalsIgnoreCase(str(c, "chstato"))) list.add(c);
        }
        list.sort(Comparator.comparing((JsonObject c) -> String.valueOf(str(c, "chdtapp")))
                .thenComparing(c -> num(str(c, "choraaPI")) * 60 + num(str(c, "chminapi"))));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) out.add(chiamataOut(c));
        return out;
    }

    synchronized JsonObject chiamataAction(JsonObject tech, String action, JsonObject input) {
        String serial = firstStr(input, "seriale_chiamata", "serRapp", "ser_rapp", "seriale", "chserial");
        if (serial == null) throw ApiError.badRequest("seriale_chiamata", "obbligatorio");
        JsonObject c = find(objs("chiamate"), x -> serial.trim().equals(str(x, "chserial")) && mine(x, tech)
                && !"C".equalsIgnoreCase(str(x, "chstato")));
        if (c == null) throw new ApiError(404, "Chiamata " + serial.trim() + " non trovata", "Non è assegnata al tecnico " + str(tech, "tccodice"), null);
        String stato = statoChiamata(c);
        switch (action) {
            case "prendi_in_carico":
                if (stato.equals("ACCETTATA")) break;
                requireState(stato, "DA_ACCETTARE", "Chiamata", serial);
                c.addProperty("ser_rapp_ic", nextReport());
                c.addProperty("tipo_rapp_ic", "IC");
                c.addProperty("ic", "S");
                break;
            case "rifiuta":
                if (stato.equals("RIFIUTATA")) break;
                requireState(stato, "DA_ACCETTARE", "Chiamata", serial);
                c.addProperty("ser_rapp_rif", nextReport());
                c.addProperty("tipo_rapp_rif", "RF");
                c.addProperty("rif", "S");
                break;
            case "rilascia":
                if (stato.equals("DA_ACCETTARE")) break;
                requireState(stato, "ACCETTATA", "Chiamata", serial);
                c.remove("ser_rapp_ic");
                c.remove("tipo_rapp_ic");
                c.remove("ic");
                break;
            case "chiudi":
                if (stato.equals("CHIUSO")) break;
                if (stato.equals("RIFIUTATA")) throw conflict("Chiamata", serial, stato);
                String codimp = str(c, "chcodimp");
                validateReport(input, codimp);
                String rapp = nextReport();
                String buono = firstStr(input, "ser_buono");
                buono = buono != null ? buono.trim() : nextBuono(str(data.getAsJsonObject("configurazione"), "prefisso_buoni_chia"), "BC");
                c.addProperty("ser_rapp_chiu", rapp);
                c.addProperty("tipo_rapp_chiu", "CH");
                c.addProperty("ser_buono_chiu", buono);
                applyReport(tech, input, codimp, rapp, buono, "Chiamata", str(c, "chserial"));
                break;
            default:
                throw new ApiError(404, "Azione sconosciuta: " + action);
        }
        log(action, tech, "chiamata", str(c, "chserial"), input);
        return chiamataOut(c);
    }

    synchronized JsonObject inserisci(JsonObject tech, String codimp, String codCommessa) {
        if (blank(codimp)) throw ApiError.badRequest("codimp", "obbligatorio");
        JsonObject imp = impianto(codimp.trim());
        if (imp == null) throw new ApiError(404, "Impianto " + codimp.trim() + " non trovato");
        JsonObject comm = null;
        if (!blank(codCommessa)) {
            comm = find(objs("commesse"), x -> codCommessa.trim().equalsIgnoreCase(str(x, "lacodcom")));
            if (comm == null) throw new ApiError(404, "Commessa " + codCommessa.trim() + " non trovata");
            if (!blank(str(comm, "lacodimp")) && !"S".equals(str(comm, "lacomgen")) && !str(comm, "lacodimp").equals(str(imp, "imcodimp")))
                throw ApiError.badRequest("codice_commessa", "la commessa " + str(comm, "lacodcom") + " non riguarda l'impianto " + str(imp, "imcodimp"));
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject c = new JsonObject();
        c.addProperty("chserial", String.format("%010d", ++lastCall));
        c.addProperty("chcodazi", azienda());
        c.addProperty("tecnico", str(tech, "tccodice"));
        c.addProperty("chcodimp", str(imp, "imcodimp"));
        c.addProperty("chdtapp", ISO.format(now.toLocalDate().atStartOfDay()));
        c.addProperty("choraaPI", now.getHour());
        c.addProperty("chminapi", now.getMinute());
        c.addProperty("chnote", comm != null ? str(comm, "ladeslav") : "Chiamata inserita dal tecnico");
        c.addProperty("csdescr", "Inserita da app");
        c.addProperty("chstato", "A");
        c.addProperty("chtipo", "G");
        c.addProperty("chnumero", ++lastNumber);
        c.addProperty("chiamata", 0.0);
        c.addProperty("spe_viaggio", 0.0);
        if (comm != null) c.addProperty("commessa", str(comm, "lacodcom"));
        // The technician opened it himself, so it is already taken in charge.
        c.addProperty("ser_rapp_ic", nextReport());
        c.addProperty("tipo_rapp_ic", "IC");
        c.addProperty("ic", "S");
        data.getAsJsonArray("chiamate").add(c);
        JsonObject body = new JsonObject();
        body.addProperty("codimp", codimp.trim());
        if (comm != null) body.addProperty("codice_commessa", str(comm, "lacodcom"));
        log("inserisci", tech, "chiamata", str(c, "chserial"), body);
        return chiamataOut(c);
    }

    private JsonObject chiamataOut(JsonObject c) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            if (!e.getKey().equals("tecnico") && !e.getKey().equals("commessa")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        if (!o.has("chdata")) o.add("chdata", c.get("chdtapp"));
        if (!o.has("chora")) o.add("chora", c.get("choraaPI"));
        if (!o.has("chmin")) o.add("chmin", c.get("chminapi"));
        JsonObject imp = impianto(str(c, "chcodimp"));
        o.addProperty("chaziimp", azienda());
        addCommon(o, imp, tech(str(c, "tecnico")));
        JsonObject cli = imp == null ? null : cliente(str(imp, "cliente"));
        if (cli != null) {
            o.addProperty("ancodice", str(cli, "ancodice"));
            o.addProperty("andescri", str(cli, "andescri"));
            o.addProperty("antelefo", str(cli, "antelefo"));
        }
        JsonObject altri = new JsonObject();
        altri.addProperty("Numero chiamata", str(c, "chnumero"));
        if (!blank(str(c, "chrifer"))) altri.addProperty("Riferimento", str(c, "chrifer"));
        if (!blank(str(c, "chtelef"))) altri.addProperty("Telefono riferimento", str(c, "chtelef"));
        if (!blank(str(c, "commessa"))) altri.addProperty("Commessa", str(c, "commessa"));
        altri.addProperty("Stato", statoChiamata(c));
        o.add("altri", altri);
        return o;
    }

    // ------------------------------------------------------------------ maintenances (manutenzioni)

    static String statoManutenzione(JsonObject m) {
        if (!blank(str(m, "seriale_rapportino"))) return "CHIUSO";
        if (!blank(str(m, "pimpianto"))) return "ACCETTATA";
        return "DA_ACCETTARE";
    }

    /** The technician's maintenances: to accept, accepted and done. */
    synchronized JsonArray manutenzioni(JsonObject tech) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : objs("manutenzioni")) if (mine(m, tech)) list.add(m);
        list.sort(Comparator.comparing((JsonObject m) -> String.valueOf(str(m, "ctdatpro"))));
        JsonArray out = new JsonArray();
        for (JsonObject m : list) out.add(manutenzioneOut(m));
        return out;
    }

    synchronized JsonObject manutenzioneAction(JsonObject tech, String action, JsonObject input) {
        String azi = null, imp, intv, day;
        String serial = firstStr(input, "seriale_chiamata", "serRapp", "ser_rapp", "seriale");
        if (serial != null && serial.trim().startsWith("manutenzione_")) {
            // The app's ManprogOut.serialeCalcolato(): manutenzione_<azienda>_<impianto>_<intervento>_<yyyyMMdd>
            String[] p = serial.trim().split("_");
            if (p.length != 5 || p[4].length() != 8) throw ApiError.badRequest("seriale", "formato atteso manutenzione_AZI_IMP_INT_yyyyMMdd");
            azi = p[1];
            imp = p[2];
            intv = p[3];
            day = p[4].substring(0, 4) + "-" + p[4].substring(4, 6) + "-" + p[4].substring(6, 8);
        } else {
            azi = firstStr(input, "picodazi");
            imp = firstStr(input, "codice_impianto", "pimpianto");
            intv = firstStr(input, "picodint");
            if (imp == null) throw ApiError.badRequest("codice_impianto", "obbligatorio");
            if (intv == null) throw ApiError.badRequest("picodint", "obbligatorio");
            LocalDateTime d = parseDate(input.get("pidatman"));
            if (d == null) throw ApiError.badRequest("pidatman", "data mancante o non valida");
            day = d.toLocalDate().toString();
        }
        final String fAzi = azi, fImp = imp.trim(), fInt = intv.trim(), fDay = day;
        JsonObject m = find(objs("manutenzioni"), x -> mine(x, tech) && fImp.equals(str(x, "ctcodimp")) && fInt.equals(str(x, "ctcodint"))
                && String.valueOf(str(x, "ctdatpro")).startsWith(fDay) && (blank(fAzi) || fAzi.trim().equals(str(x, "ctcodazi"))));
        String id = fImp + "/" + fInt + "/" + fDay;
        if (m == null) throw new ApiError(404, "Manutenzione " + id + " non trovata", "Non è assegnata al tecnico " + str(tech, "tccodice"), null);
        String stato = statoManutenzione(m);
        switch (action) {
            case "prendi_in_carico":
                if (stato.equals("ACCETTATA")) break;
                requireState(stato, "DA_ACCETTARE", "Manutenzione", id);
                m.addProperty("pimpianto", str(m, "ctcodimp"));
                m.addProperty("picodint", str(m, "ctcodint"));
                m.add("pidatman", m.get("ctdatpro"));
                break;
            case "rilascia":
                if (stato.equals("DA_ACCETTARE")) break;
                requireState(stato, "ACCETTATA", "Manutenzione", id);
                m.remove("pimpianto");
                m.remove("picodint");
                m.remove("pidatman");
                break;
            case "chiudi":
                if (stato.equals("CHIUSO")) break;
                validateReport(input, fImp);
                String rapp = nextReport();
                String buono = firstStr(input, "ser_buono");
                buono = buono != null ? buono.trim() : nextBuono(str(data.getAsJsonObject("configurazione"), "prefisso_buoni_man"), "BM");
                m.addProperty("seriale_rapportino", rapp);
                m.addProperty("ser_buono", buono);
                m.addProperty("generato", "S");
                applyReport(tech, input, fImp, rapp, buono, "Manutenzione", id);
                break;
            default:
                throw new ApiError(404, "Azione sconosciuta: " + action);
        }
        log(action, tech, "manutenzione", id, input);
        return manutenzioneOut(m);
    }

    private JsonObject manutenzioneOut(JsonObject m) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            if (!e.getKey().equals("tecnico")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonObject imp = impianto(str(m, "ctcodimp"));
        addCommon(o, imp, tech(str(m, "tecnico")));
        JsonObject cli = imp == null ? null : cliente(str(imp, "cliente"));
        if (cli != null) {
            o.addProperty("cliente", str(cli, "ancodice"));
            o.addProperty("telefono1", str(cli, "antelefo"));
            o.addProperty("telefono2", str(cli, "annumcel"));
        }
        if (imp != null) o.addProperty("imzonman", str(imp, "imzonman"));
        JsonObject altri = new JsonObject();
        altri.addProperty("Tipo intervento", str(m, "ctcodint"));
        if (cli != null) altri.addProperty("Cliente", str(cli, "andescri"));
        altri.addProperty("Stato", statoManutenzione(m));
        o.add("altri", altri);
        return o;
    }

    /** Plant address, technician and costs shared by ChiamateOut and ManprogOut. */
    private void addCommon(JsonObject o, JsonObject imp, JsonObject tech) {
        if (imp != null) {
            for (String k : List.of("imindiri1", "imindiri2", "imindiri3", "imindiri4", "imindiri5", "imlocali", "imcodcap", "imcomune",
                    "improvin", "imcodnaz", "immatric", "imnumimp", "imubicaz", "imazirif", "imrefref")) {
                if (imp.has(k)) o.add(k, imp.get(k).deepCopy());
            }
            o.addProperty("indirizzo_stampa", indirizzo(imp) + " - " + str(imp, "imcodcap") + " " + str(imp, "imlocali") + " (" + str(imp, "improvin") + ")");
            o.addProperty("impianto_list", "<b>" + str(imp, "imcodimp") + "</b> " + str(imp, "imdescri") + "<br>Matr. " + str(imp, "immatric") + " - " + str(imp, "imubicaz"));
            o.addProperty("riferimento_impianto", str(imp, "imrefref"));
        }
        if (tech != null) {
            o.addProperty("tccodice", str(tech, "tccodice"));
            o.addProperty("tcdescri", str(tech, "tcdescri"));
            JsonArray costi = tech.has("costi") ? tech.getAsJsonArray("costi") : new JsonArray();
            String[] names = {"costo_ordinario", "costo_notturno", "costo_straordinario", "costo_festivo"};
            for (int i = 0; i < names.length && i < costi.size(); i++) o.add(names[i], costi.get(i));
        }
    }

    // ------------------------------------------------------------------ closing a report

    /** Checks closing codes and articles before anything is changed. */
    private void validateReport(JsonObject input, String codimp) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        int codes = 0;
        for (int i = 1; i <= 10; i++) {
            String k = "codice_chiusura_" + i, v = firstStr(input, k);
            if (v == null) continue;
            codes++;
            if (find(objs("codici_chiusura"), x -> v.trim().equals(str(x, "cccodice"))) == null)
                errors.put(k, List.of("codice di chiusura " + v.trim() + " sconosciuto"));
        }
        if (codes == 0) errors.put("codice_chiusura_1", List.of("serve almeno un codice di chiusura"));
        JsonObject imp = impianto(codimp);
        int i = 0;
        for (JsonObject a : arr(input, "compo_add")) {
            String k = "compo_add[" + i++ + "]", art = str(a, "slcodice"), mag = str(a, "slcodmag");
            double q = dbl(a, "slqtaper");
            JsonObject articolo = art == null ? null : articolo(art.trim());
            if (articolo == null) errors.put(k, List.of("articolo " + art + " sconosciuto"));
            else if (!(q > 0)) errors.put(k, List.of("quantità non valida"));
            else if (!blank(mag) && stock(articolo, mag.trim()) < q)
                errors.put(k, List.of("giacenza insufficiente di " + art.trim() + " nel magazzino " + mag.trim()));
        }
        i = 0;
        for (JsonObject d : arr(input, "compo_del")) {
            String k = "compo_del[" + i++ + "]";
            long row = num(str(d, "cprownum"));
            if (imp == null || component(imp, row) == null) errors.put(k, List.of("componente riga " + row + " non presente sull'impianto " + codimp));
        }
        if (!errors.isEmpty()) throw new ApiError(400, "Rapportino non valido", String.join("; ", errors.keySet()), errors);
    }

    /** Moves stock, changes the plant's components and writes both histories. */
    private void applyReport(JsonObject tech, JsonObject input, String codimp, String rapp, String buono, String tipo, String id) {
        JsonObject imp = impianto(codimp);
        LocalDateTime when = parseDate(input.get("data_rapportino"));
        String date = ISO.format(when != null ? when : LocalDateTime.now());
        for (JsonObject a : arr(input, "compo_add")) {
            JsonObject articolo = articolo(str(a, "slcodice").trim());
            double q = dbl(a, "slqtaper");
            String mag = str(a, "slcodmag");
            if (!blank(mag)) articolo.getAsJsonObject("saldi").addProperty(mag.trim(), stock(articolo, mag.trim()) - q);
            if (imp != null) {
                JsonObject comp = new JsonObject();
                comp.addProperty("cprownum", nextRow(imp));
                comp.addProperty("cocodart", str(articolo, "codice"));
                comp.addProperty("coqtaart", q);
                comp.addProperty("matricola", blank(str(a, "matricola")) ? "" : str(a, "matricola"));
                comp.addProperty("lotto", blank(str(a, "lotto")) ? "" : str(a, "lotto"));
                comp.addProperty("co__note", "Rapportino " + rapp);
                String ds = firstStr(a, "descSup", "desc_sup");
                if (ds != null) comp.addProperty("desc_sup", ds);
                imp.getAsJsonArray("componenti").add(comp);
            }
            storicoImpianto(codimp, date, str(articolo, "codice"), "A", str(articolo, "descrizione"), q, tech, rapp);
        }
        for (JsonObject d : arr(input, "compo_del")) {
            JsonObject comp = component(imp, num(str(d, "cprownum")));
            double have = dbl(comp, "coqtaart"), q = dbl(d, "coqtaart");
            if (!(q > 0) || q >= have) imp.getAsJsonArray("componenti").remove(comp);
            else comp.addProperty("coqtaart", have - q);
            JsonObject articolo = articolo(str(comp, "cocodart"));
            storicoImpianto(codimp, date, str(comp, "cocodart"), "E", articolo == null ? str(comp, "cocodart") : str(articolo, "descrizione"),
                    q > 0 ? Math.min(q, have) : have, tech, rapp);
        }
        JsonObject s = new JsonObject();
        s.addProperty("codimp", codimp);
        s.addProperty("tccodice", str(tech, "tccodice"));
        s.addProperty("tcdescri", str(tech, "tcdescri"));
        s.addProperty("data_rapportino", date);
        String note = firstStr(input, "note_esito", "lavoro_eseguito", "descrizione_intervento", "note_intervento");
        s.addProperty("note_esito", note == null ? "" : note);
        JsonObject det = new JsonObject();
        det.addProperty("Rapportino", rapp);
        det.addProperty("Buono", buono);
        det.addProperty(tipo, id);
        List<String> codes = new ArrayList<>();
        for (int i = 1; i <= 10; i++) if (firstStr(input, "codice_chiusura_" + i) != null) codes.add(str(input, "codice_chiusura_" + i).trim());
        det.addProperty("Codici chiusura", String.join(", ", codes));
        String[][] extra = {{"descrizione_intervento", "Descrizione"}, {"difetti_riscontrati", "Difetti riscontrati"},
                {"lavoro_eseguito", "Lavoro eseguito"}, {"esito_intervento", "Esito"}, {"stato_finale", "Stato impianto"}};
        for (String[] x : extra) if (firstStr(input, x[0]) != null) det.addProperty(x[1], str(input, x[0]));
        s.add("dettaglio", det);
        data.getAsJsonArray("storico_interventi").add(s);
    }

    private void storicoImpianto(String codimp, String date, String art, String mov, String des, double q, JsonObject tech, String rapp) {
        JsonObject h = new JsonObject();
        h.addProperty("codimp", codimp);
        h.addProperty("data_rapportino", date);
        h.addProperty("articolo", art);
        h.addProperty("tipo_movimento", mov);
        JsonObject det = new JsonObject();
        det.addProperty("Articolo", des);
        det.addProperty("Quantita", q == Math.rint(q) ? String.valueOf((long) q) : String.valueOf(q));
        det.addProperty("Tecnico", str(tech, "tcdescri"));
        det.addProperty("Rapportino", rapp);
        h.add("dettaglio", det);
        data.getAsJsonArray("storico_impianto").add(h);
    }

    // ------------------------------------------------------------------ searches and histories

    synchronized JsonArray ricercaImpianti(JsonObject tech, String codimp, String indirizzo) {
        JsonArray out = new JsonArray();
        for (JsonObject imp : objs("impianti")) {
            if (!contains(str(imp, "imcodimp"), codimp) || !contains(fullAddress(imp), indirizzo)) continue;
            if (out.size() >= maxRecord(tech)) break;
            JsonObject o = new JsonObject();
            o.addProperty("codimp", str(imp, "imcodimp"));
            o.addProperty("descimp", str(imp, "imdescri"));
            o.addProperty("indiri", indirizzo(imp));
            o.addProperty("cap", str(imp, "imcodcap"));
            o.addProperty("comune", str(imp, "imcomune"));
            o.addProperty("provin", str(imp, "improvin"));
            o.addProperty("localita", str(imp, "imlocali"));
            out.add(o);
        }
        return out;
    }

    /** tipo 1 = customer + job order, 2 = customer, 3 = plant code + address. */
    synchronized JsonArray ricercaCommessaImpianto(JsonObject tech, String tipo, String codimp, String indirizzo, String cli, String comm) {
        int t;
        try {
            t = Integer.parseInt(tipo == null ? "" : tipo.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("tipo", "deve essere 1, 2 o 3");
        }
        if (t < 1 || t > 3) throw ApiError.badRequest("tipo", "deve essere 1, 2 o 3");
        JsonArray out = new JsonArray();
        if (t == 1) {
            for (JsonObject c : objs("commesse")) {
                JsonObject cl = cliente(str(c, "lacodcli"));
                if (!matchCliente(cl, cli) || !(contains(str(c, "lacodcom"), comm) || contains(str(c, "ladeslav"), comm))) continue;
                out.add(outputRicerca(c, impianto(str(c, "lacodimp")), cl));
            }
        } else {
            for (JsonObject imp : objs("impianti")) {
                JsonObject cl = cliente(str(imp, "cliente"));
                boolean ok = t == 2 ? matchCliente(cl, cli) : contains(str(imp, "imcodimp"), codimp) && contains(fullAddress(imp), indirizzo);
                if (ok) out.add(outputRicerca(null, imp, cl));
            }
        }
        while (out.size() > maxRecord(tech)) out.remove(out.size() - 1);
        return out;
    }

    private JsonObject outputRicerca(JsonObject comm, JsonObject imp, JsonObject cl) {
        JsonObject o = new JsonObject();
        StringBuilder item = new StringBuilder();
        if (comm != null) {
            o.addProperty("codice_commessa", str(comm, "lacodcom"));
            o.addProperty("desc_commessa", str(comm, "ladeslav"));
            o.add("dt_fine_validita", comm.get("ladatchi"));
            item.append("Commessa ").append(str(comm, "lacodcom")).append(" - ").append(str(comm, "ladeslav")).append("\n");
        }
        if (cl != null) {
            o.addProperty("tipo_cliente_comm", "C");
            o.addProperty("cliente_comm", str(cl, "ancodice"));
            o.addProperty("desc_cliente_comm", str(cl, "andescri"));
            item.append("Cliente ").append(str(cl, "ancodice")).append(" - ").append(str(cl, "andescri")).append("\n");
        }
        if (imp != null) {
            o.addProperty("codice_impianto", str(imp, "imcodimp"));
            for (String k : List.of("imindiri1", "imindiri2", "imindiri3", "imindiri4", "imindiri5")) o.add(k, imp.get(k));
            o.addProperty("localita_impianto", str(imp, "imlocali"));
            o.addProperty("cap_impianto", str(imp, "imcodcap"));
            o.addProperty("provincia_impianto", str(imp, "improvin"));
            o.addProperty("descrizione_impianto", str(imp, "imdescri"));
            item.append("Impianto ").append(str(imp, "imcodimp")).append(" - ").append(str(imp, "imdescri")).append("\n")
                    .append(indirizzo(imp)).append(", ").append(str(imp, "imlocali"));
        }
        o.addProperty("itemList", item.toString().trim());
        return o;
    }

    synchronized JsonArray storicoImpianto(String codimp) {
        JsonObject imp = requireImpianto(codimp);
        return history("storico_impianto", h -> str(imp, "imcodimp").equals(str(h, "codimp")));
    }

    synchronized JsonArray storicoInterventi(JsonObject tech, String codimp, String rappTec) {
        JsonObject imp = requireImpianto(codimp);
        boolean onlyMine;
        if (blank(rappTec)) onlyMine = false;
        else if (rappTec.trim().equalsIgnoreCase("true")) onlyMine = true;
        else if (rappTec.trim().equalsIgnoreCase("false")) onlyMine = false;
        else throw ApiError.badRequest("rapp_tec", "deve essere true o false");
        return history("storico_interventi", h -> str(imp, "imcodimp").equals(str(h, "codimp"))
                && (!onlyMine || str(tech, "tccodice").equals(str(h, "tccodice"))));
    }

    /** Matching rows, newest first, without the internal codimp key. */
    private JsonArray history(String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : objs(table)) if (filter.test(h)) list.add(h);
        list.sort(Comparator.comparing((JsonObject h) -> String.valueOf(str(h, "data_rapportino"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject h : list) {
            JsonObject o = h.deepCopy();
            o.remove("codimp");
            out.add(o);
        }
        return out;
    }

    synchronized JsonArray saldiArticolo(JsonObject tech, String art, String desart, String matric, String maga, String codcli) {
        if (!blank(maga) && find(objs("magazzini"), x -> maga.trim().equalsIgnoreCase(str(x, "mgcodmag"))) == null)
            throw new ApiError(404, "Magazzino " + maga.trim() + " non trovato");
        String listino = str(data.getAsJsonObject("configurazione"), "listino");
        if (!blank(codcli)) {
            JsonObject cl = cliente(codcli.trim());
            if (cl == null) throw new ApiError(404, "Cliente " + codcli.trim() + " non trovato");
            if (!blank(str(cl, "annumlis"))) listino = str(cl, "annumlis");
        }
        JsonArray out = new JsonArray();
        for (JsonObject a : objs("articoli")) {
            if (!contains(str(a, "codice"), art) || !containsWords(str(a, "descrizione"), desart)) continue;
            if (!blank(matric)) {
                boolean has = false;
                if (a.has("matricole")) for (JsonElement x : a.getAsJsonArray("matricole")) has |= matric.trim().equalsIgnoreCase(x.getAsString());
                if (!has) continue;
            }
            for (Map.Entry<String, JsonElement> s : a.getAsJsonObject("saldi").entrySet()) {
                if (!blank(maga) && !maga.trim().equalsIgnoreCase(s.getKey())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("slcodice", str(a, "codice"));
                o.addProperty("ardesart", str(a, "descrizione"));
                o.addProperty("slcodmag", s.getKey());
                o.add("slqtaper", s.getValue());
                o.addProperty("amcodice", str(a, "um"));
                o.addProperty("locodice", str(a, "fornitore"));
                o.addProperty("licodlis", listino);
                o.addProperty("licodart", str(a, "codice"));
                o.addProperty("lidatatt", "2025-01-01T00:00:00");
                o.addProperty("liquanti", 1.0);
                JsonObject prezzi = a.getAsJsonObject("prezzi");
                if (prezzi != null && prezzi.has(listino)) o.add("liprezzo", prezzi.get(listino));
                for (int i = 1; i <= 4; i++) o.addProperty("liscont" + i, 0.0);
                o.addProperty("gestMatr", str(a, "gestMatr"));
                o.addProperty("gestLotti", str(a, "gestLotti"));
                out.add(o);
            }
        }
        while (out.size() > maxRecord(tech)) out.remove(out.size() - 1);
        return out;
    }

    synchronized JsonObject anagrafica(String codcli) {
        if (blank(codcli)) throw ApiError.badRequest("codcli", "obbligatorio");
        JsonObject cl = cliente(codcli.trim());
        if (cl == null) throw new ApiError(404, "Cliente " + codcli.trim() + " non trovato");
        JsonObject o = cl.deepCopy();
        o.addProperty("antipcon", "C");
        return o;
    }

    // ------------------------------------------------------------------ plant components

    synchronized JsonArray componenti(String codimp) {
        JsonObject imp = requireImpianto(codimp);
        JsonArray out = new JsonArray();
        for (JsonElement e : imp.getAsJsonArray("componenti")) out.add(componentOut(imp, e.getAsJsonObject(), true));
        return out;
    }

    synchronized JsonObject componenteAdd(JsonObject tech, JsonObject body) {
        JsonObject imp = requireImpianto(firstStr(body, "cocodimp"));
        String art = firstStr(body, "cocodart");
        if (art == null) throw ApiError.badRequest("cocodart", "obbligatorio");
        JsonObject articolo = articolo(art.trim());
        if (articolo == null) throw new ApiError(404, "Articolo " + art.trim() + " non trovato");
        double q = body.has("coqtaart") && !body.get("coqtaart").isJsonNull() ? dbl(body, "coqtaart") : 1.0;
        if (!(q > 0)) throw ApiError.badRequest("coqtaart", "deve essere maggiore di zero");
        JsonObject comp = new JsonObject();
        comp.addProperty("cprownum", nextRow(imp));
        comp.addProperty("cocodart", str(articolo, "codice"));
        comp.addProperty("coqtaart", q);
        for (String k : List.of("matricola", "lotto", "co__note", "desc_sup")) comp.addProperty(k, blank(str(body, k)) ? "" : str(body, k));
        imp.getAsJsonArray("componenti").add(comp);
        storicoImpianto(str(imp, "imcodimp"), ISO.format(LocalDateTime.now()), str(articolo, "codice"), "A", str(articolo, "descrizione"), q, tech, "-");
        log("componenti", tech, "add", str(imp, "imcodimp"), body);
        return componentOut(imp, comp, false);
    }

    synchronized JsonObject componenteDel(JsonObject tech, JsonObject body) {
        JsonObject imp = requireImpianto(firstStr(body, "cocodimp"));
        if (firstStr(body, "cprownum") == null) throw ApiError.badRequest("cprownum", "obbligatorio");
        JsonObject comp = component(imp, num(str(body, "cprownum")));
        if (comp == null) throw new ApiError(404, "Componente riga " + str(body, "cprownum") + " non presente sull'impianto " + str(imp, "imcodimp"));
        imp.getAsJsonArray("componenti").remove(comp);
        JsonObject articolo = articolo(str(comp, "cocodart"));
        storicoImpianto(str(imp, "imcodimp"), ISO.format(LocalDateTime.now()), str(comp, "cocodart"), "E",
                articolo == null ? str(comp, "cocodart") : str(articolo, "descrizione"), dbl(comp, "coqtaart"), tech, "-");
        log("componenti", tech, "del", str(imp, "imcodimp"), body);
        return componentOut(imp, comp, false);
    }

    private JsonObject componentOut(JsonObject imp, JsonObject comp, boolean withDescription) {
        JsonObject o = new JsonObject();
        o.addProperty("cocodimp", str(imp, "imcodimp"));
        o.addProperty("cocodazi", azienda());
        for (String k : List.of("cprownum", "coqtaart", "cocodart", "co__note", "lotto", "matricola")) if (comp.has(k)) o.add(k, comp.get(k));
        if (withDescription) {
            JsonObject a = articolo(str(comp, "cocodart"));
            if (a != null) o.addProperty("ardesart", str(a, "descrizione"));
            if (comp.has("desc_sup")) o.add("desc_sup", comp.get("desc_sup"));
        }
        return o;
    }

    // ------------------------------------------------------------------ timesheet, device tokens, uploads, articles

    synchronized JsonObject salvaTimbratura(JsonObject tech, JsonObject body) {
        LocalDateTime d = parseDate(body.get("data_timbratura"));
        if (d == null) throw ApiError.badRequest("data_timbratura", "data mancante o non valida");
        String comm = firstStr(body, "commessa");
        if (comm == null) throw ApiError.badRequest("commessa", "obbligatoria");
        if (find(objs("commesse"), x -> comm.trim().equals(str(x, "lacodcom")) || comm.trim().equals(str(x, "laserial"))) == null)
            throw new ApiError(404, "Commessa " + comm.trim() + " non trovata");
        int oi = intField(body, "ora_ini", 0, 23, true), mi = intField(body, "min_ini", 0, 59, true);
        Integer of = intField(body, "ora_fin", 0, 23, false), mf = intField(body, "min_fin", 0, 59, false);
        if (of != null && of * 60 + (mf == null ? 0 : mf) < oi * 60 + mi) throw ApiError.badRequest("ora_fin", "precede l'ora di inizio");
        if (body.has("ore_viaggio") && !body.get("ore_viaggio").isJsonNull() && !(dbl(body, "ore_viaggio") >= 0))
            throw ApiError.badRequest("ore_viaggio", "non valida");
        JsonObject out = new JsonObject();
        out.addProperty("id", ++lastTimbratura);
        out.addProperty("data_timbratura", ISO.format(d));
        out.addProperty("ora_ini", oi);
        out.addProperty("min_ini", mi);
        if (of != null) out.addProperty("ora_fin", of);
        if (mf != null) out.addProperty("min_fin", mf);
        out.addProperty("commessa", comm.trim());
        if (body.has("ore_viaggio")) out.add("ore_viaggio", body.get("ore_viaggio"));
        if (body.has("giorno")) out.add("giorno", body.get("giorno"));
        out.addProperty("azienda", firstStr(body, "azienda") != null ? str(body, "azienda") : azienda());
        out.addProperty("tecnico", str(tech, "tccodice"));
        if (body.has("note")) out.add("note", body.get("note"));
        log("timbratura", tech, "timbratura", String.valueOf(lastTimbratura), body);
        return out;
    }

    synchronized JsonObject addDeviceToken(JsonObject tech, String device) {
        if (blank(device)) throw ApiError.badRequest("tokenDevice", "obbligatorio");
        JsonObject b = new JsonObject();
        b.addProperty("tokenDevice", device.trim());
        List<JsonObject> list = received.computeIfAbsent("token", k -> new ArrayList<>());
        list.removeIf(x -> device.trim().equals(str(x.getAsJsonObject("body"), "tokenDevice")) && str(tech, "tccodice").equals(str(x, "tecnico")));
        log("token", tech, "device", device.trim(), b);
        JsonObject out = new JsonObject();
        out.addProperty("tenant", str(tech, "tenant"));
        out.addProperty("usr", str(tech, "username"));
        out.addProperty("token", device.trim());
        out.addProperty("ts", ISO.format(LocalDateTime.now()));
        out.addProperty("response", "OK");
        return out;
    }

    synchronized void upload(JsonObject tech, String nomefile, String filename, String contentType, byte[] bytes) {
        String base = nomefile.trim().replaceFirst("(?i)\\.jpe?g$", "");
        JsonObject info = new JsonObject();
        info.addProperty("nomefile", nomefile.trim());
        info.addProperty("filename", filename);
        info.addProperty("contentType", contentType);
        info.addProperty("size", bytes.length);
        JsonObject c = find(objs("chiamate"), x -> base.equals(str(x, "ser_buono_chiu")));
        JsonObject m = find(objs("manutenzioni"), x -> base.equals(str(x, "ser_buono")));
        String linked = c != null ? str(c, "chserial") : m != null ? str(m, "ctcodimp") + "/" + str(m, "ctcodint") + "/" + str(m, "ctdatpro").substring(0, 10) : null;
        log("upload", tech, c != null ? "chiamata" : m != null ? "manutenzione" : "file", linked, info);
        uploads.put(nomefile.trim(), bytes.clone());
    }

    synchronized JsonObject rapportinoAdd(JsonObject tech, JsonObject body) {
        String ser = firstStr(body, "seriale_rapportino"), art = firstStr(body, "articolo");
        if (ser == null) throw ApiError.badRequest("seriale_rapportino", "obbligatorio");
        if (art == null) throw ApiError.badRequest("articolo", "obbligatorio");
        if (articolo(art.trim()) == null) throw new ApiError(404, "Articolo " + art.trim() + " non trovato");
        long rows = received.getOrDefault("rapportino", List.of()).stream().filter(x -> ser.equals(str(x, "id"))).count();
        JsonObject out = body.deepCopy();
        out.remove("cpccchk");
        out.remove("desc_sup");
        out.addProperty("riga", (rows + 1) * 10);
        out.addProperty("cprownum", rows + 1);
        out.addProperty("codice_tecnico", str(tech, "tccodice"));
        log("rapportino", tech, "rapportino", ser, body);
        return out;
    }

    synchronized List<JsonObject> received(String what) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : received.getOrDefault(what, List.of())) out.add(o.deepCopy());
        return out;
    }

    synchronized byte[] uploadedFile(String nomefile) {
        byte[] b = uploads.get(nomefile);
        return b == null ? null : b.clone();
    }

    private void log(String what, JsonObject tech, String tipo, String id, JsonObject body) {
        JsonObject e = new JsonObject();
        e.addProperty("tecnico", str(tech, "tccodice"));
        e.addProperty("tipo", tipo);
        e.addProperty("id", id);
        e.addProperty("ts", ISO.format(LocalDateTime.now()));
        e.add("body", body == null ? new JsonObject() : body.deepCopy());
        received.computeIfAbsent(what, k -> new ArrayList<>()).add(e);
    }

    // ------------------------------------------------------------------ helpers

    private List<JsonObject> objs(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> arr(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (!e.isJsonArray()) throw ApiError.badRequest(key, "deve essere una lista");
        for (JsonElement x : e.getAsJsonArray()) {
            if (!x.isJsonObject()) throw ApiError.badRequest(key, "elementi non validi");
            out.add(x.getAsJsonObject());
        }
        return out;
    }

    private static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    static String str(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                return d == Math.rint(d) && !p.getAsString().contains(".") ? String.valueOf((long) d) : p.getAsString();
            }
            return p.getAsString();
        }
        return e.toString();
    }

    private static String firstStr(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (!blank(v)) return v;
        }
        return null;
    }

    private static String reqStr(JsonObject o, String k) {
        String v = str(o, k);
        if (blank(v)) throw ApiError.badRequest(k, "obbligatorio");
        return v;
    }

    private static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null) return 0;
        try {
            return Double.parseDouble(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(k, "numero non valido");
        }
    }

    private static Integer intField(JsonObject o, String k, int min, int max, boolean required) {
        String s = str(o, k);
        if (blank(s)) {
            if (required) throw ApiError.badRequest(k, "obbligatorio");
            return null;
        }
        try {
            int v = Integer.parseInt(s.trim());
            if (v < min || v > max) throw ApiError.badRequest(k, "fuori intervallo " + min + "-" + max);
            return v;
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(k, "intero non valido");
        }
    }

    private static long num(String s) {
        if (s == null) return 0;
        String digits = s.replaceAll("\\D", "");
        if (digits.isEmpty() || digits.length() > 18) return 0;
        return Long.parseLong(digits);
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static boolean contains(String value, String filter) {
        if (blank(filter)) return true;
        return value != null && norm(value).contains(norm(filter));
    }

    private static boolean containsWords(String value, String filter) {
        if (blank(filter)) return true;
        for (String w : norm(filter).split(" ")) if (!contains(value, w)) return false;
        return true;
    }

    private static String norm(String s) {
        return s.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    private boolean matchCliente(JsonObject cl, String filter) {
        if (blank(filter)) return true;
        return cl != null && (contains(str(cl, "ancodice"), filter) || contains(str(cl, "andescri"), filter));
    }

    private static boolean mine(JsonObject row, JsonObject tech) {
        return str(tech, "tccodice").equals(str(row, "tecnico"));
    }

    private static void requireState(String stato, String wanted, String what, String id) {
        if (!stato.equals(wanted)) throw conflict(what, id, stato);
    }

    private static ApiError conflict(String what, String id, String stato) {
        return new ApiError(409, what + " " + id.trim() + " in stato " + stato + ": operazione non consentita");
    }

    private String azienda() {
        String a = str(data.getAsJsonObject("configurazione"), "azienda");
        return a == null ? "SYSCO" : a;
    }

    private int maxRecord(JsonObject tech) {
        long m = num(str(tech.getAsJsonObject("config"), "maxRecord"));
        return m > 0 ? (int) m : 100;
    }

    private JsonObject tech(String code) {
        return find(objs("tecnici"), t -> code != null && code.equals(str(t, "tccodice")));
    }

    private JsonObject impianto(String codimp) {
        return codimp == null ? null : find(objs("impianti"), x -> codimp.trim().equalsIgnoreCase(str(x, "imcodimp")));
    }

    private JsonObject requireImpianto(String codimp) {
        if (blank(codimp)) throw ApiError.badRequest("codimp", "obbligatorio");
        JsonObject imp = impianto(codimp);
        if (imp == null) throw new ApiError(404, "Impianto " + codimp.trim() + " non trovato");
        if (!imp.has("componenti")) imp.add("componenti", new JsonArray());
        return imp;
    }

    private JsonObject cliente(String codcli) {
        return codcli == null ? null : find(objs("clienti"), x -> codcli.trim().equalsIgnoreCase(str(x, "ancodice")));
    }

    private JsonObject articolo(String code) {
        return code == null ? null : find(objs("articoli"), x -> code.trim().equalsIgnoreCase(str(x, "codice")));
    }

    private static double stock(JsonObject articolo, String mag) {
        JsonObject saldi = articolo.getAsJsonObject("saldi");
        return saldi != null && saldi.has(mag) ? saldi.get(mag).getAsDouble() : 0;
    }

    private static JsonObject component(JsonObject imp, long row) {
        if (imp == null || !imp.has("componenti")) return null;
        for (JsonElement e : imp.getAsJsonArray("componenti")) if (num(str(e.getAsJsonObject(), "cprownum")) == row) return e.getAsJsonObject();
        return null;
    }

    private static long nextRow(JsonObject imp) {
        if (!imp.has("componenti")) imp.add("componenti", new JsonArray());
        long max = 0;
        for (JsonElement e : imp.getAsJsonArray("componenti")) max = Math.max(max, num(str(e.getAsJsonObject(), "cprownum")));
        return max + 1;
    }

    private static String indirizzo(JsonObject imp) {
        StringBuilder b = new StringBuilder();
        for (String k : List.of("imindiri1", "imindiri2", "imindiri3", "imindiri4", "imindiri5")) {
            String v = str(imp, k);
            if (!blank(v)) b.append(b.length() > 0 ? " " : "").append(v.trim());
        }
        return b.toString();
    }

    private static String fullAddress(JsonObject imp) {
        return indirizzo(imp) + " " + str(imp, "imcodcap") + " " + str(imp, "imlocali") + " " + str(imp, "imcomune") + " " + str(imp, "improvin");
    }

    private String nextReport() {
        return String.format("%010d", ++lastReport);
    }

    private void noteBuono(String ser) {
        if (blank(ser)) return;
        String prefix = ser.replaceAll("\\d+$", "");
        lastBuono.merge(prefix, num(ser.substring(prefix.length())), Math::max);
    }

    private String nextBuono(String prefix, String fallback) {
        String p = blank(prefix) ? fallback : prefix.trim();
        long n = lastBuono.getOrDefault(p, 0L) + 1;
        lastBuono.put(p, n);
        return p + String.format("%06d", n);
    }

    /**
     * Reads a date the way the app might send it: ISO-8601 text (with or without time, offset or
     * fractions), yyyyMMdd, dd/MM/yyyy[ HH:mm], epoch millis, Gson's reflective LocalDateTime
     * object ({"date":{year,month,day},"time":{hour,minute,second}}) or an array [y,m,d,h,mi,s].
     */
    static LocalDateTime parseDate(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        try {
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject(), d = o.getAsJsonObject("date"), t = o.getAsJsonObject("time");
                if (d == null) return null;
                LocalDateTime r = LocalDate.of(d.get("year").getAsInt(), d.get("month").getAsInt(), d.get("day").getAsInt()).atStartOfDay();
                if (t != null) r = r.withHour(t.has("hour") ? t.get("hour").getAsInt() : 0).withMinute(t.has("minute") ? t.get("minute").getAsInt() : 0)
                        .withSecond(t.has("second") ? t.get("second").getAsInt() : 0);
                return r;
            }
            if (e.isJsonArray()) {
                JsonArray a = e.getAsJsonArray();
                int[] v = new int[6];
                for (int i = 0; i < Math.min(6, a.size()); i++) v[i] = a.get(i).getAsInt();
                return LocalDateTime.of(v[0], v[1], v[2], v[3], v[4], v[5]);
            }
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) return LocalDateTime.ofInstant(Instant.ofEpochMilli(p.getAsLong()), ZoneId.systemDefault());
            String s = p.getAsString().trim();
            if (s.isEmpty()) return null;
            try { return LocalDateTime.parse(s); } catch (RuntimeException ignored) { }
            try { return OffsetDateTime.parse(s).toLocalDateTime(); } catch (RuntimeException ignored) { }
            try { return LocalDate.parse(s).atStartOfDay(); } catch (RuntimeException ignored) { }
            try { return LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay(); } catch (RuntimeException ignored) { }
            try { return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")); } catch (RuntimeException ignored) { }
            try { return LocalDate.parse(s, DateTimeFormatter.ofPattern("dd/MM/yyyy")).atStartOfDay(); } catch (RuntimeException ignored) { }
            try { return LocalDateTime.parse(s.substring(0, 19)); } catch (RuntimeException ignored) { }
        } catch (RuntimeException ignored) {
            return null;
        }
        return null;
    }
}
