package render;

/** Stand-in for GPUImage's GPUImageRenderer (its filter program and surface size). */
public class GlRenderer {
    public filters.ShaderProgram program;
    public int width;
    public int height;
}
