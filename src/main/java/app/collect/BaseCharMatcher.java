package app.collect;

import com.google.android.gms.internal.common.zzr;

/**
 * Common supertype for the single-character and named matchers here.
 */
public abstract class BaseCharMatcher extends zzr {}
