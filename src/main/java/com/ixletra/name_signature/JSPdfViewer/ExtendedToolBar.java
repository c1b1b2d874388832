package com.ixletra.name_signature.JSPdfViewer;

import kotlin.jvm.internal.Intrinsics;

import app.views.GroupDocumentHost;

import android.content.Context;
import android.util.AttributeSet;

public final class ExtendedToolBar extends GroupDocumentHost {
   public static final int NONE = 0;
   /**
    * Authority is built as "com.ixletra.name_signature.file.provider" and must equal the provider
    * authority declared in the manifest.
    */
   public final String fileProviderAuthority = "com.ixletra." + "name_signature" + ".file.provider";

   public ExtendedToolBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Checks at runtime that context is not null, naming the parameter in the error.
      Intrinsics.checkNotNullParameter(context, "context");
   }
}
