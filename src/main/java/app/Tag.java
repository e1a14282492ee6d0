package app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type as tagged; see {@link app.tags.Taggable}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {
}
