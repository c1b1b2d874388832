/*
 * One RecyclerView adapter whose fixed viewType chooses among four row kinds: selectable page
 * thumbnails, numbered file names with move buttons, selectable languages and plain images.
 * getItemCount, onCreateViewHolder and onBindViewHolder each switch on that same value, so a
 * holder made in one mode is only ever cast back in that mode. The items, context and selected
 * fields hold different types per mode and are set by whichever constructor is used. In page mode
 * the keys of the selected SparseBooleanArray decide which rows are drawn highlighted.
 */
package app.adapter;

import app.gallery.ui.MergeItemHolder2;
import app.model.UriEntry;
import app.binding.ItemImageTextBinding;
import images.ImageViewHolder2;
import media.GalleryImage2;
import language.LanguageClickListener;
import language.LanguageItem;
import language.LanguageViewHolder;
import app.binding.ItemSelectBinding;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.Z1_2;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.activities.language.LanguageFirstOpenActivity;

import java.util.ArrayList;

public final class MergeAdapter extends RecyclerView.Adapter {
   // 0: pdf pages, 1: files to merge, 2: languages, otherwise: images
   public final int viewType;
   /**
    * Element type follows the mode, as cast in onBindViewHolder: UriEntry in mode 0, Uri in mode
    * 1, LanguageItem in mode 2, GalleryImage2 otherwise.
    */
   public ArrayList items;
   /**
    * An Activity in mode 0, a MergePdfActivity in mode 1 and a LanguageFirstOpenActivity in mode
    * 2; the default image mode never reads it and uses selected instead.
    */
   public Object context;
   // selected positions (SparseBooleanArray) in mode 0, otherwise a Context
   public Object selected;

   /**
    * Sets only the mode, leaving items, context and selected null; they must be assigned before
    * getItemCount or binding runs, or those calls throw NullPointerException.
    */
   public MergeAdapter(int viewType) {
      super();
      this.viewType = viewType;
   }

   /**
    * The same activity ends up in both context and selected, but mode 2 reads only context.
    */
   public MergeAdapter(LanguageFirstOpenActivity activity, ArrayList languageItems, LanguageFirstOpenActivity languages) {
       super();
       this.viewType = 2;
       this.context = activity;
       this.items = languageItems;
       this.selected = languages;
   }

   /**
    * Starts with an empty selection, so every page binds unhighlighted until keys are put into the
    * SparseBooleanArray; a null pages list makes the Kotlin check throw.
    */
   public MergeAdapter(Activity activity, ArrayList pages) {
      super();
      this.viewType = 0;
      Intrinsics.checkNotNullParameter(pages, "listPdfFilePages");
      this.context = activity;
      this.items = pages;
      this.selected = new SparseBooleanArray();
   }

   @Override
   public int getItemCount() {
      // Every branch returns the list size, so the count does not depend on the mode.
      switch(this.viewType) {
      case 0:
         return this.items.size();
      case 1:
         return this.items.size();
      case 2:
         return this.items.size();
      default:
         return this.items.size();
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      switch(this.viewType) {
      case 0:
         CheckableViewHolder checkableHolder = (CheckableViewHolder)viewHolder;
         final UriEntry bean = (UriEntry)this.items.get(position);
         final Context activity = (Activity)this.context;
         ((RequestBuilder)((RequestBuilder)Glide.with(activity.getApplicationContext()).load(bean.uri).placeholder(2131099841)).transform(new CenterCrop())).into(checkableHolder.thumbnail);
         // Shows the number stored in the entry, not the adapter position.
         checkableHolder.label.setText(String.valueOf(bean.position));
         // Resolves one theme attribute; getColor(0, 0) yields 0, a transparent color, when the
         // theme does not define it.
         TypedArray attributes = activity.obtainStyledAttributes(new int[]{2130968965});

         Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
         int highlightColor = attributes.getColor(0, 0);
         // Only keys are tested, so a position stored with false still counts as selected;
         // contains boxes position to an Integer to match the boxed keys.
         boolean isSelected = this.getSelectedPositions().contains(position);
         if (isSelected) {
            // 0 is VISIBLE and 8 is GONE: selected rows show the details panel and tint the badge
            // with the theme color, other rows hide the panel and use a fixed color resource.
            checkableHolder.details.setVisibility(0);
            checkableHolder.badge.setColorFilter(highlightColor, PorterDuff.Mode.MULTIPLY);
         } else {
            checkableHolder.details.setVisibility(8);
            ImageView badge = checkableHolder.badge;
            badge.setColorFilter(ContextCompat.getColor(checkableHolder.itemView.getContext(), 2131099693), PorterDuff.Mode.MULTIPLY);
         }

         // A new listener is set on each bind, replacing the one left from the row this holder
         // showed before.
         checkableHolder.row.setOnClickListener(new ClickAction(0, checkableHolder, this));
         break;
      case 1:
         MergeItemHolder2 holder = (MergeItemHolder2)viewHolder;
         // INVISIBLE (4) hides the first row's move-up button but keeps its space in the layout,
         // and clicks are turned off too.
         if (position == 0) {
            holder.moveUpButton.setVisibility(4);
            holder.moveUpButton.setClickable(false);
         } else {
            holder.moveUpButton.setVisibility(0);
            holder.moveUpButton.setClickable(true);
         }

         // The last row hides move-down the same way; with a single item both buttons are hidden.
         if (position == this.items.size() - 1) {
            holder.moveDownButton.setVisibility(4);
            holder.moveDownButton.setClickable(false);
         } else {
            holder.moveDownButton.setVisibility(0);
            holder.moveDownButton.setClickable(true);
         }

         TextView titleView = holder.titleView;
         // Titles count from 1, e.g. position 2 gives "3 ) " followed by the file name.
         StringBuilder title = new StringBuilder().append(position + 1).append(" ) ");
         Uri uri = (Uri)this.items.get(position);
         boolean isContent = uri.getScheme().equals("content");
         String fileName = null;
         if (isContent) {
            // Queries every column and reads _display_name from the first row; a null cursor or an
            // empty result leaves fileName null.
            Cursor cursor = ((MergePdfActivity)this.context).getContentResolver()
                  .query(uri, null, null, null, null);
            if (cursor != null) {
               try {
                  if (cursor.moveToFirst()) {
                     fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                  }
               } catch (Throwable error) {
                  cursor.close();
                  throw error;
               }
               cursor.close();
            }
         }

         // falls back to the last segment of the path
         if (fileName == null) {
            fileName = uri.getPath();
            // 47 is the '/' character, e.g. /docs/a.pdf yields a.pdf, and a path with no slash is
            // used whole.
            int lastSlash = fileName.lastIndexOf(47);
            if (lastSlash != -1) {
               fileName = fileName.substring(lastSlash + 1);
            }
         }

         titleView.setText(title.append(fileName).toString());
         break;
      case 2:
         LanguageViewHolder holder1 = (LanguageViewHolder)viewHolder;
         // Reads the item through the holder's adapter field rather than this.items.
         LanguageItem languageItem = (LanguageItem)holder1.adapter.items.get(position);
         holder1.binding.titleText.setText(languageItem.title);
         holder1.binding.secondImage.setImageResource(languageItem.iconRes);
         // The first image switches between two drawables on the selected flag, while the second
         // shows the item's own icon.
         if (languageItem.selected) {
            holder1.binding.firstImage.setImageResource(2131231107);
         } else {
            holder1.binding.firstImage.setImageResource(2131231379);
         }

         holder1.binding.getRoot().setOnClickListener(new LanguageClickListener(holder1, languageItem, position));
         break;
      default:
         ImageViewHolder2 holder2 = (ImageViewHolder2)viewHolder;
         // Uses selected as the Glide context and loads the image uri with no placeholder or
         // transform.
         Glide.with((Context)this.selected).load(((GalleryImage2)this.items.get(position)).uri).into(holder2.binding.secondImage);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      // The type argument is ignored; the layout depends only on the adapter's mode, so every row
      // in one adapter has the same layout.
      switch(this.viewType) {
      case 0:
         Intrinsics.checkNotNullParameter(parent, "viewGroup");
         // Inflated without attaching to parent, so RecyclerView can add the view itself.
         View itemView = LayoutInflater.from((Activity)this.context).inflate(2131558636, parent, false);

         Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");

         CheckableViewHolder checkableHolder = new CheckableViewHolder(itemView);

         // These lookups must all succeed in this layout, since binding in mode 0 dereferences
         // every holder field.
         checkableHolder.row = (RelativeLayout)itemView.findViewById(2131363144);
         checkableHolder.label = (TextView)itemView.findViewById(2131363593);
         checkableHolder.thumbnail = (ImageView)itemView.findViewById(2131362604);
         checkableHolder.details = (LinearLayout)itemView.findViewById(2131362731);
         checkableHolder.badge = (ImageView)itemView.findViewById(2131362622);
         CardView storeCardView = (CardView)itemView.findViewById(2131362873);
         return checkableHolder;
      case 1:
         // Uses the parent's context, unlike the other modes, which inflate from a stored activity
         // or context.
         View MergeitemView = LayoutInflater.from(parent.getContext()).inflate(2131558621, parent, false);
         return new MergeItemHolder2(this, MergeitemView);
      case 2:
         LayoutInflater inflater = LayoutInflater.from((LanguageFirstOpenActivity)this.context);
         ItemImageTextBinding binding = new ItemSelectBinding(inflater.inflate(2131558612, parent, false));

         return new LanguageViewHolder(this, binding);
      default:
         // In this mode selected must hold a Context, since it is cast to one here and again for
         // Glide.
         View imageView = LayoutInflater.from((Context)this.selected).inflate(2131558643, parent, false);
         return new ImageViewHolder2(this, imageView);
      }
   }

   /**
    * Returns the SparseBooleanArray keys in ascending order, whatever their boolean values; it
    * works only in mode 0, because other modes keep a non-SparseBooleanArray in selected and the
    * cast throws.
    */
   public ArrayList getSelectedPositions() {
      SparseBooleanArray data = (SparseBooleanArray)this.selected;
      int size = data.size();
      ArrayList rowData = new ArrayList();
      for (int index = 0; index < size; ++index) {
         rowData.add(data.keyAt(index));
      }

      return rowData;
   }
}
