// Plain stand-in for the payment gateway (a billing service), which is not served here.
// A TLS server on 127.0.0.1:443 answering the calls the SDK makes, computed from each request;
// sessions, invoices, saved tokens and recurring ids are kept in memory for the JVM's life.
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class GatewayStandIn extends Dispatcher {
    private static final String BASE = "https://portal.cybefen.com/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Payment methods: id, name, code, direct, service charge rate. */
    private static final Object[][] METHODS = {
            {1, "KNET", "kn", false, 0.01},
            {2, "VISA/MASTER", "vm", false, 0.025},
            {20, "Direct Payment", "dp", true, 0.025}};
    private static MockWebServer server;

    private static final class Session {
        String customer;
        boolean recurring;
        boolean hasToken;
    }

    private static final class Invoice {
        int id;
        double value;
        String customerName, callBackUrl, status = "Pending";
        Session session;
    }

    /** A 400 refusal naming the field at fault. */
    private static final class Refusal extends RuntimeException {
        final String field;

        Refusal(String field, String message) {
            super(message);
            this.field = field;
        }
    }

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Invoice> invoices = new HashMap<>();
    private final Map<String, Invoice> payments = new HashMap<>();
    /** Saved token -> {customer identifier (or null), masked card number, brand}. */
    private final Map<String, String[]> tokens = new LinkedHashMap<>();
    private final Map<String, Boolean> recurringIds = new HashMap<>();
    private int nextInvoice = 1000, nextPayment = 70000;

    /** Starts the stand-in once per JVM and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                char[] password = "stand-in".toCharArray();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream("stubs/gateway/gateway.p12")) {
                    keys.load(in, password);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, password);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(kmf.getKeyManagers(), null, null);
                MockWebServer s = new MockWebServer();
                s.setDispatcher(new GatewayStandIn());
                s.useHttps(sslContext.getSocketFactory(), false);
                s.start(InetAddress.getByName("127.0.0.1"), 443);
                server = s;
            } catch (Exception e) {
                throw new IllegalStateException("gateway stand-in did not start", e);
            }
        }
        return BASE;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = String.join("/", url.pathSegments());
        String[] parts = path.split("/");
        boolean post = "POST".equals(request.getMethod());
        try {
            if (!post && path.equals("Files/API/mf-config.json")) return json(200, config());
            if (!post && path.equals("callback")) return html(200, "<h1>Payment finished</h1>");
            if (parts.length == 2 && parts[0].equals("pay")) return payPage(parts[1], post);
            if (!post || !parts[0].equals("v2")) return html(404, "<h1>Not found</h1>");
            String auth = request.getHeader("Authorization");
            // Any non-blank bearer token passes and its value is never checked, whereas a live
            // gateway refuses a request whose API key it does not know.
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) {
                return refusal(401, null, "Authorization has been denied for this request.");
            }
            if (parts.length == 4 && parts[1].equals("DirectPayment")) return ok(directPayment(parts[2], body(request)));
            Object data = switch (path) {
                case "v2/InitiateSession" -> initiateSession(body(request));
                case "v2/UpdateSession" -> updateSession(body(request));
                case "v2/InitiatePayment" -> initiatePayment(body(request));
                case "v2/ExecutePayment" -> executePayment(body(request));
                case "v2/GetPaymentStatus" -> paymentStatus(body(request));
                case "v2/SendPayment" -> sendPayment(body(request));
                case "v2/CancelToken" -> forget(tokens, url.queryParameter("token"), "token");
                case "v2/CancelRecurringPayment" -> forget(recurringIds, url.queryParameter("recurringId"), "recurringId");
                default -> null;
            };
            return data == null ? html(404, "<h1>Not found</h1>") : ok(data);
        } catch (Refusal r) {
            return refusal(400, r.field, r.getMessage());
        } catch (RuntimeException e) {
            return refusal(400, null, "The request is invalid.");
        }
    }

    private Map<String, Object> config() {
        Map<String, Object> countries = new LinkedHashMap<>();
        for (String code : new String[] {"KWT", "SAU", "BHR", "ARE", "QAT", "OMN", "JOD", "EGY"}) {
            // Every country's live and test entries name the same base URL, so a client set for
            // either mode reaches this one server; the live config lists separate test and live
            // hosts.
            countries.put(code, map("v2", BASE, "testv2", BASE, "portal", BASE, "testPortal", BASE));
        }
        return countries;
    }

    private Object initiateSession(JsonObject b) {
        Session session = new Session();
        session.customer = text(b, "CustomerIdentifier", false);
        session.recurring = flag(b, "IsRecurring");
        String id = UUID.randomUUID().toString();
        sessions.put(id, session);
        List<Object> saved = new ArrayList<>();
        tokens.forEach((token, card) -> {
            if (session.customer != null && session.customer.equals(card[0])) {
                // Each saved card is reported as 3-D Secure verified although no verification ever
                // runs here, unlike a live gateway, which reports the card's real state.
                saved.add(map("Token", token, "CardNumber", card[1], "CardBrand", card[2], "Is3DSVerified", true));
            }
        });
        return map("SessionId", id, "CountryCode", "KWT", "CustomerTokens", saved);
    }

    private Object updateSession(JsonObject b) {
        String id = text(b, "SessionId", true);
        Session session = sessions.get(id);
        if (session == null) throw new Refusal("SessionId", "Session not found.");
        text(b, "Token", true);
        text(b, "TokenType", true);
        session.hasToken = true;
        return map("SessionId", id, "CountryCode", "KWT");
    }

    private Object initiatePayment(JsonObject b) {
        double amount = amount(b, "InvoiceAmount");
        String currency = text(b, "CurrencyIso", true);
        List<Object> methods = new ArrayList<>();
        // The same three methods and rates are offered for every amount, currency and caller,
        // whereas a live gateway lists the methods enabled on the merchant's account.
        for (Object[] m : METHODS) {
            double charge = round(amount * (double) m[4]);
            methods.add(map("PaymentMethodId", m[0], "PaymentMethodEn", m[1], "PaymentMethodCode", m[2],
                    "IsDirectPayment", m[3], "ServiceCharge", charge, "TotalAmount", round(amount + charge),
                    "CurrencyIso", currency));
        }
        return map("PaymentMethods", methods);
    }

    private Object executePayment(JsonObject b) {
        double value = amount(b, "InvoiceValue");
        String methodText = text(b, "PaymentMethodId", false);
        String sessionId = text(b, "SessionId", false);
        if (methodText == null && sessionId == null) {
            throw new Refusal("PaymentMethodId", "PaymentMethodId or SessionId is required.");
        }
        Object[] method = null;
        if (methodText != null) {
            for (Object[] m : METHODS) if (m[0].toString().equals(methodText)) method = m;
            if (method == null) throw new Refusal("PaymentMethodId", "Payment method not found.");
        }
        Session session = sessionId == null ? null : sessions.get(sessionId);
        if (sessionId != null && session == null) throw new Refusal("SessionId", "Session not found.");
        if (session != null && !session.hasToken) throw new Refusal("SessionId", "The session holds no card or token.");
        Invoice invoice = newInvoice(value, text(b, "CustomerName", false));
        invoice.session = session;
        invoice.callBackUrl = text(b, "CallBackUrl", false);
        boolean direct = method != null && (boolean) method[3];
        String paymentUrl = direct ? BASE + "v2/DirectPayment/" + invoice.id + "/" + method[0] : BASE + "pay/" + invoice.id;
        return map("InvoiceId", invoice.id, "IsDirectPayment", direct, "PaymentURL", paymentUrl);
    }

    private Object paymentStatus(JsonObject b) {
        String key = text(b, "Key", true);
        String keyType = text(b, "KeyType", true);
        Invoice invoice;
        if (keyType.equals("InvoiceId")) invoice = invoice(key);
        else if (keyType.equals("PaymentId")) invoice = payments.get(key);
        else throw new Refusal("KeyType", "KeyType must be InvoiceId or PaymentId.");
        if (invoice == null) throw new Refusal("Key", "No invoice for this key.");
        return map("InvoiceId", invoice.id, "InvoiceStatus", invoice.status, "InvoiceValue", invoice.value,
                "CustomerName", invoice.customerName);
    }

    private Object sendPayment(JsonObject b) {
        double value = amount(b, "InvoiceValue");
        // NotificationOption only has to be present and nothing is sent to the customer, unlike
        // the live call, which can notify by the chosen option.
        text(b, "NotificationOption", true);
        Invoice invoice = newInvoice(value, text(b, "CustomerName", true));
        return map("InvoiceId", invoice.id, "InvoiceURL", BASE + "pay/" + invoice.id);
    }

    private Object directPayment(String invoiceId, JsonObject b) {
        Invoice invoice = invoice(invoiceId);
        if (invoice == null) throw new Refusal("InvoiceId", "Invoice not found.");
        String type = text(b, "PaymentType", true);
        String[] card;
        if (type.equals("card")) {
            JsonElement c = b.get("Card");
            if (c == null || !c.isJsonObject()) throw new Refusal("Card.Number", "Card is required.");
            String number = text(c.getAsJsonObject(), "Number", false);
            // Only the length and the Luhn check gate a card: expiry, security code and issuer are
            // never checked and no card is declined, while a live gateway passes the card to its
            // issuer, which can refuse it.
            if (number == null || !luhn(number)) throw new Refusal("Card.Number", "Card number is invalid.");
            String brand = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : "CARD";
            String masked = number.substring(0, 6) + "x".repeat(number.length() - 10) + number.substring(number.length() - 4);
            card = new String[] {null, masked, brand};
        } else if (type.equals("token")) {
            card = tokens.get(text(b, "Token", true));
            if (card == null) throw new Refusal("Token", "Token not found.");
        } else {
            throw new Refusal("PaymentType", "PaymentType must be card or token.");
        }
        String token = null, recurringId = null;
        if (flag(b, "SaveToken")) {
            token = "TKN-" + UUID.randomUUID();
            tokens.put(token, new String[] {invoice.session == null ? null : invoice.session.customer, card[1], card[2]});
        }
        if (invoice.session != null && invoice.session.recurring) {
            recurringId = "RCR-" + UUID.randomUUID();
            recurringIds.put(recurringId, true);
        }
        return map("Status", "SUCCESS", "PaymentId", markPaid(invoice), "Token", token, "RecurringId", recurringId,
                "InvoiceId", invoice.id);
    }

    private Object forget(Map<String, ?> kept, String key, String field) {
        if (key == null || kept.remove(key) == null) throw new Refusal(field, field + " not found.");
        return true;
    }

    /** GET shows the payment page; its form POST pays and goes back to the callback URL. */
    private MockResponse payPage(String id, boolean post) {
        Invoice invoice = invoice(id);
        if (invoice == null) return html(404, "<h1>Invoice not found</h1>");
        if (!post) {
            return html(200, "<h1>Invoice " + invoice.id + "</h1><p>Amount: " + invoice.value + "</p>"
                    + "<form method=\"post\" action=\"" + BASE + "pay/" + invoice.id + "\"><button>Pay</button></form>");
        }
        // The POST carries no card details and always marks the invoice paid, where a live payment
        // page collects and charges a card first.
        String paymentId = markPaid(invoice);
        String target = invoice.callBackUrl == null ? BASE + "callback" : invoice.callBackUrl;
        return new MockResponse().setResponseCode(302)
                .setHeader("Location", target + (target.contains("?") ? "&" : "?") + "paymentId=" + paymentId);
    }

    private Invoice newInvoice(double value, String customerName) {
        Invoice invoice = new Invoice();
        invoice.id = nextInvoice++;
        invoice.value = value;
        invoice.customerName = customerName;
        invoices.put(invoice.id, invoice);
        return invoice;
    }

    private Invoice invoice(String id) {
        return id.matches("\\d{1,9}") ? invoices.get(Integer.parseInt(id)) : null;
    }

    private String markPaid(Invoice invoice) {
        String paymentId = String.valueOf(nextPayment++);
        invoice.status = "Paid";
        payments.put(paymentId, invoice);
        return paymentId;
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().readUtf8();
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** A string (or number) field; null when absent unless required, blank counts as absent. */
    private static String text(JsonObject b, String name, boolean required) {
        JsonElement e = b.get(name);
        if (e != null && !e.isJsonNull() && !e.isJsonPrimitive()) throw new Refusal(name, name + " is invalid.");
        String value = e == null || e.isJsonNull() || e.getAsString().isBlank() ? null : e.getAsString();
        if (value == null && required) throw new Refusal(name, name + " is required.");
        return value;
    }

    private static boolean flag(JsonObject b, String name) {
        JsonElement e = b.get(name);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) {
            throw new Refusal(name, name + " must be true or false.");
        }
        return e.getAsBoolean();
    }

    private static double amount(JsonObject b, String name) {
        JsonElement e = b.get(name);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber() || e.getAsDouble() <= 0) {
            throw new Refusal(name, name + " must be greater than zero.");
        }
        return e.getAsDouble();
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        return sum % 10 == 0;
    }

    private static double round(double value) {
        return Math.round(value * 1000) / 1000.0;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static MockResponse refusal(int code, String field, String message) {
        Object errors = field == null ? null : List.of(map("Name", field, "Error", message));
        return json(code, map("IsSuccess", false, "Message", message, "ValidationErrors", errors, "Data", null));
    }

    private static MockResponse ok(Object data) {
        return json(200, map("IsSuccess", true, "Message", "", "ValidationErrors", null, "Data", data));
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }

    private static MockResponse html(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><body>" + body + "</body></html>");
    }
}
