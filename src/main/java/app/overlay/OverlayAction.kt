/*
 * Acts as an animation-end callback tied to one floating service and an integer action code, so
 * each animation can pass its own follow-up step. When the animation finishes, the code picks one
 * step: update the position, hide the panel, clear the returning flag, show the panel, re-enable
 * dropping, stop the service, or by default collapse and shrink the bubble. The default path
 * chains a new OverlayAction with code 6, so the service stops only after the shrink animation
 * ends. The text panel is built on its first show and only made visible again on later shows.
 */
package app.overlay

import app.style.ui.FontStyleGenerator
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordevik.stylishtext.R
import com.tordevik.stylishtext.floating.stylish.FloatingStylishService

class OverlayAction(val service: FloatingStylishService, val action: Int) :
    AnimatorEndAdapter() {

    /** Runs the requested post-animation overlay action. */
    override fun onAnimationDone() {
        when (action) {
            0 -> service.updatePosition()
            1 -> service.updatePosition()
            2 -> service.panel?.visibility = View.GONE
            3 -> service.isReturning = false
            4 -> showPanel()
            // Dropping is enabled before the zone check, and hover starts only if the bubble
            // already sits over the drop zone and is not hovering.
            5 -> {
                service.dropEnabled = true
                if (service.isOverDropZone(
                        service.posX,
                        service.posY
                    ) && !service.isHovering
                ) service.startTargetHover(null)
            }

            6 -> service.stopSelf()
            else -> collapseSlideAndStop()
        }
    }

    /** Prepares and animates in the overlay text panel. */
    private fun showPanel() {
        val panelView = service.fadeView
        // On the first show, the panel is inflated and wired up, and fadeView is set to it so
        // later shows skip this branch.
        if (panelView == null) {
            val root = service.rootView!!
            service.styler = FontStyleGenerator(service.applicationContext)
            val view = LayoutInflater.from(service.serviceContext)
                .inflate(R.layout.panel_text_style, root, false)
            service.textInput = view.findViewById(R.id.textInput)
            service.adapter = ItemAdapter().apply { items = ArrayList() }
            service.styleList = view.findViewById<RecyclerView>(R.id.styleList)!!.apply {
                layoutManager =
                    LinearLayoutManager(service.serviceContext, RecyclerView.VERTICAL, false)
                adapter = service.adapter
            }
            // The service itself gets the text change callbacks, so edits can refresh the style
            // list.
            service.textInput.addTextChangedListener(service)
            // An empty input still gets a preview, because "Fancy Text" is used in its place.
            val text = service.textInput.text.toString().ifEmpty { "Fancy Text" }
            val styles = FontStyleGenerator.generateStyles(text)
            val adapter = service.adapter
            adapter.items.clear()
            adapter.items.addAll(styles)
            adapter.notifyDataSetChanged()
            service.fadeView = view
            // Returning true consumes every touch on the panel, so taps do not pass through to the
            // views behind it.
            view.setOnTouchListener { _, _ -> true }
            val params = service.fadeView?.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = (20 * service.resources.displayMetrics.density).toInt()
            params.rightMargin = (20 * service.resources.displayMetrics.density).toInt()
            // The panel goes to the side of the screen that holds the bubble; with a screen width
            // of 1080, an x of 300 picks LEFT.
            params.gravity =
                if (service.panelPosition.x < service.screenWidth / 2) Gravity.LEFT else Gravity.RIGHT
            service.rootView?.addView(service.fadeView)
            // The panel is measured before layout, capped at the root width minus 20dp and the
            // root height minus 20dp and the panel's y offset, and a missing root counts as size
            // 0.
            service.fadeView?.measure(
                View.MeasureSpec.makeMeasureSpec(
                    (service.rootView?.width ?: 0) - (20 * service.resources.displayMetrics.density).toInt(),
                    View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(
                    (service.rootView?.height
                        ?: 0) - (20 * service.resources.displayMetrics.density).toInt() - service.panelPosition.y,
                    View.MeasureSpec.AT_MOST
                )
            )
        } else {
            panelView.visibility = View.VISIBLE
        }

        // In landscape the panel shifts left by the bubble width at the panel's y. In portrait it
        // sits just below the bubble.
        if (!service.isDestroyed) {
            if (service.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                service.fadeView?.translationX = -service.bubbleView!!.width.toFloat()
                service.fadeView?.translationY = service.panelPosition.y.toFloat()
            } else {
                service.fadeView?.translationY =
                    (service.panelPosition.y + service.bubbleView!!.height).toFloat()
            }
        }

        service.fadeView?.alpha = 0f
        // Passing a null listener clears any listener left from an earlier animation on this view.
        service.fadeView?.animate()?.setDuration(150)?.alpha(1f)?.setListener(null)
    }

    /** Finishes by collapsing the panel, scaling out the bubble, and stopping the service. */
    private fun collapseSlideAndStop() {
        // The drag handle is moved to the drag offset before the panel collapses and the bubble
        // shrinks 0.3x while sliding by slideDistance over 300 ms.
        val point = service.dragDelta
        service.dragHandle!!.translationX = point.x.toFloat()
        service.dragHandle!!.translationY = point.y.toFloat()
        service.collapsePanel(true)
        service.bubbleView!!.animate()
            .scaleX(0.3f)
            .scaleY(0.3f)
            .translationYBy(service.slideDistance.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .setListener(OverlayAction(service, 6))
    }
}
