/*
 * Holds the loop's queue, step handlers and looping flag; onTaskFailed does nothing.
 */
package assetpacks;

import java.util.concurrent.atomic.AtomicBoolean;
import logging.TaskLogger;
import playcore.ServiceProvider;

/** Stand-in for Play asset delivery's extractor loop (queue, handlers, single-flight flag). */
public class ExtractorLoop {
    public static final TaskLogger logger = new TaskLogger("ExtractorLooper");

    public final AtomicBoolean looping = new AtomicBoolean(false);

    public ServiceProvider statusProvider;
    public TaskQueue taskQueue;
    public TaskHandler chunkHandler;
    public TaskHandler mergeHandler;
    public TaskHandler verificationHandler;
    public PackMetadataHandler metadataHandler;
    public TaskHandler completionHandler;
    public PackUpdateHandler updateHandler;

    public void onTaskFailed(int sessionId, Exception error) {
    }
}
