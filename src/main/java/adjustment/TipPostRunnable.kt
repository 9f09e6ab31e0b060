/*
 * When run, builds a tip balloon and shows it beside a view of the crop-and-rotate editor. Mode 0
 * uses the crop hint text anchored on the host activity's crop image view. Any other mode uses the
 * rotate hint text anchored on the fragment's sub-toolbar list.
 */
package adjustment

import android.view.View

import com.skydoves.balloon.Balloon
import com.tortenia.removalfree.R
import com.tortenia.removalfree.activities.RemovalActivity
import tips.AnchorTipRunnable
import tips.TipBalloonBuilder

class TipPostRunnable(editor: CropRotateFragment, mode: Int) : Runnable {

    /**
     * 0 selects the crop tip, and every other value selects the rotate tip.
     */
    val mode: Int
    val editor: CropRotateFragment

    init {
        this.mode = mode
        this.editor = editor
    }

    override fun run() {
        when (mode) {
            0 -> {
                // Both branches set up the builder the same way, with the same width ratio,
                // auto-dismiss duration and dismiss-on-click; only the text and the anchor differ.
                val builder: TipBalloonBuilder =
                    TipBalloonBuilder(editor.requireContext())
                builder.applyArrowStyle()
                builder.applyBackgroundStyle()
                builder.widthRatio = 0.9f
                builder.text = editor.getString(R.string.OREditorClipDragTips)
                builder.applyTextStyle()
                builder.autoDismissDuration = 3000L
                builder.dismissOnClick = true
                val balloon: Balloon = builder.build()
                (editor.activity as RemovalActivity).let {
                    val anchorView: View = it.mViewBinding.cropImageView
                    // The tip is posted to the anchor's message queue rather than shown directly,
                    // so AnchorTipRunnable runs later on the UI thread with the anchor, the
                    // balloon and the argument 3.
                    anchorView.post(
                        AnchorTipRunnable(
                            anchorView,
                            balloon,
                            3
                        )
                    )
                }
            }
            else -> {
                val builder: TipBalloonBuilder =
                    TipBalloonBuilder(editor.requireContext())
                builder.applyArrowStyle()
                builder.applyBackgroundStyle()
                builder.widthRatio = 0.9f
                builder.text = editor.getString(R.string.OREditorRotateTips)
                builder.applyTextStyle()
                builder.autoDismissDuration = 3000L
                builder.dismissOnClick = true
                val balloon: Balloon = builder.build()
                // This anchor comes from the fragment's own binding, so unlike mode 0 it does not
                // cast the host activity.
                val anchorView: View = editor.mViewBinding.editSubToolbarRecyclerView
                anchorView.post(
                    AnchorTipRunnable(
                        anchorView,
                        balloon,
                        3
                    )
                )
            }
        }
    }

}
