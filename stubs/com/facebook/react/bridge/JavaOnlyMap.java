// Stand-in for React Native's Android runtime.
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** The map that JavaScript hands over; getString of a non-string value throws. */
public class JavaOnlyMap extends LinkedHashMap<String, Object> implements ReadableMap {
    /**
     * Keys keep their insertion order because this stub is a LinkedHashMap, whereas React Native's
     * JavaOnlyMap keeps its entries in a HashMap.
     */
    public static JavaOnlyMap of(Object... keysAndValues) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        final Iterator<String> keys = keySet().iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public String getString(String name) {
        return (String) get(name);
    }
}
