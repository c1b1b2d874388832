/*
 * Opens a folder picker for one ConvertedDocsFragment record. It refreshes the fragment's
 * imageList from DocumentDatabase, adds one radio button per group, and closes the launching
 * bottom sheet. Selection changes go to RadioChangeListener with the constant 1. Save goes to
 * MoveToFolderListener with the same database helper. The close icon goes to
 * DismissDialogListener3, and the new-folder row goes to CreatePdfDialogListener.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.database.DocumentDatabase;
import app.model.GroupRecord;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowFormatChooserListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Record being filed; it is passed to both the save handler and the new-folder handler.
     */
    public final GroupRecord item;

    public ShowFormatChooserListener(ConvertedDocsFragment documentActivity, GroupRecord groupRecord, BottomSheetDialog alertDialogHolder) {
        this.owner = documentActivity;
        this.item = groupRecord;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        ConvertedDocsFragment self = this.owner;
        // Reset on every open so an earlier filter does not linger.
        self.filterText = "";
        final Dialog dialog = new Dialog(self.hostActivity);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.popup_add_to_group_list_new);
        dialog.getWindow().setLayout(-1, -2);
        dialog.setCanceledOnTouchOutside(false);
        // Back presses and outside taps are ignored, so the picker stays until one of the wired
        // handlers acts.
        dialog.setCancelable(false);
        DocumentDatabase dbHelper = new DocumentDatabase(self.hostActivity);
        // The old list object is emptied in place, so other holders of that reference also see it
        // empty, and then the field is replaced with the fresh result.
        self.imageList.clear();
        self.imageList = dbHelper.loadGroups();
        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radiogroup);
        LinearLayout addNewFolderBtn = (LinearLayout) dialog.findViewById(R.id.add_nee_folder_btn);
        // One button per loaded group, in load order; an empty result adds no buttons and leaves
        // only the new-folder row.
        for (int i = 0; i < self.imageList.size(); i++) {
            RadioButton rdbtn = new RadioButton(self.hostActivity);
            // Each element is cast to GroupRecord to read groupName.
            rdbtn.setText(((GroupRecord) self.imageList.get(i)).groupName);
            // The float overload treats 15 as scaled pixels.
            rdbtn.setTextSize(15.0f);
            rdbtn.setTextColor(ContextCompat.getColorStateList(self.hostActivity, R.color.colorPrimaryDark));
            radioGroup.addView(rdbtn);
        }
        radioGroup.setOnCheckedChangeListener(new RadioChangeListener(self, 1));
        ((TextView) dialog.findViewById(R.id.txt_btn_add_save)).setOnClickListener(new MoveToFolderListener(self, dbHelper, this.item, dialog));
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new DismissDialogListener3(dialog));
        addNewFolderBtn.setOnClickListener(new CreatePdfDialogListener(self, this.item, dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
