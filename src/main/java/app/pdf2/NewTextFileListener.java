/*
 * Handles the save button of a text-file rename dialog. It checks the typed name against the app's
 * external files directory before renaming the file with a .txt extension and refreshing the
 * adapter.
 */
package app.pdf2;

import app.dashboard.MultiViewAdapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

public final class NewTextFileListener implements View.OnClickListener {
	public final Dialog dialog;

	public final EditText nameInput;

	public final File file;
	public final MultiViewAdapter callback;

	public NewTextFileListener(MultiViewAdapter adapter, EditText nameInput, File file, Dialog dialog) {
		this.callback = adapter;
		this.nameInput = nameInput;
		this.file = file;
		this.dialog = dialog;

	}
	@Override
	public void onClick(View view) {
		MultiViewAdapter adapter = this.callback;
		String name = this.nameInput.getText().toString();
		try {

			// Every file in the app's external files directory is checked by exact name.
			String absolutePath = ((Context) adapter.host).getExternalFilesDir("").getPath();
			File file = new File(absolutePath);
			// The name counts as free only when three things hold: the directory exists, it lists
			// at least one file, and no entry is named exactly the name or the name plus .txt. For
			// "notes", an existing "notes.txt" blocks it, and an empty directory also leads to the
			// toast.
			boolean available = false;
			if (file.exists() && file.isDirectory()) {
				File files[] = file.listFiles();
				if (files != null && files.length > 0) {
					available = true;
					for (File innerFile : files) {
						if (innerFile.getName().equals(name) || innerFile.getName().equals(name + ".txt")) {
							available = false;
						}
					}
				} else {
					available = false;
				}
			} else {
				available = false;
			}
			if (available) {
				adapter.renameFile(name, ".txt", this.file);
				adapter.notifyDataSetChanged();
			} else {
				Toast.makeText((Context) adapter.host, "File already exist with this name", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {

		}
		this.dialog.dismiss();
	}
}
