/*
 * Reads every public static int field of R's nested public classes by reflection and checks three
 * things: each value has 0x7f as its top byte, all fields in one class share the same second byte,
 * and no value or second byte repeats across classes.
 */
package com.ralnerex.science12998;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndOneTypePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
                // For example, 0x7f030001 gives 0x03.
                own.add((id >> 16) & 0xff);
                assertTrue("id twice: " + f.getName(), ids.add(id));
            }
            // A nested class with no fields also fails this check.
            assertEquals(c.getSimpleName() + " types", 1, own.size());
            assertTrue("type shared: " + c.getSimpleName(), types.addAll(own));
        }
        // Exactly eight nested classes are needed.
        assertEquals(8, types.size());
    }
}
