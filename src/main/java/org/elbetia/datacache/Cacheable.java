package org.elbetia.datacache;

/**
 * Objects whose helper is bound to the key returned by getCacheKey.
 */
public interface Cacheable {
    /**
     * return a helper targeted to current cache key
     * */
    CacheHelper getHelper();

    /**
     * @return should be unique for this helper
     * */
    String getCacheKey();
}
