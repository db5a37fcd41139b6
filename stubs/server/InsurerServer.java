/*
 * Stand-in for the insurer's server, which can't be had here: a small in-memory replacement on
 * the JDK's HTTP server, seeded from stubs/seed.json. Every answer is computed from the stored
 * state and the request: sign-in opens a session for a stored policy, a draft gets a new claim
 * number and shows up in the claims list, answers are kept per claim and come back in the review
 * sheet, submit and delete change the stored claims, and callbacks are booked and cancelled.
 *
 * Run alone: mvn -B test-compile exec:java -Dexec.mainClass=server.InsurerServer
 *            -Dexec.classpathScope=test   (-Dport=N for another port than 8080)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class InsurerServer {

    private static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter LIST_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final Map<String, String> ZONES = Map.of("EST", "America/New_York", "CST", "America/Chicago",
            "MST", "America/Denver", "PST", "America/Los_Angeles", "AKST", "America/Anchorage", "HST", "Pacific/Honolulu");
    private static final String REVIEW = "REVIEW";
    private static final String GLASS_REDIRECT = "GLASS_REDIRECT";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The whole stored state: the seed, changed by the requests. Tests may change it directly. */
    public final JsonObject state;
    private final HttpServer http;

    public InsurerServer(int port) throws IOException {
        try (InputStream seed = InsurerServer.class.getResourceAsStream("/seed.json")) {
            state = new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port. */
    public static InsurerServer start() throws IOException {
        InsurerServer server = new InsurerServer(0);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        InsurerServer server = new InsurerServer(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8080")));
        server.http.start();
        System.out.println("Insurer server replacement on " + server.url());
    }

    /** The server's address, as the app's server_url setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public JsonObject policy(String policyNumber) {
        JsonElement policy = state.getAsJsonObject("policies").get(policyNumber);
        return policy == null ? null : policy.getAsJsonObject();
    }

    /** The stored claim with the number, in any policy, or null. */
    public JsonObject claim(String claimNumber) {
        for (Map.Entry<String, JsonElement> policy : state.getAsJsonObject("policies").entrySet()) {
            for (JsonElement claim : policy.getValue().getAsJsonObject().getAsJsonArray("claims")) {
                if (claimNumber.equals(str(claim.getAsJsonObject(), "claimNumber"))) {
                    return claim.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            JsonObject body = method.equals("POST") ? new JsonParser().parse(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject() : null;
            Object answer;
            synchronized (state) {
                answer = route(method, path.split("/"), query, body);
            }
            if (answer == null) {
                send(exchange, 404, "{\"message\":\"not found\"}", "application/json");
            } else if (answer instanceof String) {
                send(exchange, 200, (String) answer, "text/html");
            } else {
                send(exchange, 200, gson.toJson((JsonElement) answer), "application/json");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "{\"message\":\"" + e + "\"}", "application/json");
        }
    }

    private Object route(String method, String[] path, Map<String, String> query, JsonObject body) {
        if (path[0].equals("web")) {
            return "<html><body><h1>" + path[path.length - 1] + "</h1><p>" + query + "</p></body></html>";
        }
        String route = method + " " + String.join("/", path);
        JsonObject policy = query.containsKey("policyNumber") ? policy(query.get("policyNumber")) : null;
        switch (route) {
            case "POST rest/auth/signIn": return signIn(body);
            case "GET rest/config/app": return data(state.get("appConfig"));
            case "GET rest/dashboard/info": return policy == null ? null : data(policy.get("dashboard"));
            case "GET rest/claims/dashboard": return policy == null ? null : dashboard(policy);
            case "GET rest/policy/vehicles": return policy == null ? null : data(obj("vehicles", policy.get("vehicles")));
            case "GET rest/policy/drivers": return policy == null ? null : data(obj("drivers", policy.get("drivers")));
            case "GET rest/policy/comprehensiveCoverage":
                return policy == null ? null : data(obj("hasComprehensiveCoverage", policy.get("comprehensiveCoverage")));
            case "GET rest/preferences/phoneOptions": return policy == null ? null : data(obj("phoneOpts", policy.get("phoneOpts")));
            case "GET rest/preferences/email": return policy == null ? null : data(policy.get("email"));
            case "GET rest/preferences/emailOptions": return policy == null ? null : data(policy.get("emailOptions"));
            case "GET rest/claims/vehicleMakes": return vehicleList("makes", "vehicleMakes", query.getOrDefault("year", "all"));
            case "GET rest/claims/vehicleModels": return vehicleList("models", "vehicleModels", query.get("make"));
            case "GET rest/claims/timeZoneConversion": return timeZoneConversion(query);
            case "GET rest/claims/currentTime": return data(new JsonPrimitive(now().format(SERVER_TIME)));
            case "POST rest/claims/draft": return createDraft(body.getAsJsonObject("draftClaimInfo"));
            case "GET rest/support/hours": return data(state.getAsJsonObject("support").get("hours"));
            case "GET rest/support/callbackSchedules":
                return data(state.getAsJsonObject("support").getAsJsonObject("callbackSchedules").get(query.get("type")));
            case "GET rest/support/callbackOption":
                return data(obj("status", state.getAsJsonObject("support").getAsJsonObject("callbackOptions").get(query.get("type"))));
            case "GET rest/support/callbacks/current": return policy == null ? data(JsonNull.INSTANCE) : data(policy.get("currentCallback"));
            case "POST rest/support/callbacks": return scheduleCallback(body);
            case "DELETE rest/support/callbacks/current": return cancelCallback(policy);
            case "POST rest/support/email": return sendEmail(body);
            default:
                return path.length >= 3 && path[1].equals("claims") ? claimRoute(method, path, query, body) : null;
        }
    }

    /** rest/claims/{claimNumber}/...: the question flow, submit, delete and the claim's details. */
    private Object claimRoute(String method, String[] path, Map<String, String> query, JsonObject body) {
        JsonObject claim = claim(path[2]);
        if (claim == null) {
            return method.equals("DELETE") ? status(obj("code", "404")) : null;
        }
        String route = method + " " + (path.length > 3 ? String.join("/", Arrays.copyOfRange(path, 3, path.length)) : "");
        switch (route) {
            case "GET question": return currentQuestion(claim, query.get("questionId"));
            case "POST question/next": return nextQuestion(claim, body.getAsJsonObject("answer"));
            case "POST question/previous": return previousQuestion(claim, str(body.getAsJsonObject("answer"), "questionId"));
            case "POST submit": return submit(claim);
            case "DELETE ": return delete(claim);
            case "GET information": return information(claim);
            case "GET adjusters": return info(obj("adjusters", claim.has("adjusters") ? claim.get("adjusters") : new JsonArray()));
            default: return null;
        }
    }

    // ---- sign-in stand-in, dashboard, list

    private JsonElement signIn(JsonObject token) {
        String policyNumber = str(token, "policyNumber");
        JsonObject policy = policyNumber == null ? null : policy(policyNumber);
        if (policy == null) {
            return null;
        }
        JsonObject session = obj("policyNumber", policyNumber);
        session.add("insuredName", policy.get("insuredName"));
        session.addProperty("ticketGrantingTicket", Integer.toHexString((policyNumber + System.nanoTime()).hashCode()));
        return data(session);
    }

    private JsonElement dashboard(JsonObject policy) {
        JsonArray claims = new JsonArray();
        for (JsonElement element : policy.getAsJsonArray("claims")) {
            JsonObject claim = element.getAsJsonObject();
            JsonObject summary = new JsonObject();
            for (String field : new String[]{"claimNumber", "status", "lossCause", "lossCity", "lossState", "dateOfLoss",
                    "nextStepTitle", "nextStepDescription", "nextStep", "nextStepNumber", "totalSteps"}) {
                if (claim.has(field)) {
                    summary.add(field, claim.get(field));
                }
            }
            summary.add("lossType", claim.get("lossCause"));
            claims.add(summary);
        }
        return data(obj("claims", claims));
    }

    private JsonElement vehicleList(String field, String table, String key) {
        JsonElement list = key == null ? null : state.getAsJsonObject(table).get(key);
        if (list == null) {
            return null;
        }
        JsonArray entries = list.getAsJsonArray().deepCopy();
        entries.add("I don't know");
        return obj("response", obj(field, entries));
    }

    // ---- a new claim

    private LocalDateTime now() {
        return LocalDateTime.now(ZoneId.of(str(state, "serverTimeZone")));
    }

    private JsonElement timeZoneConversion(Map<String, String> query) {
        String zone = ZONES.get(query.get("timeZone"));
        if (zone == null) {
            return null;
        }
        LocalDateTime loss = LocalDateTime.parse(query.get("date") + " " + query.get("time"), SERVER_TIME);
        LocalDateTime converted = loss.atZone(ZoneId.of(zone)).withZoneSameInstant(ZoneId.of(str(state, "serverTimeZone"))).toLocalDateTime();
        return data(new JsonPrimitive(converted.format(SERVER_TIME)));
    }

    private JsonElement createDraft(JsonObject draft) {
        JsonObject policy = draft == null ? null : policy(str(draft, "policyNumber"));
        if (policy == null) {
            return null;
        }
        int number = state.get("nextClaimNumber").getAsInt();
        state.addProperty("nextClaimNumber", number + 1);
        JsonObject claim = obj("claimNumber", "CLM" + number);
        claim.addProperty("status", "Draft");
        claim.addProperty("lossCause", "Accident");
        JsonArray place = draft.getAsJsonArray("lossLocationAddress");
        if (place != null && place.size() > 0) {
            claim.add("lossCity", place.get(0).getAsJsonObject().get("city"));
            claim.add("lossState", place.get(0).getAsJsonObject().get("state"));
        }
        claim.addProperty("dateOfLoss", LocalDateTime.parse(str(draft, "lossDate"), SERVER_TIME).format(LIST_DATE));
        claim.addProperty("nextStepTitle", "Draft saved");
        claim.addProperty("nextStepDescription", "Finish reporting your claim");
        claim.add("draft", draft);
        claim.add("answers", new JsonObject());
        claim.add("path", new JsonArray());
        policy.getAsJsonArray("claims").add(claim);
        JsonObject response = obj("claimNumber", "CLM" + number);
        response.add("messageResponse", status(obj("code", "200")));
        return response;
    }

    // ---- the question flow: answers are kept per claim, with the order they were given in

    private JsonObject question(String id) {
        for (JsonElement question : state.getAsJsonArray("questions")) {
            if (id.equals(str(question.getAsJsonObject(), "id"))) {
                return question.getAsJsonObject();
            }
        }
        return null;
    }

    /** The claim's question with the answer given before, ready to be sent. */
    private JsonElement ask(JsonObject claim, String id) {
        if (REVIEW.equals(id)) {
            return review(claim);
        }
        if (GLASS_REDIRECT.equals(id)) {
            JsonObject redirect = obj("id", GLASS_REDIRECT);
            redirect.addProperty("questionType", GLASS_REDIRECT);
            return claimResponse(200, claim, redirect);
        }
        JsonObject question = question(id).deepCopy();
        question.remove("next");
        JsonElement answer = claim.getAsJsonObject("answers").get(id);
        if (answer != null) {
            JsonObject given = answer.getAsJsonObject();
            JsonElement value = given.has("singleSelect") ? given.get("singleSelect") : given.has("freeForm") ? given.get("freeForm")
                    : given.has("vehicleDamagePicker") ? new JsonPrimitive(gson.toJson(given.get("vehicleDamagePicker")))
                    : given.has("thirdPartyContactForm") ? new JsonPrimitive(gson.toJson(obj("thirdPartyContactForm", given.get("thirdPartyContactForm"))))
                    : new JsonPrimitive(gson.toJson(given.get("insuredContactType")));
            question.add("selectedAnswer", value);
        } else if ("INSURED_CONTACT_TYPE".equals(str(question, "questionType"))) {
            question.addProperty("selectedAnswer", gson.toJson(insuredContact(claim)));
        }
        return claimResponse(200, claim, question);
    }

    /** The policy holder's phone and email, as the insured contact question starts with them. */
    private JsonObject insuredContact(JsonObject claim) {
        JsonObject policy = policy(str(claim.getAsJsonObject("draft"), "policyNumber"));
        JsonObject contact = new JsonObject();
        JsonArray phones = policy.getAsJsonArray("phoneOpts");
        if (phones.size() > 0) {
            contact.add("areaCode", phones.get(0).getAsJsonObject().get("phoneAreaOriginal"));
            contact.add("phoneNumber", phones.get(0).getAsJsonObject().get("phoneNumberOriginal"));
        }
        contact.add("email", policy.getAsJsonObject("email").get("loginEmailAddress"));
        return contact;
    }

    private JsonElement currentQuestion(JsonObject claim, String id) {
        if (id != null && question(id) != null) {
            return ask(claim, id);
        }
        JsonArray path = claim.getAsJsonArray("path");
        if (path.size() == 0) {
            return ask(claim, str(state.getAsJsonArray("questions").get(0).getAsJsonObject(), "id"));
        }
        return ask(claim, nextId(claim, path.get(path.size() - 1).getAsString()));
    }

    /** The question after the answered one: the chosen answer's next question, or the question's. */
    private String nextId(JsonObject claim, String id) {
        JsonObject question = question(id);
        JsonObject answer = claim.getAsJsonObject("answers").getAsJsonObject(id);
        if (answer != null && answer.has("singleSelect")) {
            for (JsonElement option : question.getAsJsonArray("answers")) {
                if (answer.get("singleSelect").equals(option.getAsJsonObject().get("answerId"))) {
                    return str(option.getAsJsonObject(), "nextQuestion");
                }
            }
        }
        return str(question, "next");
    }

    private JsonElement nextQuestion(JsonObject claim, JsonObject answer) {
        String id = str(answer, "questionId");
        if (id == null || question(id) == null) {
            return claimResponse(400, claim, null);
        }
        claim.getAsJsonObject("answers").add(id, answer);
        JsonArray path = claim.getAsJsonArray("path");
        JsonArray kept = new JsonArray();
        for (JsonElement asked : path) {
            if (asked.getAsString().equals(id)) {
                break;
            }
            kept.add(asked);
        }
        kept.add(id);
        claim.add("path", kept);
        return ask(claim, nextId(claim, id));
    }

    private JsonElement previousQuestion(JsonObject claim, String id) {
        JsonArray path = claim.getAsJsonArray("path");
        int index = path.size();
        for (int i = 0; i < path.size(); i++) {
            if (path.get(i).getAsString().equals(id)) {
                index = i;
            }
        }
        return index == 0 ? ask(claim, id) : ask(claim, path.get(index - 1).getAsString());
    }

    /** The review sheet: each answer given, in the order asked, and the draft. */
    private JsonElement review(JsonObject claim) {
        JsonArray sheet = new JsonArray();
        for (JsonElement asked : claim.getAsJsonArray("path")) {
            JsonObject question = question(asked.getAsString());
            JsonObject answer = claim.getAsJsonObject("answers").getAsJsonObject(asked.getAsString());
            JsonObject row = obj("questionId", str(question, "id"));
            row.add("questionType", question.get("questionType"));
            row.add("categoryType", question.get("categoryType"));
            row.add("reviewQuestionDisplay", question.get("displayReviewText"));
            if (answer.has("singleSelect")) {
                row.add("answerId", answer.get("singleSelect"));
                row.add("answerData", answer.get("singleSelect"));
                for (JsonElement option : question.getAsJsonArray("answers")) {
                    if (answer.get("singleSelect").equals(option.getAsJsonObject().get("answerId"))) {
                        row.add("reviewAnswerDisplay", option.getAsJsonObject().get("displayText"));
                    }
                }
            } else if (answer.has("freeForm")) {
                row.add("answerData", answer.get("freeForm"));
                row.add("reviewAnswerDisplay", answer.get("freeForm"));
            } else if (answer.has("vehicleDamagePicker")) {
                row.add("answerData", answer.get("vehicleDamagePicker"));
            } else if (answer.has("thirdPartyContactForm")) {
                row.add("answerData", obj("thirdPartyContactForm", answer.get("thirdPartyContactForm")));
            } else {
                row.add("answerData", answer.get("insuredContactType"));
            }
            sheet.add(row);
        }
        JsonObject question = obj("id", REVIEW);
        question.addProperty("questionType", REVIEW);
        question.add("reviewSheet", sheet);
        return claimResponse(200, claim, question);
    }

    private JsonObject claimResponse(int code, JsonObject claim, JsonObject question) {
        JsonObject status = obj("code", code);
        JsonObject response = obj("claimNumber", str(claim, "claimNumber"));
        if (question != null) {
            response.add("question", question);
        }
        response.add("draftClaimInfo", claim.get("draft"));
        JsonObject answer = status(status);
        answer.add("response", response);
        return answer;
    }

    // ---- submit and delete

    private JsonElement submit(JsonObject claim) {
        if (!"Draft".equals(str(claim, "status"))) {
            return claimResponse(400, claim, null);
        }
        if (claim.has("backEndTimesOut") && claim.get("backEndTimesOut").getAsBoolean()) {
            JsonObject timedOut = claimResponse(408, claim, null);
            timedOut.getAsJsonObject("status").addProperty("reason", "The back end timed out");
            timedOut.getAsJsonObject("status").addProperty("maxMessageLevel", "ERROR");
            return timedOut;
        }
        JsonObject answers = claim.getAsJsonObject("answers");
        if (!claim.getAsJsonArray("path").contains(new JsonPrimitive(str(state.getAsJsonArray("questions")
                .get(state.getAsJsonArray("questions").size() - 1).getAsJsonObject(), "id")))) {
            return claimResponse(500, claim, null);
        }
        claim.addProperty("status", "Open");
        claim.addProperty("nextStepTitle", "Claim sent");
        claim.addProperty("nextStepDescription", "We received your claim.");
        claim.addProperty("nextStep", "We will assign an adjuster");
        claim.addProperty("nextStepNumber", 1);
        claim.addProperty("totalSteps", 6);
        JsonObject draft = claim.getAsJsonObject("draft");
        JsonObject information = obj("referenceNumber", Integer.parseInt(str(claim, "claimNumber").substring(3)));
        information.add("claimNumber", claim.get("claimNumber"));
        information.add("lossDate", claim.get("dateOfLoss"));
        information.add("lossType", claim.get("lossCause"));
        information.add("city", claim.get("lossCity"));
        information.add("state", claim.get("lossState"));
        if (answers.has("q_description")) {
            information.add("lossDetails", answers.getAsJsonObject("q_description").get("freeForm"));
        }
        for (String field : new String[]{"nextStepTitle", "nextStepDescription", "nextStep", "nextStepNumber", "totalSteps"}) {
            information.add(field, claim.get(field));
        }
        JsonObject vehicle = new JsonObject();
        JsonObject details = draft.getAsJsonArray("vehicleDetails").get(0).getAsJsonObject();
        vehicle.add("make", details.get("vehTypeMake"));
        vehicle.add("model", details.get("vehTypeModel"));
        vehicle.add("vin", details.get("vehTypeVin"));
        String year = str(details, "vehTypeYear");
        if (year != null && year.matches("\\d+")) {
            vehicle.addProperty("year", Integer.parseInt(year));
        }
        JsonObject info = obj("claimInformation", information);
        JsonArray vehicles = new JsonArray();
        vehicles.add(vehicle);
        info.add("vehicleList", vehicles);
        info.add("partyInvolvedList", new JsonArray());
        claim.add("information", info);
        claim.add("adjusters", new JsonArray());
        return claimResponse(200, claim, null);
    }

    private JsonElement delete(JsonObject claim) {
        if (!"Draft".equals(str(claim, "status"))) {
            return status(obj("code", "400"));
        }
        policy(str(claim.getAsJsonObject("draft"), "policyNumber")).getAsJsonArray("claims").remove(claim);
        return status(obj("code", "200"));
    }

    private JsonElement information(JsonObject claim) {
        if (!claim.has("information")) {
            return null;
        }
        JsonObject answer = obj("success", true);
        answer.add("data", obj("claimDetail", claim.get("information")));
        return answer;
    }

    // ---- support

    private JsonElement scheduleCallback(JsonObject request) {
        JsonObject policy = policy(str(request, "policyNumber"));
        String type = request.has("sales") && request.get("sales").getAsBoolean() ? "sales" : "cs";
        JsonArray slots = state.getAsJsonObject("support").getAsJsonObject("callbackSchedules").getAsJsonArray(type);
        for (JsonElement slot : slots) {
            if (policy != null && str(slot.getAsJsonObject(), "id").equals(str(request, "scheduleId"))) {
                JsonObject callback = obj("time", str(slot.getAsJsonObject(), "displayTime"));
                callback.add("phoneNumber", request.get("phoneNumber"));
                policy.add("currentCallback", callback);
                slots.remove(slot);
                return status(obj("code", "200"));
            }
        }
        return status(obj("code", "400"));
    }

    private JsonElement cancelCallback(JsonObject policy) {
        if (policy == null || policy.get("currentCallback").isJsonNull()) {
            return status(obj("code", "400"));
        }
        policy.add("currentCallback", JsonNull.INSTANCE);
        return status(obj("code", "200"));
    }

    private JsonElement sendEmail(JsonObject request) {
        JsonArray sent = state.has("emailsSent") ? state.getAsJsonArray("emailsSent") : new JsonArray();
        sent.add(request);
        state.add("emailsSent", sent);
        return status(obj("code", "200"));
    }

    // ---- helpers

    private static JsonObject data(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static JsonObject info(JsonElement data) {
        JsonObject answer = data(data);
        answer.addProperty("success", true);
        return answer;
    }

    private static JsonObject status(JsonObject status) {
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        return answer;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            object.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(key, (Boolean) value);
        } else {
            object.addProperty(key, (String) value);
        }
        return object;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
