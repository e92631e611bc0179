package com.bralevel.driver.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The stand-in backend: stands in for the freight platform's JeecgBoot server (paths under
 * /jeecg-boot/) and the gas-card platform (paths under /), on a MockWebServer on this machine.
 * One per JVM: {@link #get()} starts it and points the app at it (system properties driver.base
 * and driver.gas, read once by network.Const). Areas ({@link Area}) keep the state and register
 * the handlers; a route is "METHOD path", the path relative to /jeecg-boot/ (or starting with "/"
 * for the gas platform), a trailing "*" matching any rest. Unknown routes get 404; a route that is
 * not open needs an X-Access-Token header naming a logged-in driver, else 401 with an empty reason.
 */
public final class StubServer {
    /** Answers one request; reply helpers are in {@link Area}. */
    public interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private static StubServer instance;

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<Class<?>, Area> areas = new LinkedHashMap<>();
    private final List<Call> requests = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final Set<String> failing = new HashSet<>();

    public static synchronized StubServer get() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private StubServer() throws IOException {
        LOG.setLevel(Level.WARNING);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
        web.start(InetAddress.getByName("localhost"), 0);
        for (Area area : new Area[]{new AccountApi(), new CertApi(), new FleetApi(), new WalletApi(),
                new CargoApi(), new WaybillApi(), new ShopApi(), new MineApi()}) {
            area.server = this;
            areas.put(area.getClass(), area);
            area.register();
        }
        on("POST oss/file/upload", false, c -> Area.ok(putFile(c.fileName(), c.file())));
        on("GET files/*", true, c -> {
            byte[] bytes = files.get(c.path);
            return bytes == null ? new MockResponse().setResponseCode(404) : new MockResponse()
                    .setHeader("Content-Type", String.valueOf(URLConnection.guessContentTypeFromName(c.path)))
                    .setBody(new Buffer().write(bytes));
        });
        reset();
        System.setProperty("driver.base", url("/jeecg-boot/"));
        System.setProperty("driver.gas", url("/"));
    }

    /** The absolute URL of a path from the server's root, e.g. url("/jeecg-boot/"). */
    public String url(String path) {
        return web.url(path).toString();
    }

    /** Puts every area back to its start state and forgets the requests and files. */
    public synchronized void reset() {
        requests.clear();
        files.clear();
        failing.clear();
        for (Area area : areas.values()) {
            area.reset();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Area> T area(Class<T> type) {
        return (T) areas.get(type);
    }

    /** The requests received since the last reset, oldest first. */
    public synchronized List<Call> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request whose path ends with the suffix, or null. */
    public synchronized Call last(String pathSuffix) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith(pathSuffix)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** Stores a file that GET serves back (open), returning its absolute URL. */
    public synchronized String putFile(String name, byte[] bytes) {
        String path = "files/" + UUID.randomUUID().toString().replace("-", "") + "/" + (name == null ? "file" : name);
        files.put(path, bytes);
        return url("/jeecg-boot/" + path);
    }

    /** Until the next reset, answers requests whose path ends with the suffix with a bare HTTP 500, as a failing server does. */
    public synchronized void fail(String pathSuffix) {
        failing.add(pathSuffix);
    }

    /** True while a request is being answered. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    /** Registers a handler; an open route needs no token. Areas use {@link Area#on}/{@link Area#open}. */
    void on(String route, boolean isOpen, Handler handler) {
        routes.put(route, handler);
        open.put(route, isOpen);
    }

    private MockResponse dispatch(RecordedRequest request) {
        inFlight.incrementAndGet();
        try {
            synchronized (this) {
                Call call = new Call(this, request);
                requests.add(call);
                for (String suffix : failing) {
                    if (call.path.endsWith(suffix)) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
                String route = route(call.method + " " + call.path);
                if (route == null) {
                    return new MockResponse().setResponseCode(404);
                }
                if (!open.get(route) && call.driver() == null) {
                    return Area.json(Area.envelope(401, "Token失效，请重新登录", null)).setStatus("HTTP/1.1 401 ");
                }
                try {
                    return routes.get(route).handle(call);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private String route(String key) {
        if (routes.containsKey(key)) {
            return key;
        }
        String best = null;
        for (String route : routes.keySet()) {
            if (route.endsWith("*") && key.startsWith(route.substring(0, route.length() - 1))
                    && (best == null || route.length() > best.length())) {
                best = route;
            }
        }
        return best;
    }
}
