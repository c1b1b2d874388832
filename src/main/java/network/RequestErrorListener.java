package network;

import com.android.volley.VolleyError;

/**
 * Told when a network request fails.
 */
public interface RequestErrorListener {
    /**
     * Called with the VolleyError that describes why the request failed.
     */
    void onRequestError(VolleyError volleyError);
}
