/*
 * Runs the action picked in a row's spinner, for one of two adapters chosen by mode: 0 for
 * SignatureFileAdapter rows, and any other value for PdfListAdapter rows. The row position comes
 * from the spinner's tag, and the file is fixed at construction. Each action either starts an
 * activity, shows a delete confirmation, shares the file through a chooser, or opens a rename
 * dialog whose buttons go to small listener classes. Afterwards the spinner is reset to its prompt
 * entry.
 */
package app.pdf2;

import androidx.recyclerview.widget.RecyclerView;
import app.gallery.ui.DialogDeleteListener;
import app.scan.listeners.DialogButtonListener;
import app.scan.listeners.SharedBitmapHolder;
import androidx.appcompat.app.AlertDialog;
import app.util.SchemaBuilder;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewActivity;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
	/**
	 * Must match the adapter and holder types, because each branch casts them without checks.
	 */
	public final int mode;
	public final RecyclerView.Adapter adapter;
	public final RecyclerView.ViewHolder holder;
	public final File file;

	public SpinnerItemSelectedListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, File file, int mode) {
		this.mode = mode;

		this.adapter = adapter;
		this.holder = holder;
		this.file = file;
	}

	private final void onFirstSelection(AdapterView adapterView) {
	}

	private final void onSecondSelection(AdapterView adapterView) {
	}

	@Override
	public final void onItemSelected(AdapterView adapterView, View v, int pos, long id) {
		File file = this.file;
		RecyclerView.Adapter adapter = this.adapter;
		RecyclerView.ViewHolder holder = this.holder;

		switch (mode) {
			case 0:
				// Set in onBindViewHolder. It indexes displayedFiles, which may be a filtered
				// list.
				int index = (Integer) ((SignatureViewHolder) holder).actionSpinner.getTag();

				SignatureFileAdapter adapterOne = (SignatureFileAdapter) adapter;
				// Positions follow the adapter's option array: 1 View, 2 Edit, 3 Delete, 4 Share,
				// 5 Rename.
				if (pos == 1) {

					Activity activity = adapterOne.activity;
					Intent intent = new Intent(adapterOne.activity, ViewActivity.class);
					Bitmap bitmap = SharedBitmapHolder.bitmap;
					// The path is read from displayedFiles at the tagged position and passed as
					// the Path extra.
					activity.startActivity(intent.putExtra("Path", (String) adapterOne.displayedFiles.get(index)));
				} else if (pos == 2) {
					Activity activity2 = adapterOne.activity;
					Intent intent2 = new Intent(adapterOne.activity, SignatureScannerActivity.class);
					Bitmap bitmap2 = SharedBitmapHolder.bitmap;
					activity2.startActivity(intent2.putExtra("Path", (String) adapterOne.displayedFiles.get(index)));
				} else if (pos == 3) {
					AlertDialog.Builder builder = new AlertDialog.Builder(adapterOne.activity);
					builder.setTitle((int) R.string.txt_del_data);
					// Deletion waits for the dialog's positive button, which receives the adapter
					// and the position.
					DialogInterface.OnClickListener listener = new DialogDeleteListener(adapterOne, index, 1);

					builder.setPositiveButton("Delete", listener);
					builder.setNegativeButton("Cancel", new DialogButtonListener(1));
					builder.show();
				} else if (pos == 4) {
					Uri data;
					// From API 24 the file is shared through a FileProvider URI whose authority is
					// the package name plus ".provider", which must match a provider declared in
					// the manifest. Older versions pass a plain file URI.
					if (Build.VERSION.SDK_INT >= 24) {
						data = FileProvider.getUriForFile(adapterOne.activity, adapterOne.activity.getPackageName() + ".provider", file);
					} else {
						data = Uri.fromFile(file);
					}
					Intent intent3 = new Intent();
					intent3.setAction("android.intent.action.SEND");
					intent3.putExtra("android.intent.extra.STREAM", data);
					intent3.setType("image/*");
					// Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
					// URI.
					intent3.setFlags(1);
					Intent createChooser = Intent.createChooser(intent3, "Share Signature File");
					List queryIntentActivities = adapterOne.activity.getPackageManager().queryIntentActivities(createChooser, PackageManager.MATCH_DEFAULT_ONLY);

					// Each activity found for the chooser intent has its package granted read and
					// write access to the URI (1 | 2 = 3).
					for (Object next : queryIntentActivities) {
						String packageName = ((ResolveInfo) next).activityInfo.packageName;
						adapterOne.activity.grantUriPermission(packageName, data, 3);
					}
					adapterOne.activity.startActivity(createChooser);
				} else if (pos == 5) {
					final Dialog dialog = new Dialog(adapterOne.activity);
					dialog.setContentView(R.layout.alert_new_name);
					// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog takes the full
					// width and fits its height to the content.
					dialog.getWindow().setLayout(-1, -2);
					SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);

					EditText nameInput = (EditText) dialog.findViewById(R.id.img_new_name);
					// Puts the cursor after any prefilled text.
					nameInput.setSelection(nameInput.length());

					((TextView) dialog.findViewById(R.id.btn_save_new_name)).setOnClickListener(new NewImageNameListener(adapterOne, nameInput, file, dialog));
					((TextView) dialog.findViewById(R.id.btn_cancel_new_name)).setOnClickListener(new CloseDialogListener(dialog));
					dialog.show();
				}
				break;
			default:
				// PDF rows use a different option order: 1 view, 2 delete, 3 share, 4 rename.
				int index2 = (Integer) ((PdfViewHolder) holder).spinner.getTag();
				PdfListAdapter adapterTwo = (PdfListAdapter) adapter;
				if (pos == 1) {

					String filePath = (String) adapterTwo.files.get(index2);
					// Views the path from the adapter's files list at the tagged position, not the
					// captured File.
					adapterTwo.context.startActivity(new Intent(adapterTwo.context, ViewPdfActivity.class).putExtra("pdf_path", filePath));
				} else if (pos == 2) {
					AlertDialog.Builder builder = new AlertDialog.Builder(adapterTwo.context);
					builder.setTitle((int) R.string.txt_del_data);
					DialogInterface.OnClickListener listener = new DialogDeleteListener(adapterTwo, index2, 3);
					builder.setPositiveButton("Delete", listener);
					builder.setNegativeButton("Cancel", new DialogButtonListener(2));
					builder.show();
				} else if (pos == 3) {
					Uri data2;
					if (Build.VERSION.SDK_INT >= 24) {
						data2 = FileProvider.getUriForFile(adapterTwo.context, adapterTwo.context.getPackageName() + ".provider", file);
					} else {
						data2 = Uri.fromFile(file);
					}
					Intent intent4 = new Intent();
					intent4.setAction("android.intent.action.SEND");
					intent4.putExtra("android.intent.extra.STREAM", data2);
					intent4.setType("application/pdf");
					Intent createChooser2 = Intent.createChooser(intent4, "Share Pdf File");
					// Applies the same permission grants as the image share to every activity
					// found for the chooser.
					List queryIntentActivities2 = adapterTwo.context.getPackageManager().queryIntentActivities(createChooser2, PackageManager.MATCH_DEFAULT_ONLY);

					for (Object next : queryIntentActivities2) {
						String packageName = ((ResolveInfo) next).activityInfo.packageName;
						adapterTwo.context.grantUriPermission(packageName, data2, 3);
					}
					adapterTwo.context.startActivity(createChooser2);
				} else if (pos == 4) {
					final Dialog dialog = new Dialog(adapterTwo.context);
					dialog.setContentView(R.layout.alert_new_name);
					dialog.getWindow().setLayout(-1, -2);
					SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);

					EditText nameInput2 = (EditText) dialog.findViewById(R.id.img_new_name);
					nameInput2.setSelection(nameInput2.length());

					((TextView) dialog.findViewById(R.id.btn_save_new_name)).setOnClickListener(new RenameClickListener(adapterTwo, nameInput2, file, dialog));
					((TextView) dialog.findViewById(R.id.btn_cancel_new_name)).setOnClickListener(new DismissClickListener(dialog));
					dialog.show();
				}
				break;
		}
		// Resetting to the prompt lets the same action be picked again, since a Spinner does not
		// report reselecting its current item. The call that follows with position 0 does nothing.
		if (pos != 0) {
			adapterView.setSelection(0);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
		switch (mode) {
			case 0:
			default:
				break;
		}
	}
}
