/*
 * Stores one value slot per cached field, where a field's id is its index in the name list, plus a
 * set of ids marked as changed. Values count as available while non-null. Writes never mark a
 * change; only notifyCacheChanged does. Ids outside the list are ignored or yield null.
 */
package org.elbetia.datacache;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.stream.IntStream;

public class DefaultCacheHelper implements CacheHelper {

    private final List<String> fieldNames;
    private final Object[] caches;
    private final BitSet changed = new BitSet();

    public DefaultCacheHelper(List<String> fieldNames) {
        this.fieldNames = fieldNames;
        caches = new Object[fieldNames.size()];
    }

    private boolean inMap(int fieldId) {
        return fieldId >= 0 && fieldId < caches.length;
    }

    public void notifyCacheChanged(int cacheId) {
        if (inMap(cacheId)) {
            changed.set(cacheId);
        }
    }

    public boolean isAvailableField(int fieldId) {
        return getField(fieldId) != null;
    }

    public int[] getAvailableCaches() {
        return IntStream.range(0, caches.length).filter(this::isAvailableField).toArray();
    }

    public int[] getChangedCaches() {
        return changed.stream().toArray();
    }

    public void resetCache() {
        Arrays.fill(caches, null);
        changed.clear();
    }

    /**
     * The parameter shadows the field, so the loop walks the requested ids. Ids that are
     * unavailable in the source, or out of range here, leave this helper untouched.
     */
    public void updateTo(int[] caches, Cacheable source) {
        CacheHelper from = source.getHelper();
        for (int id : caches) {
            if (from.isAvailableField(id)) {
                updateField(id, from.getField(id));
            }
        }
    }

    public void updateTo(Cacheable source) {
        updateTo(source.getHelper().getAvailableCaches(), source);
    }

    public int getCF(String fieldName) {
        // Returns -1 for an unknown name, and the first index if a name repeats.
        return fieldNames.indexOf(fieldName);
    }

    public Object getField(int fieldId) {
        return inMap(fieldId) ? caches[fieldId] : null;
    }

    public boolean updateField(int fieldId, Object fieldValue) {
        if (!inMap(fieldId)) {
            return false;
        }
        caches[fieldId] = fieldValue;
        return true;
    }
}
