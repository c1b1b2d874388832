package language;

import android.view.View;

import com.ixletra.name_signature.activities.language.LanguageFirstOpenActivity;

/**
 * Tap on a language row: that language becomes the only selected one and the code that Continue
 * saves.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageViewHolder holder;
    public final LanguageItem item;
    public final int position;

    public LanguageClickListener(LanguageViewHolder holder, LanguageItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Clears every row first so exactly one language stays selected; every item must be a
        // LanguageItem or the cast fails.
        for (Object other : holder.adapter.items) {
            ((LanguageItem) other).selected = false;
        }
        item.selected = true;
        ((LanguageFirstOpenActivity) holder.adapter.context).defaultLanguageCode = item.code;
        // Redraws all rows, since the previously selected row may be anywhere in the list.
        holder.adapter.notifyDataSetChanged();
    }
}
