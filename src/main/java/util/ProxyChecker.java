package util;

import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.util.Base64;

/**
 * Tells whether an HTTP proxy answers: fetches testUrl through it with the given account.
 */
public class ProxyChecker {
    public static boolean check(String host, int port, String user, String password, String testUrl) {
        try {
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
            HttpURLConnection connection = (HttpURLConnection) new URL(testUrl).openConnection(proxy);
            String credentials = Base64.getEncoder().encodeToString((user + ":" + password).getBytes("UTF-8"));
            connection.setRequestProperty("Proxy-Authorization", "Basic " + credentials);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            connection.disconnect();
            return code >= 200 && code < 400;
        } catch (Exception e) {
            return false;
        }
    }
}
