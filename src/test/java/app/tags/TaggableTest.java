/*
 * Checks that Taggable is a pure marker: it carries the runtime-visible Tag annotation and
 * declares no methods.
 */
package app.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.Tag;

import org.junit.Test;

public class TaggableTest {

    @Test
    public void isATaggedMarker() {
        assertTrue(Taggable.class.isAnnotationPresent(Tag.class));
        // Zero declared methods means implementing Taggable only labels a class and adds no
        // behaviour.
        assertEquals(0, Taggable.class.getDeclaredMethods().length);
    }
}
