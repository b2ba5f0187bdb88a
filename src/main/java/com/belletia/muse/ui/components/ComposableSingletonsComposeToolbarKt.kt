/*
 * Keeps one composable lambda, created once and cast to the (Composer, Int) -> Unit shape, that
 * draws the back chevron icon.
 */
package com.belletia.muse.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.belletia.muse.R

object `ComposableSingletons$ComposeToolbarKt` {

internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(329282462, false,  @Composable {
  // The description and tint are looked up when the lambda is composed, so they follow the current
  // locale and theme.
  Icon(
    painter = painterResource(R.drawable.ic_chevron_back),
    contentDescription = stringResource(R.string.back),
    tint = MaterialTheme.colorScheme.onSurface)
}) as Function2<Composer, Int, Unit>
}
