/*
 * Checks DefaultCacheHelper through Model, whose two CacheField fields give name id 0 and age id
 * 1, while plain gets none. CREATOR is static, so helpers persist across tests and each test uses
 * its own keys. Calling helper twice with one key builds two Models but reaches the same helper.
 */
package org.elbetia.datacache;

import static org.junit.Assert.*;

import org.junit.Test;

public class CacheHelperTest {

    static final HelperCreator CREATOR = new DefaultHelperCreator();

    @CacheClass
    static class Model implements Cacheable {
        @CacheField String name;
        int plain;
        @CacheField float age;

        Model(String name) {
            this.name = name;
        }

        public CacheHelper getHelper() { return CREATOR.create(this); }
        public String getCacheKey() { return name; }
    }

    static CacheHelper helper(String key) {
        return new Model(key).getHelper();
    }

    @Test
    public void fieldIds() {
        assertEquals(1, helper("ids").getCF("age"));
        // plain has no CacheField, so getCF gives -1.
        assertTrue(helper("ids").getCF("plain") < 0);
    }

    @Test
    public void oneHelperPerKey() {
        helper("k").updateField(0, "x");
        assertEquals("x", helper("k").getField(0));
        assertNull(helper("other").getField(0));
    }

    @Test
    public void fieldCache() {
        assertTrue(helper("cache").updateField(1, 3f));
        assertEquals(3f, helper("cache").getField(1));
        // Only ids 0 and 1 exist, so id 2 is rejected.
        assertFalse(helper("cache").updateField(2, "out"));
        assertNull(helper("cache").getField(2));
    }

    @Test
    public void changeMarksAndReset() {
        CacheHelper helper = helper("marks");
        helper.updateField(0, "a");
        helper.notifyCacheChanged(1);
        // Id 7 is out of range and dropped, and updateField on id 0 set no mark, leaving only 1.
        helper.notifyCacheChanged(7);
        assertArrayEquals(new int[] {1}, helper.getChangedCaches());
        helper.resetCache();
        assertEquals(0, helper.getChangedCaches().length + helper.getAvailableCaches().length);
    }

    @Test
    public void availability() {
        helper("available").updateField(1, 2f);
        assertFalse(helper("available").isAvailableField(0));
        assertArrayEquals(new int[] {1}, helper("available").getAvailableCaches());
    }

    @Test
    public void updateTo() {
        helper("source").updateField(0, "s");
        helper("source").updateField(1, 5f);
        // Only id 0 is copied here, while the next line copies both ids available in the source.
        helper("listed").updateTo(new int[] {0}, new Model("source"));
        helper("all").updateTo(new Model("source"));
        assertArrayEquals(new int[] {0}, helper("listed").getAvailableCaches());
        assertEquals(5f, helper("all").getField(1));
    }
}
