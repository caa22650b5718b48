// Stand-in for the Magic Fluids native engine's config (com.magicfluids.Config); the native fluid renderer
// cannot be rebuilt here. It keeps the values it is given, by name, and writes them back as text.
package com.magicfluids;

import java.util.LinkedHashMap;
import java.util.Map;

public class Config {
    public static Config Current = new Config();

    private final Map<String, String> values = new LinkedHashMap<>();

    public synchronized void setValue(String name, String value) {
        values.put(name, value);
    }

    public synchronized String getValue(String name) {
        return values.get(name);
    }

    public synchronized String displayConfigValues() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return text.toString();
    }
}
