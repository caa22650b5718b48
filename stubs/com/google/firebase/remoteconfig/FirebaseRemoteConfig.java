// Stand-in for Firebase Remote Config, and for its server: a fetch serves the values in the
// classpath resource remote-config.json (stubs/remote-config.json). Every "{server}" in a served
// value is replaced by the AI server's host:port, taken from the system property
// livefluid.ai.server, else the environment variable LIVEFLUID_AI_SERVER, else 127.0.0.1:8765.
// A value that is a JSON array or object is served as its JSON text, as the console stores it.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String SERVED_FILE = "remote-config.json";
    public static final String SERVER_PROPERTY = "livefluid.ai.server";
    public static final String SERVER_VARIABLE = "LIVEFLUID_AI_SERVER";
    public static final String DEFAULT_SERVER = "127.0.0.1:8765";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public static String server() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            server = System.getenv(SERVER_VARIABLE);
        }
        return server == null || server.isEmpty() ? DEFAULT_SERVER : server;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Ignores the settings, so no fetch interval or timeout applies, unlike Firebase.
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        try {
            // Clearing first means a failed serve leaves no activated values, whereas Firebase
            // keeps the last activated set.
            activated.clear();
            activated.putAll(serve());
            // Resolves true on every successful serve, even with unchanged values; Firebase
            // resolves false when nothing new was activated.
            return Tasks.forResult(true);
        } catch (IOException | JsonParseException e) {
            return Tasks.forException(e);
        }
    }

    private static Map<String, String> serve() throws IOException {
        Map<String, String> values = new HashMap<>();
        InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SERVED_FILE);
        if (in == null) {
            throw new IOException(SERVED_FILE + " is not on the class path");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        String text = out.toString(StandardCharsets.UTF_8.name()).replace("{server}", server());
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return values;
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        // Only "true" in any case or "1" count as true; Firebase also accepts values such as "yes"
        // and "on".
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
