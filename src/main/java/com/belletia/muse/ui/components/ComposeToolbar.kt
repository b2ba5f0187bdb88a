/*
 * Lays the back button and the title in the same full-width Box, each aligned on its own, so the
 * title is centred on the whole bar width and not on the space left beside the button. Both
 * colours and the font come from the theme and resources, so the bar has no state of its own.
 */
package com.belletia.muse.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.belletia.muse.R
import com.belletia.muse.ui.theme.Dimens
import com.belletia.muse.ui.theme.blackDark
import com.belletia.muse.ui.theme.fontDimensionResource

/**
 * The Compose screens' top bar: a back chevron at the start and the title in the middle.
 */
@Composable
fun BaseToolbar(title: String, navButtonClickListener: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The click only calls the lambda it is given; going back is left to the caller.
        IconButton(
            onClick = navButtonClickListener,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_back),
                contentDescription = stringResource(R.string.back),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
        // Drawn after the button, so it sits on top where the two meet; the Box keeps no gap
        // between them, so a long title can reach under the chevron.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = blackDark,
                fontSize = fontDimensionResource(Dimens.practiceDescriptionTextSize),
                fontFamily = FontFamily(Font(R.font.proxima_nova_700))
            )
        )
    }
}
