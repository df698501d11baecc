package app.ui

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

/** Loads Lottie animations from the assets into Lottie's cache, so views showing them later open at once. */
object LottieLoader {

    fun preload(context: Context?, assetPath: String) {
        load(context, assetPath)
    }

    fun load(context: Context?, assetPath: String): LottieTask<LottieComposition>? =
        context?.let { LottieCompositionFactory.fromAsset(it, assetPath) }
}
