/*
 * Prepares per-program state for drawing a texture. The constructor looks up two uniforms and two
 * attributes of the given shader program by name, keeps its own identity texture matrix, and
 * reserves a float buffer for texture coordinates. The remaining fields keep their default values.
 */
package render;

import android.graphics.RectF;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.opengl.draw.Gl2dDrawable;
import com.otaliastudios.opengl.extensions.BuffersKt;
import com.otaliastudios.opengl.program.GlProgramLocation;
import com.otaliastudios.opengl.program.GlShader;

import java.nio.FloatBuffer;
import java.util.Arrays;

public final class TextureRenderer {
    public Gl2dDrawable source;

    public boolean active;

    public final GlProgramLocation texMatrixLocation;

    public final GlProgramLocation textureCoordLocation;

    public final GlProgramLocation positionLocation;

    public final GlProgramLocation mvpMatrixLocation;

    public FloatBuffer textureCoordBuffer;

    public final GlShader[] elements;

    public final RectF rect;

    public int textureId;

    public float[] textureMatrix;

    /**
     * programHandle should name a linked program, since GL resolves uniform and attribute
     * locations only after linking, and the names must match the shader source exactly.
     */
    public TextureRenderer(int programHandle) {
        GlShader[] emptyElements = new GlShader[0];
        this.elements = emptyElements;
        this.rect = new RectF();
        // Starts at -1 until a caller assigns a texture id.
        this.textureId = -1;
        // A copy, so changes to this renderer's matrix leave Egloo.IDENTITY_MATRIX untouched.
        float[] matrixCopy = Arrays.copyOf(Egloo.IDENTITY_MATRIX, Egloo.IDENTITY_MATRIX.length);
        this.textureMatrix = matrixCopy;
        this.texMatrixLocation = GlProgramLocation.Companion.getUniform(programHandle, "uTexMatrix");
        // Room for four 2D texture coordinates
        FloatBuffer buffer = BuffersKt.floatBufferOf(8);
        this.textureCoordBuffer = buffer;
        this.textureCoordLocation = GlProgramLocation.Companion.getAttrib(programHandle, "aTextureCoord");
        this.positionLocation = GlProgramLocation.Companion.getAttrib(programHandle, "aPosition");
        this.mvpMatrixLocation = GlProgramLocation.Companion.getUniform(programHandle, "uMVPMatrix");
    }
}
