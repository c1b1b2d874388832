/*
 * Starts Scanner_Activity from the host screen, which must be a GroupDocument_Activity.
 */
package app.gallery.ui;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import app.dashboard.MultiViewAdapter;
import app.scan.listeners.AppSettings;

public final class ScanButtonListener implements View.OnClickListener{
    public final MultiViewAdapter owner;

    public ScanButtonListener(MultiViewAdapter adapter) {
        this.owner=adapter;
    }

    @Override
    public void onClick(View v) {

        // The shared save mode is set to "GroupItem" before the scanner starts, the same value
        // GroupOpenListener sets.
        AppSettings.saveMode = "GroupItem";
        ((GroupDocument_Activity) owner.host).startActivity(new Intent((GroupDocument_Activity) owner.host, Scanner_Activity.class));
            }
        }
