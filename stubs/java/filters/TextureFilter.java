package filters;

/** Stand-in for GPUImage's GPUImageTwoInputFilter (second texture id, -1 = none). */
public class TextureFilter {
    public int textureId = -1;
}
