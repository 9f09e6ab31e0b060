package assetpacks;

/** Stand-in for Play asset delivery's extraction step handlers (chunk, merge, verify, completion). */
public class TaskHandler {
    public void handle(ChunkExtractionTask task) {
    }

    public void handle(SliceMergeTask task) {
    }

    public void handle(SliceVerificationTask task) {
    }

    public void handle(SessionCompletionTask task) {
    }
}
