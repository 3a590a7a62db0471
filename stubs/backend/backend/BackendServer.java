// Stands in for the app's REST server and its payment gateway page (not reachable here); not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * In-memory stand-in for the bus operator's REST server, seeded from seed.json next to this class.
 * One shared server; every method is static and runs under one lock.
 * <ul>
 * <li>{@code start()} / {@code start(port)}: starts on 127.0.0.1:18765 (or port) unless already running; returns the base URL.</li>
 * <li>{@code baseUrl()}: the base URL of the running server.</li>
 * <li>{@code reset()}: back to the seed (gateway unpaid).</li>
 * <li>{@code setGatewayPays(boolean)}: the gateway page pays (default: it answers unpaid).</li>
 * <li>{@code setTokensChecked(boolean)}: /api/app/ requests need a token it issued, else body code 401 (default: any token).</li>
 * <li>{@code now()}: the server clock.</li>
 * <li>Read access: {@code otpLog()}, {@code customer(email)}, {@code booking(pnr)}, {@code bookings()},
 * {@code devices()} (by unique_id), {@code seatState(tripCode, seatName)} = FREE, HELD, BOOKED or null.</li>
 * </ul>
 * Trip codes are scheduleCode-yyyyMMdd of the service's start date; seat codes tripCode-seatName.
 * Push tests can use any {base}/static/push/NAME.png image.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 18765;

    public static final class Customer {
        public int id;
        public String email = "", mobile = "", password = "", firstName = "", lastName = "", gender = "";
        public boolean enabled = true;
    }

    public static final class Seat {
        public String code, name, type, availableFor, state = "FREE", pnr, gender;
        public int tier, row, column;
        LocalDateTime holdUntil;
    }

    public static final class Trip {
        public String tripCode;
        public LocalDate startDate;
        JsonObject service;
        public final Map<String, Seat> seats = new LinkedHashMap<String, Seat>();
    }

    public static final class Passenger {
        public String seatCode, seatName, name, gender, status = "BOOKED";
        public int age;
        public double seatFare, serviceTax, discount, cancelCharge, refund;
    }

    public static final class Payment {
        public String txnId, status = "PENDING";
        public double amount, chargePercent;
    }

    public static final class Booking {
        public String pnr, status = "BLOCKED", email, mobile, tripCode, scheduleCode, from, to, coupon;
        public LocalDate travelDate;
        public LocalDateTime holdUntil;
        public final List<Passenger> passengers = new ArrayList<Passenger>();
        public Payment payment;
        JsonObject boardingPoint, droppingPoint;
        String requestKey;
    }

    public static final class Otp {
        public final String mobile, content;

        Otp(String mobile, String content) {
            this.mobile = mobile;
            this.content = content;
        }
    }

    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final Pattern COUPON = Pattern.compile("^/api/app/([^/]+)/([^/]*)/get\\.json$");
    private static final Pattern VERIFY = Pattern.compile("^/api/app/([^/]+)/cancel\\.json$");
    private static final Pattern BANNER = Pattern.compile("^/api/v1/store/([^/]+)/banner$");

    private static HttpServer http;
    private static ExecutorService executor;
    private static String base = "http://127.0.0.1:" + DEFAULT_PORT;
    private static JsonObject seed;
    private static boolean gatewayPays;
    private static boolean tokensChecked;
    private static int pnrSeq, txnSeq, customerSeq;
    private static final Map<String, Trip> trips = new LinkedHashMap<String, Trip>();
    private static final Map<String, Booking> bookings = new LinkedHashMap<String, Booking>();
    private static final List<Customer> customers = new ArrayList<Customer>();
    private static final List<Otp> otps = new ArrayList<Otp>();
    private static final Map<String, Map<String, String>> devices = new LinkedHashMap<String, Map<String, String>>();
    private static final Set<String> tokens = new LinkedHashSet<String>();

    private BackendServer() {
    }

    // ---- in-process API ----

    public static String start() {
        return start(DEFAULT_PORT);
    }

    public static synchronized String start(int port) {
        if (http != null) return base;
        if (seed == null) reset();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", BackendServer::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        return base;
    }

    public static synchronized String baseUrl() {
        return base;
    }

    public static synchronized void reset() {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        trips.clear();
        bookings.clear();
        customers.clear();
        otps.clear();
        devices.clear();
        tokens.clear();
        gatewayPays = false;
        tokensChecked = false;
        pnrSeq = 0;
        txnSeq = 0;
        customerSeq = 0;
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            Customer cu = new Customer();
            cu.id = c.get("id").getAsInt();
            cu.email = s(c, "email");
            cu.password = s(c, "password");
            cu.firstName = s(c, "firstName");
            cu.lastName = s(c, "lastName");
            cu.mobile = s(c, "mobile");
            cu.gender = s(c, "gender");
            customers.add(cu);
            customerSeq = Math.max(customerSeq, cu.id);
        }
    }

    public static synchronized void setGatewayPays(boolean pays) {
        gatewayPays = pays;
    }

    public static synchronized void setTokensChecked(boolean checked) {
        tokensChecked = checked;
    }

    public static synchronized LocalDateTime now() {
        return LocalDateTime.now();
    }

    public static synchronized List<Otp> otpLog() {
        return new ArrayList<Otp>(otps);
    }

    public static synchronized Customer customer(String email) {
        for (Customer c : customers) if (c.email.equalsIgnoreCase(email)) return c;
        return null;
    }

    public static synchronized Booking booking(String pnr) {
        expireHolds();
        return bookings.get(pnr);
    }

    public static synchronized List<Booking> bookings() {
        expireHolds();
        return new ArrayList<Booking>(bookings.values());
    }

    public static synchronized Map<String, Map<String, String>> devices() {
        return new LinkedHashMap<String, Map<String, String>>(devices);
    }

    public static synchronized String seatState(String tripCode, String seatName) {
        expireHolds();
        Trip t = trips.get(tripCode);
        Seat seat = t == null ? null : t.seats.get(tripCode + "-" + seatName);
        return seat == null ? null : seat.state;
    }

    // ---- HTTP ----

    private static final class Reply {
        int status;
        String type = "application/json; charset=utf-8", location;
        byte[] body;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            JsonObject p = params(ex);
            synchronized (BackendServer.class) {
                expireHolds();
                r = route(ex.getRequestURI().getRawPath(), p);
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = json(500, obj("message", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        OutputStream out = ex.getResponseBody();
        out.write(r.body);
        out.close();
    }

    private static Reply route(String path, JsonObject p) throws IOException {
        if (tokensChecked && path.startsWith("/api/app/") && !tokens.contains(s(p, "access_token"))) {
            return json(200, obj("code", 401, "message", "Invalid access token"));
        }
        switch (path) {
            case "/api/app/stations.json": return stations();
            case "/api/app/routes.json": return routes();
            case "/api/app/currentdate.json": return json(200, obj("data", now().toLocalDate().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
            case "/api/app/search.json": return search(p);
            case "/api/app/busmap.json": return busMap(p);
            case "/api/app/paymentGateway.json": return json(200, obj("data", seed.get("paymentMethods")));
            case "/api/app/block.json": return block(p);
            case "/api/app/preTransactionRedirectDuplicate.json": return startPayment(p);
            case "/pg/pay": return gateway(p);
            case "/ticketConfirm.html": return html(200, "<html><body><h1>Booking " + esc(s(p, "pnr")) + "</h1><p>"
                    + ("unpaid".equals(s(p, "status")) ? "Payment not received." : "Thank you.") + "</p></body></html>");
            case "/api/app/customer/bookinghistory.json": return history(p);
            case "/api/app/confirmCancel.json": return cancel(p);
            case "/api/app/customer.json": return profile(p);
            case "/api/app/customer/profile.json": return updateProfile(p);
            case "/api/app/customer/email.json":
                return customer(s(p, "email")) == null ? json(200, obj("registered", false)) : json(409, obj("registered", true));
            case "/api/app/customer/login.json": return login(p);
            // Nothing is delivered here: the text only lands in otpLog(), where a real OTP service
            // would send it to the mobile number.
            case "/api/app/sendOTP.json":
                otps.add(new Otp(s(p, "mobile"), s(p, "content")));
                return json(200, obj("status", "sent"));
            case "/api/app/register.json": return register(p);
            case "/api/v1/login": return tokenLogin(p);
            case "/api/v1/backoffice/gcmregister": return registerDevice(p);
            // Every caller gets the operator's country code here; a GeoIP lookup would answer by
            // the caller's IP address.
            case "/geoip/geoip.php": return json(200, obj("country", s(operator(), "countryCode")));
            default:
        }
        Matcher m = COUPON.matcher(path);
        if (m.matches()) return coupon(dec(m.group(1)), dec(m.group(2)), p);
        m = VERIFY.matcher(path);
        if (m.matches()) return verify(dec(m.group(1)));
        m = BANNER.matcher(path);
        if (m.matches()) return banners(dec(m.group(1)));
        // Any .png path under /static/ exists here as a generated 48 by 24 solid image, with its
        // colour taken from the path's hash, so the same path always gives the same colour and no
        // stored file is read.
        if (path.startsWith("/static/") && path.endsWith(".png")) return png(path);
        return json(404, obj("message", "Not found"));
    }

    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        form(p, ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        } else {
            form(p, body);
        }
        String token = ex.getRequestHeaders().getFirst("access_token");
        if (token != null && !p.has("access_token")) p.addProperty("access_token", token);
        return p;
    }

    private static void form(JsonObject p, String query) {
        if (query == null || query.isEmpty()) return;
        for (String part : query.split("&")) {
            int i = part.indexOf('=');
            if (i < 0) p.addProperty("_bare", dec(part));
            else p.addProperty(dec(part.substring(0, i)), dec(part.substring(i + 1)));
        }
    }

    // ---- reference data ----

    private static JsonObject operator() {
        return seed.getAsJsonObject("operator");
    }

    private static String stationName(String code) {
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            if (e.getAsJsonArray().get(0).getAsString().equals(code)) return e.getAsJsonArray().get(1).getAsString();
        }
        return code;
    }

    private static JsonObject service(String scheduleCode) {
        for (JsonElement e : seed.getAsJsonArray("services")) {
            if (s(e.getAsJsonObject(), "scheduleCode").equals(scheduleCode)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject stop(JsonObject service, int index) {
        return service.getAsJsonArray("stops").get(index).getAsJsonObject();
    }

    private static int stopIndex(JsonObject service, String station) {
        JsonArray stops = service.getAsJsonArray("stops");
        for (int i = 0; i < stops.size(); i++) if (s(stops.get(i).getAsJsonObject(), "station").equals(station)) return i;
        return -1;
    }

    private static boolean runsOn(JsonObject service, LocalDate date) {
        String days = s(service, "runDays");
        return days.equals("ALL") || days.contains(date.getDayOfWeek().name().substring(0, 3));
    }

    private static double fare(JsonObject service, String from, String to, String seatType) {
        JsonObject f = service.getAsJsonObject("fares").getAsJsonObject(from + "-" + to);
        return f == null || !f.has(seatType) ? 0 : f.get(seatType).getAsDouble();
    }

    private static JsonArray points(JsonObject stop, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : stop.getAsJsonArray(kind)) out.add(point(e.getAsJsonArray()));
        return out;
    }

    private static JsonObject point(JsonArray a) {
        return obj("stationPointCode", a.get(0).getAsString(), "stationPointName", a.get(1).getAsString(), "stationPointTime", a.get(2).getAsString());
    }

    private static JsonObject policy(JsonObject service) {
        return seed.getAsJsonObject("cancelPolicies").getAsJsonObject(s(service, "cancelPolicy"));
    }

    private static JsonObject coupon(String code) {
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            if (s(e.getAsJsonObject(), "discountCode").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Why the coupon does not apply, or null when it does. */
    private static String couponProblem(JsonObject c, String mobile, String scheduleCode, LocalDate date) {
        if (date == null || date.isBefore(LocalDate.parse(s(c, "fromDate"))) || date.isAfter(LocalDate.parse(s(c, "toDate")))) return "Coupon expired";
        String days = s(c, "dayOfWeek");
        if (!days.equals("ALL") && !days.contains(date.getDayOfWeek().name().substring(0, 3))) return "Coupon not valid on this day";
        if (c.has("scheduleCodes") && !c.getAsJsonArray("scheduleCodes").contains(new JsonPrimitive(scheduleCode))) return "Coupon not valid on this bus";
        int uses = 0;
        for (Booking b : bookings.values()) {
            if (s(c, "discountCode").equalsIgnoreCase(b.coupon) && mobile.equals(b.mobile) && b.payment != null && b.payment.status.equals("SUCCESS")) uses++;
        }
        if (c.has("maxUsesPerMobile") && uses >= c.get("maxUsesPerMobile").getAsInt()) return "Coupon already used";
        return null;
    }

    // ---- trips and seats ----

    private static Trip trip(JsonObject service, LocalDate start) {
        String code = s(service, "scheduleCode") + "-" + start.format(YMD);
        Trip t = trips.get(code);
        if (t != null) return t;
        t = new Trip();
        t.tripCode = code;
        t.startDate = start;
        t.service = service;
        JsonArray tiers = seed.getAsJsonObject("layouts").getAsJsonArray(s(service, "layout"));
        for (int tier = 1; tier <= tiers.size(); tier++) {
            JsonArray rows = tiers.get(tier - 1).getAsJsonArray();
            for (int row = 1; row <= rows.size(); row++) {
                String[] cells = rows.get(row - 1).getAsString().split(" ");
                for (int col = 1; col <= cells.length; col++) {
                    Seat seat = new Seat();
                    String[] c = cells[col - 1].split("/");
                    seat.tier = tier;
                    seat.row = row;
                    seat.column = col;
                    seat.name = c[0];
                    seat.type = c.length > 1 ? c[1] : "";
                    seat.availableFor = c.length < 3 ? "ALL" : c[2].equals("F") ? "FEMALE" : "MALE";
                    seat.code = code + "-" + (seat.name.equals("-") ? "G" + tier + "-" + row + "-" + col : seat.name);
                    t.seats.put(seat.code, seat);
                }
            }
        }
        trips.put(code, t);
        return t;
    }

    /** The trip of a code like S101-20240605, made on first use if the service runs that day. */
    private static Trip trip(String tripCode) {
        if (trips.containsKey(tripCode)) return trips.get(tripCode);
        int i = tripCode.lastIndexOf('-');
        JsonObject service = i < 0 ? null : service(tripCode.substring(0, i));
        if (service == null) return null;
        try {
            LocalDate start = LocalDate.parse(tripCode.substring(i + 1), YMD);
            return runsOn(service, start) ? trip(service, start) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void expireHolds() {
        LocalDateTime now = now();
        for (Booking b : bookings.values()) {
            if (b.status.equals("BLOCKED") && b.holdUntil.isBefore(now)) {
                b.status = "EXPIRED";
                for (Seat seat : trips.get(b.tripCode).seats.values()) {
                    if (seat.state.equals("HELD") && b.pnr.equals(seat.pnr)) {
                        seat.state = "FREE";
                        seat.pnr = null;
                        seat.gender = null;
                    }
                }
            }
        }
    }

    private static int seatCount(Trip t, boolean freeOnly) {
        int n = 0;
        for (Seat seat : t.seats.values()) if (!seat.name.equals("-") && (!freeOnly || seat.state.equals("FREE"))) n++;
        return n;
    }

    // ---- endpoints ----

    private static Reply stations() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            out.add(obj("code", e.getAsJsonArray().get(0), "name", e.getAsJsonArray().get(1)));
        }
        return json(200, obj("data", obj("stations", out)));
    }

    private static Reply routes() {
        JsonObject out = new JsonObject();
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            String code = e.getAsJsonArray().get(0).getAsString();
            JsonArray to = new JsonArray();
            for (JsonElement se : seed.getAsJsonArray("services")) {
                JsonArray stops = se.getAsJsonObject().getAsJsonArray("stops");
                for (int i = stopIndex(se.getAsJsonObject(), code) + 1; i > 0 && i < stops.size(); i++) {
                    JsonPrimitive next = stops.get(i).getAsJsonObject().getAsJsonPrimitive("station");
                    if (!to.contains(next)) to.add(next);
                }
            }
            out.add(code, to);
        }
        return json(200, obj("data", obj("stationRoutes", out)));
    }

    private static Reply search(JsonObject p) {
        String from = s(p, "fromStation"), to = s(p, "toStation");
        LocalDate date = date(s(p, "travelDate"));
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("services")) {
            JsonObject sv = e.getAsJsonObject();
            int fi = stopIndex(sv, from), ti = stopIndex(sv, to);
            if (date == null || fi < 0 || ti <= fi) continue;
            JsonObject fs = stop(sv, fi), ts = stop(sv, ti);
            LocalDate start = date.minusDays(fs.get("day").getAsInt());
            if (!runsOn(sv, start) || !LocalDateTime.of(date, LocalTime.parse(s(fs, "time"))).isAfter(now())) continue;
            Trip t = trip(sv, start);
            Set<String> types = new LinkedHashSet<String>();
            for (Seat seat : t.seats.values()) if (!seat.type.isEmpty()) types.add(seat.type);
            List<Double> fareList = new ArrayList<Double>();
            for (String type : types) fareList.add(fare(sv, from, to, type));
            Collections.sort(fareList);
            JsonArray fares = new JsonArray();
            for (Double f : fareList) fares.add(obj("fare", f));
            out.add(obj("tripCode", t.tripCode, "scheduleCode", s(sv, "scheduleCode"),
                    "routeName", stationName(from) + " to " + stationName(to), "busType", s(sv, "busType"),
                    "departureTime", clock(s(fs, "time")), "arrivalTime", clock(s(ts, "time")),
                    "totalSeats", seatCount(t, false), "availableSeats", seatCount(t, true), "serviceTax", sv.get("taxPercent"),
                    "operatorName", s(operator(), "operatorName"), "operatorDisplayName", s(operator(), "operatorDisplayName"),
                    "operatorCode", s(operator(), "operatorCode"), "serviceNumber", s(sv, "serviceNumber"),
                    "boardingPoints", points(fs, "board"), "droppingPoints", points(ts, "drop"),
                    "amenityList", sv.get("amenities"), "fares", fares, "cancelTerms", policy(sv).get("text")));
        }
        if (out.size() == 0) return json(404, obj("message", "No Trips found"));
        return json(200, obj("data", obj("schedules", out)));
    }

    private static Reply busMap(JsonObject p) {
        Trip t = trip(s(p, "tripCode"));
        String from = s(p, "fromStation"), to = s(p, "toStation");
        int fi = t == null ? -1 : stopIndex(t.service, from), ti = t == null ? -1 : stopIndex(t.service, to);
        if (fi < 0 || ti <= fi) return json(404, obj("message", "No Trips found"));
        List<Seat> cells = new ArrayList<Seat>(t.seats.values());
        Collections.sort(cells, (a, b) -> a.tier != b.tier ? a.tier - b.tier : a.column != b.column ? a.column - b.column : b.row - a.row);
        JsonArray layout = new JsonArray();
        double tax = t.service.get("taxPercent").getAsDouble();
        for (Seat seat : cells) {
            boolean aisle = seat.name.equals("-");
            double fare = aisle ? 0 : fare(t.service, from, to, seat.type);
            String status = aisle ? "BL" : seat.state.equals("BOOKED") ? "BO" : seat.state.equals("HELD") ? "BL" : "A";
            String availableFor = status.equals("A") || seat.gender == null ? seat.availableFor : seat.gender.equals("F") ? "FEMALE" : "MALE";
            layout.add(obj("seatCode", seat.code, "seatName", seat.name, "seatType", seat.type, "status", status,
                    "availableFor", availableFor, "fare", fare, "serviceTax", round(fare * tax / 100),
                    "row", seat.row, "column", seat.column, "tier", seat.tier));
        }
        return json(200, obj("data", obj("layoutDetails", layout, "boardingPoints", points(stop(t.service, fi), "board"),
                "droppingPoints", points(stop(t.service, ti), "drop"))));
    }

    private static Reply coupon(String code, String mobile, JsonObject p) {
        JsonObject c = coupon(code);
        if (c == null) return json(404, obj("message", "No Coupons Found"));
        String problem = couponProblem(c, mobile, s(p, "scheduleCode"), date(s(p, "travelDate")));
        if (problem != null) return json(200, obj("message", problem));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"discountCode", "flat", "couponValue", "fromDate", "toDate", "dayOfWeek"}) out.add(k, c.get(k));
        return json(200, out);
    }

    private static Reply block(JsonObject p) {
        Trip t = trip(s(p, "tripCode"));
        String from = s(p, "fromStation"), to = s(p, "toStation"), mobile = s(p, "mobileNumber");
        JsonArray pax = p.has("passengerDetails") && p.get("passengerDetails").isJsonArray() ? p.getAsJsonArray("passengerDetails") : new JsonArray();
        int fi = t == null ? -1 : stopIndex(t.service, from), ti = t == null ? -1 : stopIndex(t.service, to);
        if (fi < 0 || ti <= fi || pax.size() == 0) return refuse("Unknown trip or no passengers");
        String key = t.tripCode + "|" + from + "|" + to + "|" + s(p, "boardingPointCode") + "|" + s(p, "emailId") + "|" + mobile + "|" + pax + "|" + p.get("couponNumber");
        for (Booking b : bookings.values()) {
            if (b.status.equals("BLOCKED") && key.equals(b.requestKey)) return json(200, obj("data", obj("pnr", b.pnr)));
        }
        JsonObject board = null;
        for (JsonElement e : points(stop(t.service, fi), "board")) {
            if (s(e.getAsJsonObject(), "stationPointCode").equals(s(p, "boardingPointCode"))) board = e.getAsJsonObject();
        }
        if (board == null) return refuse("Unknown boarding point");
        Booking b = new Booking();
        double total = 0, tax = t.service.get("taxPercent").getAsDouble();
        for (JsonElement e : pax) {
            JsonObject o = e.getAsJsonObject();
            Seat seat = t.seats.get(s(o, "seatCode"));
            if (seat == null || seat.name.equals("-")) return refuse("Unknown seat " + s(o, "seatCode"));
            if (!seat.state.equals("FREE")) {
                return json(200, obj("data", obj("statusMessage", "Seat Already Blocked")));
            }
            Passenger ps = new Passenger();
            ps.seatCode = seat.code;
            ps.seatName = seat.name;
            ps.name = s(o, "name");
            ps.age = o.has("age") ? o.get("age").getAsInt() : 0;
            ps.gender = s(o, "gender");
            if (seat.availableFor.equals("FEMALE") && ps.gender.equals("M") || seat.availableFor.equals("MALE") && !ps.gender.equals("M")) {
                return refuse("Seat " + seat.name + " is for " + seat.availableFor.toLowerCase(Locale.US) + " passengers");
            }
            for (Passenger other : b.passengers) if (other.seatCode.equals(ps.seatCode)) return refuse("Seat chosen twice");
            ps.seatFare = fare(t.service, from, to, seat.type);
            ps.serviceTax = round(ps.seatFare * tax / 100);
            total += ps.seatFare;
            b.passengers.add(ps);
        }
        b.travelDate = t.startDate.plusDays(stop(t.service, fi).get("day").getAsInt());
        JsonArray coupons = p.has("couponNumber") && p.get("couponNumber").isJsonArray() ? p.getAsJsonArray("couponNumber") : new JsonArray();
        JsonObject c = coupons.size() == 0 ? null : coupon(coupons.get(0).getAsString());
        if (c != null && couponProblem(c, mobile, s(t.service, "scheduleCode"), b.travelDate) == null) {
            b.coupon = s(c, "discountCode");
            double value = c.get("couponValue").getAsDouble();
            double discount = c.get("flat").getAsBoolean() ? Math.min(value, total) : round(total * value / 100);
            double left = discount;
            for (int i = 0; i < b.passengers.size(); i++) {
                Passenger ps = b.passengers.get(i);
                ps.discount = i == b.passengers.size() - 1 ? round(left) : round(discount * ps.seatFare / total);
                left -= ps.discount;
            }
        }
        b.pnr = String.format(Locale.US, "HB%s%04d", now().format(DateTimeFormatter.ofPattern("yyMMdd")), ++pnrSeq);
        b.email = s(p, "emailId");
        b.mobile = mobile;
        b.tripCode = t.tripCode;
        b.scheduleCode = s(t.service, "scheduleCode");
        b.from = from;
        b.to = to;
        b.boardingPoint = board;
        JsonArray drops = points(stop(t.service, ti), "drop");
        b.droppingPoint = drops.size() == 0 ? null : drops.get(0).getAsJsonObject();
        b.holdUntil = now().plusMinutes(seed.get("holdMinutes").getAsLong());
        b.requestKey = key;
        for (Passenger ps : b.passengers) {
            Seat seat = t.seats.get(ps.seatCode);
            seat.state = "HELD";
            seat.pnr = b.pnr;
            seat.gender = ps.gender;
        }
        bookings.put(b.pnr, b);
        return json(200, obj("data", obj("pnr", b.pnr)));
    }

    private static Reply refuse(String why) {
        return json(200, obj("message", why, "data", new JsonObject()));
    }

    private static Reply startPayment(JsonObject p) {
        Booking b = bookings.get(s(p, "pnr"));
        JsonObject method = null;
        for (JsonElement e : seed.getAsJsonArray("paymentMethods")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "gatewayModeCode").equals(s(p, "gatewayMode")) && s(m, "paymentGatewayProviderCode").equals(s(p, "paymentId"))) method = m;
        }
        if (b == null || !b.status.equals("BLOCKED")) return json(200, obj("data", obj("statusMessage", "Booking not blocked")));
        if (method == null) return json(200, obj("data", obj("statusMessage", "Unknown payment method")));
        double payable = 0;
        for (Passenger ps : b.passengers) payable += ps.seatFare - ps.discount + ps.serviceTax;
        Payment pay = new Payment();
        pay.txnId = "TX" + (1000 + ++txnSeq);
        pay.chargePercent = Double.parseDouble(s(method, "paymentGatewayServiceCharge"));
        pay.amount = round(payable + round(payable * pay.chargePercent / 100));
        b.payment = pay;
        return json(200, obj("data", obj("gatewayUrl", base + "/pg/pay", "returnUrl", base + "/ticketConfirm.html",
                "gatewayFormParam", obj("txnId", pay.txnId, "pnr", b.pnr, "amount", String.format(Locale.US, "%.2f", pay.amount)))));
    }

    /** The billing stand-in: unpaid unless setGatewayPays(true). */
    private static Reply gateway(JsonObject p) {
        Booking b = bookings.get(s(p, "pnr"));
        String back = base + "/ticketConfirm.html?pnr=" + s(p, "pnr");
        if (b == null || b.payment == null || !b.payment.txnId.equals(s(p, "txnId"))) return redirect(back + "&status=failed");
        if (!gatewayPays || !b.status.equals("BLOCKED")) {
            b.payment.status = "UNPAID";
            return redirect(back + "&status=unpaid");
        }
        b.payment.status = "SUCCESS";
        b.status = "BOOKED";
        for (Passenger ps : b.passengers) trips.get(b.tripCode).seats.get(ps.seatCode).state = "BOOKED";
        return redirect(back);
    }

    private static Reply verify(String pnr) {
        Booking b = bookings.get(pnr);
        boolean ok = b != null && (b.status.equals("BOOKED") || b.status.equals("PARTIAL_CANCEL"));
        return json(200, obj("data", obj("statusMessage", ok ? "Success" : "Failed", "pnr", pnr, "ticketStatus", b == null ? "" : b.status)));
    }

    private static Reply history(JsonObject p) {
        JsonArray tickets = new JsonArray();
        List<Booking> list = new ArrayList<Booking>(bookings.values());
        Collections.reverse(list);
        for (Booking b : list) {
            if (!b.email.equalsIgnoreCase(s(p, "email")) || s(p, "email").isEmpty() || b.payment == null || !b.payment.status.equals("SUCCESS")) continue;
            JsonObject sv = service(b.scheduleCode);
            Double percent = chargePercent(b);
            JsonArray pax = new JsonArray(), charges = new JsonArray();
            for (Passenger ps : b.passengers) {
                boolean cancelled = ps.status.equals("CANCELLED");
                pax.add(obj("seatCode", ps.seatCode, "seatNbr", ps.seatName, "seatName", ps.seatName, "name", ps.name, "age", ps.age,
                        "gender", ps.gender, "seatFare", ps.seatFare, "discount", ps.discount, "ticketStatus", ps.status));
                double charge = cancelled ? ps.cancelCharge : percent == null ? ps.seatFare : round(ps.seatFare * percent / 100);
                charges.add(obj("cancelCharge", charge, "serviceTaxAmount", ps.serviceTax));
            }
            tickets.add(obj("pnr", b.pnr, "ticketStatus", b.status, "fromStation", stationName(b.from), "toStation", stationName(b.to),
                    "busType", s(sv, "busType"), "boardingDate", b.travelDate.toString(),
                    "boardingPointTime", s(b.boardingPoint, "stationPointTime"),
                    "droppingPointTime", b.droppingPoint == null ? "" : s(b.droppingPoint, "stationPointTime"),
                    "boardingPoint", b.boardingPoint, "droppingPoint", b.droppingPoint, "cancelTerms", policy(sv).get("text"),
                    "passengerDetails", pax, "cancelCharges", charges));
        }
        return json(200, obj("data", obj("tickets", tickets)));
    }

    /** Charge percent the policy sets now for the booking, or null when it may not be cancelled. */
    private static Double chargePercent(Booking b) {
        LocalDateTime boarding = LocalDateTime.of(b.travelDate, LocalTime.parse(s(b.boardingPoint, "stationPointTime")));
        double hours = Duration.between(now(), boarding).getSeconds() / 3600.0;
        if (hours < 0) return null;
        for (JsonElement e : policy(service(b.scheduleCode)).getAsJsonArray("rules")) {
            JsonObject r = e.getAsJsonObject();
            if (hours >= r.get("hoursBeforeMin").getAsDouble() && (!r.has("hoursBeforeMax") || hours < r.get("hoursBeforeMax").getAsDouble())) {
                return r.has("notAllowed") ? null : r.get("chargePercent").getAsDouble();
            }
        }
        return null;
    }

    private static Reply cancel(JsonObject p) {
        Booking b = bookings.get(s(p, "pnr"));
        JsonArray codes = p.has("seatCodes") && p.get("seatCodes").isJsonArray() ? p.getAsJsonArray("seatCodes") : new JsonArray();
        Double percent = b == null ? null : chargePercent(b);
        String problem = null;
        if (b == null) problem = "Booking not found";
        else if (!b.status.equals("BOOKED") && !b.status.equals("PARTIAL_CANCEL")) problem = "Booking is not confirmed";
        else if (codes.size() == 0) problem = "No seats selected";
        else if (percent == null) problem = "Cancellation not allowed at this time";
        List<Passenger> chosen = new ArrayList<Passenger>();
        for (int i = 0; problem == null && i < codes.size(); i++) {
            Passenger found = null;
            for (Passenger ps : b.passengers) if (ps.seatCode.equals(codes.get(i).getAsString()) && ps.status.equals("BOOKED")) found = ps;
            if (found == null || chosen.contains(found)) problem = "Seat " + codes.get(i).getAsString() + " is not booked on this PNR";
            chosen.add(found);
        }
        if (problem != null) return json(200, obj("data", obj("statusCode", "400", "statusMessage", problem)));
        double charge = 0, refund = 0;
        for (Passenger ps : chosen) {
            ps.status = "CANCELLED";
            ps.cancelCharge = round(ps.seatFare * percent / 100);
            ps.refund = round(ps.seatFare - ps.cancelCharge - ps.discount + ps.serviceTax);
            charge += ps.cancelCharge;
            refund += ps.refund;
            Seat seat = trips.get(b.tripCode).seats.get(ps.seatCode);
            seat.state = "FREE";
            seat.pnr = null;
            seat.gender = null;
        }
        b.status = "CANCELLED";
        for (Passenger ps : b.passengers) if (ps.status.equals("BOOKED")) b.status = "PARTIAL_CANCEL";
        return json(200, obj("data", obj("statusCode", "200", "statusMessage", "Cancelled", "refundAmount", round(refund), "cancelCharge", round(charge))));
    }

    private static JsonObject customerJson(Customer c) {
        return obj("id", c.id, "email", c.email, "firstName", c.firstName, "lastName", c.lastName, "mobile", c.mobile, "gender", c.gender, "enabled", c.enabled);
    }

    private static Reply profile(JsonObject p) {
        Customer c = customer(s(p, "email"));
        return c == null ? json(404, obj("message", "Customer not found")) : json(200, customerJson(c));
    }

    private static Reply updateProfile(JsonObject p) {
        Customer c = customer(s(p, "email"));
        for (int i = 0; c == null && i < customers.size(); i++) if (customers.get(i).mobile.equals(s(p, "mobile"))) c = customers.get(i);
        if (c == null) return json(404, obj("message", "Customer not found"));
        String newEmail = s(p, "newEmailId");
        Customer owner = customer(newEmail);
        if (owner != null && owner != c) return json(400, obj("message", "Email id already exist"));
        if (!newEmail.isEmpty()) c.email = newEmail;
        c.firstName = s(p, "firstName");
        c.lastName = s(p, "lastName");
        c.mobile = s(p, "mobile");
        c.gender = s(p, "gender");
        return json(200, customerJson(c));
    }

    private static Reply login(JsonObject p) {
        Customer c = customer(s(p, "email"));
        if (c == null || !c.enabled || !c.password.equals(s(p, "password"))) return json(200, obj("message", "Invalid email or password"));
        return json(200, customerJson(c));
    }

    private static Reply register(JsonObject p) {
        if (s(p, "email").isEmpty() || customer(s(p, "email")) != null) return json(400, obj("message", "Email id already exist"));
        Customer c = new Customer();
        c.id = ++customerSeq;
        c.email = s(p, "email");
        c.mobile = s(p, "mobile");
        c.password = s(p, "password");
        customers.add(c);
        return json(200, obj("id", c.id, "email", c.email, "mobile", c.mobile, "enabled", true));
    }

    /** Token login; the query may hold the bare operator code before username and password. */
    private static Reply tokenLogin(JsonObject p) {
        JsonObject op = operator();
        boolean ok = (!p.has("_bare") || s(p, "_bare").equalsIgnoreCase(s(op, "operatorCode")))
                && s(p, "username").equals(s(op, "storeId")) && s(p, "password").equals(s(op, "apiKey"));
        if (!ok) return json(200, obj("message", "Invalid credentials"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return json(200, obj("token", token));
    }

    private static Reply registerDevice(JsonObject p) {
        Map<String, String> d = new LinkedHashMap<String, String>();
        for (String k : new String[]{"unique_id", "regid", "country", "app_name", "platform", "store_id"}) d.put(k, s(p, k));
        devices.put(d.get("unique_id"), d);
        return json(200, obj("status", "registered"));
    }

    private static Reply banners(String storeId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (storeId.equals(s(operator(), "storeId"))) {
                out.add(obj("id", b.get("id"), "title", b.get("title"), "image", base + "/static/banners/" + s(b, "image")));
            }
        }
        return json(200, obj("code", 0, "data", out));
    }

    /** A small solid PNG whose colour follows the path. */
    private static Reply png(String path) throws IOException {
        int w = 48, h = 24, rgb = path.hashCode() & 0xFFFFFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        DeflaterOutputStream d = new DeflaterOutputStream(z);
        d.write(raw.toByteArray());
        d.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        Reply r = new Reply();
        r.status = 200;
        r.type = "image/png";
        r.body = out.toByteArray();
        return r;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream o = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        o.writeInt(data.length);
        o.writeBytes(type);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }

    // ---- helpers ----

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v instanceof Double ? num((Double) v)
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonPrimitive num(double d) {
        d = round(d);
        return d == Math.rint(d) ? new JsonPrimitive((long) d) : new JsonPrimitive(BigDecimal.valueOf(d));
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String clock(String hhmmss) {
        return LocalTime.parse(hhmmss).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
    }

    private static String dec(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Reply json(int status, JsonObject body) {
        Reply r = new Reply();
        r.status = status;
        r.body = body.toString().getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Reply html(int status, String body) {
        Reply r = new Reply();
        r.status = status;
        r.type = "text/html; charset=utf-8";
        r.body = body.getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Reply redirect(String location) {
        Reply r = html(302, "<html><body><a href=\"" + esc(location) + "\">Continue</a></body></html>");
        r.location = location;
        return r;
    }
}
