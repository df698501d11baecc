package qrencode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** Colours: dark modules in [foregroundColor], shading to [gradientColor] (top-left to bottom-right) if [useGradient]. */
class QRCodeColor(
    val useGradient: Boolean = false,
    val backgroundColor: Int = Color.WHITE,
    val foregroundColor: Int = Color.BLACK,
    val gradientColor: Int = Color.BLACK
)

/**
 * The centre logo: [bitmap] drawn at [scale] of the code's size, inside a box of the options' logoPercent
 * filled with [backgroundColor]; with isBorder a [borderWidth] frame in [borderColor] sits [margin] px inside the box.
 */
class QRCodeLogo(
    var bitmap: Bitmap? = null,
    val scale: Float = 0.2f,
    val borderWidth: Int = 4,
    val margin: Int = 0,
    val backgroundColor: Int = Color.WHITE,
    val borderColor: Int = Color.WHITE
)

class QRCodeOptions {
    var text = ""
    /** Side of the square image in px. */
    var size = 400
    /** Blank border around the code in px. */
    var margin = 0
    /** Side of the logo box relative to [size]. */
    var logoPercent = 0.2f
    /** Round modules and logo box corners. */
    var isRounded = false
    /** Frame the logo. */
    var isBorder = false
    var colors = QRCodeColor()
    var logo: QRCodeLogo? = null
}

object QRCodeEncoder {
    /** Encodes [options] into a bitmap; [logo] replaces the options' logo bitmap when given. */
    fun encode(options: QRCodeOptions, logo: Bitmap?): Bitmap {
        val size = options.size
        val inner = size - 2 * options.margin
        val hints = mapOf(
            EncodeHintType.MARGIN to 0,
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H
        )
        val matrix = QRCodeWriter().encode(options.text, BarcodeFormat.QR_CODE, 0, 0, hints)
        val cell = inner.toFloat() / matrix.width
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(options.colors.backgroundColor)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = options.colors.foregroundColor
            if (options.colors.useGradient) shader = LinearGradient(
                0f, 0f, size.toFloat(), size.toFloat(),
                options.colors.foregroundColor, options.colors.gradientColor, Shader.TileMode.CLAMP
            )
        }
        val radius = if (options.isRounded) cell / 2 else 0f
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (!matrix[x, y]) continue
            val left = options.margin + x * cell
            val top = options.margin + y * cell
            canvas.drawRoundRect(RectF(left, top, left + cell, top + cell), radius, radius, paint)
        }
        val logoOptions = options.logo ?: return bitmap
        val box = size * options.logoPercent
        val boxRect = RectF((size - box) / 2, (size - box) / 2, (size + box) / 2, (size + box) / 2)
        val boxRadius = if (options.isRounded) box / 8 else 0f
        canvas.drawRoundRect(boxRect, boxRadius, boxRadius, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = logoOptions.backgroundColor
        })
        if (options.isBorder && logoOptions.borderWidth > 0) {
            val inset = logoOptions.margin + logoOptions.borderWidth / 2f
            canvas.drawRoundRect(RectF(boxRect).apply { inset(inset, inset) }, boxRadius, boxRadius,
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = logoOptions.borderWidth.toFloat()
                    color = logoOptions.borderColor
                })
        }
        val image = logo ?: logoOptions.bitmap ?: return bitmap
        val side = (size * logoOptions.scale).toInt()
        val start = (size - side) / 2
        canvas.drawBitmap(image, null, Rect(start, start, start + side, start + side), Paint(Paint.FILTER_BITMAP_FLAG))
        return bitmap
    }
}
