package app.resolver;

/**
 * The condition a ResolverContext is resolved under.
 */
public interface ResolverCondition {
}
