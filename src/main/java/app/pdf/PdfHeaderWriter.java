/*
 * Writes the opening bytes of a PDF stream and tracks requested versions. writeHeader emits either
 * a single newline, when binaryHeader is set, or a version line followed by a marker line, after
 * which headerWritten is set. setVersion stores a version digit before that point; afterwards the
 * header can no longer change, so the highest version requested is gathered in maxVersion.
 */
package app.pdf;

import com.itextpdf.text.DocWriter;
import com.itextpdf.text.pdf.OutputStreamCounter;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.IOException;

public final class PdfHeaderWriter {

   public static final byte[][] headerMarkers = new byte[][]{DocWriter.getISOBytes("\n"),
         DocWriter.getISOBytes("%PDF-"), DocWriter.getISOBytes("\n%\u00e2\u00e3\u00cf\u00d3\n")};

   public boolean binaryHeader;
   public boolean headerWritten;
   public char version;
   public PdfName maxVersion;
   public char currentVersion;

   // Before the header is out only the requested version is stored;
   // afterwards the highest version seen is kept.
   public final void setVersion(char versionChar) {
      this.currentVersion = versionChar;
      if(!this.headerWritten && !this.binaryHeader) {
         this.version = versionChar;
      } else {
         PdfName pdfVersion;
         switch(versionChar) {
         case '2':
            pdfVersion = PdfWriter.PDF_VERSION_1_2;
            break;
         case '3':
            pdfVersion = PdfWriter.PDF_VERSION_1_3;
            break;
         case '4':
            pdfVersion = PdfWriter.PDF_VERSION_1_4;
            break;
         case '5':
            pdfVersion = PdfWriter.PDF_VERSION_1_5;
            break;
         case '6':
            pdfVersion = PdfWriter.PDF_VERSION_1_6;
            break;
         case '7':
            pdfVersion = PdfWriter.PDF_VERSION_1_7;
            break;
         default:
            // Any digit outside 2 to 7 counts as 1.4, here and in writeHeader.
            pdfVersion = PdfWriter.PDF_VERSION_1_4;
         }

         // Keeps the higher value: with maxVersion at 1.4, setVersion('6') raises it to 1.6 and a
         // later '3' leaves it at 1.6.
         if(this.maxVersion == null || this.maxVersion.compareTo(pdfVersion) < 0) {
            this.maxVersion = pdfVersion;
            return;
         }
      }

   }

   public final void writeHeader(OutputStreamCounter stream) throws IOException {
      // The binary form writes only a newline and leaves headerWritten false; setVersion still
      // treats binaryHeader as past the header.
      if(this.binaryHeader) {
         stream.write(headerMarkers[0]);
      } else {
         stream.write(headerMarkers[1]);
         PdfObject version;
         // If setVersion never ran before the header, version holds the char default and takes the
         // 1.4 fallback.
         switch(this.version) {
         case '2':
            version = PdfWriter.PDF_VERSION_1_2;
            break;
         case '3':
            version = PdfWriter.PDF_VERSION_1_3;
            break;
         case '4':
            version = PdfWriter.PDF_VERSION_1_4;
            break;
         case '5':
            version = PdfWriter.PDF_VERSION_1_5;
            break;
         case '6':
            version = PdfWriter.PDF_VERSION_1_6;
            break;
         case '7':
            version = PdfWriter.PDF_VERSION_1_7;
            break;
         default:
            version = PdfWriter.PDF_VERSION_1_4;
         }

         // The name's text starts with a slash, e.g. /1.5, so substring(1) leaves 1.5 and the line
         // reads %PDF-1.5.
         stream.write(DocWriter.getISOBytes(version.toString().substring(1)));
         stream.write(headerMarkers[2]);
         this.headerWritten = true;
      }
   }
}
