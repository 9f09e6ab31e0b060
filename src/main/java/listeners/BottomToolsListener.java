package listeners;

import com.tortenia.removalfree.fragment.BottomToolsFragment;

/**
 * Receives the bottom tool bar's choices: remove line, remove object, or the tool at an index.
 */
public interface BottomToolsListener {
    /**
     * Each call passes the fragment that raised it, so one listener can serve several toolbars.
     */
    void bottomToolsDidSelectDeleteLine(BottomToolsFragment bottomToolsFragment);

    void bottomToolsDidSelectDeleteObject(BottomToolsFragment bottomToolsFragment);

    void bottomToolsDidSelectItemAtIndex(BottomToolsFragment bottomToolsFragment, int index);
}
