/*
 * Stand-in for the app's backend server, which can't be had here. A small HTTP server (JDK only,
 * everything in memory) that serves every endpoint of com.lanrerex.API_Configuration.API under
 * /user/... and the files it hands out under /files/... It sends no SMS, e-mail or push
 * notification: it writes each to its log instead ("sms +447700900001 code 123456",
 * "email a@b.example code 123456", "push 3 {...data payload...}").
 * Replies: {"status":true,"message":"...","data":{...}} (user/verify and user/emailverify put
 * "user" instead of "data"); a refusal {"status":false,"message":"..."}; a missing or unknown
 * api_token adds "token":"missing" or "expired". Lists are objects keyed "0","1",..., never null.
 * Run: java stubs/server/src/stubserver/StubServer.java [port, default 8080] [checker numbers such
 * as +447700900001...]; tests start it in-process with new StubServer(0, checkers...).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    static final String[] RELATIONSHIPS = {"Parent", "Child", "Sibling", "Partner", "Relative", "Friend", "Colleague", "Other"};
    static final String[] ACTIONS = {"name_action", "surname_action", "gender_action", "age_action", "country_action", "state_action", "town_action"};
    static final String[][] ICONS = {{"Default", ""}, {"Calculator", "calculator.apk"}, {"Notes", "notes.apk"}, {"Weather", "weather.apk"}};
    static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
    static boolean echo;

    /** Every SMS, e-mail, push, feedback, support message and payment, one line each. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    /** How long a phone or e-mail code stays valid. */
    public volatile long codeLifetimeMillis = 10 * 60 * 1000;

    private final HttpServer http;
    private final Set<String> checkers = new HashSet<>();
    private final List<Map<String, Object>> users = new ArrayList<>(), requests = new ArrayList<>();
    private final Map<String, Map<String, String>> registrations = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private final String publishableKey = "pk_test_" + hex();
    private String base;
    private int requestIds; // the last rpc_id_pk given; requests can be withdrawn, so not their count

    public static void main(String[] args) throws IOException {
        echo = true;
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Arrays.copyOfRange(args, Math.min(1, args.length), args.length));
        System.out.println("Stand-in server on http://localhost:" + server.port() + "/");
    }

    /** Serves on localhost:port (0: a free port); the phone numbers given become gender checkers. */
    public StubServer(int port, String... checkerPhoneNumbers) throws IOException {
        for (String phone : checkerPhoneNumbers) checkers.add(digits(phone));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    // The server has one dispatcher thread, so requests are served one at a time.
    private void handle(HttpExchange ex) throws IOException {
        base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String path = ex.getRequestURI().getPath();
        byte[] out = files.get(path);
        String type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
        if (out == null && path.startsWith("/files/")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        if (out == null) {
            Object reply;
            try {
                reply = reply(path.replaceFirst("^/user/", ""), parse(ex));
            } catch (RuntimeException e) {
                reply = fail("Bad request: " + e);
            }
            out = json(reply).getBytes(UTF_8);
            type = "application/json";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Map<String, Object> reply(String endpoint, Map<String, String> p) {
        if (endpoint.equals("register")) return register(p);
        if (endpoint.equals("verify")) return verify(p);
        String token = p.getOrDefault("api_token", "");
        Map<String, Object> u = find(users, "api_token", token);
        if (token.isEmpty() || u == null) {
            Map<String, Object> reply = fail(token.isEmpty() ? "Please send your api_token" : "Your session has expired, please log in again");
            reply.put("token", token.isEmpty() ? "missing" : "expired");
            return reply;
        }
        p.remove("api_token");
        return switch (endpoint) {
            case "emailverify" -> emailVerify(u, p);
            case "updateProfile" -> updateProfile(u, p);
            case "getProfile" -> ok("Profile", profile(u));
            case "getProfileFullInfo" -> ok("Profile", fullInfo(u));
            case "updateProfileFullInfo" -> updateFullInfo(u, p);
            case "getCheckerProfile" -> checkerProfile(u, p);
            case "updateCheckerProfile" -> updateChecker(u, p);
            case "getRelationshipList" -> ok("Relationships", relationships());
            case "submitCheckerProfile" -> submitCheck(u, p);
            case "getUserGenderCheckList" -> genderCheckList(u);
            case "acceptRejectProfile" -> acceptReject(u, p);
            case "getimages" -> images(p);
            case "iconlist" -> icons(u, p);
            case "feedback", "contactSupport" -> message(u, endpoint, p);
            case "getPaymentIntent" -> paymentIntent(u, p);
            case "updatePaymentIntentStatus" -> paymentStatus(u, p);
            case "donationMonthlyOff" -> donationOff(u);
            default -> fail("Unknown endpoint " + endpoint);
        };
    }

    private Map<String, Object> register(Map<String, String> p) {
        String phone = digits(p.getOrDefault("country_code", "") + p.getOrDefault("phone_number", ""));
        if (p.getOrDefault("phone_number", "").isEmpty()) return fail("Please enter your phone number");
        registrations.put(phone, p);
        write("sms +" + phone + " code " + newCode(phone));
        return ok("A code has been sent to " + p.get("country_code") + " " + p.get("phone_number"), map());
    }

    private Map<String, Object> verify(Map<String, String> p) {
        String phone = digits(p.getOrDefault("country_code", "") + p.getOrDefault("phone_number", ""));
        String error = checkCode(phone, p.get("otp"));
        if (error != null) return fail(error);
        Map<String, Object> u = find(users, "phone_key", phone);
        if (u == null) {
            users.add(u = map("us_id_pk", String.valueOf(users.size() + 1), "phone_key", phone, "gender_checker", checkers.contains(phone) ? "1" : "0",
                    "vulnerable_otp_verification", "0", "vulnerable", "0", "change_icon", "0", "age", "0", "gender", "0", "donation_type", "0",
                    "stop_payment", "0", "no_of_cups", "1", "languages", new ArrayList<>(), "weekdays", week(String.join(",", DAYS), "", "", "")));
        }
        Map<String, String> registration = registrations.get(phone);
        copy(registration, u, "country_code", "phone_number", "language", "country", "device_token");
        u.put("hiden_user_photo", registration.getOrDefault("image", ""));
        u.put("otp_verification", "1");
        u.put("api_token", hex() + hex());
        return map("status", true, "message", "Phone number verified", "user", pick(u, "api_token", "us_id_pk", "email", "language", "phone_number",
                "country_code", "gender_checker", "otp_verification", "vulnerable_otp_verification", "languages"));
    }

    private Map<String, Object> updateProfile(Map<String, Object> u, Map<String, String> p) {
        String email = p.getOrDefault("email", "");
        if (email.isEmpty()) return fail("Please enter your e-mail address");
        copy(p, u, "age", "gender", "user_type");
        u.put("vulnerable", "1".equals(p.get("user_type")) ? "1" : "0");
        u.put("selfie_image", p.getOrDefault("image1", ""));
        write("email " + email + " code " + newCode(u.get("us_id_pk") + " " + email));
        return ok("A code has been sent to " + email, map());
    }

    private Map<String, Object> emailVerify(Map<String, Object> u, Map<String, String> p) {
        String error = checkCode(u.get("us_id_pk") + " " + p.get("email"), p.get("otp"));
        if (error != null) return fail(error);
        u.put("email", p.get("email"));
        u.put("vulnerable_otp_verification", "1");
        if ("accept".equals(p.get("gender_checker_action"))) {
            u.put("gender_check", "accept");
        } else {
            String type = u.containsKey("gender_check") ? "updated" : "created";
            u.put("gender_check", "pending");
            for (Map<String, Object> checker : users) {
                if (isChecker(checker)) push(checker, type, "A profile is waiting for your check", "user_id", u.get("us_id_pk"));
            }
        }
        return map("status", true, "message", "E-mail verified", "user", pick(u, "api_token", "us_id_pk", "email", "phone_number",
                "otp_verification", "vulnerable_otp_verification"));
    }

    private Map<String, Object> profile(Map<String, Object> u) {
        Map<String, Object> data = pick(u, "us_id_pk", "gender_checker", "vulnerable_otp_verification", "vulnerable", "change_icon", "language",
                "languages", "weekdays", "donation_type", "donation_day", "stop_payment", "no_of_cups", "age", "gender", "email", "phone_number",
                "country_code", "gender_check", "comment_by_checker");
        data.put("new_request_counter", String.valueOf(requests.stream().filter(r -> isTo(r, u) && "0".equals(r.get("status"))).count()));
        data.put("gender_checker_counter", String.valueOf(isChecker(u) ? waiting().size() : 0));
        return data;
    }

    private Map<String, Object> fullInfo(Map<String, Object> u) {
        List<Object> fresh = new ArrayList<>(), answered = new ArrayList<>(), sent = new ArrayList<>();
        int right = 0, wrong = 0, declined = 0;
        for (Map<String, Object> r : requests) {
            boolean open = "0".equals(r.get("status"));
            if (isTo(r, u)) {
                Map<String, Object> from = find(users, "us_id_pk", r.get("sender_us_id_fk"));
                Map<String, Object> row = map("rpc_id_pk", r.get("rpc_id_pk"), "sender_us_id_fk", from.get("us_id_pk"), "sender_name", name(from),
                        "sender_phone_number", from.get("phone_number"), "country_code", from.get("country_code"),
                        "sender_profile_photo", from.getOrDefault("profile_image", ""), "send_request_date", r.get("send_request_date"));
                if (open) fresh.add(row);
                else answered.add(answer(row, r));
            }
            if (r.get("sender_us_id_fk").equals(u.get("us_id_pk"))) {
                sent.add(map("img_path", r.get("image"), "user_name", r.get("contact_name"), "user_mobile_number", r.get("phone_number"),
                        "country_code", r.get("country_code"), "date", r.get("send_request_date"), "status", r.get("status"),
                        "ans_right", count(r, "1"), "ans_wrong", count(r, "2"), "ans_unknown", count(r, "3")));
                if (!open) answered.add(answer(map("sender_name", r.get("contact_name"), "sender_phone_number", r.get("phone_number"),
                        "country_code", r.get("country_code"), "sender_profile_photo", r.get("image"), "send_request_date", r.get("send_request_date")), r));
                right += Integer.parseInt(count(r, "1"));
                wrong += Integer.parseInt(count(r, "2"));
                declined += "2".equals(r.get("status")) ? 1 : 0;
            }
        }
        Map<String, Object> data = pick(u, "us_id_pk", "profile_image", "display_name", "phone_number", "country_code", "email", "age", "gender",
                "name", "surname", "country", "state", "town");
        data.putAll(map("score", String.valueOf(right + wrong == 0 ? 0 : Math.round(5f * right / (right + wrong))),
                "positive_points", String.valueOf(right), "negative_points", String.valueOf(wrong), "suspended_date", "", "suspended_time", "",
                "end_date_suspension", "", "enabled", "1", "blocked_message", "", "requests_sent_counter", String.valueOf(sent.size()),
                "requests_blocked_message", declined >= 5 ? "Five of your requests have been declined" : "",
                "request_sent", sent, "new_request", fresh, "answered_request", answered));
        return data;
    }

    private Map<String, Object> answer(Map<String, Object> row, Map<String, Object> request) {
        row.putAll(pick(request, "ans_request_date", "status"));
        row.putAll(pick(request, ACTIONS));
        return row;
    }

    private Map<String, Object> updateFullInfo(Map<String, Object> u, Map<String, String> p) {
        copy(p, u, "name", "surname", "country", "state", "town", "display_name", "profile_image");
        if (p.containsKey("remove_contact[phone_number]")) {
            String phone = digits(p.getOrDefault("remove_contact[country_code]", "") + p.get("remove_contact[phone_number]"));
            requests.removeIf(r -> r.get("sender_us_id_fk").equals(u.get("us_id_pk")) && r.get("phone_key").equals(phone));
        }
        for (int i = 0; p.containsKey("contacts[" + i + "][phone_number]"); i++) {
            String key = "contacts[" + i + "]", code = p.getOrDefault(key + "[country_code]", ""), number = p.get(key + "[phone_number]");
            String phone = digits(code + number);
            if (requests.stream().anyMatch(r -> r.get("sender_us_id_fk").equals(u.get("us_id_pk")) && r.get("phone_key").equals(phone))) continue;
            Map<String, Object> r = map("rpc_id_pk", String.valueOf(++requestIds), "sender_us_id_fk", u.get("us_id_pk"), "phone_key", phone,
                    "contact_name", p.getOrDefault(key + "[name]", ""), "phone_number", number, "country_code", code,
                    "image", p.getOrDefault(key + "[image]", ""), "send_request_date", LocalDate.now().toString(), "status", "0", "ans_request_date", "");
            requests.add(r);
            Map<String, Object> to = find(users, "phone_key", phone);
            if (to != null) push(to, "request_for_check", "Profile verification request received", "user_id", u.get("us_id_pk"), "sender_us_id_fk", u.get("us_id_pk"));
        }
        return ok("Profile updated", fullInfo(u));
    }

    private Map<String, Object> checkerProfile(Map<String, Object> u, Map<String, String> p) {
        Map<String, Object> r = null;
        for (Map<String, Object> request : requests) {
            if (isTo(request, u) && "0".equals(request.get("status")) && request.get("sender_us_id_fk").equals(p.get("sender_us_id_fk"))) r = request;
        }
        if (r == null) return fail("There is no open request from this user");
        Map<String, Object> sender = find(users, "us_id_pk", r.get("sender_us_id_fk"));
        Map<String, Object> data = pick(sender, "surname", "gender", "age", "country", "state", "town", "phone_number");
        data.putAll(map("rpc_id_pk", r.get("rpc_id_pk"), "profile_name", sender.getOrDefault("name", ""), "avatar_name", sender.getOrDefault("display_name", ""),
                "avatar_photo", sender.getOrDefault("profile_image", ""),
                "images", "".equals(sender.getOrDefault("selfie_image", "")) ? List.of() : List.of(map("selfie_image", sender.get("selfie_image")))));
        for (String action : ACTIONS) {
            data.put(action + "_count", String.valueOf(requests.stream().filter(q -> q.get("sender_us_id_fk").equals(sender.get("us_id_pk")) && "1".equals(q.get(action))).count()));
        }
        return ok("Profile", data);
    }

    private Map<String, Object> submitCheck(Map<String, Object> u, Map<String, String> p) {
        Map<String, Object> r = find(requests, "rpc_id_pk", p.get("rpc_id_pk"));
        if (r == null || !isTo(r, u) || !"0".equals(r.get("status"))) return fail("This request is not waiting for your answer");
        copy(p, r, ACTIONS);
        copy(p, r, "rsh_id_fk", "status");
        r.put("ans_request_date", LocalDate.now().toString());
        push(find(users, "us_id_pk", r.get("sender_us_id_fk")), "profile_answer", "Profile verification request response received", "user_id", u.get("us_id_pk"));
        return ok("Your answer has been sent", map());
    }

    private List<Object> relationships() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < RELATIONSHIPS.length; i++) list.add(map("rsh_id_pk", String.valueOf(i + 1), "relationship_name", RELATIONSHIPS[i]));
        return list;
    }

    private Map<String, Object> updateChecker(Map<String, Object> u, Map<String, String> p) {
        if (p.containsKey("languages")) {
            List<Object> languages = new ArrayList<>();
            for (String code : p.get("languages").split(",")) if (!code.isEmpty()) languages.add(map("language", code));
            u.put("languages", languages);
        }
        if (p.containsKey("weekdays")) {
            u.put("weekdays", week(p.get("weekdays"), p.getOrDefault("weekdays_selected", ""), p.getOrDefault("weekdays_fromtime", ""), p.getOrDefault("weekdays_totime", "")));
        }
        return ok("Checker profile updated", map());
    }

    private List<Object> week(String days, String selected, String from, String to) {
        List<Object> week = new ArrayList<>();
        String[] names = days.split(",");
        for (int i = 0; i < names.length; i++) {
            week.add(map("uw_id_pk", String.valueOf(i + 1), "dayname", names[i], "from_time", at(from, i, "00:00:00"), "to_time", at(to, i, "00:00:00"), "isselect", at(selected, i, "0")));
        }
        return week;
    }

    private Map<String, Object> genderCheckList(Map<String, Object> u) {
        if (!isChecker(u)) return fail("Only gender checkers can check profiles");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> w : waiting()) {
            Map<String, Object> row = pick(w, "gender", "age", "selfie_image", "hiden_user_photo");
            // The finger pose that the user was shown to copy, beside the selfie.
            row.put("fingure_image", finger(example(w.get("gender"), w.get("age"))));
            row.put("user_id", w.get("us_id_pk"));
            row.put("gender_checker_request_img", w.get("selfie_image"));
            list.add(row);
        }
        return ok("Profiles waiting for a check", list);
    }

    private Map<String, Object> acceptReject(Map<String, Object> u, Map<String, String> p) {
        if (!isChecker(u)) return fail("Only gender checkers can check profiles");
        Map<String, Object> w = find(users, "us_id_pk", p.get("user_id"));
        if (w == null || !"pending".equals(w.get("gender_check"))) return fail("This profile is not waiting for a check");
        String action = p.getOrDefault("gender_checker_action", "");
        w.put("gender_check", action);
        w.put("comment_by_checker", p.getOrDefault("comment_by_checker", ""));
        if (action.equals("accept")) {
            w.put("change_icon", "1");
            push(w, "accept", "Your profile has been accepted", "user_id", w.get("us_id_pk"));
        } else {
            push(w, "reject", w.get("comment_by_checker"), "action", action, "user_id", w.get("us_id_pk"));
        }
        return ok("Your answer has been saved", map());
    }

    private Map<String, Object> images(Map<String, String> p) {
        String name = example(p.get("gender"), p.getOrDefault("age", ""));
        return ok("Example images", map("wrong_image", file(name + "wrong.png", png(0xD32F2F)), "right_image", file(name + "right.png", png(0x388E3C)),
                "fingure_image", finger(name)));
    }

    // The path, less its last part, of the example images for a gender and an age.
    private static String example(Object gender, Object age) {
        int years = Integer.parseInt(String.valueOf(age));
        return "/files/example/" + ("1".equals(gender) ? "fe" : "ma") + (years <= 16 ? "_14_" : years <= 18 ? "_16_" : years <= 60 ? "_18_" : "_60_");
    }

    private String finger(String example) {
        return file(example + "fingure.png", png(0x1976D2));
    }

    private Map<String, Object> icons(Map<String, Object> u, Map<String, String> p) {
        copy(p, u, "change_icon");
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < ICONS.length; i++) {
            list.add(map("name", ICONS[i][0], "url", file("/files/icons/" + i + ".png", png(0x303F9F + 0x202000 * i)),
                    "link", ICONS[i][1].isEmpty() ? "" : file("/files/apk/" + ICONS[i][1], ("Stand-in app " + ICONS[i][0]).getBytes(UTF_8))));
        }
        return ok("App icons", list);
    }

    private Map<String, Object> message(Map<String, Object> u, String endpoint, Map<String, String> p) {
        write(endpoint + " " + u.get("us_id_pk") + " " + json(p));
        return ok("Thank you, your message has been received", map());
    }

    private Map<String, Object> paymentIntent(Map<String, Object> u, Map<String, String> p) {
        u.put("intent_cups", p.getOrDefault("no_of_cup", "1"));
        String id = "pi_" + hex();
        return ok("Payment intent created", map("paymentIntent", map("id", id, "publishableKey", publishableKey, "paymentIntent", id + "_secret_" + hex())));
    }

    private Map<String, Object> paymentStatus(Map<String, Object> u, Map<String, String> p) {
        write("payment " + u.get("us_id_pk") + " " + json(p));
        if ("Success".equalsIgnoreCase(p.get("payment_status"))) {
            String type = p.getOrDefault("donation_type", "0");
            u.putAll(map("donation_type", type, "donation_day", p.getOrDefault("donation_day", ""), "stop_payment", type.equals("1") ? "1" : "0",
                    "no_of_cups", u.getOrDefault("intent_cups", "1")));
        }
        return ok("Payment recorded", map());
    }

    private Map<String, Object> donationOff(Map<String, Object> u) {
        if (!"1".equals(u.get("donation_type"))) return fail("There is no monthly donation to stop");
        u.putAll(map("donation_type", "0", "donation_day", "", "stop_payment", "0"));
        return ok("Your monthly donation has been stopped", map());
    }

    private List<Map<String, Object>> waiting() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : users) if ("pending".equals(u.get("gender_check"))) list.add(u);
        return list;
    }

    private boolean isTo(Map<String, Object> request, Map<String, Object> u) {
        return request.get("phone_key").equals(u.get("phone_key"));
    }

    private boolean isChecker(Map<String, Object> u) {
        return "1".equals(u.get("gender_checker"));
    }

    private String name(Map<String, Object> u) {
        return String.valueOf(u.getOrDefault("display_name", "").equals("") ? u.getOrDefault("name", "") : u.get("display_name"));
    }

    private String count(Map<String, Object> request, String answer) {
        return String.valueOf(Arrays.stream(ACTIONS).filter(a -> answer.equals(request.get(a))).count());
    }

    private String newCode(String key) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    private String checkCode(String key, String otp) {
        String[] code = codes.get(key);
        if (code == null || !code[0].equals(otp)) return "Invalid OTP";
        if (System.currentTimeMillis() - Long.parseLong(code[1]) > codeLifetimeMillis) return "OTP has expired";
        codes.remove(key);
        return null;
    }

    private void push(Map<String, Object> to, String type, Object message, Object... extra) {
        Map<String, Object> data = map("type", type, "message", message);
        data.putAll(map(extra));
        write("push " + to.get("us_id_pk") + " " + json(data));
    }

    private void write(String line) {
        log.add(line);
        if (echo) System.out.println(line);
    }

    private String file(String path, byte[] bytes) {
        files.putIfAbsent(path, bytes);
        return base + path;
    }

    // Form fields, or multipart fields whose files are stored and given as their URL.
    private Map<String, String> parse(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1);
        Map<String, String> p = new LinkedHashMap<>();
        if (type.startsWith("multipart/")) {
            for (String part : body.split(Pattern.quote("--" + type.replaceFirst(".*boundary=", "")))) {
                int start = part.indexOf("\r\n\r\n");
                Matcher m = PART.matcher(part);
                if (start < 0 || !m.find()) continue;
                byte[] value = part.substring(start + 4, part.length() - 2).getBytes(ISO_8859_1);
                p.put(m.group(1), m.group(3) == null ? new String(value, UTF_8)
                        : file("/files/upload/" + (files.size() + 1) + "-" + m.group(3).replaceAll("[^\\w.-]", "_"), value));
            }
        } else {
            for (String pair : body.split("&")) {
                String[] field = pair.split("=", 2);
                if (field.length == 2) p.put(URLDecoder.decode(field[0], UTF_8), URLDecoder.decode(field[1], UTF_8));
            }
        }
        return p;
    }

    private static Map<String, Object> ok(String message, Object data) {
        return map("status", true, "message", message, "data", data);
    }

    private static Map<String, Object> fail(String message) {
        return map("status", false, "message", message);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, Object> pick(Map<String, ?> from, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) map.put(key, from.containsKey(key) ? from.get(key) : "");
        return map;
    }

    private static void copy(Map<String, String> from, Map<String, Object> to, String... keys) {
        for (String key : keys) if (from.containsKey(key)) to.put(key, from.get(key));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> item : list) if (Objects.equals(item.get(key), value)) return item;
        return null;
    }

    private static String at(String list, int i, String otherwise) {
        String[] items = list.split(",");
        return i < items.length && !items[i].isEmpty() ? items[i] : otherwise;
    }

    private static String digits(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    private String hex() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    // JSON text: maps become objects, lists objects keyed "0","1",..., anything else a string
    // (null as ""), booleans excepted.
    static String json(Object value) {
        if (value instanceof List<?> list) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < list.size(); i++) map.put(String.valueOf(i), list.get(i));
            value = map;
        }
        if (value instanceof Map<?, ?> map) {
            StringJoiner object = new StringJoiner(",", "{", "}");
            map.forEach((k, v) -> object.add(json(k) + ":" + json(v)));
            return object.toString();
        }
        if (value instanceof Boolean) return value.toString();
        StringBuilder text = new StringBuilder("\"");
        for (char c : String.valueOf(value == null ? "" : value).toCharArray()) {
            text.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return text.append('"').toString();
    }

    // A small PNG of one colour, 8×8 pixels.
    static byte[] png(int rgb) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream(), png = new ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            pixels.write(0);
            for (int x = 0; x < 8; x++) pixels.writeBytes(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
            out.write(pixels.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        png.writeBytes(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(type.getBytes(ISO_8859_1));
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
