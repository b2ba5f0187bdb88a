/*
 * Reusable Compose buttons for the app: a green rounded Material button, an underlined clickable
 * text link, a compact text button, a circular toggle and a clock button with an alarm icon. Most
 * sizes come from Dimens through dimensionResource or fontDimensionResource, and colors come
 * either from fixed theme values or from whatever MaterialTheme is in scope. None of these
 * composables keeps state; callers own click handling and selection and pass them in through
 * lambdas and parameters. The previews at the end render the styles inside DorothyTheme.
 */
package com.belletia.muse.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.belletia.muse.R
import com.belletia.muse.ui.theme.Dimens
import com.belletia.muse.ui.theme.DorothyTheme
import com.belletia.muse.ui.theme.fontDimensionResource
import com.belletia.muse.ui.theme.greenButtonColor
import com.belletia.muse.ui.theme.greyButtonColor

/**
 * The caller's modifier is applied first, then a minimum width and height, then horizontal
 * padding; because the padding comes after the minimums, the green surface is inset inside the
 * reserved width on both sides rather than widening it.
 */
@Composable
fun GreenButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = ButtonDefaults.buttonColors(
        containerColor = greenButtonColor,
        disabledContainerColor = greyButtonColor
    )

    val shape = RoundedCornerShape(dimensionResource(id = Dimens.greenButtonCorner))

    Button(
        onClick = onClick,
        modifier = modifier
            .widthIn(min = dimensionResource(id = Dimens.minButtonWidth))
            .heightIn(min = dimensionResource(id = Dimens.minButtonSize))
            .padding(
                start = dimensionResource(id = Dimens.greenButtonPadding),
                end = dimensionResource(id = Dimens.greenButtonPadding)
            ),
        shape = shape,
        colors = colors
    ) {
        // The label is always white regardless of theme, in a font loaded from R.font.
        Text(
            text = text,
            style = TextStyle(
                color = Color.White,
                fontSize = fontDimensionResource(id = Dimens.greenButtonTextSize),
                fontFamily = FontFamily(Font(R.font.museo_sans_rounded_500))
            )
        )
    }
}

/**
 * Draws underlined text and makes it clickable. The clickable modifier is chained after the
 * caller's modifier, so any size or padding the caller sets is part of the tap area.
 */
@Composable
fun TextButton(text: String, color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = modifier
            .clickable { onClick() },
        style = TextStyle(
            color = color,
            fontSize = fontDimensionResource(id = Dimens.practiceDeleteMarginBottom),
            fontFamily = FontFamily(Font(R.font.proxima_nova_400)),
            textDecoration = TextDecoration.Underline
        )
    )
}

/**
 * A text button with little padding, for the action rows of the picker dialogs.
 */
@Composable
fun CompactButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // Fully qualified because this file declares its own top-level TextButton, which would
    // otherwise be resolved here instead of the Material one.
    androidx.compose.material3.TextButton(
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = 12.dp),
        content = content
    )
}

/**
 * A circular toggle that holds no selection of its own: a click reports the negated isSelected,
 * and the look only changes once the caller recomposes with the new value. For example, with
 * isSelected false a click calls onIsSelectedChanged(true), and the primary container colors
 * appear only after the caller passes true back.
 */
@Composable
fun CircleButton(
    text: String,
    isSelected: Boolean,
    onIsSelectedChanged: (Boolean) -> Unit
) {
    // Declared without a value and assigned exactly once in each branch, which lets it stay a val.
    val colors: ButtonColors
    if (isSelected) {
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            contentColor = MaterialTheme.colorScheme.onPrimaryContainer
        )
    } else {
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer
        )
    }

    val circleShape = CircleShape
    // The stroke width is fixed, while its color switches to outlineVariant when selected and
    // outline when not.
    val border = BorderStroke(
        dimensionResource(id = Dimens.practiceDayButtonStroke),
        if (isSelected)
            MaterialTheme.colorScheme.outlineVariant
        else
            MaterialTheme.colorScheme.outline
    )

    val buttonSize = dimensionResource(id = Dimens.practiceDayButtonSize)
    val buttonModifier = Modifier
        .size(size = buttonSize)
        .widthIn(max = dimensionResource(id = Dimens.maxButtonSize))

    // Zero content padding removes the Material default horizontal padding, which would otherwise
    // squeeze a short label inside the small fixed circle.
    Button(
        onClick = { onIsSelectedChanged(isSelected.not()) },
        modifier = buttonModifier,
        shape = circleShape,
        colors = colors,
        border = border,
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = text,
            style = TextStyle(
                fontSize = fontDimensionResource(id = Dimens.practiceDayButtonFontSize),
                fontFamily = FontFamily(Font(R.font.proxima_nova_400)),
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * A fixed-size button showing an alarm icon followed by the given text, usually a time.
 */
@Composable
fun ClockButton(text: String, onClick: () -> Unit) {
    // The shadow uses the same corner radius as the button shape, so its outline follows the
    // rounded corners.
    val buttonModifier = Modifier
        .height(dimensionResource(id = Dimens.practiceClockButtonHeight))
        .width(dimensionResource(id = Dimens.practiceClockButtonWidth))
        .shadow(
            elevation = dimensionResource(id = Dimens.practiceClockButtonShadow),
            shape = RoundedCornerShape(dimensionResource(id = Dimens.practiceClockButtonCorner))
        )
    val shape = RoundedCornerShape(dimensionResource(id = Dimens.practiceClockButtonCorner))
    val colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondary,
        contentColor = MaterialTheme.colorScheme.onSecondary
    )

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        shape = shape,
        colors = colors

    ) {
        // Fills the button's content area so the icon and text are centered as one group.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description because the text beside the icon carries the meaning.
            Icon(
                imageVector = Icons.Default.Alarm,
                contentDescription = null,
                modifier = Modifier.size(size = dimensionResource(id = Dimens.practiceClockIconSize))
            )

            // Start padding separates the text from the icon. The font family is passed directly
            // and the size through style; Text merges both.
            Text(
                text = text,
                modifier = Modifier.padding(start = dimensionResource(id = Dimens.practiceClockButtonPadding)),
                fontFamily = FontFamily(Font(R.font.proxima_nova_400)),
                style = TextStyle(
                    fontSize = fontDimensionResource(id = Dimens.practiceClockButtonFontSize)
                )
            )
        }
    }
}


/**
 * Renders the green button with a sample label on a plain background.
 */
@Preview(showBackground = true)
@Composable
fun GreenButtonPreview() {
    DorothyTheme {
        Box {
            GreenButton(text = "Let's move", onClick = {})
        }
    }
}

/**
 * Shows the same link in two theme colors, onPrimary and tertiary, to compare contrast.
 */
@Preview(showBackground = true)
@Composable
fun TextButtonPreview() {
    DorothyTheme {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            TextButton(text = "Pair your device", color = MaterialTheme.colorScheme.onPrimary) {}
            TextButton(text = "Pair your device", color = MaterialTheme.colorScheme.tertiary) {}
        }
    }
}

/**
 * Shows only the unselected state; the no-op callback means clicking never changes it.
 */
@Preview
@Composable
fun PreviewCircle() {
    DorothyTheme {
        Box(Modifier.padding(50.dp)) {
            CircleButton(text = "A", isSelected = false, onIsSelectedChanged = {})
        }
    }
}

/**
 * Renders the clock button with a sample time label.
 */
@Preview
@Composable
fun ButtonPreview() {
    DorothyTheme {
        Box(Modifier.padding(50.dp)) {
            ClockButton(text = "8:00 AM", onClick = {})
        }
    }
}
