/*
 * Runs a PDF or image save on a background thread, with a dialog shown while it works, in one of
 * three modes chosen by taskType. Mode 0 lays out a list of image files one per page in an iText
 * document and reports success or failure in a MaterialDialog. Modes 1 and 2 load the images of
 * one group through the owning fragment, then pass the bitmaps to that fragment's save methods and
 * show a toast. The untyped fields hold different things per mode, so the setup before execute and
 * the casts in each callback have to match.
 */
package app.scan.listeners;

import app.dialog.ConvertedDocsFragment;
import app.dialog.SignatureDocumentFragment;
import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Image;
import app.model.GroupRecord;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.ixletra.name_signature.SignDocumentActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import com.afollestad.materialdialogs.MaterialDialog;
import app.scan.listeners.SavedPdfDismissListener;
import app.dispatch3.ActivityResultAction;
import com.itextpdf.text.pdf.PdfWriter;
import androidx.fragment.app.Fragment;

public final class PdfConvertTask extends AsyncTask {
   /**
    * In mode 0 this must already hold a MaterialDialog before execute, because onPreExecute casts
    * and shows it. After the task it is replaced by the result dialog.
    */
   public Dialog dialog;
   public final int taskType;
   /**
    * In modes 1 and 2, the fragment whose activity, helpers and save methods are used. In mode 0
    * it becomes the output File from params[0].
    */
   public Object owner;
   /**
    * In mode 0, an ArrayList of image file paths, one per page. Otherwise, a group key whose
    * spaces are stripped before lookup.
    */
   public Serializable paths;
   /**
    * In modes 1 and 2, the format string; "PDF" selects the save call. In mode 0 it holds each
    * page's iText Image in turn.
    */
   public Object format;
   /**
    * In mode 0, the Context used for the result dialog, which must be an Activity. In modes 1 and
    * 2, the directory string passed to one of the save calls.
    */
   public Object directory;
   /**
    * In modes 1 and 2, the name string given to the save methods. In mode 0 it ends up holding the
    * result dialog's builder.
    */
   public Object builder;

   /**
    * The mode 0 constructor sets none of the other fields, so dialog, paths and directory must be
    * assigned before execute.
    */
   public PdfConvertTask() {
      super();
      this.taskType = 0;
   }

   public PdfConvertTask(Fragment fragment, String paths, String format, String directory, String builder, int taskType) {
      super();
      this.taskType = taskType;
      this.owner = fragment;
      this.paths = paths;
      this.format = format;
      this.directory = directory;
      this.builder = builder;
   }

   @Override
   public final void onPreExecute() {
      switch (this.taskType) {
         case 0:
            super.onPreExecute();
            ((MaterialDialog) this.dialog).show();
            return;
         case 1:
            super.onPreExecute();
            // Modes 1 and 2 use an indeterminate progress dialog that neither back nor an outside
            // touch can dismiss; it is closed in onPostExecute.
            this.dialog = new ProgressDialog(((SignatureDocumentFragment) this.owner).activity);
            ((ProgressDialog) this.dialog).setIndeterminate(true);
            ((ProgressDialog) this.dialog).setMessage("Please Wait...");
            ((ProgressDialog) this.dialog).setCancelable(false);
            ((ProgressDialog) this.dialog).setCanceledOnTouchOutside(false);
            ((ProgressDialog) this.dialog).show();
            return;
         default:
            super.onPreExecute();
            this.dialog = new ProgressDialog(((ConvertedDocsFragment) this.owner).hostActivity);
            ((ProgressDialog) this.dialog).setIndeterminate(true);
            ((ProgressDialog) this.dialog).setMessage("Please Wait...");
            ((ProgressDialog) this.dialog).setCancelable(false);
            ((ProgressDialog) this.dialog).setCanceledOnTouchOutside(false);
            ((ProgressDialog) this.dialog).show();
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      switch (this.taskType) {
         case 0: {
            File[] param = (File[]) params;
            ArrayList pages = (ArrayList) this.paths;
            this.owner = param[0];
            Log.v("stage 1", "store the pdf in sd card");
            // Every page uses the preset size currently selected in SignDocumentActivity, with
            // zero margins.
            Rectangle SIZE = (Rectangle) SignDocumentActivity.presetItems.get(SignDocumentActivity.defaultMode);
            Document document = new Document(SIZE, 0.0F, 0.0F, 0.0F, 0.0F);
            Log.v("stage 2", "Document Created");
            Rectangle pageSize = document.getPageSize();
            String failure = null;

            try {
               FileOutputStream outputStream = new FileOutputStream((File) this.owner);
               PdfWriter.getInstance(document, outputStream);
               Log.v("Stage 3", "Pdf writer");
               document.open();
               Log.v("Stage 4", "Document opened");

               for (int i = 0; i < pages.size(); ++i) {
                  // Compress the bitmap into a byte stream
                  Bitmap bm = BitmapFactory.decodeFile((String) pages.get(i));
                  ByteArrayOutputStream baos = new ByteArrayOutputStream();
                  bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
                  this.format = Image.getInstance((String) pages.get(i));
                  ArrayList selectedPageSizeList = SignDocumentActivity.presetItems;

                  // An image that fits inside the page keeps its pixel size in points; a larger
                  // one is stretched to exactly the page size, without keeping its aspect ratio.
                  if (!(bm.getWidth() > pageSize.getWidth()) && !(bm.getHeight() > pageSize.getHeight())) {
                     ((Image) this.format).scaleAbsolute(bm.getWidth(), bm.getHeight());
                  } else {
                     ((Image) this.format).scaleAbsolute(pageSize.getWidth(), pageSize.getHeight());
                  }
                  Log.v("Stage 6", "Image path adding");
                  Image invalidate = (Image) this.format;
                  // The image is centred. For example, a 400x300 image on a 595x842 page is placed
                  // at (97.5, 271).
                  float item = (pageSize.getWidth() - ((Image) this.format).getScaledWidth()) / 2.0F;
                  float offsetY = (pageSize.getHeight() - ((Image) this.format).getScaledHeight()) / 2.0F;
                  invalidate.setAbsolutePosition(item,
                        offsetY);
                  Log.v("Stage 7", "Image Alignments");
                  Rectangle element = (Image) this.format;
                  // In iText, 15 is the BOX flag for all four sides, and with width 0 no border is
                  // visible.
                  element.setBorder(15);
                  element.setBorderWidth(0.0F);
                  document.add(element);
                  document.newPage();
               }

               Log.v("Stage 8", "Image adding");
               document.close();
               outputStream.close();
            } catch (Exception exception) {
               exception.printStackTrace();
               // A null result means success; otherwise the exception text is returned and decides
               // the title in onPostExecute.
               failure = String.valueOf(exception);
            }
            document.close();
            // This empties the caller's path list, because paths holds that same list object.
            pages.clear();
            return failure;
         }
         case 1: {
            String[] names = (String[]) params;
            new ArrayList<>().clear();
            // Group records are looked up by the key with its spaces removed. Any image file that
            // cannot be opened is logged and skipped, so the bitmap list can be shorter than the
            // group.
            ArrayList items = ((SignatureDocumentFragment) this.owner).loadingDialog.findGroups(((String) this.paths).replace(" ", ""));
            ArrayList<Bitmap> bitmapList = new ArrayList<>();

            for (GroupRecord group : (ArrayList<GroupRecord>) items) {
               try {
                  BitmapFactory.Options options = new BitmapFactory.Options();
                  options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                  bitmapList.add(BitmapFactory.decodeStream(new FileInputStream(group.groupDocImg), null, options));
               } catch (IOException exception) {
                  exception.printStackTrace();
               }
            }

            // Mode 1 calls saveBitmapsAsPdf for "PDF" and savePdf with the directory otherwise.
            // Mode 2 makes the opposite pairing of method names.
            if (((String) this.format).equals("PDF")) {
               ((SignatureDocumentFragment) this.owner).saveBitmapsAsPdf((String) this.builder, bitmapList);
               return null;
            } else {
               ((SignatureDocumentFragment) this.owner).savePdf((String) this.builder, bitmapList, (String) this.directory, "save");
               return null;
            }
         }
         default: {
            String[] names = (String[]) params;
            new ArrayList<>().clear();
            ArrayList galleryImagesList = ((ConvertedDocsFragment) this.owner).helper.findGroups(((String) this.paths).replace(" ", ""));
            ArrayList<Bitmap> bitmapList2 = new ArrayList<>();

            for (GroupRecord groupModel : (ArrayList<GroupRecord>) galleryImagesList) {
               try {
                  BitmapFactory.Options opt = new BitmapFactory.Options();
                  opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
                  bitmapList2.add(BitmapFactory.decodeStream(new FileInputStream(groupModel.groupDocImg), null, opt));
               } catch (IOException ex) {
                  ex.printStackTrace();
               }
            }
            if (((String) this.format).equals("PDF")) {
               ((ConvertedDocsFragment) this.owner).savePdf((String) this.builder, bitmapList2);
               return null;
            } else {
               ((ConvertedDocsFragment) this.owner).saveBitmapsAsPdf((String) this.builder, bitmapList2, (String) this.directory, "save");
               return null;
            }
         }
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      switch (this.taskType) {
         case 0:
            super.onPostExecute((String) result);
            Dialog shownDialog = (MaterialDialog) this.dialog;
            Context context = (Context) this.directory;
            // The progress dialog is only dismissed when it is showing and the activity is not
            // finishing.
            if (shownDialog != null && shownDialog.isShowing() && !((Activity) context).isFinishing()) {
               ((MaterialDialog) this.dialog).dismiss();
            }

            MaterialDialog.Builder dialog = new MaterialDialog.Builder(context);
            dialog.title("File Saved");
            // On failure the title is overwritten and no positive button is added, so only Cancel
            // is offered.
            if (result == null) {
               dialog.positiveText("View");
            } else {
               dialog.title("File Not Saved");
            }
            dialog.negativeText("Cancel");
            dialog.onPositive(new ActivityResultAction(5, this)::onClick);
            dialog.dismissListener(new SavedPdfDismissListener(this));
            this.builder = dialog;
            this.dialog = dialog.build();

            // The result dialog is skipped if the activity is finishing by now.
            if (!((Activity) context).isFinishing()) {
               ((MaterialDialog) this.dialog).show();
            }
            return;
         case 1:
            super.onPostExecute((String) result);
            ((ProgressDialog) this.dialog).dismiss();
            // Modes 1 and 2 report success unconditionally, because their doInBackground always
            // returns null.
            Toast.makeText(((SignatureDocumentFragment) this.owner).activity, "Save Successfully", Toast.LENGTH_SHORT).show();
            return;
         default:
            super.onPostExecute((String) result);
            ((ProgressDialog) this.dialog).dismiss();
            Toast.makeText(((ConvertedDocsFragment) this.owner).hostActivity, "Save Successfully", Toast.LENGTH_SHORT).show();
      }
   }
}
