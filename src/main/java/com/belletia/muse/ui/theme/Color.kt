package com.belletia.muse.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

/**
 * The leading byte is alpha: 0x99 is 153/255, about 60% opacity, and 0x80 on the next white is
 * about 50%.
 */
val BlackOpacity70 = Color(0x99000000)
val BlackLight = Color(0xFF5D5C5C)
val BlackDark = Color(0xFF232323)
val OffBlack = Color(0xFF00061D)
val WhiteOpacity70 = Color(0x99FFFFFF)
val WhiteOpacity50 = Color(0x80FFFFFF)
val WhiteGray = Color(0xFFF7F7F7)
val LightWhite = Color(0xFFFCFCFC)
val Red = Color(0xFFEF5169)
val GreyButtonColor = Color(0xFFD8D8D8)
val GreenButtonColor = Color(0xFF2AB6A9)
/**
 * Alpha 0x14 is 20/255, about 8%, so this only faintly tints what lies beneath.
 */
val TimeGreyColor = Color(0x14212121)
val DarkPurpleColor = Color(0xFF6200EE)
val LightPurpleColor = Color(0xFFF2E7FE)
val TitleGreyColor = Color(0xFF717370)
val ButtonGrey = Color(0xFF80838F)
val PracticeReminderDivider = Color(0x405D5C5C)
