/*
 * Handles popup-menu choices for a file row: delete, file info, open, rename and send. The mode
 * field decides which click listener started the menu, and that listener is cast back to read its
 * adapter, file and context. Mode 0 expects a FileMenuClickListener, and any other mode expects an
 * ItemMenuClickListener. The two branches run the same flows with small differences: where the
 * dialog context comes from, the delete listener mode, how a file opens, the rename handler, and
 * the MIME type used for sharing. Every choice returns true.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.ads.Z1_2;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.ViewTextFileActivity;

import java.io.File;

import androidx.appcompat.app.AlertDialog;
import app.dashboard.MultiViewAdapter;
import app.listeners.DialogClickListener2;
import app.pdf2.DismissDialogListener;
import app.pdf2.ItemMenuClickListener;
import app.pdf2.NewTextFileListener;
import app.util.SchemaBuilder;

/**
 * The listener field must match mode, or the cast in onMenuItemClick throws ClassCastException.
 */
public final class FileMenuListener implements PopupMenu.OnMenuItemClickListener {
    // 0: menu of a FileMenuClickListener, otherwise of an ItemMenuClickListener
    public final int mode;
    public final View.OnClickListener listener;
    public final int position;

    /**
     * pos is the row position. It is passed on only to the delete confirmation listener.
     */
    public FileMenuListener(View.OnClickListener clickListener, int pos, int i) {
        this.mode=i;
        this.listener=clickListener;
        this.position=pos;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

         // The case labels are literal resource ids, with the matching R.id names noted beside
         // them. They must equal the generated ids of the menu_for_dialog items, or no case
         // matches.
         switch (mode) {
             case  0:
                 int itemView = item.getItemId();
                 FileMenuClickListener fileMenuClickListener = (FileMenuClickListener) listener;
                 MultiViewAdapter owner = fileMenuClickListener.owner;
                 File file2 = fileMenuClickListener.file;
                 Context context = fileMenuClickListener.context;
                 switch (itemView) {
                     case 2131362922 /* R.id.menu_delete_id */:
                         // In mode 0 the delete and rename dialogs use owner.items as their
                         // Context, so owner.items must be a Context here.
                         AlertDialog.Builder builder = new AlertDialog.Builder((Context) owner.items);
                         builder.setMessage(R.string.delete_file_confirm);
                         // The delete itself happens only after the user confirms, in
                         // DialogDeleteListener with this row position and mode 0.
                         builder.setPositiveButton("Delete", new DialogDeleteListener(owner, this.position, 0));
                         builder.setNegativeButton("Cancel", new DialogClickListener2(4));
                         builder.show();
                         break;
                     case 2131362923 /* R.id.menu_file_info_id */:
                         String fileName = file2.getName();
                         String filePath = file2.getAbsolutePath();
                         String fileSize = owner.formatFileSize(file2.length());
                         AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
                         builder2.setTitle("File Information");
                         // The message is HTML with bold labels for name, absolute path and
                         // formatted size. Html.fromHtml renders the tags, and the br tags give
                         // the line breaks.
                         builder2.setMessage(Html.fromHtml(Z1_2.p("<b>File Name: </b><br>", fileName, "<br><br><b>File Path : </b><br>", filePath, "<br><br><b>File Size : </b><br>").append(fileSize).toString()));
                         builder2.setPositiveButton("OK",new DialogClickListener2(3));
                         builder2.show();
                         break;
                     case 2131362924 /* R.id.menu_open_id */:
                         MultiViewAdapter.openFile(owner, file2, context);
                         break;
                     case 2131362925 /* R.id.menu_rename_id */:
                         // The extension is kept only when a dot follows the first character. For
                         // example, "scan.2.pdf" gives "pdf", while ".nomedia" and "notes" both
                         // give "".
                         int lastDot = file2.getName().lastIndexOf('.');
                         String fileExtension = lastDot > 0 ? file2.getName().substring(lastDot + 1) : "";
                         Dialog dialog = new Dialog((Context) owner.items);
                         dialog.setContentView(R.layout.rename_layoutview);
                         // A width of -1 means MATCH_PARENT and a height of -2 means WRAP_CONTENT,
                         // so the dialog spans the screen width.
                         dialog.getWindow().setLayout(-1, -2);
                         SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
                         EditText newEdit = dialog.findViewById(R.id.new_name_Edit_texs_id);
                         // This places the cursor at the end of any text already in the field.
                         newEdit.setSelection(newEdit.length());
                         // RenameClickListener receives the original extension along with the edit
                         // field and file, and it closes the dialog on confirm.
                         dialog.findViewById(R.id.ok_rename_name_label_id).setOnClickListener(new RenameClickListener(owner, newEdit, file2, fileExtension, dialog));
                         dialog.findViewById(R.id.cancel_rename_name_label_id).setOnClickListener(new DialogDismissListener(dialog));
                         dialog.show();
                         break;
                     case 2131362926 /* R.id.menu_send_id */:
                         Uri fileUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file2) : Uri.fromFile(file2);
                         Intent intent = new Intent();
                         intent.setAction("android.intent.action.SEND");
                         intent.putExtra("android.intent.extra.STREAM", fileUri);
                         if (file2.getName().endsWith(".pdf")) {
                             intent.setType("application/pdf");
                         } else if (file2.getName().endsWith(".txt")) {
                             intent.setType("text/*");
                         } else {
                             intent.setType("image/*");
                         }
                         // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the
                         // receiving app read the content URI.
                         intent.setFlags(1);
                         Intent chooser = Intent.createChooser(intent, "Share file");
                         // Read and write URI permission is also granted explicitly to each
                         // package returned for the chooser intent.
                         for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)) {
                             context.grantUriPermission(resolveInfo.activityInfo.packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                         }
                         context.startActivity(chooser);
                         break;
                 }
                 // This break leads to the shared return true, so mode 0 also consumes every menu
                 // item.
                 break;

             default:
                 // The branch for any non-zero mode reads callback, file and context from an
                 // ItemMenuClickListener.
                 int itemViewId = item.getItemId();
            ItemMenuClickListener itemMenuClickListener = (ItemMenuClickListener) this.listener;
            MultiViewAdapter itemMultiViewAdapter = itemMenuClickListener.callback;
            File itemFile = itemMenuClickListener.file;
            Context itemContext = itemMenuClickListener.context;
            switch (itemViewId) {
                case 2131362922 /* R.id.menu_delete_id */:

                    // Here the dialog context is callback.host, not items as in mode 0.
                    AlertDialog.Builder alertDilaogBuilder = new AlertDialog.Builder((Context) itemMultiViewAdapter.host);
                    alertDilaogBuilder.setMessage(R.string.delete_file_confirm);
                    // The confirmed delete uses DialogDeleteListener mode 2 instead of 0.
                    alertDilaogBuilder.setPositiveButton("Delete", new DialogDeleteListener(itemMultiViewAdapter, this.position, 2));
                    alertDilaogBuilder.setNegativeButton("Cancel",new DialogClickListener2(6) );
                    alertDilaogBuilder.show();
                    break;
                case 2131362923 /* R.id.menu_file_info_id */:

                    String app_file_name = itemFile.getName();
                    String app_file_path = itemFile.getAbsolutePath();
                    String app_file_length = itemMultiViewAdapter.formatFileSize(itemFile.length());
                    AlertDialog.Builder alertDilaogBuilder2 = new AlertDialog.Builder(itemContext);
                    alertDilaogBuilder2.setTitle("File Information");
                    alertDilaogBuilder2.setMessage(Html.fromHtml(Z1_2.p("<b>File Name: </b><br>", app_file_name, "<br><br><b>File Path : </b><br>", app_file_path, "<br><br><b>File Size : </b><br>").append(app_file_length).toString()));
                    alertDilaogBuilder2.setPositiveButton("OK", new DialogClickListener2(5));
                    alertDilaogBuilder2.show();
                    break;
                case 2131362924 /* R.id.menu_open_id */:

                    // Opening always starts ViewTextFileActivity with the file's absolute path
                    // under "FileName", instead of MultiViewAdapter.openFile.
                    itemContext.startActivity(new Intent(itemContext, ViewTextFileActivity.class).putExtra("FileName", itemFile.getAbsolutePath()));
                    break;
                case 2131362925 /* R.id.menu_rename_id */:

                    Dialog app_dialog = new Dialog((Context) itemMultiViewAdapter.host);
                    app_dialog.setContentView(R.layout.rename_layoutview);
                    app_dialog.getWindow().setLayout(-1, -2);
                    SchemaBuilder.setupDialogWindow(0, app_dialog.getWindow(), app_dialog, false, false);
                   EditText  editText = app_dialog.findViewById(R.id.new_name_Edit_texs_id);
                   editText.setSelection(editText.length());
                    // Confirmation goes to NewTextFileListener, which, unlike the mode 0 rename,
                    // gets no extension.
                    app_dialog.findViewById(R.id.ok_rename_name_label_id).setOnClickListener(new NewTextFileListener(itemMultiViewAdapter, editText, itemFile, app_dialog));
                    app_dialog.findViewById(R.id.cancel_rename_name_label_id).setOnClickListener(new DismissDialogListener(app_dialog));
                    app_dialog.show();
                    break;
                case 2131362926 /* R.id.menu_send_id */:

                    Uri item_file_uri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        item_file_uri = FileProvider.getUriForFile(itemContext,itemContext.getPackageName() + ".provider", itemFile);
                    } else {
                        item_file_uri = Uri.fromFile(itemFile);
                    }
                    Intent item_intent = new Intent();
                    item_intent.setAction("android.intent.action.SEND");
                    item_intent.putExtra("android.intent.extra.STREAM", item_file_uri);
                    // The share type is always text/plain, whatever the file's name.
                    item_intent.setType("text/plain");
                    item_intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent item_file_chooser = Intent.createChooser(item_intent, "Share txt file");
                    for (ResolveInfo resolveInfo : itemContext.getPackageManager().queryIntentActivities(item_file_chooser, PackageManager.MATCH_DEFAULT_ONLY)) {
                        itemContext.grantUriPermission(resolveInfo.activityInfo.packageName, item_file_uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    itemContext.startActivity(item_file_chooser);
                    break;
            }
            // Every menu item id, including ones no case matches, is reported as handled.
            return true;
        }
        return true;
    }
}
