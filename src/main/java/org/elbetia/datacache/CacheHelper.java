package org.elbetia.datacache;

public interface CacheHelper {

    /**
     * by notifying a cache changed, the cache object (usually inside of helper) is marked in changed state
     * by getChangedCaches, the helper can decide whether to refresh cache
     * by resetCache, the helper can put off the cache
     * */
    void notifyCacheChanged(int cacheId);

    /**
     * use to determine the cache availability for a field
     * also can be use to check if a cache is pushed to out of range
     * */
    boolean isAvailableField(int fieldId);

    int[] getAvailableCaches();

    /**
     * Lists IDs marked by notifyCacheChanged; resetCache is the point where the helper may drop
     * its cache.
     */
    int[] getChangedCaches();

    void resetCache();

    /**
     * Copies only the listed cache IDs from source; the one-argument form takes no ID list.
     */
    void updateTo(int[] caches, Cacheable source);

    void updateTo(Cacheable source);

    /**
     * Get Cache ID. If ID is not found in the map, negative value returns.
     * @param fieldName
     * */
    int getCF(String fieldName);

    /**
     * Get field in cache
     * @param fieldId
     * @return corresponding object in cache, or null if field ID is not found
     * */
    Object getField(int fieldId);

    /**
     * update field ID to cache with new value
     * @param fieldId
     * @param fieldValue
     * @return true if successful, false if fieldId not found
     */
    boolean updateField(int fieldId, Object fieldValue);
}
