/*
 * Declares Taggable, an empty marker interface annotated with Tag, with no members to implement.
 */
package app.tags

import app.Tag

@Tag
interface Taggable
