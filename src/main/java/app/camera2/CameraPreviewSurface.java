/*
 * Builds a camera preview target. A TextureDrawer supplies a texture id; a SurfaceTexture backed
 * by that id gives the Surface that receives frames, and a BaseEntry is created over the same
 * texture. prepareDraw sets the GL state and then draws while holding lock, so drawing is
 * serialized with any other code that holds that lock.
 */
package app.camera2;

import common.BaseEntry;

import gl.TextureDrawer;

import size.FrameSize;

import app.support.CameraLogger;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

public final class CameraPreviewSurface {
   public final TextElementView owner;
   public final Object lock = new Object();
   public TextureDrawer eglCore;
   public SurfaceTexture surfaceTexture;
   public Surface surface;
   public BaseEntry filter;
   public static final CameraLogger LOG = CameraLogger.create(CameraPreviewSurface.class.getSimpleName());

   public CameraPreviewSurface(TextElementView owner, FrameSize cameraConfig) {
      this.owner = owner;
      this.eglCore = new TextureDrawer();
      // The SurfaceTexture is bound to the drawer's texture id, so frames sent to the Surface feed
      // the texture that draw() renders.
      this.surfaceTexture = new SurfaceTexture(this.eglCore.texture.id);
      this.surfaceTexture.setDefaultBufferSize(cameraConfig.width, cameraConfig.height);
      this.surface = new Surface(this.surfaceTexture);
      this.filter = new BaseEntry(this.eglCore.texture.id, 4);
   }

   public final void prepareDraw() {
      // no face culling, no depth test, standard alpha blending
      GLES20.glDisable(2884);
      GLES20.glDisable(2929);
      GLES20.glEnable(3042);
      GLES20.glBlendFunc(770, 771);
      synchronized (this.lock) {
         this.eglCore.draw();
      }

   }
}
