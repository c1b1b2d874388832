/*
 * Opens a bottom-sheet options dialog for one document in a group. It first decodes the document's
 * image into the host activity's selectedBitmaps and records its path in selectedPath. The dialog
 * then shows the group and document names, and its option rows get listeners that share the
 * activity and the dialog. The host must be a GroupDocument_Activity, and the row's position must
 * index the static GroupDocument_Activity.groupDocList.
 */
package app.gallery.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import java.io.FileInputStream;
import java.io.IOException;

import app.dashboard.MultiViewAdapter;
import app.model.GroupRecord;
import app.listeners2.ShowOptionsDialogListener2;
import app.listeners2.ShareListener;
import app.listeners2.DeleteListener;
import app.listeners2.ExportListener;
import app.listeners2.ShowOptionsDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.content.ContextCompat;

public final class GroupDetailsListener implements View.OnClickListener {

    public final MultiViewAdapter owner;
    public final FileItemHolder holder;

    public GroupDetailsListener(MultiViewAdapter adapter, FileItemHolder fileItemHolder) {
        this.owner=adapter;
        this.holder=fileItemHolder;
    }

    @Override
    public void onClick(View v) {
        GroupDocument_Activity groupDocument_activity = (GroupDocument_Activity) owner.host;
        FileItemHolder fileItemHolder = holder;



            // The layout position and the name text are read before the empty-list check, so the
            // name shown is whatever the row currently displays.
            int currentPosition = fileItemHolder.getPosition();
            String currentDocName = ((TextView) fileItemHolder.nameView).getText().toString();
        // With an empty group list a toast asks to retry and nothing else happens. A non-empty
        // list whose size does not exceed the position still throws IndexOutOfBoundsException
        // below.
        if (GroupDocument_Activity.groupDocList.size() == 0) {
            Toast.makeText(GroupDocument_Activity.activityContext, "Try again", 0).show();
            return;
        }
        // The image is decoded as full ARGB_8888, then selectedBitmaps is emptied and given just
        // this bitmap. An IOException is only logged and leaves the previous selection in place.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeStream(
                    new FileInputStream(((GroupRecord) GroupDocument_Activity.groupDocList.get(currentPosition)).groupDocImg),
                    null, options);
            groupDocument_activity.selectedBitmaps.clear();
            groupDocument_activity.selectedBitmaps.add(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // selectedPath is set even when decoding failed, so it can disagree with selectedBitmaps.
        groupDocument_activity.selectedPath = ((GroupRecord) GroupDocument_Activity.groupDocList.get(currentPosition)).groupDocImg;
        BottomSheetDialog dialog = new BottomSheetDialog(groupDocument_activity);
        // The sheet layout is inflated with the application context, not the activity. Its views
        // are looked up by literal resource ids.
        View dialogView = View.inflate(groupDocument_activity.getApplicationContext(), 2131558590, null);
        TextView titleView = dialogView.findViewById(2131363603);
        LinearLayout topLayout = dialogView.findViewById(2131362269);
        LinearLayout bottomLayout = dialogView.findViewById(2131362821);
        ScrollView scrollLayout = dialogView.findViewById(2131363291);
        TextView firstLabel = dialogView.findViewById(2131363651);
        TextView secondLabel = dialogView.findViewById(2131363653);
        TextView thirdLabel = dialogView.findViewById(2131363641);
        TextView fourthLabel = dialogView.findViewById(2131363639);
        TextView fifthLabel = dialogView.findViewById(2131363635);
        ImageView firstIcon = dialogView.findViewById(2131362710);
        ImageView secondIcon = dialogView.findViewById(2131362674);
        // The three containers share one background colour, and the five labels and the title
        // share one text colour.
        topLayout.setBackgroundColor(groupDocument_activity.getResources().getColor(2131099790));
        scrollLayout.setBackgroundColor(groupDocument_activity.getResources().getColor(2131099790));
        bottomLayout.setBackgroundColor(groupDocument_activity.getResources().getColor(2131099790));
        firstLabel.setTextColor(groupDocument_activity.getResources().getColor(2131100650));
        secondLabel.setTextColor(groupDocument_activity.getResources().getColor(2131100650));
        thirdLabel.setTextColor(groupDocument_activity.getResources().getColor(2131100650));
        fourthLabel.setTextColor(groupDocument_activity.getResources().getColor(2131100650));
        fifthLabel.setTextColor(groupDocument_activity.getResources().getColor(2131100650));
        titleView.setTextColor(groupDocument_activity.getResources().getColor(2131100650));
        // Both icons are tinted the same colour with MULTIPLY, which scales the icon's own colours
        // instead of replacing them.
        int color = ContextCompat.getColor(groupDocument_activity, 2131099693);
        PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
        secondIcon.setColorFilter(color, mode);
        firstIcon.setColorFilter(ContextCompat.getColor(groupDocument_activity, 2131099693), mode);
        // The title shows the static group name; the next line shows the tapped document's name.
        titleView.setText(GroupDocument_Activity.groupName);
        ((TextView) dialogView.findViewById(2131363619)).setText(currentDocName);
        ((RelativeLayout) dialogView.findViewById(2131363251))
                .setOnClickListener(new ShowOptionsDialogListener2(groupDocument_activity, titleView, dialog));
        ((RelativeLayout) dialogView.findViewById(2131363256))
                .setOnClickListener(new ShareListener(groupDocument_activity, dialog));
        ((RelativeLayout) dialogView.findViewById(2131363254))
                .setOnClickListener(new DeleteListener(groupDocument_activity, currentPosition, dialog));
        ((RelativeLayout) dialogView.findViewById(2131363255))
                .setOnClickListener(new ExportListener(groupDocument_activity, dialog));
        ((RelativeLayout) dialogView.findViewById(2131363240))
                .setOnClickListener(new ShowOptionsDialogListener(groupDocument_activity, currentPosition, dialog));
        // The delete and one options listener also carry the row position. The sheet is shown only
        // if the activity is not finishing, so no window is attached to an activity that is going
        // away.
        dialog.setContentView(dialogView);
        if (!groupDocument_activity.isFinishing()) {
            dialog.show();
        }
    }
    }
