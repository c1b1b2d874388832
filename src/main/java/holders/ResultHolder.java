package holders;

import com.google.firebase.inject.Provider;

/**
 * Provides the listener a ListenerHolder carries.
 */
public interface ResultHolder extends Provider {
}
