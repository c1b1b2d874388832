package converter;

import android.util.Log;

import com.android.volley.Response;

/**
 * Success listener of the delete_file request sent after a converted PDF was downloaded: the
 * screen does nothing with the reply, which is only logged.
 */
public final class DeleteFileReplyListener implements Response.Listener {
    public final Object activity;

    public DeleteFileReplyListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The reply goes only to the debug log under the tag "TAG"; nothing on screen changes.
        Log.d("TAG", "delete_file onResponse: " + response);
    }
}
