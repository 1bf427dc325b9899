/*
 * Draws a single-line, pill-shaped search field. A leading icon button sits on the left, the
 * editable text fills the middle over a hint, and a clear button sits on the right. The parent
 * owns the text: typing and clearing both go out through onTextChanged, and the field shows
 * whatever comes back in text. Gaining focus calls onHasFocus, and the keyboard's Search action
 * calls onSearchClicked with the text from the latest composition.
 */
package search.motion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    onHasFocus: () -> Unit,
    onBackClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    onSearchClicked: (String) -> Unit
) {
    // The focus modifier calls onHasFocus only for focus events where hasFocus is true.
    // RoundedCornerShape(50) means 50 percent corners, which gives the 40dp-high field fully round
    // ends. The IME Search action sends the text value captured when this field was last composed.
    BasicTextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = modifier
            .onFocusChanged { if (it.hasFocus) onHasFocus() }
            .height(40.dp)
            .background(
                color = searchBackground,
                shape = RoundedCornerShape(50)
            ),
        textStyle = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            lineHeight = 22.sp,
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onSearch = { onSearchClicked(text) }),
        singleLine = true,
        cursorBrush = SolidColor(Color.White),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Even though it shows the search icon, tapping this leading button calls
            // onBackClicked, not onSearchClicked.
            IconButton(
                onClick = onBackClicked,
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                content = {
                    Icon(
                        Icons.Filled.Search,
                        contentDescription = null,
                        tint = white600,
                    )
                },
            )
            // weight(1f) lets the text area take all the width left after the two 24dp icon
            // buttons and their padding.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
            ) {
                // The hint appears only while text is empty. It is drawn before it(), so the
                // cursor and typed text appear on top of it.
                if (text.isEmpty()) Text(
                    text = hint,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    color = white600,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                )
                // This is the inner editable field from BasicTextField. It must be called exactly
                // once inside the decoration for input and the cursor to work.
                it()
            }
            // Clearing does not change any state here. It sends an empty string to the parent, and
            // the hint comes back only once the parent passes that empty text back in.
            IconButton(
                onClick = { onTextChanged("") },
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                content = {
                    Icon(
                        Icons.Outlined.Close,
                        contentDescription = null,
                        tint = white600,
                    )
                },
            )
        }
    }
}
