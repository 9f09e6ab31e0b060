package filters;

/** Stand-in for GPUImage's GPUImageFilter (program id and lifecycle). */
public class ShaderProgram {
    public int programId;

    public void init() {
    }

    public void release() {
    }

    public void onSizeChanged(int width, int height) {
    }
}
