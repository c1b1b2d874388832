/*
 * Filters file paths by name for one of two adapters, chosen by mode: 0 means a
 * SignatureFileAdapter, and any other value means a PdfListAdapter. Under the Filter contract,
 * filtering runs on a worker thread and builds a new list. Publishing then replaces the adapter's
 * shown list on the UI thread and refreshes it. The owner must match the mode, because each branch
 * casts it.
 */
package app.pdf2;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class FileNameFilter extends Filter {
	public final int mode;
	public final RecyclerView.Adapter owner;

	public FileNameFilter(RecyclerView.Adapter adapter, int mode) {
		this.mode = mode;

		this.owner = adapter;
	}

	@Override
	public final Filter.FilterResults performFiltering(CharSequence charSequence) {
		switch (mode){
			case 0: {
				String text = charSequence.toString();
				ArrayList filtered = new ArrayList<>();
				// An empty query copies the whole source list, which restores every signature
				// path.
				if (text.isEmpty()) {
					SignatureFileAdapter adapter = (SignatureFileAdapter) owner;
					filtered.addAll(adapter.allFiles);
				} else {
					Iterator it = ((SignatureFileAdapter) owner).allFiles.iterator();
					while (it.hasNext()) {
						String path = (String) it.next();
						String name = new File(path).getName();
						String lowerText = text.toLowerCase();
						// Only the last path segment is matched, case-insensitively. The query
						// "Sig" keeps "/dcim/Scan_Sig/my_sig.png" because "my_sig.png" contains
						// "sig". A query that matches only a folder name keeps nothing.
						if (name.toLowerCase().contains(lowerText)) {
							filtered.add(path);
						}
					}
				}
				FilterResults rv = new FilterResults();
				rv.count = filtered.size();
				rv.values = filtered;
				return rv;
			}default:{
				String text = charSequence.toString();
				ArrayList filtered = new ArrayList<>();
				if (text.isEmpty()) {
					PdfListAdapter adapter = (PdfListAdapter) owner;
					filtered.addAll(adapter.filteredFiles);
				} else {
					// PDF mode reads from filteredFiles, while publishResults writes the result to
					// the files list.
					Iterator it = ((PdfListAdapter) owner).filteredFiles.iterator();
					while (it.hasNext()) {
						String path = (String) it.next();
						String name = new File(path).getName();
						String lowerText = text.toLowerCase();
						if (name.toLowerCase().contains(lowerText)) {
							filtered.add(path);
						}
					}
				}
				FilterResults rv = new FilterResults();
				rv.count = filtered.size();
				rv.values = filtered;
				return rv;
			}
		}
	}

	@Override
	public final void publishResults(CharSequence charSequence, FilterResults results) {
		switch (mode){
			case 0: {
				ArrayList filtered = (ArrayList) results.values;
				SignatureFileAdapter adapter = (SignatureFileAdapter) owner;
				adapter.displayedFiles = filtered;
				adapter.notifyDataSetChanged();
				break;
			}default:{
				ArrayList filtered = (ArrayList) results.values;
				PdfListAdapter adapter = (PdfListAdapter) owner;
				adapter.files = filtered;
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}
}
