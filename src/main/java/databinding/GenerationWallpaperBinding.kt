package databinding

import app.databinding.SearchBinding

/**
 * The generation screen's binding: the mapper binds activity_generation_wallpaper with
 * InspirationBindingImpl, a SearchBinding. The screen names the views by their layout ids.
 */
typealias GenerationWallpaperBinding = SearchBinding

val SearchBinding.frNative get() = rootFrame
val SearchBinding.genAds get() = searchContainer
val SearchBinding.genNoAds get() = titleText
val SearchBinding.imvBack get() = backButton
val SearchBinding.inspiration get() = subtitleText
val SearchBinding.removeItem get() = clearButton
val SearchBinding.tvPrompt get() = searchInput
