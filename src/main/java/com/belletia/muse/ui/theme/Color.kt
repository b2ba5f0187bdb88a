/*
 * Shared Compose colors are defined as top-level constants, each written as a 0xAARRGGBB value
 * whose first byte is alpha.
 */
package com.belletia.muse.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

/**
 * Alpha byte 0x99 is 153 of 255, about 60% opaque; whiteOpacity70 uses the same alpha.
 */
val blackOpacity70 = Color(0x99000000)
val blackLight = Color(0xFF5D5C5C)
val blackDark = Color(0xFF232323)
val offBlack = Color(0xFF00061D)
val whiteOpacity70 = Color(0x99FFFFFF)
val whiteOpacity50 = Color(0x80FFFFFF)
val whiteGray = Color(0xFFF7F7F7)
val LightWhite = Color(0xFFFCFCFC)
val red = Color(0xFFEF5169)
val greyButtonColor = Color(0xFFD8D8D8)
val greenButtonColor = Color(0xFF2AB6A9)
/**
 * Alpha 0x14 is 20 of 255, about 8% opaque, so this grey is nearly transparent.
 */
val timeGreyColor = Color(0x14212121)
val darkPurpleColor = Color(0xFF6200EE)
val lightPurpleColor = Color(0xFFF2E7FE)
val titleGreyColor = Color(0xFF717370)
val buttonGrey = Color(0xFF80838F)
val practiceReminderDivider = Color(0x405D5C5C)
