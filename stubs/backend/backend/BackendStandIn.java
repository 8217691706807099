// Stand-in for the app's backend (www.api-host.example, www.sample-host.example): a small HTTPS
// server on 127.0.0.1:443 doing the work of the e-mail account API and serving the remote app
// config from stubs/backend/remote-config.json. Accounts and codes live in memory; a mail the
// real backend would send is written to the "backend" java.util.logging logger instead.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Paths (all GET, answers are JSON objects):
 * api/auth/checkEmailLoginCredentials?email=&pwd= -> isCredentialCorrect, isAccountConfirmed
 * api/auth/createEmailAccount?email=&pwd=          -> Success, isEmailUsedWithExernalProvider (mails a code)
 * api/auth/verifyAccount?email=&code=              -> Success
 * api/auth/requestResendVerification?email=        -> Success, isEmailUsedWithExernalProvider (mails a new code)
 * api/auth/requestPasswordReset?email=             -> Success, isEmailUsedWithExernalProvider (mails a reset link)
 * api/RemoteAppConfig/getRemoteAndroidConfigV2     -> the settings file named by the system property
 *     backend.remoteConfig (default stubs/backend/remote-config.json), read at each request; a file
 *     that can't be read gives a 500 answer.
 */
public class BackendStandIn {

    public static final Logger LOG = Logger.getLogger("backend");

    private static final class Account {
        String provider;
        String password;
        boolean confirmed;
        String code;
    }

    private static final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static HttpsServer server;

    /** Starts the server once; later calls while it runs do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(System.getProperty("backend.keystore"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(keys.getKeyManagers(), null, null);

            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            https.createContext("/api/auth/", BackendStandIn::auth);
            https.createContext("/api/RemoteAppConfig/getRemoteAndroidConfigV2", BackendStandIn::remoteConfig);
            AdConfigHandler.register(https);
            https.start();
            server = https;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** Stops the server (the app then finds it unreachable); the accounts stay for a later start. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** An address whose account was made by signing in with Google or Facebook in the web app. */
    public static void addProviderAccount(String email, String provider) {
        Account account = new Account();
        account.provider = provider;
        accounts.put(email.toLowerCase(Locale.ROOT), account);
    }

    private static void auth(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String email = query.getOrDefault("email", "").toLowerCase(Locale.ROOT);
        Account account = accounts.get(email);
        boolean external = account != null && !"email".equals(account.provider);
        String answer;
        switch (path.substring("/api/auth/".length())) {
            case "checkEmailLoginCredentials": {
                boolean correct = account != null && !external && account.password.equals(password(query));
                answer = "{\"isCredentialCorrect\":" + correct + ",\"isAccountConfirmed\":"
                        + (correct && account.confirmed) + "}";
                break;
            }
            case "createEmailAccount": {
                boolean created = !external && (account == null || !account.confirmed);
                if (created) {
                    account = new Account();
                    account.provider = "email";
                    account.password = password(query);
                    accounts.put(email, account);
                    mailCode(email, account);
                }
                answer = result(created, external);
                break;
            }
            case "verifyAccount": {
                boolean verified = account != null && account.code != null
                        && account.code.equals(query.get("code"));
                if (verified) {
                    account.confirmed = true;
                    account.code = null;
                }
                answer = result(verified, false);
                break;
            }
            case "requestResendVerification": {
                boolean sent = account != null && !external && !account.confirmed;
                if (sent) {
                    mailCode(email, account);
                }
                answer = result(sent, external);
                break;
            }
            case "requestPasswordReset": {
                boolean sent = account != null && !external;
                if (sent) {
                    LOG.info("Mail to " + email + ": reset your password at https://www.tokenapp.example/resetPassword?token="
                            + Long.toHexString(random.nextLong()));
                }
                answer = result(sent, external);
                break;
            }
            default:
                send(exchange, 404, "{\"error\":\"no such call\"}");
                return;
        }
        send(exchange, 200, answer);
    }

    private static void remoteConfig(HttpExchange exchange) throws IOException {
        String file = System.getProperty("backend.remoteConfig", "stubs/backend/remote-config.json");
        String body;
        try {
            body = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            send(exchange, 500, "{\"error\":\"config unavailable\"}");
            return;
        }
        send(exchange, 200, body);
    }

    private static void mailCode(String email, Account account) {
        account.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        LOG.info("Mail to " + email + ": your verification code is " + account.code);
    }

    private static String result(boolean success, boolean external) {
        return "{\"Success\":" + success + ",\"isEmailUsedWithExernalProvider\":" + external + "}";
    }

    // The app sends Base64 with a trailing newline, URL-encoded (parseQuery trims it).
    private static String password(Map<String, String> query) {
        try {
            return new String(Base64.getMimeDecoder().decode(query.getOrDefault("pwd", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8").trim());
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
