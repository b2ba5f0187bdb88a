/*
 * Supplies six composable lambdas for the time picker dialog, each created once and cast to a
 * function type. Four take only (Composer, Int), while two also receive a RowScope that they
 * ignore. Together they render the dialog title, the Cancel and OK labels, keyboard and clock
 * icons for switching input mode, and a sample dialog.
 */
package com.belletia.muse.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.belletia.muse.R
import com.belletia.muse.ui.theme.Dimens
import com.belletia.muse.ui.theme.darkPurpleColor
import com.belletia.muse.ui.theme.fontDimensionResource
import com.belletia.muse.ui.theme.titleGreyColor

object `ComposableSingletons$TimePickerDialogKt` {

internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1892301350, false,  @Composable {
  // The title's font size comes from Dimens through fontDimensionResource, and its weight is 500.
  Text(text = stringResource(id = R.string.settings_practice_reminder_select_time),color= titleGreyColor,style= TextStyle(
    fontSize = fontDimensionResource(id = Dimens.timePickerTitleTextSize),
    fontWeight = FontWeight(500)
  )
  )
}) as Function2<Composer, Int, Unit>


/**
 * The RowScope parameter lets this lambda serve as row-style button content; the Cancel label is
 * upper-cased at runtime, while the OK label below is shown as stored.
 */
internal var lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(627398618, false,  @Composable { _: RowScope ->
  Text(
    text = (stringResource(id = R.string.cancel)).uppercase(),
    color = darkPurpleColor
  )
}) as Function3<RowScope, Composer, Int, Unit>


internal var lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1849748881, false,  @Composable { _: RowScope ->
  Text(
    text = stringResource(id = R.string.ok),
    color = darkPurpleColor
  )
}) as Function3<RowScope, Composer, Int, Unit>


/**
 * These content descriptions are literal strings rather than string resources, so they are not
 * localised.
 */
internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(421587555, false,  @Composable {
  Icon(
    imageVector = Icons.Filled.Keyboard,
    contentDescription = "time_picker_button_select_input_mode"
  )
}) as Function2<Composer, Int, Unit>


internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1178320628, false,  @Composable {
  Icon(
    imageVector = Icons.Filled.Schedule,
    contentDescription = "time_picker_button_select_picker_mode"
  )
}) as Function2<Composer, Int, Unit>


/**
 * Shows the dialog in 24-hour mode, with confirm and cancel handlers that do nothing.
 */
internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1541916615, false,  @Composable {
  TimePickerDialog(
    onConfirm = {},
    onCancel = {},
    is24Hour = true
  )
}) as Function2<Composer, Int, Unit>
}
