package render;

import X1.l_2;

import android.graphics.RectF;

import java.nio.FloatBuffer;

import q6.h_2;

/**
 * Holds the shader attribute and uniform locations for one program, plus a texture id and texture
 * matrix; textureId starts at -1 so no texture is bound until one is assigned.
 */
public final class TextureRenderer {
    public p7.a_2 source;

    public boolean active;

    public final S8.l_2 texMatrixLocation;

    public final S8.l_2 textureCoordLocation;

    public final S8.l_2 positionLocation;

    public final S8.l_2 mvpMatrixLocation;

    public FloatBuffer textureCoordBuffer;

    public final l_2[] elements;

    public final RectF rect;

    public int textureId;

    public float[] textureMatrix;

    public TextureRenderer(int programHandle) {
        l_2[] emptyElements = new l_2[0];
        this.elements = emptyElements;
        this.rect = new RectF();
        this.textureId = -1;
        // Takes a copy of the shared matrix, so later writes to textureMatrix leave the shared
        // source untouched.
        float[] matrixCopy = h_2.y(o7.a_2.a);
        this.textureMatrix = matrixCopy;
        this.texMatrixLocation = new S8.l_2(programHandle, 2, "uTexMatrix");
        // Room for four 2D texture coordinates
        FloatBuffer buffer = L4.b_2.g(8);
        this.textureCoordBuffer = buffer;
        this.textureCoordLocation = new S8.l_2(programHandle, 1, "aTextureCoord");
        this.positionLocation = new S8.l_2(programHandle, 1, "aPosition");
        this.mvpMatrixLocation = new S8.l_2(programHandle, 2, "uMVPMatrix");
    }
}
