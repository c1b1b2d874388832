/*
 * Lists signature image paths, each with a thumbnail, a name and an action spinner, and supports
 * name filtering and renaming. It keeps two lists: allFiles is the full source, and displayedFiles
 * is what the rows show, replaced by FileNameFilter on each search. Spinner choices go to
 * SpinnerItemSelectedListener in mode 0, which reads the row position from the spinner's tag.
 * Below API 30, renaming goes through the file system; from API 30 it goes through MediaStore and
 * DocumentsContract.
 */
package app.pdf2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.activity.result.ActivityResultLauncher;
import app.compat.ClickHandler;
import app.dialog.SignatureListFragment;
import com.bumptech.glide.GenericTransitionOptions;
import app.pdf.callbacks.CallbackDispatcher;
import app.scan.listeners.SharedBitmapHolder;
import app.text.StringUtils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixletra.name_signature.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;

public final class SignatureFileAdapter extends RecyclerView.Adapter implements Filterable {
	public final Activity activity;
	/**
	 * FileNameFilter replaces this list as a whole, so row positions index this list and not
	 * allFiles.
	 */
	public ArrayList displayedFiles = new ArrayList<>();
	public final ArrayList allFiles = new ArrayList<>();
	public final ActivityResultLauncher callback;
	public final String[] actionOptions;
	public final SignatureListFragment refreshListener;

	public SignatureFileAdapter(Activity activity, ArrayList filePaths, SignatureListFragment refreshListener, ActivityResultLauncher callback) {
		// Entry 0 is a prompt, not an action. The selection listener acts on positions 1 to 5 and
		// then resets the spinner to 0.
		this.actionOptions = new String[]{"Select Option", "View", "Edit", "Delete", "Share", "Rename"};
		this.activity = activity;
		this.callback = callback;
		this.displayedFiles.clear();
		this.displayedFiles.addAll(filePaths);
		this.allFiles.addAll(filePaths);
		// Both lists are reversed so the last path passed in is shown first. For input [a, b, c]
		// the rows read c, b, a.
		Collections.reverse(this.displayedFiles);
		Collections.reverse(this.allFiles);
		this.refreshListener = refreshListener;
	}

	@Override
	public final int getItemCount() {
		return this.displayedFiles.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int idx) {
		SignatureViewHolder viewHolder = (SignatureViewHolder) baseViewHolder;
		ArrayAdapter adapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, this.actionOptions);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		viewHolder.actionSpinner.setAdapter(adapter);

		int i = idx;
		Spinner spinner = viewHolder.actionSpinner;
		// The position tag lets the selection listener find this row's path in displayedFiles.
		spinner.setTag(i);

		Context context = activity;
		viewHolder.itemView.setTag(this.displayedFiles.get(idx));

		RequestBuilder request = Glide.with(context.getApplicationContext()).load((String) this.displayedFiles.get(idx));
		GenericTransitionOptions options = new GenericTransitionOptions();
		// Kind 1 stands for Glide's no-animation transition factory: the image appears without a
		// transition.
		CallbackDispatcher thumbCallback = new CallbackDispatcher(1);
		options.dontTransition();
		// Glide first shows a copy at half the view's size, then replaces it with the full image.
		request.transition(options).thumbnail(0.5F).into(viewHolder.thumbnail);

		viewHolder.itemView.setOnClickListener(new ClickHandler(9, this));
		File file = new File((String) this.displayedFiles.get(idx));

		// The File is captured here for sharing and renaming. Viewing, editing and deleting
		// instead use the position tag.
		spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, viewHolder, file, 0));
		String name = new File((String) this.displayedFiles.get(idx)).getName();
		viewHolder.titleText.setText(name);
	}

	@Override
	public final Filter getFilter() {
		return new FileNameFilter(this, 0);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		LayoutInflater inflater = LayoutInflater.from(this.activity);
		View inflatedView = inflater.inflate(R.layout.sign_model_1, viewGroup, false);
		SignatureViewHolder holder = new SignatureViewHolder(inflatedView);
		holder.thumbnail = (ImageView) inflatedView.findViewById(R.id.txt_file);
		holder.titleText = (TextView) inflatedView.findViewById(R.id.txt_sign_name);
		holder.actionSpinner = (Spinner) inflatedView.findViewById(R.id.mnu_settings);
		return holder;
	}

	/**
	 * Below API 30, renames the file inside its parent directory to the name plus .png, then
	 * reloads the list through the fragment; nothing happens when the parent is missing. From API
	 * 30, renames through the MediaStore URI found by getMediaUri, and a FileNotFoundException is
	 * only printed.
	 */
	public final void renameFile(String name, String ext, File file) {
		if (Build.VERSION.SDK_INT < 30) {
			File oldFile = file.getParentFile();
			if (oldFile != null && oldFile.exists()) {
				File oldFile1 = new File(oldFile, file.getName());
				File newFile = new File(oldFile, StringUtils.concat(name, ".png"));
				// A missing source file is not renamed, but the list is still reloaded.
				if (oldFile1.exists()) {
					oldFile1.renameTo(newFile);
				}
				this.refreshListener.loadSignatures();
				return;
			}
		} else {
			Context context = activity;
			Uri uri = getMediaUri(context, file);
			Log.e("imageContentUri", "renameFile: " + uri);
			try {
				DocumentsContract.renameDocument(context.getContentResolver(), uri, name + ".png");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Looks in the Scan_Sig folder of the public DCIM directory. Returns true only when the folder
	 * holds files and the first listed file's path does not contain the name; callers treat true
	 * as the name being free. Every other case returns false, with a toast when the name matched.
	 */
	public static boolean fileNameExists(SignatureFileAdapter adapter, String name) {
		String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
		String path = File.separator;
		Bitmap bitmap = SharedBitmapHolder.bitmap;
		path = dir + path + "Scan_Sig";
		File file = new File(path);
		ArrayList filtered = new ArrayList<>();
		if (file.exists() && file.isDirectory()) {
			File files[] = file.listFiles();
			if (files != null && files.length > 0) {
				File innerFile = files[0];
				if (innerFile.getAbsolutePath().contains((String) name)) {
					Toast.makeText(adapter.activity, "File already exists!", Toast.LENGTH_SHORT).show();
					return false;
				} else
					return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}


	/**
	 * Finds the MediaStore image row whose DATA column equals the file's absolute path and returns
	 * the content URI with its id appended, for example .../images/media/42 for id 42. With no
	 * such row but an existing file, it inserts a row for that path and returns the new URI.
	 * Otherwise it returns null.
	 */
	public static Uri getMediaUri(Context context, File file) {
		String absolutePath = file.getAbsolutePath();
		ContentResolver resolver = context.getContentResolver();
		Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		Cursor cursor = resolver.query(base, new String[]{android.provider.MediaStore.Images.ImageColumns._ID}, MediaStore.Images.ImageColumns.DATA + "=? ", new String[]{absolutePath}, null);
		if (cursor != null && cursor.moveToFirst()) {
			int columnIndex = cursor.getColumnIndex(android.provider.MediaStore.Images.ImageColumns._ID);
			int id = cursor.getInt(columnIndex);
			cursor.close();
			base = Uri.withAppendedPath(base, "" + id);
			return base;
		} else if (file.exists()) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.ImageColumns.DATA, absolutePath);
			base = context.getContentResolver().insert(base, values);
			return base;
		} else {
			return null;
		}
	}
}
