/*
 * Shared by the test classes. start returns one lazily created ApplicationImpl kept in a static
 * field. get builds a GET request and adds a Basic Authorization header only when a user is given.
 */
package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Starts the program as its main class does, once per test JVM, and calls its HTTP port.
 */
final class RunningApplication {

    private static ApplicationImpl application;

    private RunningApplication() {
    }

    /**
     * synchronized so that two test classes starting at once cannot both see null and create two
     * instances.
     */
    static synchronized ApplicationImpl start() {
        if (application == null) {
            application = new ApplicationImpl();
            application.start(new String[0]);
        }
        return application;
    }

    static HttpResponse<String> get(String path, String user, String password) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080" + path));
        // A null user sends no header at all. A non-null user with a null password sends the text
        // "user:null", because of string concatenation.
        if (user != null) {
            // The header value is Base64 of the UTF-8 bytes of "user:password", joined with a
            // single colon.
            String credentials = Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
            request.header("Authorization", "Basic " + credentials);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
