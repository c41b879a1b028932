package app.ui.components

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckBox
import androidx.compose.material.icons.rounded.CheckBoxOutlineBlank
import androidx.compose.material.icons.rounded.IndeterminateCheckBox
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalledex.zentevo.R
import kotlinx.coroutines.delay

/*
 * Shared building blocks of the Compose screens: text styles, icon buttons, a three-state checkbox
 * row, a progress indicator and an error snackbar (CommonKt.java beside this file is their compiled
 * form).
 */

/**
 * Row with a three-state checkbox icon, a label and caller-supplied trailing content. total and
 * selected choose the icon. Only the icon and the label respond to onClick.
 */
@Composable
fun CheckIconButton(
    total: Int,
    selected: Int,
    onClick: () -> Unit,
    text: String,
    content: @Composable () -> Unit = {}
) {
    // Outline for none selected, check for all, indeterminate otherwise.
    val icon = when (selected) {
        0 -> Icons.Rounded.CheckBoxOutlineBlank
        total -> Icons.Rounded.CheckBox
        else -> Icons.Rounded.IndeterminateCheckBox
    }
    // Gray tint when nothing is selected, blue for partial or full selection.
    val tint = colorResource(if (selected == 0) R.color.base_gray_30 else R.color.blue)
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = icon, contentDescription = null, tint = tint)
            RegularText(text, modifier = Modifier.padding(start = 16.dp))
        }
        content()
    }
}

/**
 * Small gray dot drawn from a vector drawable, padded 8 on left and right.
 */
@Composable
fun DotIndicator() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_ellipse),
        contentDescription = null,
        modifier = Modifier.padding(horizontal = 8.dp),
        tint = colorResource(R.color.base_gray_50)
    )
}

/**
 * Single-line heading, 17sp on a 24sp line; longer text is cut off with an ellipsis.
 */
@Composable
fun HeaderText(text: String) {
    Text(
        text,
        color = colorResource(R.color.base_black_90),
        fontSize = 17.sp,
        fontFamily = FontFamily(Font(R.font.muli_bold)),
        lineHeight = 24.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Square clickable box that centers its icon, with an unbounded ripple of radius 24.
 */
@Composable
fun IconToggleButton(
    enabled: Boolean = true,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    indication: Indication = ripple(bounded = false, radius = 24.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: @Composable () -> Unit
) {
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) { icon() }
}

/**
 * Fills the available space and shows a circular indicator centered in it.
 */
@Composable
fun ProgressIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Body text at 13sp on a 24sp line.
 */
@Composable
fun RegularText(
    text: String,
    color: Color = colorResource(R.color.base_gray_100),
    modifier: Modifier = Modifier
) {
    Text(
        text,
        modifier = modifier,
        color = color,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.muli)),
        lineHeight = 24.sp
    )
}

/**
 * Like RegularText but semibold, with an optional style.
 */
@Composable
fun SemiBoldText(
    text: String,
    color: Color = colorResource(R.color.base_black_90),
    textStyle: TextStyle? = null,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) {
    Text(
        text,
        modifier = modifier,
        color = color,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.muli_semibold)),
        textAlign = textAlign,
        lineHeight = 24.sp,
        style = textStyle ?: TextStyle.Default
    )
}

/**
 * Snackbar shown only while visible is true, dismissed after five seconds; its action runs
 * onClick and then onDismiss.
 */
@Composable
fun ErrorSnackbar(
    visible: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    if (visible) {
        val currentOnDismiss = rememberUpdatedState(onDismiss)
        LaunchedEffect(null) {
            delay(5000L)
            currentOnDismiss.value()
        }
        Snackbar(
            modifier = modifier.padding(16.dp),
            action = {
                TextButton(onClick = { onClick(); onDismiss() }) { Text("Retry") }
            }
        ) { Text(text) }
    }
}

/**
 * Icon button clipped to a pill and filled with backgroundColor.
 */
@Composable
fun TintedIconButton(
    enabled: Boolean = true,
    backgroundColor: Color = colorResource(R.color.base_blue_5),
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: @Composable () -> Unit
) {
    IconToggleButton(
        enabled = enabled,
        onClick = onClick,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .size(40.dp),
        icon = icon
    )
}
