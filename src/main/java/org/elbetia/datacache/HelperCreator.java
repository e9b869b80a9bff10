package org.elbetia.datacache;

/**
 * a single creator can be hooked to different data object,
 * the creator adjusts behavior by checking key from the 
 * Cacheable and field ID map when field is getting/put
 * note that key for later access and getting field ID
 * from a predefined map, will adjust creator behavior
 * */
public interface HelperCreator {
    /**
     * One creator may serve many data objects, so behavior depends on the returnee's cache key and
     * field ID map.
     */
    CacheHelper create(Cacheable returnee);
}
