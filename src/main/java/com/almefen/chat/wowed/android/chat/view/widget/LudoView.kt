package com.almefen.chat.wowed.android.chat.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.LudoMessage
import com.almefen.chat.wowed.android.chat.model.LudoMessageData
import com.almefen.chat.wowed.android.chat.model.LudoPieces
import com.almefen.chat.wowed.android.chat.model.LudoSeat
import unnamed.LudoPopupItemClickListener
import unnamed.LudoSeatUpdater

/**
 * The Ludo board: a 15 x 15 grid with a yard in each corner, the 52-square track around the centre
 * and a home column per colour, and four pieces for each of the four local slots (0 top left, 1 top
 * right, 2 bottom right, 3 bottom left, the player of this device). A piece's position is its step
 * on its own path: 0 in the yard, 1 its start square, 51 the last track square, 52 to 56 its home
 * column and 57 home. Only slot 3 moves pieces from here: prepareMove lets the player pick a piece
 * (and a dice value when several fit) and sends enablePiece or pieceGo through mMessageSender; the
 * server's answers come back as enablePiece, movePiece and setPieces, and each finished move is
 * reported to mAction as ("moved", steps, slot).
 */
class LudoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** (action, steps, slot): "moved" after a move, "arrived" when a slot's four pieces are home, "ended" when slot 3 cannot move. */
    var mAction: ((String, Int, Int) -> Unit)? = null
    var mMessageSender: ((LudoMessage) -> Unit)? = null
    /** The dice value picker shown when a piece fits more than one value. */
    var mPop: PopupWindow? = null

    /** The drawable every piece is drawn with; the slot's colour tints it. */
    @JvmField
    var backgroundRes = R.drawable.bg_ludo_piece

    private val colors = intArrayOf(
        context.getColor(R.color.ff5b7bff), context.getColor(R.color.ff39d09b),
        context.getColor(R.color.ffff53b9), context.getColor(R.color.ff5123cc)
    )
    /** The colour index of slot 0; rotateBoard sets it so each player keeps the colour of its seat. */
    private var colorOffset = 0
    private val positions = Array(4) { IntArray(4) }
    private val pieces = Array(4) { slot -> Array(4) { piece -> newPiece(slot, piece) } }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    private fun newPiece(slot: Int, piece: Int) = View(context).also {
        it.tag = slot * 4 + piece
        addView(it, LayoutParams(0, 0, Gravity.TOP or Gravity.START))
    }

    private fun colorOf(slot: Int) = colors[(slot + colorOffset) % 4]

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The board is square: its side is the width it is given.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = (w / 15f * 0.8f).toInt()
        pieces.flatten().forEach { it.layoutParams = LayoutParams(size, size, Gravity.TOP or Gravity.START) }
        for (slot in 0..3) for (piece in 0..3) place(slot, piece)
    }

    /** Seats the four slots' players: their pieces where the seats say, empty seats without pieces. */
    fun bindSeats(first: LudoSeat, second: LudoSeat, third: LudoSeat, fourth: LudoSeat) {
        arrayOf(first, second, third, fourth).forEachIndexed { slot, seat ->
            positions[slot].fill(0)
            pieces[slot].forEach { it.visibility = if (seat.user != null) VISIBLE else GONE }
            setPieces(slot, seat.pieces, false)
        }
    }

    /** Turns the colours so that position 0 gives slot 0 the first colour, position 1 the last. */
    fun rotateBoard(position: Int) {
        colorOffset = (4 - position % 4) % 4
        for (slot in 0..3) for (piece in 0..3) place(slot, piece)
        invalidate()
    }

    /** Puts a slot's pieces where the server says; a piece's no is 1-based. */
    fun setPieces(slot: Int, list: List<LudoPieces>, animated: Boolean) {
        list.forEach {
            if (it.no in 1..4) {
                positions[slot][it.no - 1] = it.index.coerceIn(0, HOME)
                place(slot, it.no - 1)
            }
        }
    }

    /** A six brought the piece out of its yard onto its start square. */
    fun enablePiece(slot: Int, piece: Int, animated: Boolean) {
        positions[slot][piece] = 1
        place(slot, piece)
        post { mAction?.invoke("moved", 6, slot) }
    }

    /** Moves the piece by steps, one square at a time, and reports the finished move. */
    fun movePiece(steps: Int, slot: Int, piece: Int) {
        val target = (positions[slot][piece] + steps).coerceAtMost(HOME)
        val step = object : Runnable {
            override fun run() {
                if (positions[slot][piece] < target) {
                    positions[slot][piece]++
                    place(slot, piece)
                    postDelayed(this, STEP_DELAY)
                } else {
                    if (positions[slot].all { it == HOME }) mAction?.invoke("arrived", 0, slot)
                    mAction?.invoke("moved", steps, slot)
                }
            }
        }
        post(step)
    }

    private fun canMove(position: Int, step: Int) =
        if (position == 0) step == 6 else position + step <= HOME

    /**
     * Lets slot 3 move with one of the dice values: in auto mode the first piece that fits moves at
     * once, else the pieces that fit become selectable. With no piece that fits, the turn is over.
     */
    fun prepareMove(steps: List<Int>, replay: Boolean, auto: Boolean) {
        clearSelectable()
        if (replay) return
        val moves = (0..3).associateWith { piece ->
            steps.distinct().filter { canMove(positions[3][piece], it) }
        }.filterValues { it.isNotEmpty() }
        if (moves.isEmpty()) {
            mAction?.invoke("ended", 0, 3)
            mMessageSender?.invoke(LudoMessage(100, "isOver", LudoMessageData(3, 0)))
            return
        }
        if (auto) {
            val (piece, values) = moves.entries.first()
            go(piece, values.first())
            return
        }
        moves.forEach { (piece, values) ->
            pieces[3][piece].isSelected = true
            pieces[3][piece].alpha = 0.6f
            pieces[3][piece].setOnClickListener { view -> choose(piece, values, view) }
        }
    }

    private fun choose(piece: Int, values: List<Int>, anchor: View) {
        if (values.size == 1) {
            go(piece, values[0])
            return
        }
        val items = ArrayList(values)
        val callback: (Int) -> Unit = { go(piece, it) }
        val list = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // The listener's modes 0, 1 and 4 pick the first, second and third value.
        val modes = intArrayOf(0, 1, 4)
        items.forEachIndexed { index, value ->
            list.addView(TextView(context).apply {
                text = value.toString()
                setPadding(24, 12, 24, 12)
                setBackgroundColor(Color.WHITE)
                setOnClickListener(LudoPopupItemClickListener(modes[index], this@LudoView, items, callback, null))
            })
        }
        mPop?.dismiss()
        mPop = PopupWindow(list, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true).also {
            it.showAsDropDown(anchor)
        }
    }

    private fun go(piece: Int, step: Int) {
        clearSelectable()
        val message = if (positions[3][piece] == 0) {
            LudoMessage(100, "enablePiece", LudoMessageData(3, piece + 1, 6))
        } else {
            LudoMessage(100, "pieceGo", LudoMessageData(3, piece + 1, number = step))
        }
        mMessageSender?.invoke(message)
    }

    private fun clearSelectable() {
        pieces[3].forEach {
            it.isSelected = false
            it.alpha = 1f
            it.setOnClickListener(null)
            it.isClickable = false
        }
    }

    /** Centre of a square in cell units for slot 0's path; other slots turn it a quarter per slot. */
    private fun cell(slot: Int, piece: Int, position: Int): FloatArray {
        var x: Float
        var y: Float
        when {
            position == 0 -> {
                x = 1.5f + (piece % 2) * 3f
                y = 1.5f + (piece / 2) * 3f
            }
            position <= 51 -> {
                x = TRACK[position - 1][0] + 0.5f
                y = TRACK[position - 1][1] + 0.5f
            }
            position < HOME -> {
                x = position - 51 + 0.5f
                y = 7.5f
            }
            else -> {
                x = 6.9f + (piece % 2) * 0.6f
                y = 6.9f + (piece / 2) * 0.6f
            }
        }
        repeat(slot) {
            val turned = 15f - y
            y = x
            x = turned
        }
        return floatArrayOf(x, y)
    }

    private fun place(slot: Int, piece: Int) {
        val view = pieces[slot][piece]
        val unit = width / 15f
        val (x, y) = cell(slot, piece, positions[slot][piece])
        val half = view.layoutParams.width / 2f
        view.backgroundTintList = ColorStateList.valueOf(colorOf(slot))
        view.translationY = y * unit - half
        LudoSeatUpdater(0, view, this, null, null, intArrayOf((x * unit - half).toInt())).run()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val unit = width / 15f
        canvas.drawColor(Color.WHITE)
        for (slot in 0..3) {
            paint.style = Paint.Style.FILL
            paint.color = colorOf(slot)
            // Yard, start square and home column of the slot, drawn in slot 0's frame and turned.
            val squares = ArrayList<IntArray>()
            for (cx in 0..5) for (cy in 0..5) if (cx == 0 || cy == 0 || cx == 5 || cy == 5) squares.add(intArrayOf(cx, cy))
            squares.add(TRACK[0])
            for (cx in 1..5) squares.add(intArrayOf(cx, 7))
            squares.forEach { (cx, cy) -> drawSquare(canvas, cx, cy, slot, unit) }
        }
        paint.style = Paint.Style.STROKE
        paint.color = Color.LTGRAY
        for (slot in 0..3) TRACK.forEach { (cx, cy) -> drawSquare(canvas, cx, cy, slot, unit) }
        paint.style = Paint.Style.FILL
        paint.color = Color.DKGRAY
        canvas.drawRect(6 * unit, 6 * unit, 9 * unit, 9 * unit, paint)
    }

    /** Draws square (cx, cy) of slot 0's frame, turned a quarter per slot, with the current paint. */
    private fun drawSquare(canvas: Canvas, cx: Int, cy: Int, slot: Int, unit: Float) {
        var x = cx
        var y = cy
        repeat(slot) {
            val turned = 14 - y
            y = x
            x = turned
        }
        canvas.drawRect(x * unit, y * unit, (x + 1) * unit, (y + 1) * unit, paint)
    }

    companion object {
        private const val HOME = 57
        private const val STEP_DELAY = 150L

        /** Slot 0's 51 track squares (column, row), from its start square to the square before its home column. */
        private val TRACK: List<IntArray> = ArrayList<IntArray>().apply {
            for (x in 1..5) add(intArrayOf(x, 6))
            for (y in 5 downTo 0) add(intArrayOf(6, y))
            add(intArrayOf(7, 0))
            for (y in 0..5) add(intArrayOf(8, y))
            for (x in 9..14) add(intArrayOf(x, 6))
            add(intArrayOf(14, 7))
            for (x in 14 downTo 9) add(intArrayOf(x, 8))
            for (y in 9..14) add(intArrayOf(8, y))
            add(intArrayOf(7, 14))
            for (y in 14 downTo 9) add(intArrayOf(6, y))
            for (x in 5 downTo 0) add(intArrayOf(x, 8))
            add(intArrayOf(0, 7))
        }
    }
}
