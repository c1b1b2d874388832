/*
 * Opens a folder picker for one signature record. It reloads the group list from DocumentDatabase
 * into the fragment and adds one radio button per group. It then wires the selection, save, close
 * and new-folder actions before closing the launching bottom sheet. The fragment's searchText and
 * groupDatum are shared state that the picker resets and refills. The same database helper that
 * loaded the groups is passed on to MoveFilesListener.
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

public final class ShowFormatChooserAltListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Record to be filed; it reaches both MoveFilesListener and CreateScanDialogListener.
     */
    public final GroupRecord item;

    public ShowFormatChooserAltListener(SignatureDocumentFragment documentFragment, GroupRecord groupRecord, BottomSheetDialog alertDialogHolder) {
        this.owner = documentFragment;
        this.item = groupRecord;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        SignatureDocumentFragment self = this.owner;
        // Cleared on every open, so any text left from a previous search does not carry into this
        // picker.
        self.searchText = "";
        final Dialog dialog = new Dialog(self.activity);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.popup_add_to_group_list_new);
        dialog.getWindow().setLayout(-1, -2);
        dialog.setCanceledOnTouchOutside(false);
        // With both cancel paths off, back presses and outside taps leave the picker open, so
        // closing is left to the listeners wired below.
        dialog.setCancelable(false);
        DocumentDatabase dbHelper = new DocumentDatabase(self.activity);
        // clear() empties the old list object before the field is pointed at the newly loaded
        // list, so any other holder of the old reference sees it empty.
        self.groupDatum.clear();
        self.groupDatum = dbHelper.loadGroups();
        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radiogroup);
        LinearLayout addNewFolderBtn = (LinearLayout) dialog.findViewById(R.id.add_nee_folder_btn);
        // Buttons follow the loaded order: three groups give three buttons in that order, and an
        // empty result adds none, leaving only the new-folder row.
        for (int i = 0; i < self.groupDatum.size(); i++) {
            RadioButton rdbtn = new RadioButton(self.activity);
            rdbtn.setText(self.groupDatum.get(i).groupName);
            // setTextSize(float) reads the value as scaled pixels, so 15 follows the user's
            // font-size setting.
            rdbtn.setTextSize(15.0f);
            rdbtn.setTextColor(ContextCompat.getColorStateList(self.activity, R.color.colorPrimaryDark));
            radioGroup.addView(rdbtn);
        }
        // The constant 0 is what RadioChangeListener receives from this picker; the
        // ConvertedDocsFragment picker passes 1.
        radioGroup.setOnCheckedChangeListener(new RadioChangeListener(self, 0));
        ((TextView) dialog.findViewById(R.id.txt_btn_add_save)).setOnClickListener(new MoveFilesListener(self, dbHelper, this.item, dialog));
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new DismissListener2(dialog));
        addNewFolderBtn.setOnClickListener(new CreateScanDialogListener(self, this.item, dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
