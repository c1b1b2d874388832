/*
 * Opens a text file row in ViewTextFileActivity. It passes the file's absolute path as the
 * FileName extra and uses the row view's context to start the activity.
 */
package app.pdf2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.activities.ViewTextFileActivity;

import java.io.File;

public final class OpenTextFileListener implements View.OnClickListener {
	public final FileViewHolder holder;
	public final File file;

	public OpenTextFileListener(FileViewHolder holder, File file) {
		this.holder = holder;
		this.file = file;
	}

	@Override
	public void onClick(View view) {
		Context context = this.holder.itemView.getContext();
		context.startActivity(new Intent(context, ViewTextFileActivity.class).putExtra("FileName", this.file.getAbsolutePath()));
	}
}
