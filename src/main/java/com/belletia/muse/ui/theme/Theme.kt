/*
 * Defines a light and a dark Material 3 color scheme from the shared palette colors, and wraps
 * composable content in a MaterialTheme that uses whichever scheme the darkTheme flag selects.
 */
package com.belletia.muse.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Light palette: green primary with white text on it, a white secondary and a white surface over a
 * white-gray background; slots set to Color.Unspecified are given no color.
 */
private val LightColorScheme: ColorScheme = lightColorScheme(
    primary = greenButtonColor, onPrimary = Color.White, primaryContainer = greenButtonColor,
    onPrimaryContainer = Color.White, inversePrimary = Color.Unspecified,

    secondary = Color.White, onSecondary = offBlack, secondaryContainer = whiteOpacity50,
    onSecondaryContainer = offBlack, tertiary = Color.Unspecified, onTertiary = Color.Unspecified,
    tertiaryContainer = lightPurpleColor, onTertiaryContainer = Color.Unspecified,
    background = whiteGray, onBackground = blackOpacity70,
    surface = Color.White,
    onSurface = blackLight,
    surfaceVariant = timeGreyColor, onSurfaceVariant = blackDark, surfaceTint = Color.Unspecified,
    inverseSurface = Color.Unspecified, inverseOnSurface = Color.Unspecified,
    error = red, onError = Color.White, errorContainer = Color.Unspecified,
    onErrorContainer = Color.Unspecified, outline = Color.White,
    outlineVariant = greenButtonColor, scrim = Color.Unspecified
)

/**
 * Dark palette: the same green primary and red error as the light one, but primaryContainer flips
 * to white with offBlack text on it, and the background becomes offBlack.
 */
private val DarkColorScheme: ColorScheme = darkColorScheme(
    primary = greenButtonColor, onPrimary = Color.White, primaryContainer = Color.White,
    onPrimaryContainer = offBlack, inversePrimary = Color.Unspecified,

    secondary = Color.White, onSecondary = offBlack, secondaryContainer = buttonGrey,
    onSecondaryContainer = offBlack, tertiary = Color.Unspecified, onTertiary = Color.Unspecified,
    tertiaryContainer = Color.Unspecified, onTertiaryContainer = Color.Unspecified,
    background = offBlack, onBackground = whiteOpacity70,
    surface = Color.Unspecified, onSurface = Color.White, surfaceVariant = Color.White, onSurfaceVariant = Color.White,
    surfaceTint = Color.Unspecified, inverseSurface = Color.Unspecified, inverseOnSurface = Color.Unspecified,
    error = red, onError = Color.White, errorContainer = Color.Unspecified,
    onErrorContainer = Color.Unspecified, outline = Color.White,
    outlineVariant = whiteOpacity50, scrim = Color.Unspecified
)
/**
 * darkTheme defaults to the system setting read during composition, so callers only pass it to
 * force one mode.
 */
@Composable
fun DorothyTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Only an explicit false picks the light scheme; true selects the dark one.
        !darkTheme -> LightColorScheme
        else -> DarkColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}
