package controllers;

/**
 * The source a ResolverContext is resolved for.
 */
public final class ClearTextController {
}
