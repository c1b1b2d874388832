// Stand-in for Firebase Remote Config's config cache client (firebase-config), which is not served here.
package file.cleanup;

/**
 * Has no members; RealtimeClient's constructor takes one as an argument.
 */
public class CacheClient {
}
