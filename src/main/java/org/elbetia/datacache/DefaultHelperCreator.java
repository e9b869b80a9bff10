/*
 * Hands out one shared helper per cache key, building it on first request from the field list the
 * processor wrote for the requesting object's class.
 */
package org.elbetia.datacache;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class DefaultHelperCreator implements HelperCreator {

    private final Map<String, CacheHelper> helpers = new HashMap<>();

    public CacheHelper create(Cacheable returnee) {
        return helpers.computeIfAbsent(returnee.getCacheKey(), key -> new DefaultCacheHelper(fieldNames(returnee.getClass())));
    }

    private static List<String> fieldNames(Class<?> type) {
        // A missing resource gives an empty list, so the helper has no slots and every id is out
        // of range.
        InputStream map = type.getResourceAsStream("/" + CacheProcessor.MAP_DIR + type.getName());
        List<String> names = new ArrayList<>();
        if (map != null) {
            try (Scanner lines = new Scanner(map, "UTF-8")) {
                while (lines.hasNext()) {
                    names.add(lines.next());
                }
            }
        }
        return names;
    }
}
