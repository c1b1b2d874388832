/*
 * Backs many different RecyclerView lists with one adapter class, choosing the behaviour for each
 * list from the viewType fixed at construction. getItemCount, getItemViewType, onCreateViewHolder
 * and onBindViewHolder each switch on that same kind, so adding or changing a kind means editing
 * all four in step. The items and host fields are untyped and change meaning by kind: usually
 * items is the row list and host an activity or listener, but kind 8 reads its files from host and
 * the default kind needs a Context in items. Kinds 8 and 11 also use formatFileSize and renameFile
 * for file rows, and the static openFile launches a viewer chosen by file extension.
 */
package app.dashboard;

import app.messaging.ComponentContainer;
import app.messaging.DocumentCardBinding;

import app.model.CellInfo;
import app.model.GroupRecord;
import app.model.IconItem;

import app.listeners.DateFormatClickListener;
import app.listeners.ElementViewHolder;

import app.scan.listeners.CategoryEntry;
import app.scan.listeners.IconViewHolder;
import app.scan.listeners.SharedBitmapHolder;
import app.scan.listeners.SignDocumentViewHolder;

import app.gallery.ui.DocumentItemHolder;
import app.gallery.ui.FileItemHolder;
import app.gallery.ui.FileMenuClickListener;
import app.gallery.ui.ExportClickListener;
import app.gallery.ui.FontSelectListener;
import app.gallery.ui.GroupDetailsListener;
import app.gallery.ui.GroupOpenListener;
import app.gallery.ui.ImageHolder;
import app.gallery.ui.ImageHolder2;
import app.gallery.ui.ItemHolder;
import app.gallery.ui.MergeItemHolder;
import app.gallery.ui.MergeItemViewHolder;
import app.gallery.ui.PdfOptionClickListener;
import app.gallery.ui.PdfPageClickListener;
import app.gallery.ui.ScanButtonListener;
import app.gallery.ui.SelectionListener;

import app.pdf2.FileViewHolder;
import app.pdf2.ItemMenuClickListener;
import app.pdf2.OpenTextFileListener;

import app.album.GalleryImage;
import app.ui.GalleryItemHolder;

import androidx.recyclerview.widget.RecyclerView;

import util.ActionTypes;

import androidx.appcompat.app.AppCompatActivity;

import app.colors.ColorOption;
import app.colors.ColorPickerHolder;

import app.drawable.ShapeBackground;

import app.text.StringUtils;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.google.android.material.card.MaterialCardView;
import com.ixletra.name_signature.ViewActivity;
import com.ixletra.name_signature.ViewAllToolsActivity;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.ViewTextFileActivity;
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uses the raw adapter type, so each bind and create step casts the holder itself; a holder built
 * for one kind must never reach another kind's bind code.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * Static and non-final, so every adapter instance shares the one -1 value and any change to
     * it.
     */
    public static int noSelection = -1;

    /**
     * Selects the list kind for the adapter's whole life. It is a different value from the per-row
     * view type that RecyclerView passes into onCreateViewHolder.
     */
    public final int viewType;
    /**
     * Holds an ArrayList for most kinds, with element types such as CategoryEntry, String, Uri,
     * GroupRecord, CellInfo or ColorOption. Kind 8 takes its rows from host instead, and the
     * default kind must hold a Context here.
     */
    public Object items;
    /**
     * Holds the owning activity, listener or Context for most kinds. For kind 8 it is the List of
     * File rows that is shown and edited.
     */
    public Object host;

    @Override
    public final int getItemCount() {
        // Kinds 5 and 6 return 0 when items is null. Every other list kind casts and sizes its
        // list directly, so items, or host for kind 8, must be set before RecyclerView first asks
        // for a count.
        switch (viewType) {
            case 0: return ((ArrayList<?>)items).size();
            case 1: return ((ArrayList<?>)items).size();
            case 2: return ((ArrayList<?>)items).size();
            case 3: return ((ArrayList<?>)items).size();
            case 4: return ((ArrayList<?>)items).size();
            case 5: {
                ArrayList<?> items = (ArrayList<?>)this.items;
                return items == null ? 0 : items.size();
            }
            case 6: {
                ArrayList<?> items = (ArrayList<?>)this.items;
                return items != null ? items.size() : 0;
            }
            case 7: return ((ArrayList<?>)items).size();
            // Kind 8 counts host, because that list of files is what onBindViewHolder and
            // renameFile read and change.
            case 8: return ((List<?>)host).size();
            case 9: return ((ArrayList<?>)items).size();
            case 10: return ((ArrayList<?>)items).size();
            case 11: return ((ArrayList<?>)items).size();
            case 12: return ((ArrayList<?>)items).size();
            default: {
                // Every viewType above 12 lands here, and its row count comes from the hosting
                // GalleryActivity's unusedList rather than from items.
                GalleryActivity activity = (GalleryActivity)host;
                return activity.unusedList.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only kinds 0 and 3 mix row layouts. Each CategoryEntry's type is mapped through
        // ActionTypes.ordinal, and onCreateViewHolder reads 0 as a text header, 2 as a banner row
        // and any other value as a tool row. All other kinds return the superclass value, so they
        // build one layout only.
        switch (viewType) {
            case 0:
                // The ordinal must stay in line with the branches in onCreateViewHolder's kind 0;
                // a new type value with no matching branch falls through to the tool-row layout.
                return ActionTypes.ordinal(((ArrayList<CategoryEntry>)items).get(position).type);

            case 3:
                return ActionTypes.ordinal(((ArrayList<CategoryEntry>)items).get(position).type);

            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every branch casts the holder to the class that onCreateViewHolder built for the same
        // kind, so the two switches must pair up case by case.
        switch (viewType) {
            case 0: {
                CategoryEntry item = ((ArrayList<CategoryEntry>)items).get(position);
                // One CategoryEntry list feeds three holder classes. The instanceof chain picks
                // what to bind; the icon is tinted white and the badge takes the entry's color
                // string, which Color.parseColor rejects with an IllegalArgumentException if it is
                // malformed.
                if (holder instanceof ToolViewHolder) {
                    ((ToolViewHolder)holder).titleView.setText(item.title);
                    ((ToolViewHolder)holder).iconView.setImageResource(item.iconRes);
                    ((ToolViewHolder)holder).iconView.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    ((ToolViewHolder)holder).badgeView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.color)));
                    ((ToolViewHolder)holder).iconView.setOnClickListener(item.clickListener);
                    ((ToolViewHolder)holder).titleView.setOnClickListener(item.clickListener);
                } else if (holder instanceof TextViewHolder) {
                    ((TextViewHolder)holder).titleView.setText(item.title);
                } else if (holder instanceof NativeBannerViewHolder) {
                    // The banner needs the host as an activity of type FragmentActivity, so kind 0 must be
                    // constructed with such a host whenever banner rows occur.
                    FragmentActivity activity = (FragmentActivity)host;
                    ((NativeBannerViewHolder)holder).bannerAd.loadNativeBannerAd(activity, "ca-app-pub-0000000000000000/0000000000");
                }
                // Icon and title share the entry's click listener, so tapping either part of a
                // tool row acts the same.
                break;
            }

            case 1: {
                ElementViewHolder viewHolder = (ElementViewHolder)holder;
                // Each item is a SimpleDateFormat, and the row shows the current moment in that
                // pattern, so the label previews today's date in each format. The click listener
                // is handed the adapter and the position.
                viewHolder.label.setText("" + ((SimpleDateFormat)((ArrayList<?>)items).get(position)).format(new Date().getTime()));
                // A new listener is made on each bind so that it carries the position this row now
                // shows.
                viewHolder.label.setOnClickListener(new DateFormatClickListener(this, position));
                break;
            }

            case 2: {
                // The image is decoded from the path in full right here and Glide only shows the
                // finished Bitmap. decodeFile returns null when the file cannot be decoded.
                Bitmap bitmap = BitmapFactory.decodeFile(((ArrayList<String>)items).get(position));
                com.bumptech.glide.Glide.with(((SignDocumentViewHolder)holder).thumbnail)
                        .load(bitmap)
                        .into(((SignDocumentViewHolder)holder).thumbnail);
                break;
            }

            case 3: {
                // Works like kind 0 but with the holder classes from the scan listeners package.
                // Each holder type gets its own independent instanceof test.
                CategoryEntry entry = ((ArrayList<CategoryEntry>)items).get(position);
                if (holder instanceof IconViewHolder) {
                    ((IconViewHolder)holder).title.setText(entry.title);
                    ((IconViewHolder)holder).icon.setImageResource(entry.iconRes);
                    ((IconViewHolder)holder).icon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    ((IconViewHolder)holder).trailingIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(entry.color)));
                    ((IconViewHolder)holder).icon.setOnClickListener(entry.clickListener);
                    ((IconViewHolder)holder).title.setOnClickListener(entry.clickListener);
                }
                if (holder instanceof app.scan.listeners.TextViewHolder) {
                    ((app.scan.listeners.TextViewHolder)holder).label.setText(entry.title);
                }
                if (holder instanceof app.scan.listeners.NativeBannerViewHolder) {
                    // Banner rows in this kind require host to be a ViewAllToolsActivity, or the
                    // cast throws a ClassCastException.
                    ViewAllToolsActivity activity = (ViewAllToolsActivity)host;
                    ((app.scan.listeners.NativeBannerViewHolder)holder).nativeBanner.loadNativeBannerAd(activity, "ca-app-pub-0000000000000000/0000000000");
                }
                break;
            }

            case 4: {
                ((MergeItemHolder)holder).thumbnail.setImageDrawable(((ArrayList<IconItem>)items).get(position).icon);
                // All three fields come from the same IconItem at this position: the drawable, the
                // label and its first keyword.
                String label = ((ArrayList<IconItem>)items).get(position).label;
                ((MergeItemHolder)holder).title.setText(label);
                // The first keyword is read as a color string, so every IconItem here needs at
                // least one keyword in a format Color.parseColor accepts.
                int color = Color.parseColor(((ArrayList<IconItem>)items).get(position).keywords[0]);
                ((MergeItemHolder)holder).container.setBackgroundColor(color);
                break;
            }

            case 5: {
                // On API 30 and above the shown name is File.getName. Below that it is cut from
                // the path by hand, which gives the same result.
                if (Build.VERSION.SDK_INT >= 30) {
                    File file = new File(((ArrayList<String>)items).get(position));
                    Uri.fromFile(file);
                    ((DocumentItemHolder)holder).tv.setText(file.getName());
                } else {
                    TextView nameView = ((DocumentItemHolder)holder).tv;
                    String path = ((ArrayList<String>)items).get(position);
                    String fileName = null;
                    if (path != null) {
                        // For "docs/a/report.pdf", lastSlash is 6 and the name becomes
                        // "report.pdf". A path with no slash gives -1, so substring(0) shows the
                        // whole path, and a null path shows no text.
                        int lastSlash = path.lastIndexOf("/");
                        if (lastSlash < path.length()) {
                            fileName = path.substring(lastSlash + 1);
                        }
                    }
                    nameView.setText(fileName);
                }
                ((DocumentItemHolder)holder).iconView.setVisibility(8);
                break;
            }

            case 6: {
                ((ImageHolder)holder).imageView.setImageResource(2131231274);
                // The fixed image resource is set before the Glide request so that a recycled row
                // does not keep showing an earlier page while the new one loads. Kind 6 needs host
                // to be a PdfToImagesActivity and items to hold Uris.
                com.bumptech.glide.Glide.with((PdfToImagesActivity)host)
                        .load((android.net.Uri)((ArrayList<?>)items).get(position))
                        .into(((ImageHolder)holder).imageView);
                ((ImageHolder)holder).labelView.setText("" + (position + 1));
                ((ImageHolder)holder).imageView.setOnClickListener(new PdfPageClickListener(this, (ImageHolder)holder));
                // The page label is 1-based: position 0 shows "1".
                break;
            }

            case 7: {
                // The final position is the trailing action tile, and every earlier position is a
                // page. With four items, positions 0 to 2 show "Page 1" to "Page 3" and position 3
                // shows only itemLayout.
                if (position < ((ArrayList<?>)items).size() - 1) {
                    ((FileItemHolder)holder).itemLayout.setVisibility(8);
                    ((FileItemHolder)holder).selectedLayout.setVisibility(0);
                    // Uses the application context of the GroupDocument_Activity host, so kind 7
                    // requires host to be that activity.
                    com.bumptech.glide.Glide.with(((GroupDocument_Activity)host).getApplicationContext())
                            .load(((ArrayList<GroupRecord>)items).get(position).groupDocImg)
                            .into(((FileItemHolder)holder).previewImage);
                    ((FileItemHolder)holder).nameView.setText("Page " + (position + 1));
                    ((FileItemHolder)holder).previewImage.setOnClickListener(new GroupOpenListener(this, (FileItemHolder)holder));
                    ((FileItemHolder)holder).menuIcon.setOnClickListener(new GroupDetailsListener(this, (FileItemHolder)holder));
                    // The note icon is hidden when the note still equals the placeholder text
                    // "Insert text here ...", and shown for any other non-null note.
                    if (((ArrayList<GroupRecord>)items).get(position).groupDocNote != null) {
                        if (((ArrayList<GroupRecord>)items).get(position).groupDocNote.equals("Insert text here ...")) {
                            ((FileItemHolder)holder).typeIcon.setVisibility(8);
                        } else {
                            ((FileItemHolder)holder).typeIcon.setVisibility(0);
                        }
                    }
                } else {
                    ((FileItemHolder)holder).itemLayout.setVisibility(0);
                    ((FileItemHolder)holder).selectedLayout.setVisibility(8);
                }
                ((FileItemHolder)holder).itemLayout.setOnClickListener(new ScanButtonListener(this));
                // ScanButtonListener is attached to itemLayout on every row, page rows included,
                // but only the last row makes that layout visible.
                break;
            }

            case 8: {
                // Kind 8 reads its rows from host, the same list that renameFile edits.
                File file = ((List<File>)host).get(position);
                // Extension tests are case-sensitive, so "photo.JPG" matches none of these
                // branches and keeps whatever image the recycled holder last had.
                if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg")) {
                    com.bumptech.glide.Glide.with(((MergeItemViewHolder)holder).thumbView)
                            .as(Drawable.class)
                            .load(file)
                            .into(((MergeItemViewHolder)holder).thumbView);
                } else if (file.getName().endsWith(".pdf")) {
                    try {
                        // Opens the file for PdfRenderer and renders only the first page, as a
                        // small preview.
                        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
                        android.graphics.pdf.PdfRenderer renderer = new android.graphics.pdf.PdfRenderer(descriptor);
                        android.graphics.pdf.PdfRenderer.Page page = renderer.openPage(0);
                        int width = 100;
                        int height = 100;
                        // Fits the page inside a 100 by 100 box without changing its shape. A
                        // 600x800 page gives a ratio of 0.75, so width becomes 75 and height stays
                        // 100; an 800x600 page gives about 1.33, so height becomes 75.
                        float aspectRatio = (float)page.getWidth() / page.getHeight();
                        if (aspectRatio > 1.0f) {
                            height = (int)(width / aspectRatio);
                        } else {
                            width = (int)(height * aspectRatio);
                        }
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        page.render(bitmap, null, null, 1);
                        // The page is closed before the renderer, since PdfRenderer allows only
                        // one open page at a time and that page must be closed before the renderer
                        // itself is closed.
                        page.close();
                        renderer.close();
                        com.bumptech.glide.Glide.with(((MergeItemViewHolder)holder).thumbView)
                                .load(bitmap)
                                .into(((MergeItemViewHolder)holder).thumbView);
                    } catch (IOException e) {
                    } catch (SecurityException e) {
                        ((MergeItemViewHolder)holder).thumbView.setImageResource(2131231272);
                    } catch (Exception e) {
                    }
                } else if (file.getName().endsWith(".doc") || file.getName().endsWith(".docx")) {
                    ((MergeItemViewHolder)holder).thumbView.setImageResource(2131231133);
                } else if (file.getName().endsWith(".ppt") || file.getName().endsWith(".pptx")) {
                    ((MergeItemViewHolder)holder).thumbView.setImageResource(2131231290);
                } else if (file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx")) {
                    ((MergeItemViewHolder)holder).thumbView.setImageResource(2131231406);
                } else if (file.getName().endsWith(".txt")) {
                    ((MergeItemViewHolder)holder).thumbView.setImageResource(2131231375);
                }
                ((MergeItemViewHolder)holder).nameView.setText(file.getName());
                // "hh" is the 12-hour clock and "a" adds the AM/PM marker, for example "2024-03-05
                // 02:07 PM".
                CharSequence dateStr = DateFormat.format("yyyy-MM-dd hh:mm a", new Date(file.lastModified()));
                ((MergeItemViewHolder)holder).labelView.setText(dateStr);
                // formatFileSize turns the byte count into a label such as "1.5 kB".
                String size = formatFileSize(file.length());
                ((MergeItemViewHolder)holder).subtitleView.setText(size);
                ((MergeItemViewHolder)holder).cardView.setOnClickListener(new ExportClickListener(this, (MergeItemViewHolder)holder, file));
                ((MergeItemViewHolder)holder).iconView.setTag(position);
                // The menu listener takes the item view's Context because kind 8's host is a file
                // list, not a Context.
                Context context = ((MergeItemViewHolder)holder).itemView.getContext();
                ((MergeItemViewHolder)holder).iconView.setOnClickListener(new FileMenuClickListener(this, context, (MergeItemViewHolder)holder, file));
                break;
            }

            case 9: {
                ((ItemHolder)holder).imageView.setImageResource(((ArrayList<CellInfo>)items).get(position).row);
                String label = ((ArrayList<CellInfo>)items).get(position).label;
                ((ItemHolder)holder).titleView.setText(label);
                ((ItemHolder)holder).itemView.setOnClickListener(new FontSelectListener(this, (ItemHolder)holder));
                break;
            }

            case 10: {
                ((ImageHolder2)holder).imageView.setImageResource(((ArrayList<CellInfo>)items).get(position).row);
                String label = ((ArrayList<CellInfo>)items).get(position).label;
                ((ImageHolder2)holder).titleView.setText(label);
                ((ImageHolder2)holder).itemView.setOnClickListener(new PdfOptionClickListener(this, (ImageHolder2)holder));
                break;
            }

            case 11: {
                ((FileViewHolder)holder).label = ((ArrayList<String>)items).get(position);
                File file = new File(((FileViewHolder)holder).label);
                ((FileViewHolder)holder).timeText.setText(file.getName());
                CharSequence dateStr = DateFormat.format("yyyy-MM-dd hh:mm a", new Date(file.lastModified()));
                ((FileViewHolder)holder).nameText.setText(dateStr);
                // Uses the same size label rules as kind 8; see formatFileSize.
                String size = formatFileSize(file.length());
                ((FileViewHolder)holder).sizeText.setText(size);
                ((FileViewHolder)holder).cardView.setOnClickListener(new OpenTextFileListener((FileViewHolder)holder, file));
                ((FileViewHolder)holder).iconView.setTag(position);
                // Like kind 8, the menu listener gets its Context from the row's own view.
                Context context = ((FileViewHolder)holder).itemView.getContext();
                ((FileViewHolder)holder).iconView.setOnClickListener(new ItemMenuClickListener(this, context, (FileViewHolder)holder, file));
                break;
            }

            case 12: {
                // Reads both the row's name and selected state from the ColorOption at this
                // position.
                String name = ((ArrayList<ColorOption>)items).get(position).name;
                ShapeDrawable.ShaderFactory shaderFactory = ((ArrayList<ShapeDrawable.ShaderFactory>)items).get(position);
                // The swatch is a ShapeBackground wrapping a rectangle ShapeDrawable whose paint
                // comes from the row's shader factory, so each swatch can show a gradient or other
                // shader fill.
                ShapeBackground drawable = new ShapeBackground();
                ShapeDrawable shapeDrawable = new ShapeDrawable();
                drawable.shape = shapeDrawable;
                shapeDrawable.setShape(new RectShape());
                shapeDrawable.setShaderFactory(shaderFactory);
                ((ColorPickerHolder)holder).nameView.setText(name);
                ((ColorPickerHolder)holder).swatchView.setBackground(drawable);
                ((ColorPickerHolder)holder).swatchView.setTag(position);
                // The selected row gets an opaque black marker and every other row gets a fully
                // transparent one. Both cases are set because holders are reused.
                if (((ArrayList<ColorOption>)items).get(position).selected) {
                    ((ColorPickerHolder)holder).colorView.setBackgroundColor(0xFF000000);
                } else {
                    ((ColorPickerHolder)holder).colorView.setBackgroundColor(0);
                }
                break;
            }

            default: {
                // In the default kind, items holds the Context that Glide binds to, and host is
                // the GalleryActivity whose unusedList supplies GalleryImage rows.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with((Context)items);
                requestManager.load(((GalleryImage)((GalleryActivity)host).unusedList.get(position)).coverUri)
                        .into(((GalleryItemHolder)holder).imageView);
                ((GalleryItemHolder)holder).titleView.setText(((GalleryImage)((GalleryActivity)host).unusedList.get(position)).name);
                ((GalleryItemHolder)holder).countView.setText("" + ((GalleryImage)((GalleryActivity)host).unusedList.get(position)).count);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // this.viewType picks the adapter kind, while the viewType parameter is the row type that
        // getItemViewType returned, used only by kinds 0 and 3.
        switch (this.viewType) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Row type 0 inflates the text header and row type 2 the banner. Every other value
                // becomes a tool row with title, icon and badge views.
                if (viewType == 0) {
                    View view = inflater.inflate(2131558793, parent, false);
                    TextViewHolder holder = new TextViewHolder(view);
                    holder.titleView = view.findViewById(2131362499);
                    return holder;
                } else if (viewType == 2) {
                    View view = inflater.inflate(2131558544, parent, false);
                    NativeBannerViewHolder holder = new NativeBannerViewHolder(view);
                    holder.bannerAd = view.findViewById(2131362974);
                    return holder;
                } else {
                    View view = inflater.inflate(2131558794, parent, false);
                    ToolViewHolder holder = new ToolViewHolder(view);
                    holder.titleView = view.findViewById(2131363521);
                    holder.iconView = view.findViewById(2131362531);
                    holder.badgeView = view.findViewById(2131361995);
                    return holder;
                }
            }

            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558527, parent, false);
                ElementViewHolder holder = new ElementViewHolder(view);
                holder.label = view.findViewById(2131362235);
                return holder;
            }

            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558783, parent, false);
                // SignDocumentViewHolder is given the adapter itself along with the view.
                SignDocumentViewHolder holder = new SignDocumentViewHolder(this, view);
                return holder;
            }

            case 3: {
                // Mirrors kind 0's three layouts and view ids but builds the scan listeners
                // package's holders, which the kind 3 bind branch expects.
                if (viewType == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558793, parent, false);
                    app.scan.listeners.TextViewHolder holder = new app.scan.listeners.TextViewHolder(view);
                    holder.label = view.findViewById(2131362499);
                    return holder;
                } else if (viewType == 2) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558544, parent, false);
                    app.scan.listeners.NativeBannerViewHolder holder = new app.scan.listeners.NativeBannerViewHolder(view);
                    holder.nativeBanner = view.findViewById(2131362974);
                    return holder;
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558794, parent, false);
                    IconViewHolder holder = new IconViewHolder(view);
                    holder.title = view.findViewById(2131363521);
                    holder.icon = view.findViewById(2131362531);
                    holder.trailingIcon = view.findViewById(2131361995);
                    return holder;
                }
            }

            case 4: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558620, parent, false);
                // MergeItemHolder and DocumentItemHolder receive the adapter as well as the view.
                MergeItemHolder holder = new MergeItemHolder(this, view);
                return holder;
            }

            case 5: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558613, parent, false);
                DocumentItemHolder holder = new DocumentItemHolder(this, view);
                return holder;
            }

            case 6: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558611, parent, false);
                ImageHolder holder = new ImageHolder(view);
                holder.imageView = view.findViewById(2131362579);
                holder.labelView = view.findViewById(2131363048);
                return holder;
            }

            case 7: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558591, parent, false);
                FileItemHolder holder = new FileItemHolder(view);
                holder.previewImage = view.findViewById(2131362675);
                holder.nameView = view.findViewById(2131363604);
                holder.typeIcon = view.findViewById(2131362696);
                holder.menuIcon = view.findViewById(2131362677);
                holder.itemLayout = view.findViewById(2131362994);
                holder.selectedLayout = view.findViewById(2131362294);
                return holder;
            }

            case 8: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558615, parent, false);
                // Look up each child view in turn; the last id tried names the missing one.
                int id = 2131362340;
                ImageView moreIcon = (ImageView)view.findViewById(2131362340);
                if (moreIcon != null) {
                    id = 2131362580;
                    ImageView thumbnailImage = (ImageView)view.findViewById(2131362580);
                    if (thumbnailImage != null) {
                        id = 2131362730;
                        TextView dateText = (TextView)view.findViewById(2131362730);
                        if (dateText != null) {
                            id = 2131363334;
                            if ((ImageView)view.findViewById(2131363334) != null) {
                                id = 2131363364;
                                TextView sizeText = (TextView)view.findViewById(2131363364);
                                if (sizeText != null) {
                                    id = 2131363521;
                                    TextView titleText = (TextView)view.findViewById(2131363521);
                                    if (titleText != null) {
                                        // After every child is found, the inflated root itself
                                        // must be a MaterialCardView, and it is passed to the
                                        // binding along with the five children.
                                        MaterialCardView cardView = (MaterialCardView)view;
                                        return new MergeItemViewHolder(new DocumentCardBinding(cardView, moreIcon, thumbnailImage, dateText, sizeText, titleText, 12));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null. id then holds the first missing
                // view, and its resource name goes into the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            case 9: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558770, parent, false);
                ItemHolder holder = new ItemHolder(view);
                holder.imageView = view.findViewById(2131362715);
                holder.titleView = view.findViewById(2131363642);
                return holder;
            }

            case 10: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558770, parent, false);
                ImageHolder2 holder = new ImageHolder2(view);
                holder.imageView = view.findViewById(2131362715);
                holder.titleView = view.findViewById(2131363642);
                return holder;
            }

            case 11: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558583, parent, false);
                // Look up each child view in turn; the last id tried names the missing one.
                int id = 2131362340;
                ImageView moreIcon = (ImageView)view.findViewById(2131362340);
                if (moreIcon != null) {
                    id = 2131362580;
                    // The second image view is checked for presence, but unlike kind 8 it is not
                    // passed on to the holder.
                    if ((ImageView)view.findViewById(2131362580) != null) {
                        id = 2131362730;
                        TextView dateText = (TextView)view.findViewById(2131362730);
                        if (dateText != null) {
                            id = 2131363334;
                            if ((ImageView)view.findViewById(2131363334) != null) {
                                id = 2131363364;
                                TextView sizeText = (TextView)view.findViewById(2131363364);
                                if (sizeText != null) {
                                    id = 2131363521;
                                    TextView titleText = (TextView)view.findViewById(2131363521);
                                    if (titleText != null) {
                                        // The root must be a CardView here, where kind 8's root is
                                        // a MaterialCardView.
                                        CardView cardView = (CardView)view;
                                        return new FileViewHolder(new ComponentContainer(cardView, moreIcon, dateText, sizeText, titleText, 21));
                                    }
                                }
                            }
                        }
                    }
                }
                // As in kind 8, the message names the first child view that could not be found.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            case 12: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558588, parent, false);
                // ColorPickerHolder receives the adapter as well as the view.
                ColorPickerHolder holder = new ColorPickerHolder(this, view);
                return holder;
            }

            default: {
                // Inflates with the Context held in items rather than the parent's, matching how
                // the default bind branch uses items with Glide.
                View view = LayoutInflater.from((Context)items).inflate(2131558525, parent, false);
                GalleryActivity activity = (GalleryActivity)host;
                return new GalleryItemHolder(activity, view);
            }
        }
    }

    /**
     * Builds a kind 9 adapter with a fixed list of five actions, and the listener is kept as host.
     */
    public MultiViewAdapter(SelectionListener listener) {
        super();
        // Kind 9 binds through FontSelectListener, and its rows are the CellInfo entries added
        // below.
        viewType = 9;
        ArrayList<CellInfo> items = new ArrayList<>();
        this.items = items;
        this.host = listener;

        // Each CellInfo is created from a drawable resource id, a number and the label text shown
        // in the row.
        items.add(new CellInfo(2131231662, 2, "Open pdf"));
        items.add(new CellInfo(2131231660, 3, "Name"));
        items.add(new CellInfo(2131231663, 4, "Rotate"));
        items.add(new CellInfo(2131231664, 7, "Share"));
        items.add(new CellInfo(2131231657, 8, "Delete"));
    }

    public String formatFileSize(long size) {
        // Both branches compute the same label. Sizes of zero or less give "0" with no unit.
        switch (viewType) {
            case 8: {
                String result;
                String[] units = {"B", "kB", "MB", "GB", "TB"};
                if (size <= 0) {
                    result = "0";
                } else {
                    // The unit index is floor(log base 1024 of size). For 1536 bytes,
                    // log10(1536)/log10(1024) is about 1.06, so the index is 1 and the value is
                    // 1.5, giving "1.5 kB". For 1023 bytes the index is 0, giving "1,023 B".
                    int digitGroups = (int)(Math.log10((double)size) / Math.log10(1024.0));
                    // The pattern keeps at most one decimal digit and adds grouping separators.
                    DecimalFormat format = new DecimalFormat("#,##0.#");
                    double value = size / Math.pow(1024.0, digitGroups);
                    result = format.format(value) + " " + units[digitGroups];
                }
                return result;
            }

            default: {
                String sizeString;
                String[] units = {"B", "kB", "MB", "GB", "TB"};
                if (size <= 0) {
                    sizeString = "0";
                } else {
                    int digitGroups = (int)(Math.log10((double)size) / Math.log10(1024.0));
                    DecimalFormat format = new DecimalFormat("#,##0.#");
                    double value = size / Math.pow(1024.0, digitGroups);
                    sizeString = format.format(value) + " " + units[digitGroups];
                }
                return sizeString;
            }
        }
    }

    public void renameFile(String s, String s2, File file) {
        // Renames in place within the file's own directory, then updates this adapter's backing
        // list. No notify call is made here, so the caller must refresh the adapter afterwards.
        switch (viewType) {
            case 8: {
                File parent = file.getParentFile();
                if (parent.exists()) {
                    File file2 = new File(parent, file.getName());
                    // In kind 8 the new name is s joined with s2 through StringUtils.concat, so s2
                    // carries whatever suffix the caller wants.
                    File file3 = new File(parent, StringUtils.concat(s, s2));
                    if (file2.exists()) {
                        file2.renameTo(file3);
                    }
                    List<File> fileList = (List<File>)host;
                    // The File object is removed by equality and the new one is appended, so a
                    // renamed row moves to the end of the list.
                    fileList.remove(file);
                    fileList.add(file3);
                }
                break;
            }

            default: {
                File parent = file.getParentFile();
                if (parent.exists()) {
                    File file2 = new File(parent, file.getName());
                    // Outside kind 8 the new name is always s plus ".txt".
                    File file3 = new File(parent, StringUtils.concat(s, ".txt"));
                    if (file2.exists()) {
                        file2.renameTo(file3);
                    }
                    String path = file.getAbsolutePath();
                    ArrayList<String> stringList = (ArrayList<String>)items;
                    // This list holds path strings, so the old absolute path is removed and the
                    // new one is appended at the end.
                    stringList.remove(path);
                    stringList.add(file3.getAbsolutePath());
                }
                break;
            }
        }
    }

    /**
     * Text, image and PDF files open in the app's own screens, each given the absolute path under
     * its own extra key. Any other file goes to a system VIEW intent.
     */
    public static void openFile(MultiViewAdapter adapter, File file, Context context) {
        if (file.getName().endsWith(".txt")) {
            Intent intent = new Intent(context, ViewTextFileActivity.class);
            intent.putExtra("FileName", file.getAbsolutePath());
            context.startActivity(intent);
        } else if (file.getName().endsWith(".png") ||
                file.getName().endsWith(".jpg") ||
                file.getName().endsWith(".jpeg")) {
            Intent intent = new Intent(context, ViewActivity.class);
            Bitmap bitmap = SharedBitmapHolder.bitmap;
            intent.putExtra("Path", file.getAbsolutePath());
            context.startActivity(intent);
        } else if (file.getName().endsWith(".pdf")) {
            Intent intent = new Intent(context, ViewPdfActivity.class);
            intent.putExtra("pdf_path", file.getAbsolutePath());
            context.startActivity(intent);
        } else {
            Uri uri;
            Intent chooser;
            String path = file.getAbsolutePath();
            // The extension after the last dot is lowercased before the MIME lookup, so
            // "Report.DOCX" looks up "docx". A name with no dot looks up an empty extension.
            int lastDot = path.lastIndexOf('.');
            String extension = "";
            if (lastDot != -1) {
                extension = path.substring(lastDot + 1).toLowerCase();
            }
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // From API 24 a content URI comes from FileProvider under the authority packageName +
            // ".provider", which must match a provider declared for the app. Older versions pass a
            // plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            chooser = new Intent("android.intent.action.VIEW");
            chooser.setDataAndType(uri, type);
            chooser.addFlags(1);
            // startActivity throws when no installed app handles the intent. The exception is
            // caught and printed, so a file with no viewer fails without crashing.
            try {
                context.startActivity(chooser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The general constructor: the meaning of items and host depends entirely on the chosen kind.
     */
    public MultiViewAdapter(int viewType, Object items, Object host) {
        super();
        this.viewType = viewType;
        this.items = items;
        this.host = host;
    }

    /**
     * Stores the Context as host, which suits kinds that cast host to an activity type only when
     * it is that type.
     */
    public MultiViewAdapter(Context context, ArrayList<?> items, int viewType) {
        super();
        this.viewType = viewType;
        this.host = context;
        this.items = items;
    }

    public MultiViewAdapter(AppCompatActivity activity, Object items, int viewType) {
        super();
        this.viewType = viewType;
        this.host = activity;
        this.items = items;
    }

    /**
     * Leaves items and host null, so kinds other than 5 and 6 need them assigned before
     * RecyclerView first asks for a count.
     */
    public MultiViewAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * Fixes the kind to 12, the color swatch list, with host left null.
     */
    public MultiViewAdapter(ArrayList<?> items) {
        super();
        viewType = 12;
        this.items = items;
    }
}
