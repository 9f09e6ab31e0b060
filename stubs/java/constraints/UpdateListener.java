package constraints;

/** Stand-in for WorkManager's constraints tracker (replace the tracked specs). */
public interface UpdateListener {
    void onUpdate(java.util.Collection specs);
}
