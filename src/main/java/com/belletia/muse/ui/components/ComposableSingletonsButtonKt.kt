/*
 * Holds four composable lambdas, each built once by composableLambdaInstance with its own fixed
 * integer and false, then cast to the (Composer, Int) -> Unit function type so callers can pass
 * them where that shape is expected. Each one renders a single button component with sample text
 * and a click handler that does nothing.
 */
package com.belletia.muse.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.belletia.muse.ui.theme.red

object `ComposableSingletons$ButtonKt` {

internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-676108518, false,  @Composable {
  GreenButton("Text", {})
}) as Function2<Composer, Int, Unit>


internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1529190264, false,  @Composable {
  // The theme's red is passed as the second positional argument, before the named click handler.
  TextButton("Delete Reminder", red, onClick = {})
}) as Function2<Composer, Int, Unit>


internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1285208183, false,  @Composable {
  CircleButton(
    text = "S",
    isSelected = false,
    onClick = {}
  )
}) as Function2<Composer, Int, Unit>


internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1748508555, false,  @Composable {
  ClockButton(
    text = "8:00 AM",
    onClick = {}
  )
}) as Function2<Composer, Int, Unit>
}
