/*
 * Exposes the single shared DefaultSource instance as the constant ALWAYS.
 */
package app.defaults;

public interface DefaultSources {

    DefaultSource ALWAYS = DefaultSource.INSTANCE;

}
