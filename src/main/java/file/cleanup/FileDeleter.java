/*
 * Deletes one named file from the given Context's private app storage; the delete is synchronized
 * on the FileDeleter instance.
 */
package file.cleanup;

import android.content.Context;

import java.util.HashMap;

public final class FileDeleter {

public static final HashMap cache = new HashMap();

public final Context context;
public final String fileName;

  public FileDeleter( Context context , String fileName) {
    this.context = context;
    this.fileName = fileName;
   
  }
  


  public final synchronized void deleteFile( ) {
   
    context.deleteFile(fileName);
   
  }
  

  
}
