/*
 * Abstract base shared by the character matchers here, adding nothing to zzo.
 */
package app.collect;

import com.google.android.gms.internal.common.zzo;

public abstract class BaseCharMatcher extends zzo {}
