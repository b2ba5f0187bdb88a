/*
 * Shows a tooltip-style popup next to an anchor view, with an optional arrow and an overlay view
 * added to a root view behind it. Subclasses supply a layout and fill it in initUI. show builds a
 * PopupWindow, wraps the inflated content and arrow in a vertical LinearLayout, and posts the
 * display onto the root view. Placement runs through a chain of one-shot global layout listeners
 * (location, then arrow, then reveal), each removing itself and registering the next, with the
 * content kept invisible until the last one. The shared dismissed flag makes each instance
 * single-use, and onDismiss removes the overlay, the highlights and all listeners.
 */
package com.belletia.muse.utils.shared_views.popover

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.belletia.muse.R
import com.belletia.muse.utils.UiUtils
import com.belletia.muse.utils.ext.calculateRectInWindow
import com.belletia.muse.utils.ext.removeOnGlobalLayoutListener
import com.belletia.muse.utils.ext.setXCoord
import com.belletia.muse.utils.ext.setYCoord

/**
 * Registered as the window's own dismiss listener in configPopupWindow, so the cleanup in
 * onDismiss runs whenever the PopupWindow closes, not only through dismiss().
 */
abstract class Popover(
        val context: Context,
        val rootView: ViewGroup)
    : PopupWindow.OnDismissListener {

    companion object {
        private val TAG = javaClass.simpleName

        /**
         * Length of the alpha fade-in applied to the overlay when it is added.
         */
        private const val DEFAULT_FADE_DURATION_MS = 200L

        private val defBackgroundDrawableResId = R.drawable.white_bg_with_rounded_corners
        private val defOverlayOffsetResId = R.dimen.spacing_0dp
        private val defTooltipMarginResId = R.dimen.spacing_8dp
        private val defTooltipPaddingResId = R.dimen.spacing_24dp
    }

    /**
     * TRANSPARENT still adds a plain full-size View over the root. WHITE and DARK build an
     * OverlayView, WHITE with its own color resource. WHITE also adds a shadow offset to the
     * arrow's negative margin.
     */
    enum class OverlayColor {
        TRANSPARENT,
        WHITE,
        DARK
    }

    /**
     * Chooses both the fill color for a GradientDrawable background and the theme used to resolve
     * the arrow drawable.
     */
    enum class Style {
        DAY,
        NIGHT
    }

    var onDismissListener: (() -> Unit)? = null
    /**
     * Set to true only inside the posted show block, after showAtLocation, and reset in onDismiss.
     */
    var isPopoverVisible: Boolean = false

    /**
     * One-way flag: dismiss and onDismiss set it and nothing clears it. The posted show block and
     * every layout listener do nothing once it is set, and a later show throws.
     */
    private var dismissed: Boolean = false

    /**
     * Read once through the lazy layoutId, so changing it after the content has been inflated has
     * no effect.
     */
    abstract val layoutResId: Int
    abstract fun initUI()
    open fun addHighlight() {}
    open fun removeHighlight() {}

    private val layoutId by lazy {
        layoutResId
    }

    /**
     * Inflated on first access with no parent. viewById searches this same instance, and
     * configContentView wraps it in contentLayout.
     */
    private val contentView by lazy {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(layoutId, null)
    }

    private lateinit var contentLayout: View
    var anchorView: View? = null
    var highlights: Array<View> = arrayOf()
    private var overlay: View? = null
    var overlayColor: OverlayColor = OverlayColor.DARK
    var dismissOnOutsideTouch: Boolean = true
    var highlightShape: HighlightShape = HighlightShape.OVAL
    var arrowType: ArrowType = ArrowType.TRIANGLE
    var style: Style = Style.DAY
    /**
     * Any negative stored value makes each read fall back to the resource default.
     */
    private var overlayOffset: Float = -1f
        get() = if (field < 0) defaultOverlayOffset() else field
    var popoverGravity: PopoverGravity = PopoverGravity.CENTER
    var pointToAnchorCenter: Boolean = true
    /**
     * Only exactly -1f means unset. Any other negative value is used as is and moves the popup
     * toward or over the anchor, unlike padding, which treats every negative value as unset.
     */
    var anchorViewMargin: Float = -1f
        get() = if (field == -1f) defaultMargin() else field
    /**
     * Any negative value falls back to the spacing_24dp dimension, applied on all four sides
     * unless customPadding is set.
     */
    var padding: Float = -1f
        get() = if (field < 0) defaultPadding() else field
    var arrowTint: Int? = null
    var textColor: Int? = null
    var callback: PopoverButtonCallback? = null
    private var stretchHeight: Boolean = false
    var stretchWidth = true
    var customPadding: Boolean = false
    /**
     * When this is a GradientDrawable, configContentView mutates it and recolors it according to
     * style.
     */
    var backgroundDrawable: Drawable? = ResourcesCompat.getDrawable(context.resources, defBackgroundDrawableResId, null)

    private lateinit var popupWindow: PopupWindow
    private lateinit var arrowView: ImageView

    /**
     * Created once and reused as the overlay's fade-in.
     */
    private val fadeInAnimation: Animation by lazy {
        AlphaAnimation(0f, 1f).apply { duration = DEFAULT_FADE_DURATION_MS }
    }

    /**
     * If the window is showing but the hosting Activity is finishing or destroyed, only the flag
     * is set and PopupWindow.dismiss is not called. If the window is not showing yet, setting the
     * flag stops the pending posted show from displaying it.
     */
    fun dismiss() {
        if (!dismissed) {
            if (::popupWindow.isInitialized && popupWindow.isShowing){
                dismissed = true
                if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                    return
                }
                popupWindow.dismiss()
            } else {
                dismissed = true
            }
        }
    }

    /**
     * Runs the callback first, while isPopoverVisible is still true. It then removes the overlay
     * and highlights and detaches all four layout listeners from the window's content view. It
     * assumes popupWindow exists, which holds because only that window calls it.
     */
    override fun onDismiss() {
        onDismissListener?.invoke()
        isPopoverVisible = false
        dismissed = true
        overlay?.let { rootView.removeView(it) }
        removeHighlight()
        overlay = null
        popupWindow.contentView.apply {
            removeOnGlobalLayoutListener(locationLayoutListener)
            removeOnGlobalLayoutListener(arrowLayoutListener)
            removeOnGlobalLayoutListener(showLayoutListener)
            removeOnGlobalLayoutListener(autoDismissLayoutListener)
        }
    }

    /**
     * The window and content are rebuilt before the dismissed check, so a second show rebuilds
     * them and then throws. The listeners are attached before display, so they fire on the first
     * layout after showAtLocation. Posting defers display until the root view has been laid out.
     */
    fun show() {
        initialize()
        verifyDismissed()
        contentLayout.viewTreeObserver.addOnGlobalLayoutListener(locationLayoutListener)
        contentLayout.viewTreeObserver.addOnGlobalLayoutListener(autoDismissLayoutListener)
        rootView.post {
            if (rootView.isShown && !dismissed) {
                // The window opens at the root's bottom-right corner, e.g. (1080, 2000), with its
                // content invisible and clipping off. The location listener then moves it to its
                // real position.
                popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, rootView.width, rootView.height)
                // initUI runs after the window is shown, so subclasses work with views that are
                // already attached.
                initUI()
                isPopoverVisible = true
            } else {
                Log.e(TAG, "Popover cannot be shown, root view is invalid or has been closed.")
            }
        }
    }

    /**
     * Looks up views only inside the inflated layoutResId. The first call triggers that inflation.
     */
    protected fun <T : View> viewById(resId: Int): T = contentView.findViewById<T>(resId)

    /**
     * Produces a new, unattached view, separate from contentView.
     */
    protected fun inflate(layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, null, false)
    }

    private fun verifyDismissed() {
        if (dismissed) {
            throw IllegalArgumentException("Popover has been dismissed.")
        }
    }

    private fun initialize() {
        configPopupWindow()
        configContentView()
    }


    /**
     * Each call creates a new PopupWindow, replacing any earlier one held by this instance.
     */
    private fun configPopupWindow() {
        popupWindow = PopupWindow(context, null, android.R.attr.popupWindowStyle)

        with(popupWindow) {
            setOnDismissListener(this@Popover)
            // The window spans the full width. Horizontal placement comes from contentLayout's
            // side padding, not from the window's x position.
            width = MATCH_PARENT
            height = WRAP_CONTENT
            elevation = 8f
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isClippingEnabled = false // It's set to `true` after all views have been measured and layouted.
            // A focusable popup receives key events, so the back key can close it and trigger
            // onDismiss.
            isFocusable = true
            isTouchable = true

            // Returning false lets the window handle the touch normally; returning true consumes
            // it. An outside touch with dismissOnOutsideTouch off is consumed, so the window's own
            // outside-touch handling never sees it.
            setTouchInterceptor { _, event ->
                // Touches outside the content dismiss the popup unless that is disabled.
                if (!isPointOutsideXAxis(event)) return@setTouchInterceptor false

                if ((!dismissOnOutsideTouch)) {
                    return@setTouchInterceptor true
                }

                dismiss()
                false
            }
        }
    }

    /**
     * Despite its name, this checks both axes. x must lie between contentLayout's side paddings,
     * e.g. 108..972 for width 1080 with 108 padding on each side, and y must lie between its top
     * and bottom.
     */
    private fun isPointOutsideXAxis(event: MotionEvent): Boolean {
        return event.x < contentLayout.paddingLeft ||
                event.x > contentLayout.measuredWidth - contentLayout.paddingRight
                || event.y < contentLayout.top || event.y > contentLayout.bottom
    }

    @Suppress("UNUSED_VALUE", "VARIABLE_NEVER_READ")
    private fun configContentView() {
        if (!customPadding) {
            contentView.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
        }
        contentView.background = backgroundDrawable
        (contentView.background as? GradientDrawable)?.apply {
            mutate()
            setColor(ContextCompat.getColor(context, when (style) {
                Style.DAY    -> R.color.white
                Style.NIGHT  -> R.color.sleep_screen_background_lighter
            }))
        }
        contentLayout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL

            // The same value pads both sides, which narrows and positions the content inside the
            // full-width window.
            val sidePadding = calculateTooltipSidePadding().toInt()
            setPadding(sidePadding, 0, sidePadding, 0)

            val horizontalSize = if (stretchWidth) {
                MATCH_PARENT
            } else {
                WRAP_CONTENT
            }

            val verticalSize = if (stretchHeight) {
                calculateStretchedHeight().toInt()
            } else {
                WRAP_CONTENT
            }

            // These params go to contentView at the end of this block. A downward arrow later
            // overrides their gravity and bottom margin.
            val params = LinearLayout.LayoutParams(horizontalSize, verticalSize, 0f).apply {
                gravity = when (popoverGravity) {
                    PopoverGravity.START  -> Gravity.START
                    PopoverGravity.CENTER -> Gravity.CENTER
                    PopoverGravity.END    -> Gravity.END
                }
            }
            // For NONE no arrow view is built and arrowView stays uninitialized. The arrow
            // listener skips it for that type.
            if (arrowType != ArrowType.NONE) {
                // The wrapper is used only to resolve the arrow drawable against the day or night
                // theme.
                val wrapper = ContextThemeWrapper(context, when (style) {
                    Style.DAY    -> R.style.DayPopover
                    Style.NIGHT  -> R.style.NightPopover
                })

                arrowView = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    setImageDrawable(ResourcesCompat.getDrawable(resources, getArrowDrawableResId(arrowType), wrapper.theme))
                    // SRC_IN replaces the arrow's color but keeps its alpha shape.
                    arrowTint?.let { setColorFilter(it, PorterDuff.Mode.SRC_IN) }
                }

                val arrowSize = getArrowDimensions(arrowType)

                val arrowParams = LinearLayout.LayoutParams(arrowSize.first.toInt(), arrowSize.second.toInt()).apply {
                    gravity = Gravity.CENTER
                }

                arrowView.elevation = 2f
                arrowView.layoutParams = arrowParams

                // Downward arrows are flipped and added after the content so they sit below it,
                // and the content gets the negative margin. Every other arrow is added above the
                // content and takes the negative margin itself, which makes the two overlap.
                when (arrowType) {
                    ArrowType.TRIANGLE_DOWN,
                    ArrowType.BOTTOM_CENTER -> {
                        arrowView.rotation = 180f
                        params.bottomMargin = calculateArrowExtraMargin(arrowSize.second)
                        params.gravity = Gravity.BOTTOM
                        addView(contentView)
                        addView(arrowView)
                    }
                    else -> {
                        if (arrowType == ArrowType.RIGHT_SIDE) {
                            // Mirrors the left-pointing drawable so that it points right.
                            arrowView.rotationY = 180f
                        }
                        arrowParams.bottomMargin = calculateArrowExtraMargin(arrowSize.second)

                        addView(arrowView)
                        addView(contentView)
                    }
                }
            } else {
                addView(contentView)
            }
            contentView.layoutParams = params
        }
        // Kept invisible until showLayoutListener runs, so the user never sees the popup at its
        // temporary position.
        contentLayout.visibility = View.INVISIBLE
        popupWindow.contentView = contentLayout
    }

    /**
     * x is the container's left padding. y is the anchor's bottom plus the margin, e.g. 500 + 8 =
     * 508, or for downward arrows the anchor's top minus the margin. The location listener later
     * subtracts the content height from that value.
     */
    private fun calculatePopupLocation(): PointF {
        val location = PointF()
        // show requires anchorView to be set, because this and the side-padding calculation use it
        // with !!. Those calculations also cast context to Activity.
        val anchorRect = anchorView!!.calculateRectInWindow()
        location.x = contentLayout.paddingLeft.toFloat()
        location.y = when (arrowType) {
            ArrowType.TRIANGLE_DOWN,
            ArrowType.BOTTOM_CENTER -> anchorRect.top - anchorViewMargin
            else                    -> anchorRect.bottom + anchorViewMargin
        }
        return location
    }

    /**
     * Called once per show, from the location listener. It covers the root with a full-size view
     * at the same elevation as the window and fades it in.
     */
    private fun createOverlay() {
        overlay = when(overlayColor) {
            OverlayColor.TRANSPARENT -> {
                View(context)
            }
            OverlayColor.WHITE -> {
                OverlayView(context,
                        anchorView,
                        highlights,
                        highlightShape,
                        overlayOffset,
                        R.color.tooltip_white_overlay_color)
            }
            OverlayColor.DARK -> {
                OverlayView(context,
                        anchorView,
                        highlights,
                        highlightShape,
                        overlayOffset)
            }
        }.apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            elevation = 8f
        }
        rootView.addView(overlay)
        overlay!!.startAnimation(fadeInAnimation)
    }

    /**
     * Runs on the first layout after display. It swaps itself for the arrow listener before
     * calling requestLayout, so that pass moves on to the next stage instead of repeating this
     * one.
     */
    private val locationLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            popupWindow.apply {
                // only care about location when the layout is applied
                if (!dismissed) {
                    contentView.apply {
                        // remove listener to prevent twice handling.
                        removeOnGlobalLayoutListener(locationLayoutListener)
                        viewTreeObserver.addOnGlobalLayoutListener(arrowLayoutListener)
                    }

                    val location = calculatePopupLocation()
                    // Clipping is turned on only now, once measured sizes are available for
                    // placement.
                    isClippingEnabled = true
                    var yPos = location.y.toInt()
                    when (arrowType) {
                        ArrowType.TRIANGLE_DOWN,
                        ArrowType.BOTTOM_CENTER -> yPos = location.y.toInt() - contentView.height
                        else                    -> {}
                    }
                    update(location.x.toInt(), yPos, width, height)
                    contentView.requestLayout()
                    createOverlay()
                    addHighlight()
                }
            }
        }
    }

    /**
     * Positions the arrow from measured widths and window rectangles. It leaves the arrow's y
     * unchanged, then requests the layout that triggers the reveal stage.
     */
    private val arrowLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            popupWindow.apply {
                // only position the arrow once the layout is applied
                if (!dismissed) {
                    contentView.apply {
                        removeOnGlobalLayoutListener(arrowLayoutListener)
                        viewTreeObserver.addOnGlobalLayoutListener(showLayoutListener)
                    }

                    if (arrowType != ArrowType.NONE) {
                        val xPos = adjustArrowXPos()
                        val yPos = arrowView.top
                        arrowView.setXCoord(xPos)
                        arrowView.setYCoord(yPos)
                    }
                    contentView.requestLayout()
                }
            }
        }
    }

    /**
     * Last stage: makes the content visible after the arrow has been moved.
     */
    private val showLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            popupWindow.apply {
                if (!dismissed) {
                    contentView.removeOnGlobalLayoutListener(showLayoutListener)
                    contentLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Stays registered for the popover's whole life and checks on every layout pass. It dismisses
     * once the root view is no longer shown.
     */
    private val autoDismissLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            if (!dismissed && !rootView.isShown) {
                dismiss()
            }
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun calculateStretchedHeight(): Float {
        val anchorRect = anchorView!!.calculateRectInWindow()
        val screenHeight = UiUtils.getScreenHeight(context as Activity)
        val bottomMargin = context.resources.getDimension(R.dimen.spacing_16dp)

        // Fills the space from the anchor's bottom plus the margin down to a bottom spacing above
        // the screen's lower edge.
        return screenHeight - anchorRect.bottom - anchorViewMargin - bottomMargin
    }

    @SuppressLint("DiscouragedApi")
    private fun calculateTooltipSidePadding(): Float {
        val screenWidth = UiUtils.getScreenWidth(context as Activity)
        val anchorRect = anchorView!!.calculateRectInWindow()

        return when (arrowType) {
            // LEFT_SIDE pads by the anchor's center or left edge. RIGHT_SIDE pads by the distance
            // from the anchor to the screen's right edge. Both use the same value on both sides.
            ArrowType.LEFT_SIDE -> if (pointToAnchorCenter) anchorRect.centerX() else anchorRect.left
            ArrowType.RIGHT_SIDE -> if (pointToAnchorCenter) screenWidth - anchorRect.centerX() else screenWidth - anchorRect.right
            else -> {
                val value = TypedValue()
                // Reads a float resource as a fraction of screen width. For example, 0.8 on a 1080
                // width gives (1080 - 864) / 2 = 108 per side.
                context.resources.getValue(R.dimen.popover_default_width_percentage, value, true)
                (screenWidth - (value.float * screenWidth)) / 2f
            }
        }
    }

    private fun adjustArrowXPos(): Int {
        val anchorRect = anchorView!!.calculateRectInWindow()
        val drawingRect = contentLayout.calculateRectInWindow()
        val minArrowXPos = contentLayout.paddingLeft
        // Subtracting the offset from the content's center to the anchor's center gives
        // anchorCenterX - arrowWidth / 2. For example, anchor center 300 and arrow width 40 give
        // 280.
        val centeredArrowXPos = (drawingRect.centerX() - arrowView.width / 2f).toInt()

        when (arrowType) {
            ArrowType.TRIANGLE_DOWN,
            ArrowType.RIGHT_SIDE,
            ArrowType.TRIANGLE,
            ArrowType.HAND -> {
                val arrowXPos = (centeredArrowXPos - (drawingRect.centerX() - anchorRect.centerX())).toInt()
                // If the result is at or left of the padding, control falls through to
                // minArrowXPos.
                if ( arrowXPos > minArrowXPos ){
                    // With pointToAnchorCenter off, the arrow sits against the right edge.
                    // Otherwise it is clamped on the right, e.g. width 1080, padding 108, arrow 40
                    // and x 950 give 1080 - 40 - 108 = 932.
                    return if (!pointToAnchorCenter) {
                        (drawingRect.right - arrowView.width).toInt()
                    } else if (arrowXPos + arrowView.width + minArrowXPos > drawingRect.width()) {
                        (drawingRect.width() - arrowView.width - minArrowXPos).toInt()
                    } else {
                        arrowXPos
                    }
                }
            }

            // These types ignore the anchor and center the arrow on the content.
            ArrowType.BOTTOM_CENTER,
            ArrowType.TOP_CENTER -> return centeredArrowXPos
            ArrowType.LEFT_SIDE,
            ArrowType.NONE -> {}
        }
        return minArrowXPos
    }

    private fun getArrowDrawableResId(type: ArrowType) = when (type) {
            ArrowType.TRIANGLE_DOWN,
            ArrowType.BOTTOM_CENTER,
            ArrowType.TOP_CENTER,
            ArrowType.TRIANGLE -> R.drawable.ic_tooltip_up_arrow
            ArrowType.LEFT_SIDE,
            ArrowType.RIGHT_SIDE -> R.drawable.tooltip_arrow_left
            ArrowType.NONE -> android.R.color.transparent
            ArrowType.HAND -> R.drawable.tooltip_arrow_swipe
    }

    /**
     * Converts the chosen dimension resources to pixel width and height.
     */
    private fun getArrowDimensions(type: ArrowType): Pair<Float, Float> {
        val sizes = when (type) {
            ArrowType.TRIANGLE_DOWN,
            ArrowType.BOTTOM_CENTER,
            ArrowType.TOP_CENTER,
            ArrowType.TRIANGLE -> Pair(R.dimen.popover_arrow_triangle_width,
                    R.dimen.popover_arrow_triangle_height)
            ArrowType.LEFT_SIDE,
            ArrowType.RIGHT_SIDE -> Pair(R.dimen.popover_arrow_left_width,
                    R.dimen.popover_arrow_left_height)
            ArrowType.NONE -> Pair(R.dimen.zero, R.dimen.zero)
            ArrowType.HAND -> Pair(R.dimen.popover_arrow_swipe_width,
                    R.dimen.popover_arrow_swipe_height)
        }
        return Pair(context.resources.getDimension(sizes.first),
                context.resources.getDimension(sizes.second))
    }

    @Suppress("UNUSED_VALUE")
    // Negative margin: a fixed share of the arrow height, plus the shadow offset for white overlays.
    private fun calculateArrowExtraMargin(arrowHeight: Float): Int {
        var arrowRatio = 0f

        when (arrowType) {
            ArrowType.TRIANGLE_DOWN,
            ArrowType.BOTTOM_CENTER,
            ArrowType.TOP_CENTER,
            ArrowType.TRIANGLE,
            ArrowType.HAND,
            ArrowType.NONE -> arrowRatio = 0f

            ArrowType.LEFT_SIDE,
            ArrowType.RIGHT_SIDE -> arrowRatio = 0.6f
        }

        // Only side arrows use a share of their height. A 20px side arrow gives 12, and with a
        // WHITE overlay its shadow offset is added before the sum is negated.
        val extra = (arrowHeight * arrowRatio).toInt()
        val shadowOffset = if (overlayColor == OverlayColor.WHITE) {
            context.resources.getDimension(R.dimen.popover_content_view_shadow_offset).toInt()
        } else {
            0
        }

        return -(extra + shadowOffset)
    }

    /**
     * These defaults are read from resources again on every access of the properties that fall
     * back to them.
     */
    private fun defaultOverlayOffset() =
            context.resources.getDimension(R.dimen.spacing_0dp)

    private fun defaultMargin() =
            context.resources.getDimension(R.dimen.spacing_8dp)

    private fun defaultPadding() =
            context.resources.getDimension(R.dimen.spacing_24dp)
}
