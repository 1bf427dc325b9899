/*
 * Renders an app rating dialog and a separate success dialog with Compose. RateAppDialog owns the
 * star count and the review text. The star count is a MutableState handed to RatingBar, which
 * writes into it directly, while ReviewTextField reports its text upward through a callback. The
 * review field and the submit button both read the star count, so the field appears and the button
 * enables only after a star is tapped. The close and submit actions both clear this state, so the
 * dialog reopens empty, while SuccessDialog holds no state and only reports dismissal.
 */
package rate

import android.view.MotionEvent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import components.CloseButton
import revive.app.R
import theme.AppColors

/**
 * アプリ評価ダイアログ
 * 星評価、コメント入力、フォーム送信機能を含む
 *
 * @param onSubmitClick フォーム送信時のコールバック
 * @param onDismissRequest ダイアログ閉じる時のコールバック
 * @param modifier Modifier
 */
@Composable
fun RateAppDialog(
    onSubmitClick: (stars: Int, text: String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept as a MutableState object rather than a delegated var so RatingBar receives this same
    // instance and can write the selection into it; 0 means no star chosen, and 1 to 5 are the
    // chosen counts.
    val selectedStars = remember { mutableStateOf(0) }
    // Updated only through ReviewTextField's onValueChange. The field keeps its own
    // TextFieldValue, so this string is what gets submitted, not what the field displays.
    var text by remember { mutableStateOf("") }
    Column(
        modifier =
            modifier
                .background(AppColors.bg)
                .verticalScroll(rememberScrollState()),
    ) {
        // Resets both values before dismissing, so a later showing of the same composition starts
        // at zero stars and no text.
        CloseButton(
            modifier = Modifier.padding(top = 16.dp, end = 16.dp).size(40.dp).align(Alignment.End),
            onClick = {
                selectedStars.value = 0
                text = ""
                onDismissRequest()
            },
        )
        Text(
            text = stringResource(R.string.rate_app_title),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = AppColors.black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
        )
        RatingBar(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp), rating = selectedStars)
        // Once the stars drop back to 0 after a submit or close, ReviewTextField leaves the
        // composition and its remembered text is discarded. This keeps the field's display in step
        // with text being reset to an empty string.
        if (selectedStars.value > 0) {
            ReviewTextField(
                placeHolder = stringResource(R.string.rate_app_review_hint),
                onValueChange = { text = it },
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 24.dp, end = 24.dp),
            )
        }
        // The callback receives the values before they are cleared; swapping the order would
        // always submit 0 stars and an empty text.
        SubmitButton(
            enabled = selectedStars.value > 0,
            onClick = {
                onSubmitClick(selectedStars.value, text)
                selectedStars.value = 0
                text = ""
            },
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RatingBar(
    modifier: Modifier = Modifier,
    rating: MutableState<Int>,
) {
    // A single flag is shared by all five stars, so pressing any one star animates every star, not
    // just the touched one.
    var isPressed by remember { mutableStateOf(false) }
    // Delegates to the caller's MutableState instance, so assigning selectedIndex writes straight
    // into selectedStars in RateAppDialog and recomposes it.
    var selectedIndex by remember { rating }
    // A pressed state grows the stars from 28dp to 36dp. The spring with damping 0.5 overshoots
    // and settles, giving a bounce on both press and release.
    val starSize by animateDpAsState(
        targetValue = if (isPressed) 36.dp else 28.dp,
        animationSpec = spring(dampingRatio = 0.5f),
    )
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Indices run from 1 to 5 so they compare directly with the star count. With a rating of
        // 3, stars 1 to 3 use the filled drawable and stars 4 and 5 use the outline.
        for (index in 1..5) {
            Icon(
                painter =
                    painterResource(
                        if (index <= selectedIndex) {
                            R.drawable.ic_rate_bar_star_filled
                        } else {
                            R.drawable.ic_rate_bar_star
                        },
                    ),
                contentDescription = "star",
                modifier =
                    Modifier
                        .padding(
                            start = if (index > 1) 28.dp else 0.dp,
                        ).size(starSize)
                        .pointerInteropFilter {
                            // Every action returns true, so each star consumes all touch events it
                            // receives. Selection happens on ACTION_DOWN, so a tap commits the
                            // rating immediately without waiting for release.
                            when (it.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    isPressed = true
                                    selectedIndex = index
                                    return@pointerInteropFilter true
                                }

                                // Releasing only shrinks the stars back; the chosen index stays as
                                // it was set on the down event.
                                MotionEvent.ACTION_UP -> {
                                    isPressed = false
                                    return@pointerInteropFilter true
                                }

                                else -> true
                            }
                        },
            )
        }
    }
}

@OptIn(ExperimentalTextApi::class)
@Composable
private fun ReviewTextField(
    placeHolder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 4,
    maxLength: Int = 500,
) {
    // Holds the text together with its selection and is the value the field shows; the parent only
    // receives the plain text.
    var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
    Column(modifier = modifier) {
        // An edit whose resulting length exceeds maxLength is dropped entirely rather than
        // truncated. For example, with 498 characters, pasting 5 more gives 503, so both the field
        // and the parent keep the previous 498.
        TextField(
            value = textFieldValue,
            onValueChange = {
                if (it.annotatedString.length <= maxLength) {
                    textFieldValue = it
                    onValueChange(textFieldValue.text)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle =
                TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                ),
            placeholder = {
                Text(
                    placeHolder,
                    modifier = Modifier.wrapContentHeight(),
                    color = AppColors.grayLight,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                )
            },
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
            maxLines = maxLines,
            shape = RoundedCornerShape(12),
            colors =
                TextFieldDefaults.textFieldColors(
                    backgroundColor = AppColors.grayLightClear,
                    cursorColor = AppColors.black,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
        )
        // Caption row under the field, with a public-review notice on the left and a character
        // counter on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                stringResource(R.string.rate_app_public_review),
                modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                color = AppColors.gray,
                style = MaterialTheme.typography.caption,
            )
            // Takes all the leftover width, which pushes the counter to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Formats the current length and the limit into the counter string, e.g. 120 and 500.
            // The length counts UTF-16 chars of the text, the same measure the limit check uses.
            Text(
                stringResource(
                    R.string.rate_app_max_count_placeholder,
                    *arrayOf(textFieldValue.text.length, maxLength),
                ),
                modifier = Modifier.padding(top = 8.dp, end = 8.dp),
                color = AppColors.gray,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * Defaults to disabled. RateAppDialog enables it only when at least one star is selected, and
 * while disabled it shows the light gray background.
 */
@Composable
private fun SubmitButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(start = 48.dp, top = 24.dp, end = 48.dp, bottom = 16.dp)
                .height(56.dp),
        enabled = enabled,
        colors =
            ButtonDefaults.buttonColors(
                disabledBackgroundColor = AppColors.grayLightClear,
            ),
    ) {
        Text(
            text = stringResource(R.string.rate_app_button_title),
            fontSize = 18.sp,
            color = AppColors.bg,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * アプリ評価送信成功ダイアログ
 *
 * @param onDismissRequest ダイアログ閉じる時のコールバック
 * @param modifier Modifier
 */
@Composable
fun SuccessDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Has no state of its own, so the close button just forwards to onDismissRequest.
    Column(
        modifier = modifier.background(AppColors.bg),
    ) {
        CloseButton(
            modifier = Modifier.padding(top = 16.dp, end = 16.dp).size(40.dp).align(Alignment.End),
            onClick = onDismissRequest,
        )
        Text(
            text = stringResource(R.string.rate_app_success_title),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = AppColors.black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
        )
        // Loads a local drawable through Coil at a fixed 102 by 182 dp size, centered horizontally
        // under the title.
        AsyncImage(
            model = R.drawable.rate_success_review,
            contentDescription = "success review image",
            modifier =
                Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .size(width = 102.dp, height = 182.dp)
                    .align(Alignment.CenterHorizontally),
        )
    }
}
