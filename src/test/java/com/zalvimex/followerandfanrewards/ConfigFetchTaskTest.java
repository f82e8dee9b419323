/*
 * Serves config JSON from a local HTTP server and checks the list ConfigFetchTask returns. Good
 * JSON gives a leading Boolean followed by seven strings, a body that cannot be parsed gives fixed
 * fallback strings, and an unreachable server gives a lone false. The template fills bpurlp and
 * bpurl through %s, and the first test shows the flag turns false when bpurl is "0".
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetchTaskTest {

    private static final String CONFIG = "{\"adsprovider\":\"a+\",\"bpactive\":\"1\",\"bpurlp\":\"%s\","
            + "\"biga\":\"big\",\"baga\":\"banner\",\"boga\":\"app\",\"bpurl\":\"%s\","
            + "\"ratpak\":\"store.pkg\",\"puby\":\"pub\",\"brga\":\"reward\"}";

    private HttpServer server;
    /**
     * volatile because the tests write it on the test thread while the server's handler reads it
     * on its own thread.
     */
    private volatile String body;

    @Before
    public void serveConfig() throws Exception {
        // Port 0 lets the system pick a free port, which configUrl reads back from the server's
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Passing the byte count sets the Content-Length before the body is written.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private List<?> fetch(String url) throws Exception {
        ConfigFetchTask task = new ConfigFetchTask();
        task.setUrl(url);
        // execute().get() blocks until the background work finishes and returns its result.
        return task.execute().get();
    }

    private String configUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    @Test
    public void goodJsonGivesTheValuesAndTheFlagNeedsBothUrls() throws Exception {
        body = String.format(CONFIG, "primary", "backup");
        assertEquals(Arrays.asList(true, "a+", "big", "banner", "app", "store.pkg", "pub", "reward"),
                fetch(configUrl()));

        body = String.format(CONFIG, "primary", "0");
        assertEquals(Arrays.asList(false, "a+", "big", "banner", "app", "store.pkg", "pub", "reward"),
                fetch(configUrl()));
    }

    @Test
    public void malformedJsonGivesTheFallbackValues() throws Exception {
        body = "{\"adsprovider\": ";
        assertEquals(Arrays.asList(false, "zz", "zz", "zz", "zz", "com.zalvimex.followerandfanrewards", "zz", "zz"),
                fetch(configUrl()));
    }

    @Test
    public void unreachableUrlGivesOnlyTheFalseFlag() throws Exception {
        String url = configUrl();
        // Stopping the server before the fetch makes the connection fail.
        server.stop(0);
        assertEquals(Arrays.asList(false), fetch(url));
    }
}
