package connection;

/** Stand-in for gms TaskApiCall and its builder (features, call body, auto-resolve flag, method key). */
public final class TaskCall {
    public Object features;
    public Object callable;
    public boolean autoResolveFeatures = true;
    public int methodKey;

    public TaskCall() {
    }

    public TaskCall(TaskCall builder, Object[] features, boolean autoResolveFeatures, int methodKey) {
        this.callable = builder.callable;
        this.features = features;
        this.autoResolveFeatures = autoResolveFeatures;
        this.methodKey = methodKey;
    }
}
